package com.velreno.dramaking.ui.components.fragments.followingVideos

import android.Manifest
import com.velreno.dramaking.TestBackend.upload
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.velreno.dramaking.TestBackend
import com.velreno.dramaking.databinding.LayoutVideoListRowBinding
import com.velreno.dramaking.ui.components.activities.home.HomeActivity
import com.velreno.dramaking.ui.components.fragments.home.HomeFragment
import com.velreno.dramaking.utils.AppPreferences
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FollowingVideosFragmentTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TestBackend.server
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)
    }

    private fun signedIn(mobile: String): String {
        val token = TestBackend.signInByMobile(mobile)
        val prefs = AppPreferences.getPrefs(app)
        prefs.setBooleanValue(AppPreferences.IS_LOGIN, true)
        prefs.setStringValue(AppPreferences.AUTH_TOKEN, token)
        prefs.setStringValue(AppPreferences.USER_ID, field(TestBackend.call("GET", "user/me", token = token), "id"))
        return token
    }

    private fun field(json: String, name: String) = Regex("\"$name\":\"?([^\",}]*)").find(json)!!.groupValues[1]

    private fun <T : Fragment> find(fm: FragmentManager, c: Class<T>): T? =
        fm.fragments.firstNotNullOfOrNull { if (c.isInstance(it)) c.cast(it) else find(it.childFragmentManager, c) }

    @Test
    fun followingTabShowsOnlyVideosOfFollowedUsers() {
        val followed = TestBackend.signInByMobile("+918200000201")
        upload(followed, "J11 followed")
        upload(TestBackend.signInByMobile("+918200000202"), "J11 not followed")
        val token = signedIn("+918200000203")
        TestBackend.call("POST", "user/" + field(TestBackend.call("GET", "user/me", token = followed), "id"),
            "application/x-www-form-urlencoded", "action=follow", token)

        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val homeFragment = find(home.supportFragmentManager, HomeFragment::class.java)!!
        homeFragment.binding!!.tvFollowing.performClick()
        assertEquals(0, homeFragment.binding!!.viewPager.currentItem)
        val feed = find(home.supportFragmentManager, FollowingVideosFragment::class.java)!!
        val list = feed.binding!!.recyclerVideo
        TestBackend.awaitMain { list.layoutManager!!.findViewByPosition(0) != null }
        val row = DataBindingUtil.getBinding<LayoutVideoListRowBinding>(list.layoutManager!!.findViewByPosition(0)!!)!!
        assertEquals("J11 followed", row.textViewVideoDescription.text.toString())
        assertEquals(1, list.adapter!!.itemCount)
    }
}
