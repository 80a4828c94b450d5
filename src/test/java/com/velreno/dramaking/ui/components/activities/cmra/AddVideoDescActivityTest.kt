/*
 * Robolectric tests of the screen where a recorded clip gets its description before posting.
 * describe writes a clip file, registers its first frame and its video and audio tracks with the
 * media shadows, and builds the activity with the extras the editor passes. Posting finishes the
 * screen and leaves the clip in Config; a HomeActivity built afterwards does the upload. So each
 * test posts, then calls uploadFromHome, then queries the backend. The tests cover a plain post
 * with its tags and song name, a contest entry that goes up only after a successful payment, and
 * the mention sheet keeping its list through recreation.
 */
package com.velreno.dramaking.ui.components.activities.cmra

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.media.MediaFormat
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import com.razorpay.Checkout
import com.velreno.dramaking.R
import com.velreno.dramaking.TestBackend
import com.velreno.dramaking.databinding.ActivityAddVideoDescBinding
import com.velreno.dramaking.databinding.RowMentionBinding
import com.velreno.dramaking.ui.components.fragments.mentions.MentionFragment
import com.velreno.dramaking.ui.components.activities.home.HomeActivity
import com.velreno.dramaking.utils.AppPreferences
import com.velreno.dramaking.utils.Config
import com.velreno.dramaking.utils.Constants
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaExtractor
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class AddVideoDescActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Known clip content: byte i is i*7 truncated to a byte, e.g. index 37 gives 259, stored as 3;
     * the upload test compares the stored file against it byte for byte.
     */
    private val bytes = ByteArray(4096) { (it * 7).toByte() }
    /**
     * Kept so a test can recreate the activity and reach the current instance through
     * screen.get().
     */
    private lateinit var screen: ActivityController<AddVideoDescActivity>

    @Before
    fun setUp() {
        // Runs before each test so the screen's permission checks pass.
        TestBackend.grantPermissions()
    }

    private fun signIn(mobile: String): String {
        val token = TestBackend.signInByMobile(mobile)
        AppPreferences.getPrefs(app).apply {
            setBooleanValue(AppPreferences.IS_LOGIN, true)
            setStringValue(AppPreferences.AUTH_TOKEN, token)
            // USER_ID and USERNAME are fixed; the username reappears in the song name checked in
            // the upload test.
            setStringValue(AppPreferences.USER_ID, "me")
            setStringValue(AppPreferences.USERNAME, "director")
        }
        return token
    }

    /** A recorded clip (a video and an audio track with a first frame), started as the editor hands it on. */
    private fun describe(text: String): AddVideoDescActivity {
        // nanoTime gives every clip a fresh name, so no file from an earlier test is reused.
        val video = File(Constants.root, "clip-${System.nanoTime()}.mp4").apply { parentFile!!.mkdirs(); writeBytes(bytes) }
        // Frame extraction for this path at time 1 yields a 64x64 blue bitmap.
        ShadowMediaMetadataRetriever.addFrame(video.path, 1, Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) })
        // Both tracks are registered under the file's data source, so extracting from it finds one
        // video and one audio track.
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(video.path), MediaFormat.createVideoFormat("video/avc", 64, 64), bytes)
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(video.path), MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 1), ByteArray(512) { 1 })
        val intent = Intent(app, AddVideoDescActivity::class.java).putExtra("videoType", "camera").putExtra("videoPath", video.path)
        screen = Robolectric.buildActivity(AddVideoDescActivity::class.java, intent).setup()
        val activity = screen.get()
        activity.findViewById<EditText>(R.id.edt_desc)!!.setText(text)
        return activity
    }

    /** HomeActivity uploads what the description screen left in Config when it comes back to the front. */
    private fun uploadFromHome() {
        Robolectric.buildActivity(HomeActivity::class.java).setup()
        // The wait ends when Config.videoPath is null, which the tests take as the clip having
        // been handed to the upload.
        TestBackend.awaitMain { Config.videoPath == null }
    }

    /**
     * The signed-in user's uploaded videos, first page of 12.
     */
    private fun myVideos(token: String) = TestBackend.call("GET", "user/me?page=1&limit=12&q=uploaded", token = token)

    @Test
    fun describedVideoIsUploadedByHome() {
        val token = signIn("+918400000033")
        val activity = describe("First scene #drama")
        activity.findViewById<View>(R.id.textPOST)!!.performClick()
        // Posting closes the screen at once; the upload itself happens later in HomeActivity.
        assertTrue(activity.isFinishing)

        uploadFromHome()
        val uploaded = myVideos(token)
        assertTrue(uploaded, uploaded.contains("\"description\":\"First scene #drama\""))
        // The hashtag is pulled into tags, the song name is built from the username, and a normal
        // post is typed video.
        assertTrue(uploaded.contains("\"tags\":[\"#drama\"]"))
        assertTrue(uploaded.contains("\"songName\":\"Original video- director\""))
        assertTrue(uploaded.contains("\"videoType\":\"video\""))
        val original = Regex("\"originalVideo\":\"([^\"]+)\"").find(uploaded)!!.groupValues[1]
        // Downloads the stored original and compares it with the bytes written in describe, so the
        // file must arrive unchanged.
        assertArrayEquals(bytes, URL(original).readBytes())
        // single() fails unless exactly one notification was posted.
        val notification = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single()
        assertEquals("Video Uploaded", shadowOf(notification).contentTitle)
    }

    @Test
    fun contestEntryIsUploadedOnlyAfterPayment() {
        val token = signIn("+918400000034")
        val unpaid = describe("Contest scene")
        // Marking the entry as a contest makes POST ask for payment first.
        unpaid.findViewById<View>(R.id.textcontest)!!.performClick()
        unpaid.findViewById<View>(R.id.textPOST)!!.performClick()
        // With no payment prepared the checkout fails: the screen stays, Config holds no clip and
        // no video exists on the server.
        TestBackend.awaitMain { ShadowToast.getTextOfLatestToast() == "Payment failed!! please try again." }
        assertFalse(unpaid.isFinishing)
        assertNull(Config.videoPath)
        assertFalse(myVideos(token).contains("\"videoType\""))

        // Makes the next checkout succeed with this payment id.
        Checkout.succeedNextPayment("pay_8400000034")
        unpaid.findViewById<View>(R.id.textPOST)!!.performClick()
        TestBackend.awaitMain { unpaid.isFinishing }
        uploadFromHome()
        assertTrue(myVideos(token).contains("\"videoType\":\"contest\""))
        // Sending the same payment id again is refused, which shows the app had already recorded
        // it with the server.
        val again = TestBackend.call("POST", "transaction-contest", "application/json", """{"transactionID":"pay_8400000034"}""", token)
        assertTrue(again, again.contains("already recorded"))
    }

    @Test
    fun aFollowedUserIsMentionedOnceAndTheListOutlivesARotation() {
        val token = signIn("+918400000035")
        // The signed-in user follows one other user, so the mention list has exactly one row.
        TestBackend.call("POST", "user/${TestBackend.user("+918400000036").second}", "application/x-www-form-urlencoded", "action=follow", token)
        val activity = describe("With a friend")
        DataBindingUtil.getBinding<ActivityAddVideoDescBinding>(activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!.tvMention.performClick()
        // The fragment is looked up on every call, so after recreation it finds the new instance.
        val sheet = { TestBackend.find(screen.get().supportFragmentManager, MentionFragment::class.java) }
        TestBackend.awaitMain { sheet()?.binding?.rvFollowing?.childCount == 1 }

        // choosing the same user twice counts one mention
        val row = DataBindingUtil.getBinding<RowMentionBinding>(sheet()!!.binding!!.rvFollowing.getChildAt(0))!!
        repeat(2) { row.imgSelect.performClick() }
        assertEquals(1, sheet()!!.currentUserCount)

        // the screen is rotated: the system builds it again with the open sheet, which lists the user and closes
        screen.recreate()
        TestBackend.awaitMain { sheet()?.binding?.rvFollowing?.childCount == 1 }
        sheet()!!.binding!!.imvClose.performClick()
        // Idling the main looper lets the dismiss run before the sheet is checked to be gone.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(sheet())
    }
}
