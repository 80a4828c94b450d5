/*
 * Covers the For-You feed's first row. The newest upload must be shown and its view counted. The
 * heart must like and then unlike the video. Crowns sent from a dialog must reach the uploader,
 * and an amount above the viewer's balance must be refused and lead to BuyCrownActivity. Each test
 * uploads as one user and views as another, signed in through TestBackend.signedIn, and checks
 * results through REST calls. giveCrowns funds the viewer by posting a transaction.
 */
package com.velreno.dramaking.ui.components.fragments.foryouvideo

import com.velreno.dramaking.TestBackend.upload
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import com.velreno.dramaking.R
import com.velreno.dramaking.TestBackend
import com.velreno.dramaking.TestBackend.field
import com.velreno.dramaking.ui.components.activities.crown.BuyCrownActivity
import com.velreno.dramaking.ui.components.activities.home.HomeActivity
import com.velreno.dramaking.utils.AppPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ForYouVideosFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs get() = AppPreferences.getPrefs(app)

    @Before
    fun setUp() {
        TestBackend.server
        TestBackend.grantPermissions()
    }

    /** Opens Home and returns the For-You feed's first row once it is shown. */
    private fun firstRow() = TestBackend.firstForYouRow(Robolectric.buildActivity(HomeActivity::class.java).setup().get())

    /**
     * transactionID uses System.nanoTime so that each call sends a different id. For example, 20
     * crowns posts {"transactionID":"pay_<nanos>","crown":20}.
     */
    private fun giveCrowns(token: String, crowns: Int) =
        TestBackend.call("POST", "transaction", "application/json", """{"transactionID":"pay_${System.nanoTime()}","crown":$crowns}""", token)

    @Test
    fun feedShowsTheNewestVideoAndCountsItsView() {
        val id = upload(TestBackend.signInByMobile("+918200000101"), "J10 for you")
        val token = TestBackend.signedIn("+918200000102")

        assertEquals("J10 for you", firstRow().textViewVideoDescription.text.toString())
        // The view count is polled until it reads "1", because the view is recorded only after the
        // row is shown.
        TestBackend.awaitMain { field(TestBackend.call("GET", "video/$id", token = token), "viewCount") == "1" }
    }

    @Test
    fun heartLikesThenUnlikesTheVideo() {
        val id = upload(TestBackend.signInByMobile("+918200000111"), "J13 like me")
        val token = TestBackend.signedIn("+918200000112")
        val row = firstRow()
        // Reads the fill color of the heart's GradientDrawable. The test only requires the liked
        // and unliked colors to differ, not any specific value.
        val heart = { (row.imageViewOptionLike.drawable as GradientDrawable).color!!.defaultColor }
        val unliked = heart()

        row.imageViewOptionLike.performClick()
        TestBackend.awaitMain { row.imageViewOptionLikeTitle.text.toString() == "1" }
        assertEquals("1", field(TestBackend.call("GET", "video/$id", token = token), "likeCount"))
        assertNotEquals(unliked, heart()) // the liked heart looks different
        row.imageViewOptionLike.performClick()
        TestBackend.awaitMain { row.imageViewOptionLikeTitle.text.toString() == "0" }
        assertEquals("0", field(TestBackend.call("GET", "video/$id", token = token), "likeCount"))
    }

    @Test
    fun crownsAreSentToTheUploader() {
        val poster = TestBackend.signInByMobile("+918200000121")
        upload(poster, "J16 crowns")
        val token = TestBackend.signedIn("+918200000122")
        giveCrowns(token, 20)
        val row = firstRow()

        row.imageViewCrown.performClick()
        // MYBALANCE reaching 20 shows the crown click loaded the viewer's balance before the
        // dialog is used.
        TestBackend.awaitMain { prefs.getIntegerValue(AppPreferences.MYBALANCE) == 20 }
        val dialog = ShadowDialog.getLatestDialog()
        // imgSelect10 picks 10 crowns. Sending moves them from the viewer to the poster: the
        // poster goes from 0 to 10, the viewer from 20 to 10, and MYBALANCE follows.
        dialog.findViewById<View>(R.id.imgSelect10)!!.performClick()
        dialog.findViewById<View>(R.id.tvSend)!!.performClick()
        TestBackend.awaitMain { !dialog.isShowing }
        assertEquals("10", field(TestBackend.call("GET", "wallet", token = poster), "balance"))
        assertEquals("10", field(TestBackend.call("GET", "wallet", token = token), "balance"))
        assertEquals(10, prefs.getIntegerValue(AppPreferences.MYBALANCE))
    }

    @Test
    fun crownsAboveTheBalanceAreRefusedAndLeadToBuyCrowns() {
        val poster = TestBackend.signInByMobile("+918200000131")
        upload(poster, "J16 low balance")
        val token = TestBackend.signedIn("+918200000132")
        giveCrowns(token, 5)
        val row = firstRow()

        row.imageViewCrown.performClick()
        TestBackend.awaitMain { prefs.getIntegerValue(AppPreferences.MYBALANCE) == 5 }
        // With 5 crowns, choosing 10 is above the balance, so the latest dialog must become a "Low
        // balance" prompt instead of a send.
        val crownDialog = ShadowDialog.getLatestDialog()
        crownDialog.findViewById<View>(R.id.imgSelect10)!!.performClick()
        crownDialog.findViewById<View>(R.id.tvSend)!!.performClick()
        val lowBalance = ShadowDialog.getLatestDialog()
        assertEquals("Low balance", lowBalance.findViewById<TextView>(R.id.tvtitle)!!.text.toString())
        lowBalance.findViewById<View>(R.id.tvYes)!!.performClick()
        assertEquals(BuyCrownActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // Neither wallet may change: the poster stays at 0 and the viewer at 5.
        assertEquals("0", field(TestBackend.call("GET", "wallet", token = poster), "balance"))
        assertEquals("5", field(TestBackend.call("GET", "wallet", token = token), "balance"))
    }
}
