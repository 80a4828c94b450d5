/*
 * The Following tab must list only videos from users the signed-in viewer follows. One user is
 * followed through a follow action on user/<id> and uploads a video. Another user uploads without
 * being followed. After tapping Following, the pager must be on page 0 and the feed must hold
 * exactly one row, with the followed user's description.
 */
package com.velreno.dramaking.ui.components.fragments.followingVideos

import com.velreno.dramaking.TestBackend.upload
import androidx.databinding.DataBindingUtil
import com.velreno.dramaking.TestBackend
import com.velreno.dramaking.TestBackend.find
import com.velreno.dramaking.TestBackend.field
import com.velreno.dramaking.databinding.LayoutVideoListRowBinding
import com.velreno.dramaking.ui.components.activities.home.HomeActivity
import com.velreno.dramaking.ui.components.fragments.home.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FollowingVideosFragmentTest {

    @Before
    fun setUp() {
        TestBackend.server
        TestBackend.grantPermissions()
    }

    @Test
    fun followingTabShowsOnlyVideosOfFollowedUsers() {
        val followed = TestBackend.signInByMobile("+918200000201")
        upload(followed, "J11 followed")
        upload(TestBackend.signInByMobile("+918200000202"), "J11 not followed")
        val token = TestBackend.signedIn("+918200000203")
        // The follow is a POST to user/<id> with action=follow, sent as the viewer. The id is read
        // from the followed user's own user/me.
        TestBackend.call("POST", "user/" + field(TestBackend.call("GET", "user/me", token = followed), "id"),
            "application/x-www-form-urlencoded", "action=follow", token)

        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val homeFragment = find(home.supportFragmentManager, HomeFragment::class.java)!!
        homeFragment.binding!!.tvFollowing.performClick()
        assertEquals(0, homeFragment.binding!!.viewPager.currentItem)
        val feed = find(home.supportFragmentManager, FollowingVideosFragment::class.java)!!
        val list = feed.binding!!.recyclerVideo
        // Waits until the first row is laid out. The later item count of exactly 1 shows the
        // unfollowed user's upload is excluded.
        TestBackend.awaitMain { list.layoutManager!!.findViewByPosition(0) != null }
        val row = DataBindingUtil.getBinding<LayoutVideoListRowBinding>(list.layoutManager!!.findViewByPosition(0)!!)!!
        assertEquals("J11 followed", row.textViewVideoDescription.text.toString())
        assertEquals(1, list.adapter!!.itemCount)
    }
}
