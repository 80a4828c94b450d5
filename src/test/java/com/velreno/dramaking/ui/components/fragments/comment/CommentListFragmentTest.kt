/*
 * Exercises the comment sheet opened from the first row of Home's For-You feed. A poster uploads a
 * video and adds one comment; a second account is signed in on the device. The test then lists,
 * posts, likes and closes comments, checking both the sheet and the backend's comment list. A
 * second test confirms that the open sheet comes back with its count after Home is recreated.
 * firstRow stores the Home it builds, so later sheet lookups use that Home's fragment manager.
 */
package com.velreno.dramaking.ui.components.fragments.comment

import com.velreno.dramaking.TestBackend.upload
import androidx.databinding.DataBindingUtil
import com.velreno.dramaking.TestBackend
import com.velreno.dramaking.TestBackend.find
import com.velreno.dramaking.databinding.RowCommentBinding
import com.velreno.dramaking.ui.components.activities.home.HomeActivity
import com.velreno.dramaking.utils.AppPreferences
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CommentListFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs get() = AppPreferences.getPrefs(app)
    /**
     * Set only by firstRow; the sheet is searched for in the Home that owns the clicked row.
     */
    private lateinit var home: HomeActivity

    @Before
    fun setUp() {
        TestBackend.server
        TestBackend.grantPermissions()
    }

    /** Opens Home and returns the For-You feed's first row once it is shown. */
    private fun firstRow() = TestBackend.firstForYouRow(Robolectric.buildActivity(HomeActivity::class.java).setup().get().also { home = it })

    @Test
    fun commentsAreListedPostedAndLiked() {
        val poster = TestBackend.signInByMobile("+918200000401")
        val id = upload(poster, "J14 comments")
        TestBackend.call("POST", "video/$id/comment", "application/x-www-form-urlencoded", "comment=first", poster)
        // The poster's token is only used for backend calls; the token returned for the device's
        // account is used to read the comments back.
        val token = TestBackend.signedIn("+918200000402")
        val row = firstRow()

        row.imageViewOptionComment.performClick()
        // The sheet's binding is null until its view exists, so the test waits for both the
        // fragment and its binding.
        TestBackend.awaitMain { find(home.supportFragmentManager, CommentListFragment::class.java)?.binding != null }
        val sheet = find(home.supportFragmentManager, CommentListFragment::class.java)!!
        // The label reads "<n> Comments" and starts at 1 for the poster's comment.
        TestBackend.awaitMain { sheet.binding?.tvTotalComment?.text.toString() == "1 Comments" }
        sheet.binding!!.etMsg.setText("J14 nice video")
        sheet.binding!!.imgSend.performClick()
        TestBackend.awaitMain { sheet.binding!!.tvTotalComment.text.toString() == "2 Comments" }
        assertTrue(TestBackend.call("GET", "video/$id/comment", token = token).contains("\"body\":\"J14 nice video\""))

        val list = sheet.binding!!.rvComment
        // Row position 1 is expected to hold the poster's "first" comment; the like is then looked
        // for on that comment.
        DataBindingUtil.getBinding<RowCommentBinding>(list.layoutManager!!.findViewByPosition(1)!!)!!.imgHeart.performClick()
        val me = prefs.getStringValue(AppPreferences.USER_ID)
        // Matched as raw JSON text, so like must follow body directly and list only this user's
        // id.
        TestBackend.awaitMain { TestBackend.call("GET", "video/$id/comment", token = token).contains("\"body\":\"first\",\"like\":[\"$me\"]") }

        sheet.binding!!.imvClose.performClick()
        // After the sheet closes, the row's comment count shows 2: the poster's comment plus the
        // one sent here.
        TestBackend.awaitMain { row.imageViewOptionCommentTitle.text.toString() == "2" }
    }

    @Test
    fun openCommentsComeBackWhenHomeIsRecreated() {
        val poster = TestBackend.signInByMobile("+918200000403")
        val id = upload(poster, "J14 turned")
        TestBackend.call("POST", "video/$id/comment", "application/x-www-form-urlencoded", "comment=first", poster)
        TestBackend.signedIn("+918200000404")
        val screen = Robolectric.buildActivity(HomeActivity::class.java).setup()
        TestBackend.firstForYouRow(screen.get()).imageViewOptionComment.performClick()
        TestBackend.awaitMain { find(screen.get().supportFragmentManager, CommentListFragment::class.java)?.binding != null }

        // the screen is rotated: the system builds Home again, its pages and the open sheet with it
        screen.recreate()
        // The rebuilt sheet must find its fragment again and reload its count of 1.
        TestBackend.awaitMain { find(screen.get().supportFragmentManager, CommentListFragment::class.java)?.binding?.tvTotalComment?.text.toString() == "1 Comments" }
    }
}
