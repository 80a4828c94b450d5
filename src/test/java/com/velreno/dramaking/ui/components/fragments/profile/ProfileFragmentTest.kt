/*
 * Drives the Profile screen of HomeActivity under Robolectric against the shared test backend.
 * Server state (two uploads, a like and a follow) is built over HTTP before signing in, so the
 * fragment loads it when it opens. awaitMain and settle let asynchronous loads and layout passes
 * finish before each check. The test then checks the user name, both video tabs, deleting one
 * upload through its tile and confirmation dialog, and the intent sent by the Following link.
 * Every upload is recorded so that the @After method can delete it again.
 */
package com.velreno.dramaking.ui.components.fragments.profile

import android.os.Looper
import com.velreno.dramaking.TestBackend.user
import com.velreno.dramaking.TestBackend.signedInAs
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import com.velreno.dramaking.R
import com.velreno.dramaking.TestBackend
import com.velreno.dramaking.databinding.FragmentAllVideoBinding
import com.velreno.dramaking.databinding.RowAllVideoBinding
import com.velreno.dramaking.ui.components.activities.following.FollowingActivity
import com.velreno.dramaking.ui.components.activities.home.HomeActivity
import com.velreno.dramaking.ui.components.fragments.allvideo.AllVideoFragment
import com.velreno.dramaking.ui.components.fragments.likevideo.LikeVideoFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp") // a phone's screen: on Robolectric's default 470dp the profile header leaves the video grid no height
class ProfileFragmentTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Each entry is (owner token, video id), added by upload; the token is kept because the DELETE
     * in removeVideos is sent as that owner.
     */
    private val uploaded = mutableListOf<Pair<String, String>>()

    /**
     * JUnit runs this after each test even when an assertion failed. It also deletes the video the
     * test already deleted, and the responses are not checked.
     */
    @After
    fun removeVideos() = uploaded.forEach { (token, id) -> TestBackend.call("DELETE", "video/$id", token = token) } // other tests' feeds share the server

    @Before
    fun setUp() {
        // The value is read and discarded, so this line matters only for what reading it triggers
        // before each test.
        TestBackend.server
    }

    /** Uploads a video as the app's upload does (POST video/upload, multipart); returns its id. */
    private fun upload(owner: Pair<String, String>, tag: String) =
        TestBackend.upload(owner.first, "#$tag", "tags" to "#$tag").also { uploaded += owner.first to it }

    /**
     * Sends a form-encoded POST with body action=<action> as who (first is the token). Below it
     * likes video/<id> and follows user/<id>, where a pair's second is the user id.
     */
    private fun form(who: Pair<String, String>, path: String, action: String) =
        TestBackend.call("POST", path, "application/x-www-form-urlencoded", "action=$action", who.first)

    /** Home, with Profile picked in its bottom bar before Home's own feed comes up. */
    private fun openProfile(): ProfileFragment {
        val home = Robolectric.buildActivity(HomeActivity::class.java).create()
        // binding is read right after create(); the selection is made before start() and resume().
        home.get().binding!!.navView.selectedItemId = R.id.navigation_profile
        home.start().resume().visible()
        val host = home.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // The primary navigation fragment of the host's child manager is the current destination's
        // fragment, so the cast fails if Profile is not what is shown.
        return host.childFragmentManager.primaryNavigationFragment as ProfileFragment
    }

    /**
     * Advances the paused main looper's clock by 100 ms and runs every task due in that window,
     * including delayed posts that a plain idle() would leave pending.
     */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    @Test
    fun showsMyProfileAndVideosAndDeletesOne() {
        val me = user("+918300000201"); val b = user("+918300000202")
        // Two uploads by me, so the uploaded tab must reach 2 items; only the first id is kept,
        // for the delete step.
        val first = upload(me, "mine"); upload(me, "mine")
        // me likes b's video, which is the one item expected in the liked tab.
        form(me, "video/${upload(b, "theirs")}", "like")
        form(me, "user/${b.second}", "follow")
        // The session must be in place before openProfile builds Home, so that the profile loads
        // as me.
        signedInAs(me)

        val profile = openProfile()
        val binding = profile.binding!!
        TestBackend.awaitMain { binding.tvUserName.text.isNotEmpty() }
        // The expected name is the first "username" value in user/me's raw JSON, taken with a
        // regex rather than a JSON parser.
        assertEquals(Regex("\"username\":\"([^\"]+)\"").find(TestBackend.call("GET", "user/me", token = me.first))!!.groupValues[1],
            binding.tvUserName.text.toString())
        // single() fails if zero or more than one AllVideoFragment is attached to the profile's
        // child fragments.
        val videos = profile.childFragmentManager.fragments.filterIsInstance<AllVideoFragment>().single()
        TestBackend.awaitMain { videos.dataList?.size == 2 }

        binding.tabLayout.getTabAt(1)!!.select()
        settle()
        // Looked up only after selecting tab 1 and settling.
        val liked = profile.childFragmentManager.fragments.filterIsInstance<LikeVideoFragment>().single()
        TestBackend.awaitMain { liked.dataList?.size == 1 }

        binding.tabLayout.getTabAt(0)!!.select()
        settle()
        val grid = DataBindingUtil.getBinding<FragmentAllVideoBinding>(videos.requireView())!!.rvAllVideo
        // The server's order is not assumed; the row of the video to delete is searched by id.
        val at = videos.dataList!!.indexOfFirst { it.id == first }
        grid.scrollToPosition(at)
        settle()
        // findViewHolderForAdapterPosition gives null for positions that are not laid out, which
        // is why the grid is scrolled and settled first.
        val tile = DataBindingUtil.getBinding<RowAllVideoBinding>(grid.findViewHolderForAdapterPosition(at)!!.itemView)!!
        tile.ivDelete.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvYes)!!.performClick()
        // The list drops from 2 to 1. The server's uploaded page is then checked by substring for
        // the deleted id.
        TestBackend.awaitMain { videos.dataList?.size == 1 }
        assertFalse(TestBackend.call("GET", "user/me?q=uploaded&page=1&limit=12", token = me.first).contains(first))

        binding.linearFollowing.performClick()
        // Robolectric records the started intent without launching it; nextStartedActivity takes
        // the most recent one.
        val next = shadowOf(profile.requireActivity()).nextStartedActivity
        assertEquals(FollowingActivity::class.java.name, next.component!!.className)
        assertEquals("following", next.getStringExtra("query"))
        assertEquals("me", next.getStringExtra("user"))
    }
}
