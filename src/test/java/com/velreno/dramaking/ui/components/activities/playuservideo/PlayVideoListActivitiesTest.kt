/*
 * Checks the two full-screen video players reached from tiles: a profile's video grid opens
 * PlayUserVideoActivity, and a hashtag page opens PlayHashTagVideosActivity. Each test uploads one
 * tagged video, signs in a second user and builds Home first. Home's feed playing the video raises
 * its view count to 1, and the player raises it to 2. Helpers locate a RecyclerView inside a
 * fragment, wait for a list's first row, and start whatever activity a tile's intent names. Server
 * fields are read with TestBackend.field and polled, since counts and flags change asynchronously.
 */
package com.velreno.dramaking.ui.components.activities.playuservideo

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.velreno.dramaking.R
import com.velreno.dramaking.TestBackend
import com.velreno.dramaking.TestBackend.find
import com.velreno.dramaking.TestBackend.field
import com.velreno.dramaking.databinding.LayoutPlayHashtagVideoRowBinding
import com.velreno.dramaking.databinding.LayoutPlayUserVideoRowBinding
import com.velreno.dramaking.databinding.RowHashtagVideosBinding
import com.velreno.dramaking.databinding.RowOtherAllVideosBinding
import com.velreno.dramaking.ui.components.activities.home.HashTagVideosActivity
import com.velreno.dramaking.ui.components.activities.home.HomeActivity
import com.velreno.dramaking.ui.components.activities.otherprofile.OtherProfileActivity
import com.velreno.dramaking.ui.components.fragments.allvideo.OtherAllVideoFragment
import com.velreno.dramaking.ui.components.fragments.share.ShareFragment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PlayVideoListActivitiesTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TestBackend.server
        // Grants permissions before each test, ahead of any screen being built.
        TestBackend.grantPermissions()
    }

    private fun upload(token: String, description: String, tag: String) = TestBackend.upload(token, description, "tags" to tag)

    /**
     * Depth-first: returns the view itself if it is a RecyclerView, otherwise the first match
     * among its children in order, or null.
     */
    private fun recycler(v: View): RecyclerView? = v as? RecyclerView
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { recycler(g.getChildAt(it)) } }

    /** Waits for the list's first row and returns its binding. */
    private fun <T : ViewDataBinding> firstRow(list: RecyclerView): T {
        // findViewByPosition(0) stays null until the first row is laid out.
        TestBackend.awaitMain { list.layoutManager!!.findViewByPosition(0) != null }
        // T is inferred from the caller; the !! fails if the row was not inflated through data
        // binding.
        return DataBindingUtil.getBinding(list.layoutManager!!.findViewByPosition(0)!!)!!
    }

    /** Starts the screen the tapped tile asked for, with the app's own intent. */
    private fun next(from: Activity): Activity {
        // The intent is removed from the queue, so this can be called only once per queued start.
        val intent: Intent = shadowOf(from).nextStartedActivity
        // The class comes from the intent's component name, so whatever screen the app chose is
        // built, and callers assert its class afterwards.
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
    }

    /**
     * Returns the viewCount field of the video as a string, read with the viewer's token.
     */
    private fun views(id: String, token: String) = field(TestBackend.call("GET", "video/$id", token = token), "viewCount")

    @Test
    fun profileTileOpensTheUserPlayerWhichCountsAndLikes() {
        val poster = TestBackend.signInByMobile("+918200000601")
        val id = upload(poster, "J22 user video #j22user", "#j22user")
        val token = TestBackend.signedIn("+918200000602")
        Robolectric.buildActivity(HomeActivity::class.java).setup() // the players report their actions to Home, which lies beneath them
        TestBackend.awaitMain { views(id, token) == "1" } // Home's For-You feed plays the newest video first

        val profile = Robolectric.buildActivity(OtherProfileActivity::class.java,
            Intent(app, OtherProfileActivity::class.java).putExtra("id", field(TestBackend.call("GET", "user/me", token = poster), "id"))).setup().get()
        val grid = find((profile as FragmentActivity).supportFragmentManager, OtherAllVideoFragment::class.java)!!
        firstRow<RowOtherAllVideosBinding>(recycler(grid.requireView())!!).rootItem.performClick()
        val player = next(profile)
        assertEquals(PlayUserVideoActivity::class.java, player.javaClass)

        val row = firstRow<LayoutPlayUserVideoRowBinding>(player.findViewById(R.id.recyclerVideo)!!)
        assertEquals("J22 user video #j22user", row.textViewVideoDescription.text.toString())
        // "2" means one view from Home's feed and one from this player.
        TestBackend.awaitMain { views(id, token) == "2" }
        row.imageViewOptionLike.performClick()
        // The like must reach the server, so poll for likeCount "1".
        TestBackend.awaitMain { field(TestBackend.call("GET", "video/$id", token = token), "likeCount") == "1" }
    }

    @Test
    fun hashtagTileOpensTheHashtagPlayerWhichCountsAndLikes() {
        val id = upload(TestBackend.signInByMobile("+918200000611"), "J22 tagged video #j22tag", "#j22tag")
        val token = TestBackend.signedIn("+918200000612")
        Robolectric.buildActivity(HomeActivity::class.java).setup()
        TestBackend.awaitMain { views(id, token) == "1" }

        val page = Robolectric.buildActivity(HashTagVideosActivity::class.java,
            Intent(app, HashTagVideosActivity::class.java).putExtra("key", "#j22tag")).setup().get()
        firstRow<RowHashtagVideosBinding>(page.findViewById(R.id.recyclerVideo)!!).rootItem.performClick()
        val player = next(page) as FragmentActivity
        assertEquals(PlayHashTagVideosActivity::class.java, player.javaClass)

        val row = firstRow<LayoutPlayHashtagVideoRowBinding>(player.findViewById(R.id.recyclerVideo)!!)
        assertEquals("J22 tagged video #j22tag", row.textViewVideoDescription.text.toString())
        TestBackend.awaitMain { views(id, token) == "2" }
        row.imageViewOptionLike.performClick()
        TestBackend.awaitMain { field(TestBackend.call("GET", "video/$id", token = token), "likeCount") == "1" }

        row.imageViewOptionShare.performClick()
        // The share sheet's view is created asynchronously, so wait until its binding exists
        // before clicking the report entry.
        TestBackend.awaitMain { find(player.supportFragmentManager, ShareFragment::class.java)?.binding != null }
        find(player.supportFragmentManager, ShareFragment::class.java)!!.binding!!.linearReport.performClick()
        val reasons = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rvReportType)!!
        // The reasons list fills after the dialog opens; the first reason is then picked.
        TestBackend.awaitMain { reasons.layoutManager!!.findViewByPosition(0) != null }
        reasons.layoutManager!!.findViewByPosition(0)!!.findViewById<View>(R.id.textItem)!!.performClick()
        // Choosing a reason marks the video on the server, shown by its isFlaged field.
        TestBackend.awaitMain { field(TestBackend.call("GET", "video/$id", token = token), "isFlaged") == "true" }
    }
}
