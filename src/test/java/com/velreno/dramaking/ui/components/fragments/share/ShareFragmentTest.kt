/*
 * Tests the share sheet opened from the first For-You row. For another user's video, the sheet
 * hides Delete, files a report and counts a share. For the signed-in user's own video, it hides
 * Report and deletes the video. Each test uploads through the backend and opens Home, then waits
 * for the sheet's binding. It then polls the server until the expected state shows up.
 */
package com.velreno.dramaking.ui.components.fragments.share

import com.velreno.dramaking.TestBackend.upload
import android.view.View
import com.velreno.dramaking.R
import com.velreno.dramaking.TestBackend
import com.velreno.dramaking.TestBackend.find
import com.velreno.dramaking.TestBackend.field
import com.velreno.dramaking.ui.components.activities.home.HomeActivity
import com.velreno.dramaking.utils.AppPreferences
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ShareFragmentTest {
    /**
     * Set by firstRow through also, and used to find the sheet in Home's fragment manager; it is
     * only valid after firstRow.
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
    fun viewerReportsAndSharesAVideo() {
        // One number uploads and a second number is signed into the app, so the viewer is not the
        // owner; the uploaded video is expected to be the feed's first row.
        val id = upload(TestBackend.signInByMobile("+918200000501"), "J15 share")
        val token = TestBackend.signedIn("+918200000502")
        val row = firstRow()

        row.imageViewOptionShare.performClick()
        // binding stays null until the sheet's view exists, so it is awaited before the !! uses
        // below.
        TestBackend.awaitMain { find(home.supportFragmentManager, ShareFragment::class.java)?.binding != null }
        val sheet = find(home.supportFragmentManager, ShareFragment::class.java)!!
        assertEquals(View.GONE, sheet.binding!!.linearDelete.visibility)
        sheet.binding!!.linearReport.performClick()
        val reasons = ShadowDialog.getLatestDialog().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvReportType)!!
        // Waits until the reasons list has laid out its first item; position 0 is used, and which
        // reason it is does not matter to the check.
        TestBackend.awaitMain { reasons.layoutManager!!.findViewByPosition(0) != null }
        reasons.layoutManager!!.findViewByPosition(0)!!.findViewById<View>(R.id.textItem)!!.performClick()
        // The server field is spelled isFlaged and is compared as the string "true".
        TestBackend.awaitMain { field(TestBackend.call("GET", "video/$id", token = token), "isFlaged") == "true" }

        sheet.binding!!.linearMore.performClick()
        // The video is new, so one share must take shareCount to exactly "1" on the server and in
        // the row's counter.
        TestBackend.awaitMain { field(TestBackend.call("GET", "video/$id", token = token), "shareCount") == "1" }
        TestBackend.awaitMain { row.imageViewOptionShareTitle.text.toString() == "1" }
    }

    @Test
    fun onlyTheUploaderCanDeleteTheVideo() {
        // The same number signs in and uploads, so the sheet treats the viewer as the owner and
        // hides Report.
        val token = TestBackend.signedIn("+918200000511")
        val id = upload(token, "J15 delete")
        firstRow().imageViewOptionShare.performClick()
        TestBackend.awaitMain { find(home.supportFragmentManager, ShareFragment::class.java)?.binding != null }
        val sheet = find(home.supportFragmentManager, ShareFragment::class.java)!!
        assertEquals(View.GONE, sheet.binding!!.linearReport.visibility)

        sheet.binding!!.linearDelete.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvYes)!!.performClick()
        // Once confirmed, a GET of the id answers "Video not found".
        TestBackend.awaitMain { TestBackend.call("GET", "video/$id", token = token).contains("Video not found") }
    }
}
