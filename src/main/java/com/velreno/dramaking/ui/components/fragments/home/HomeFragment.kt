/*
 * Shows a home screen with a three-page pager for Following, For You and Contest, starting on the
 * middle page, and keeps a notification count on screen by reading a stored preference. setBinding
 * styles the system bars, finds the navigation controller, inflates the layout and builds the view
 * model. initializeObject and setListeners dereference binding with !!, so setBinding must run
 * before either of them. Tapping a tab sets the pager item, and the pager listener then pushes the
 * position into the view model and bolds the matching tab. A repeating main-thread runnable
 * refreshes the count until onDestroyView removes it.
 */
package com.velreno.dramaking.ui.components.fragments.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.viewpager.widget.ViewPager
import com.velreno.dramaking.R
import com.velreno.dramaking.databinding.FragmentHomeBinding
import com.velreno.dramaking.ui.base.BaseFragment
import com.velreno.dramaking.ui.componen.activities.ecommercemodule.LeaderBoard
import com.velreno.dramaking.ui.components.activities.home.HomeViewPagerAdapter
import com.velreno.dramaking.ui.components.activities.home.NotificationsActivity
import com.velreno.dramaking.utils.AppPreferences
import com.velreno.dramaking.utils.Utility

class HomeFragment : BaseFragment() {

    private var type: Int
    var binding: FragmentHomeBinding? = null
    lateinit var viewModel: HomeFragmentViewModel
    private var navController: NavController? = null
    private var onClickListener: View.OnClickListener? = null
    /**
     * Bound to the main looper, so the runnable's text updates run on the UI thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Kept so that the same runnable can be removed before a new one is posted and again when the
     * view is destroyed.
     */
    private var notificationRunnable: Runnable? = null

    init {
        type = 1
    }


    override fun setBinding(inflater: LayoutInflater?, container: ViewGroup?)
            : ViewDataBinding? {
        // The status bar styling and the nav controller lookup happen only when the host is an
        // Activity; otherwise navController stays null.
        if (lifecycleActivity is Activity) {
            val activity = lifecycleActivity as Activity
            setStatusBarGradiant(activity)
            navController = Navigation.findNavController(
                activity, R.id.nav_host_fragment
            )
        }
        binding = DataBindingUtil.inflate(
            inflater!!, R.layout.fragment_home, container, false
        )
        // This must follow inflation, because the factory is given the inflated root's context.
        viewModel = HomeFragmentViewModel.Factory(
                binding!!.root.context
            ).create(HomeFragmentViewModel::class.java)
        // The fragment handles its own clicks in onClick, and setListeners registers it on each
        // tab and icon.
        onClickListener = this
        // Lets bound LiveData follow this fragment's lifecycle.
        binding!!.lifecycleOwner = this


        return binding
    }

    override fun createActivityObject() {
        if (lifecycleActivity is Activity) {
            val activity = lifecycleActivity as Activity
            mActivity = activity
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Activity) mActivity = context
    }

    override fun initializeObject() {
        initViewPager()

        // Removing any earlier runnable first keeps a second refresh loop from stacking up if
        // initializeObject runs again.
        notificationRunnable?.let { mainHandler.removeCallbacks(it) }
        // refreshes the notification count every 7 seconds

        binding!!.tvnotificationount.text =
            appPreferences.getStringValue(AppPreferences.USER_NOTIFICATION)
        // The runnable reposts itself after each run, so it updates right away and then at 7000
        // ms, 14000 ms and so on until it is removed.
        notificationRunnable =
            object : Runnable {
                override fun run() {
                    binding!!.tvnotificationount.text =
                        appPreferences.getStringValue(AppPreferences.USER_NOTIFICATION)
                    mainHandler.postDelayed(this, 7000)
                }
            }
        mainHandler.post(notificationRunnable!!)
    }

    /* Method for setting status bar color gradient */
    fun setStatusBarGradiant(activity: Activity) {
        // Only Lollipop and later get these bar colors; on older versions the window is left
        // unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window: Window = activity.window
            // The status bar is made transparent while the window background is colorPrimaryDark,
            // so that color shows behind the status bar and matches the navigation bar.
            val background: Drawable? =
                ContextCompat.getDrawable(activity, R.color.colorPrimaryDark)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.setStatusBarColor(activity.resources.getColor(android.R.color.transparent))
            window.navigationBarColor =
                activity.resources.getColor(R.color.colorPrimaryDark)
            window.setBackgroundDrawable(background)
        }
    }

    override fun setListeners() {

        binding!!.tvFollowing.setOnClickListener(this)
        binding!!.tvForYou.setOnClickListener(this)
        binding!!.tvContest.setOnClickListener(this)
        binding!!.ivNotifications.setOnClickListener(this)
        binding!!.ivleaderboard.setOnClickListener(this)
    }

    private fun initViewPager() {
        // The pages live in the child fragment manager, so they are nested under this fragment.
        val viewPagerAdapter = HomeViewPagerAdapter(this, childFragmentManager, 1)

        binding!!.viewPager.adapter = viewPagerAdapter

        // The listener is added after the item is set, so onPageSelected does not fire for this
        // first page; the view model is therefore set to 1 by hand.
        binding!!.viewPager.currentItem = 1
        viewModel.onPageSelect?.value = 1
        binding!!.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Each selection publishes the position and sets onStop to true; the safe calls
                // skip this when those fields are null.
                viewModel.onPageSelect?.value = position
                viewModel.onStop?.value = true
                // Exactly one tab is bold: 0 bolds Following, 1 bolds For You, and any other
                // position, such as 2, bolds Contest.
                when (position) {
                    0 -> {
                        binding!!.tvFollowing.setTextAppearance(
                            binding!!.root.context,
                            R.style.proximaboldText
                        )
                        binding!!.tvForYou.setTextAppearance(
                            binding!!.root.context,
                            R.style.proximaRegularText
                        )
                        binding!!.tvContest.setTextAppearance(
                            binding!!.root.context,
                            R.style.proximaRegularText
                        )
                        // A swipe onto Following runs the sign-in check but ignores its result,
                        // while tapping the tab switches pages only when the check passes.
                        Utility.checkUserSignedIn(binding?.root!!.context)
                    }
                    1 -> {
                        binding!!.tvForYou.setTextAppearance(
                            binding!!.root.context,
                            R.style.proximaboldText
                        )
                        binding!!.tvFollowing.setTextAppearance(
                            binding!!.root.context,
                            R.style.proximaRegularText
                        )
                        binding!!.tvContest.setTextAppearance(
                            binding!!.root.context,
                            R.style.proximaRegularText
                        )
                    }
                    else -> {
                        binding!!.tvContest.setTextAppearance(
                            binding!!.root.context,
                            R.style.proximaboldText
                        )
                        binding!!.tvFollowing.setTextAppearance(
                            binding!!.root.context,
                            R.style.proximaRegularText
                        )
                        binding!!.tvForYou.setTextAppearance(
                            binding!!.root.context,
                            R.style.proximaRegularText
                        )
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    override fun onClick(view: View) {
        // Following, notifications and leaderboard need the sign-in check to return true; For You
        // and Contest switch without it.
        when (view.id) {
            R.id.tvFollowing -> {
                if (Utility.checkUserSignedIn(binding?.root!!.context)) {
                    binding!!.viewPager.setCurrentItem(0)
                }
            }
            // Changing the pager item fires the pager listener, which restyles the tabs and
            // updates the view model.
            R.id.tvForYou -> {
                binding!!.viewPager.setCurrentItem(1)
            }
            R.id.tvContest -> {
                binding!!.viewPager.setCurrentItem(2)
            }
            R.id.iv_notifications -> {
                if (Utility.checkUserSignedIn(binding?.root!!.context)) {
                    startActivity(Intent(requireContext(), NotificationsActivity::class.java))
                }
            }
            R.id.ivleaderboard -> {
                if (Utility.checkUserSignedIn(binding?.root!!.context)) {
                    startActivity(Intent(requireContext(), LeaderBoard::class.java))
                }
            }
        }
    }

    override fun onDestroyView() {
        // Stops the refresh loop before the view goes away, because the runnable writes to binding
        // every 7 seconds.
        notificationRunnable?.let { mainHandler.removeCallbacks(it) }
        notificationRunnable = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // mActivity is cleared here and in onDetach, so no reference to the host is kept after
        // either one.
        mActivity = null
    }

    override fun onDetach() {
        super.onDetach()
        mActivity = null
    }
}
