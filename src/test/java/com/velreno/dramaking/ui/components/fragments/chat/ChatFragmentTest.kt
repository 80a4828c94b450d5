package com.velreno.dramaking.ui.components.fragments.chat

import android.os.Bundle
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
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import android.content.Intent

@RunWith(RobolectricTestRunner::class)
class ChatFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs get() = AppPreferences.getPrefs(app)

    @Before
    fun setUp() {
        TestBackend.server
    }

    private fun field(json: String, name: String) = Regex("\"$name\":\"([^\"]+)\"").find(json)!!.groupValues[1]

    /** Starts a conversation with [other] and has [other] write in it over the chat socket; returns its id. */
    private fun conversation(me: String, other: String, text: String): String {
        val id = field(TestBackend.call("POST", "chat", "application/x-www-form-urlencoded", "userID=" + field(TestBackend.call("GET", "user/me", token = other), "id"), me), "conversation")
        val socket = IO.socket(System.getProperty("dramaking.chat.url"))
        val echoed = CountDownLatch(1)
        socket.on("message") { echoed.countDown() }
        socket.on("connect") { socket.emit("message", JSONObject().put("token", other).put("conversationID", id).put("message", text)) }
        socket.connect()
        check(echoed.await(10, TimeUnit.SECONDS))
        socket.disconnect()
        return id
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

        // the inbox's chat row opens Home on the chat list
        val bundle = Bundle().apply { putString("Fragment", "ChatFragment") }
        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent(app, HomeActivity::class.java).putExtra("bundle", bundle)).setup().get()
        val fragment = home.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment as ChatFragment
        TestBackend.awaitMain { fragment.chatUserList!!.size == 2 }
        assertEquals(listOf(sanaChat, raviChat), fragment.chatUserList!!.map { it.id })
        assertEquals("2 Chats", fragment.binding!!.totalCount.text.toString())

        fragment.binding!!.etSearch.setText(sanaName)
        TestBackend.awaitMain { fragment.chatUserList!!.map { it.id } == listOf(sanaChat) }

        val rv = fragment.binding!!.rvChatUsers
        rv.measure(0, 0)
        rv.layout(0, 0, 1080, 1920)
        rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.rlMain)!!.performClick()
        val chat = shadowOf(home).nextStartedActivity
        assertEquals(PersonalChatActivity::class.java.name, chat.component!!.className)
        assertEquals(sanaChat, chat.getStringExtra("conversationId"))
        assertEquals(sanaName, chat.getStringExtra("uname"))

        fragment.onSwiped(rv.findViewHolderForAdapterPosition(0)!!, ItemTouchHelper.LEFT, 0)
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvYes)!!.performClick()
        TestBackend.awaitMain { !TestBackend.call("GET", "chat?limit=10&page=1", token = me).contains(sanaChat) }
        assertEquals(true, TestBackend.call("GET", "chat?limit=10&page=1", token = me).contains(raviChat))
    }
}
