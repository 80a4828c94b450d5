/*
 * Shows another user's profile, identified by the intent extra "id". OtherProfileViewModel loads
 * the user into userData. Every change to userData invalidates the options menu, so the
 * Block/Unblock label follows isBlocked. The following and followers rows open FollowingActivity
 * for that id, but only once data has loaded and the count is positive.
 */
package com.velreno.dramaking.ui.components.activities.otherprofile

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.google.android.material.tabs.TabLayout
import com.velreno.dramaking.R
import com.velreno.dramaking.databinding.ActivityOtherProfileBinding
import com.velreno.dramaking.ui.base.BaseBindingActivity
import com.velreno.dramaking.ui.components.activities.following.FollowingActivity
import com.velreno.dramaking.ui.components.adapters.OtherProfileAdapter
import com.velreno.dramaking.utils.Utility

class OtherProfileActivity : BaseBindingActivity() {

    lateinit var binding: ActivityOtherProfileBinding
    var viewModel: OtherProfileViewModel? = null
    var uId: String = ""

    override fun setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_other_profile)
        binding.lifecycleOwner = this
        viewModel = OtherProfileViewModel.Factory(this).create(OtherProfileViewModel::class.java)
        binding.viewModel = viewModel
    }

    override fun createActivityObject(savedInstanceState: Bundle?) {
        mActivity = this
    }

    override fun initializeObject() {
        // A missing extra becomes an empty id, which is still passed to getUser.
        uId = intent.getStringExtra("id") ?: ""
        setSupportActionBar(binding.toolbar)
        showUpIconVisibility(true)
        setTabLayout()
        // invalidateOptionsMenu makes the system call onCreateOptionsMenu again with the fresh
        // user data.
        viewModel!!.userData.observe(this, Observer { invalidateOptionsMenu() })
        if (Utility.isOnline(this)) {
            showProgress()
            viewModel!!.getUser(uId)
        }
    }

    private fun setTabLayout() {
        val tabLayout = binding.tabLayout
        // A single tab is created, and the pager adapter receives that tab count.
        tabLayout.addTab(tabLayout.newTab().setIcon(R.drawable.ic_feed))
        tabLayout.tabGravity = TabLayout.GRAVITY_FILL
        binding.viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))
        binding.viewPager.adapter = OtherProfileAdapter(this, tabLayout.tabCount, supportFragmentManager)
    }

    override fun setListeners() {
        binding.linearFollowing.setOnClickListener(this)
        binding.linearFollwers.setOnClickListener(this)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The ids Menu.FIRST and Menu.FIRST + 1 are the ones matched in onOptionsItemSelected.
        // Before the user loads, isBlocked is not true, so the label reads "Block".
        menu.add(Menu.NONE, Menu.FIRST, 0, "Message")
        menu.add(Menu.NONE, Menu.FIRST + 1, 1, if (viewModel?.userData?.value?.isBlocked == true) "Unblock" else "Block")
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Both actions need a signed-in user and a connection; otherwise the tap does nothing.
            Menu.FIRST -> if (Utility.checkUserSignedIn(this) && Utility.isOnline(this)) viewModel!!.startChat()
            Menu.FIRST + 1 -> if (Utility.checkUserSignedIn(this) && Utility.isOnline(this)) viewModel!!.blockUnblock()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onClick(view: View) {
        // Taps before the user has loaded are ignored.
        val user = viewModel!!.userData.value ?: return
        when (view.id) {
            // A null count is treated as 0, so a profile with no following opens nothing.
            R.id.linearFollowing -> if ((user.following ?: 0L) > 0L) openFollowList("following")
            R.id.linearFollwers -> if ((user.followers ?: 0L) > 0L) openFollowList("followers")
        }
    }

    private fun openFollowList(query: String) {
        val intent = Intent(this, FollowingActivity::class.java)
        intent.putExtra("query", query)
        // "other" and userId tell FollowingActivity whose list to show; query selects following or
        // followers.
        intent.putExtra("user", "other")
        intent.putExtra("userId", uId)
        startActivity(intent)
    }

    fun showProgress() {
        binding.includeProgress.relprogress.visibility = View.VISIBLE
        binding.includeProgress.progressBar.show()
    }

    fun hideProgress() {
        binding.includeProgress.relprogress.visibility = View.GONE
        binding.includeProgress.progressBar.hide()
    }
}
