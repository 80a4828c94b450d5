/*
 * Covers Home's Chat tab. Each conversation is created through the REST API, and the other user
 * then writes in it over a socket.io connection. The test checks the list's order and count label,
 * search, opening a chat, and swipe-to-delete. It also checks that the last message time is shown
 * in local time in a zone with summer time. conversation and openChats block until the backend or
 * the UI reaches the state they need, so the assertions after them read loaded data. The same
 * sign-in tokens serve as REST auth and as the socket message's token.
 */
package com.velreno.dramaking.ui.components.fragments.chat

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import com.github.nkzawa.socketio.client.IO
import com.velreno.dramaking.R
import com.velreno.dramaking.TestBackend
import com.velreno.dramaking.ui.components.activities.Personalchat.PersonalChatActivity
import com.velreno.dramaking.ui.components.activities.home.HomeActivity
import com.velreno.dramaking.utils.AppPreferences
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
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ChatFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs get() = AppPreferences.getPrefs(app)

    @Before
    fun setUp() {
        TestBackend.server
    }

    /**
     * Uses a regex, not a JSON parser, to take the first string value for the key at any depth.
     * The !! throws if the key is missing or its value is not a string.
     */
    private fun field(json: String, name: String) = Regex("\"$name\":\"([^\"]+)\"").find(json)!!.groupValues[1]

    /** Starts a conversation with [other] and has [other] write in it over the chat socket; returns its id. */
    private fun conversation(me: String, other: String, text: String): String {
        // The other user's id is read from user/me with their token. The current user then creates
        // the chat with that id as userID, and the "conversation" field of the reply is returned
        // as the id.
        val id = field(TestBackend.call("POST", "chat", "application/x-www-form-urlencoded", "userID=" + field(TestBackend.call("GET", "user/me", token = other), "id"), me), "conversation")
        // forceNew asks socket.io for a fresh connection on each call instead of reusing a cached
        // manager. The URL is read from the dramaking.chat.url system property.
        val socket = IO.socket(System.getProperty("dramaking.chat.url"), IO.Options().apply { forceNew = true })
        val echoed = CountDownLatch(1)
        // The message is sent only after the socket reports connect. The latch is released by the
        // first "message" event received. If that takes more than 10 seconds, check throws
        // IllegalStateException.
        socket.on("message") { echoed.countDown() }
        socket.on("connect") { socket.emit("message", JSONObject().put("token", other).put("conversationID", id).put("message", text)) }
        socket.connect()
        check(echoed.await(10, TimeUnit.SECONDS))
        socket.disconnect()
        return id
    }

    /** Home's Chat tab, once it lists [count] conversations. */
    private fun openChats(count: Int): Pair<HomeActivity, ChatFragment> {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Clicking the bottom bar's chat item switches the nav host. The chat fragment sits in the
        // child manager of Home's primary navigation fragment, so the lookup goes through two
        // fragment managers.
        home.binding!!.navView.findViewById<View>(R.id.navigation_chat)!!.performClick()
        val screens = home.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager
        TestBackend.awaitMain { screens.primaryNavigationFragment is ChatFragment }
        val chats = screens.primaryNavigationFragment as ChatFragment
        // Waiting for the list size, not only for the fragment, means the conversations have
        // loaded before callers read chatUserList.
        TestBackend.awaitMain { chats.chatUserList!!.size == count }
        return home to chats
    }

    @Test
    fun chatListShowsSearchesOpensAndDeletesConversations() {
        val me = TestBackend.signInByMobile("+918500000031")
        val ravi = TestBackend.signInByMobile("+918500000032")
        val sana = TestBackend.signInByMobile("+918500000033")
        val raviChat = conversation(me, ravi, "hi from ravi")
        val sanaChat = conversation(me, sana, "hi from sana")
        val sanaName = field(TestBackend.call("GET", "user/me", token = sana), "username")
        prefs.setBooleanValue(AppPreferences.IS_LOGIN, true)
        prefs.setStringValue(AppPreferences.AUTH_TOKEN, me)
        prefs.setStringValue(AppPreferences.USER_ID, field(TestBackend.call("GET", "user/me", token = me), "id"))

        val (home, chats) = openChats(2)
        // Sana's conversation was written after Ravi's, and the list must show it first.
        assertEquals(listOf(sanaChat, raviChat), chats.chatUserList!!.map { it.id })
        assertEquals("2 Chats", chats.binding!!.totalCount.text.toString())

        // Searching by Sana's username must narrow the list to her conversation only.
        chats.binding!!.etSearch.setText(sanaName)
        TestBackend.awaitMain { chats.chatUserList!!.map { it.id } == listOf(sanaChat) }

        val rv = chats.binding!!.rvChatUsers
        // measure(0, 0) passes UNSPECIFIED specs with size 0. The 1080 by 1920 layout then binds
        // the rows that findViewHolderForAdapterPosition reads.
        rv.measure(0, 0)
        rv.layout(0, 0, 1080, 1920)
        rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.rlMain)!!.performClick()
        val chat = shadowOf(home).nextStartedActivity
        assertEquals(PersonalChatActivity::class.java.name, chat.component!!.className)
        assertEquals(sanaChat, chat.getStringExtra("conversationId"))
        assertEquals(sanaName, chat.getStringExtra("uname"))

        // onSwiped is called directly instead of simulating a drag. The confirm dialog's tvYes
        // performs the delete, and the server's chat list is polled until sanaChat is gone while
        // raviChat remains.
        chats.onSwiped(rv.findViewHolderForAdapterPosition(0)!!, ItemTouchHelper.LEFT, 0)
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvYes)!!.performClick()
        TestBackend.awaitMain { !TestBackend.call("GET", "chat?limit=10&page=1", token = me).contains(sanaChat) }
        assertTrue(TestBackend.call("GET", "chat?limit=10&page=1", token = me).contains(raviChat))
    }

    @Test
    fun lastMessageTimeIsLocalInAZoneWithSummerTime() {
        val zone = TimeZone.getDefault()
        // Europe/London is UTC+1 during summer time, so a time shown in UTC would not match the
        // local time expected below in those months.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/London"))
        try {
            val me = TestBackend.signedIn("+918500000034")
            conversation(me, TestBackend.signInByMobile("+918500000035"), "hello")
            val rv = openChats(1).second.binding!!.rvChatUsers
            rv.measure(0, 0)
            rv.layout(0, 0, 1080, 1920)
            val now = System.currentTimeMillis()
            // Both the current minute and the previous one are accepted, because the message was
            // sent moments earlier. For example, a message sent at 10:59:59 and read at 11:00:00
            // may show 10:59 AM or 11:00 AM in the hh:mm a pattern.
            val local = listOf(now, now - 60000).map { SimpleDateFormat("hh:mm a").format(Date(it)) }
            val shown = rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tvTime)!!.text.toString()
            assertTrue("$shown in $local", shown in local)
        } finally {
            // Restores the previous default zone so that later tests in the same JVM do not run
            // with London time.
            TimeZone.setDefault(zone)
        }
    }
}
