package com.velreno.dramaking.firebase

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.velreno.dramaking.R
import com.velreno.dramaking.TestBackend
import com.velreno.dramaking.ui.components.activities.home.HomeActivity
import com.velreno.dramaking.ui.components.activities.Personalchat.PersonalChatActivity
import com.velreno.dramaking.ui.components.activities.playuservideo.PlayHashTagVideosActivity
import com.velreno.dramaking.utils.AppPreferences
import com.velreno.dramaking.utils.Config
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Drives the messaging service with the intent FCM would deliver, then checks the posted
 * notification and where a tap on it leads.
 */
@RunWith(RobolectricTestRunner::class)
class MyFirebaseMessagingServiceTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs get() = AppPreferences.getPrefs(app)

    @Before
    fun setUp() {
        // The value is discarded; the read only makes sure TestBackend.server exists before a test
        // calls the backend.
        TestBackend.server
    }

    /**
     * Takes the first string-valued "name":"…" pair, so numeric or null values never match, and it
     * throws if none is found. For example, {"id":"u7"} gives u7 for "id".
     */
    private fun field(json: String, name: String) = Regex("\"$name\":\"([^\"]+)\"").find(json)!!.groupValues[1]

    private fun deliver(title: String, body: String, tag: JSONObject): android.app.Notification {
        // These extras are the notification payload as it arrives in the intent. The tag carries
        // the routing JSON (intent, targetID and so on) as one string.
        val push = Intent("com.google.firebase.MESSAGING_EVENT").setClass(app, MyFirebaseMessagingService::class.java)
            .putExtra("from", "sender").putExtra("gcm.n.title", title).putExtra("gcm.n.body", body).putExtra("gcm.n.tag", tag.toString())
        Robolectric.buildService(MyFirebaseMessagingService::class.java, push).create().startCommand(0, 1)
        val posted = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        TestBackend.awaitMain { posted.allNotifications.isNotEmpty() } // one with a picture is posted once the picture is fetched
        // single() fails if more than one notification is showing, so each delivery must leave
        // exactly one.
        return posted.allNotifications.single()
    }

    @Test
    fun chatPushPostsANotificationWhoseTapOpensTheConversation() {
        val me = TestBackend.signInByMobile("+918500000051")
        val neha = TestBackend.signInByMobile("+918500000052")
        val nehaId = field(TestBackend.call("GET", "user/me", token = neha), "id")
        val room = field(TestBackend.call("POST", "chat", "application/x-www-form-urlencoded", "userID=$nehaId", me), "conversation")
        // The service and the chat screen read the signed-in user from these preferences, not from
        // the backend tokens above.
        prefs.setBooleanValue(AppPreferences.IS_LOGIN, true)
        prefs.setStringValue(AppPreferences.AUTH_TOKEN, me)
        prefs.setStringValue(AppPreferences.USER_ID, field(TestBackend.call("GET", "user/me", token = me), "id"))

        // FCM delivers the push to the app's service
        val posted = deliver("New message", "neha: hello", JSONObject().put("intent", "chat").put("targetID", room).put("userID", nehaId).put("username", "neha"))
        assertEquals("New message", shadowOf(posted).contentTitle.toString())
        assertEquals("neha: hello", shadowOf(posted).contentText.toString())
        // Receiving a push must also raise the IS_NOTIFICATION flag.
        assertTrue(prefs.getBooleanValue(AppPreferences.IS_NOTIFICATION))

        val tap = shadowOf(posted.contentIntent).savedIntent
        assertEquals(PersonalChatActivity::class.java.name, tap.component!!.className)
        assertEquals(listOf(room, nehaId), listOf(tap.getStringExtra("conversationId"), tap.getStringExtra("uId")))
        // The opened chat takes the other user's name from the extras the tap carried.
        val chat = Robolectric.buildActivity(PersonalChatActivity::class.java, tap).setup().get()
        assertEquals("neha", chat.findViewById<TextView>(R.id.tvName)!!.text.toString())
    }

    @Test
    fun commentPushOpensTheVideoWithItsComments() {
        val tap = shadowOf(deliver("New comment", "ravi commented: wah", JSONObject().put("intent", "video-comment").put("targetID", "v85")).contentIntent).savedIntent
        assertEquals(PlayHashTagVideosActivity::class.java.name, tap.component!!.className)
        assertEquals("v85", tap.getStringExtra("videoId"))
        // Config.comment is process-wide, so it is cleared to keep it from reaching later tests.
        assertEquals("Comment", Config.comment)
        Config.comment = null
    }

    @Test
    fun videoPushTappedWithTheAppClosedOpensThePlayerWhichCountsTheView() {
        val id = TestBackend.upload(TestBackend.signInByMobile("+918500000053"), "push video")
        val viewer = TestBackend.user("+918500000054")
        TestBackend.signedInAs(viewer)
        val tap = shadowOf(deliver("New like", "ravi liked a video", JSONObject().put("intent", "video-liked").put("targetID", id)).contentIntent).savedIntent
        HomeActivity.instance = null // the app was closed: no Home beneath the player
        val actions = mutableListOf<String?>()
        // Collects the "action" extra of every local broadcast the player sends on
        // "com.dramaking".
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) { actions.add(intent?.getStringExtra("action")) }
        }, IntentFilter("com.dramaking"))

        Robolectric.buildActivity(PlayHashTagVideosActivity::class.java, tap).setup()
        TestBackend.awaitMain { "view+" in actions } // the player reports the counted view without crashing
        // The trailing comma pins the count to exactly 1, so a value such as 10 does not match.
        assertTrue(TestBackend.call("GET", "video/$id", token = viewer.first).contains("\"viewCount\":1,"))
    }

    @Test
    fun twoVideoPushesInARowTheTapOpensTheSecondsVideo() {
        deliver("New like", "ravi liked a video", JSONObject().put("intent", "video-liked").put("targetID", "v1"))
        // single() in deliver still holds after a second push only if the second replaces the
        // first, and the tap must then carry the newer video.
        val tap = shadowOf(deliver("New like", "neha liked a video", JSONObject().put("intent", "video-liked").put("targetID", "v2")).contentIntent).savedIntent
        assertEquals("v2", tap.getStringExtra("videoId"))
    }

    @Test
    fun pushOfAnotherKindWithAPictureIsStillPosted() {
        // Its intent is neither chat nor video. deliver waits until the post that follows the
        // picture fetch.
        val posted = deliver("Contest results", "see who won", JSONObject().put("intent", "contest").put("imageUrl", TestBackend.server.baseUrl() + "none.png"))
        assertEquals("Contest results", shadowOf(posted).contentTitle.toString())
    }
}
