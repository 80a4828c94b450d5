/*
 * Checks the Discover tab for a signed-in user. A hashtag video with 100 views and one like must
 * appear as a trending hashtag row, and its tile must show the like count. Clicking the hashtag
 * name or a banner opens HashTagVideosActivity with the hashtag as "key", and the search box opens
 * SearchUserActivity. Every upload is recorded and deleted after the test, since other tests'
 * feeds read the same server. openDiscover selects the bottom-bar item between create and start.
 */
package com.velreno.dramaking.ui.components.fragments.discover

import android.content.Intent
import com.velreno.dramaking.TestBackend.user
import com.velreno.dramaking.TestBackend.signedInAs
import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import com.velreno.dramaking.R
import com.velreno.dramaking.TestBackend
import com.velreno.dramaking.databinding.FragmentDiscoverBinding
import com.velreno.dramaking.databinding.RowBannerBinding
import com.velreno.dramaking.databinding.RowDiscoverChildBinding
import com.velreno.dramaking.databinding.RowDiscoverParentBinding
import com.velreno.dramaking.ui.components.activities.home.HashTagVideosActivity
import com.velreno.dramaking.ui.components.activities.home.HomeActivity
import com.velreno.dramaking.ui.components.activities.searchuser.SearchUserActivity
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DiscoverFragmentTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Pairs of uploader token and video id. upload adds to this list and removeVideos reads it.
     */
    private val uploaded = mutableListOf<Pair<String, String>>()

    @After
    fun removeVideos() = uploaded.forEach { (token, id) -> TestBackend.call("DELETE", "video/$id", token = token) } // other tests' feeds share the server

    @Before
    fun setUp() {
        TestBackend.server
    }

    /** Uploads a video as the app's upload does (POST video/upload, multipart); returns its id. */
    private fun upload(owner: Pair<String, String>, tag: String) =
        TestBackend.upload(owner.first, "#$tag", "tags" to "#$tag").also { uploaded += owner.first to it }

    /** Home, with Discover picked in its bottom bar before Home's own feed comes up. */
    private fun openDiscover(): DiscoverFragment {
        val home = Robolectric.buildActivity(HomeActivity::class.java).create()
        // Setting selectedItemId after create but before start makes Discover the selected
        // destination before the activity is resumed.
        home.get().binding!!.navView.selectedItemId = R.id.navigation_discover
        home.start().resume().visible()
        val host = home.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // The nav host's primary navigation fragment is the current destination. The cast throws
        // if that destination is not Discover.
        return host.childFragmentManager.primaryNavigationFragment as DiscoverFragment
    }

    /**
     * Removes and returns the next intent started by the fragment's host activity.
     */
    private fun next(fragment: DiscoverFragment): Intent = shadowOf(fragment.requireActivity()).nextStartedActivity

    @Test
    fun showsBannersAndTrendingHashtagsThatOpenTheirPages() {
        // Each user value is a pair whose first element is used as the token in the calls below.
        val me = user("+918300000601"); val b = user("+918300000602")
        val video = upload(b, "jcsunset")
        // view%2B is the form-encoded "view+". Posting it 100 times adds 100 views, and one like
        // follows.
        repeat(100) { TestBackend.call("POST", "video/$video", "application/x-www-form-urlencoded", "action=view%2B", me.first) }
        TestBackend.call("POST", "video/$video", "application/x-www-form-urlencoded", "action=like", me.first)
        signedInAs(me)

        val discover = openDiscover()
        val binding = DataBindingUtil.getBinding<FragmentDiscoverBinding>(discover.requireView())!!
        // Waits for header rows to exist and for the refresh to stop. The extra 100 ms idle then
        // lets the banner pager settle.
        TestBackend.awaitMain { (binding.rvHeader.adapter?.itemCount ?: 0) > 0 && !binding.swipeToRefresh.isRefreshing }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(2, binding.viewPager.adapter!!.count)

        val row = DataBindingUtil.getBinding<RowDiscoverParentBinding>(binding.rvHeader.getChildAt(0))!!
        assertEquals("#jcsunset", row.tvName.text.toString())
        assertEquals(1, row.rvItem.adapter!!.itemCount)
        // the video's tile shows its likes (1), not its views (100)
        assertEquals("1", DataBindingUtil.getBinding<RowDiscoverChildBinding>(row.rvItem.getChildAt(0))!!.tvLikeCount.text.toString())
        row.tvName.performClick()
        next(discover).let {
            assertEquals(HashTagVideosActivity::class.java.name, it.component!!.className)
            // The "key" extra carries the hashtag without its leading "#".
            assertEquals("jcsunset", it.getStringExtra("key"))
        }

        val banner = DataBindingUtil.getBinding<RowBannerBinding>(binding.viewPager.getChildAt(0))!!
        // Clicking the first banner's image must start an intent whose "key" equals the hashtag in
        // that banner's model.
        assertEquals("#dance", banner.tvhashtag.text.toString())
        banner.imgBanner.performClick()
        assertEquals(banner.model!!.hashtag, next(discover).getStringExtra("key"))

        binding.etSearch.performClick()
        assertEquals(SearchUserActivity::class.java.name, next(discover).component!!.className)
    }
}
