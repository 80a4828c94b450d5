/*
 * Robolectric tests of the one-to-one chat screen, run against the test backend and a live
 * socket.io connection. Each test signs users in, opens a conversation through the chat endpoint
 * and stores the token in AppPreferences as a signed-in app would. It then builds
 * PersonalChatActivity with the extras the chat list passes. The first test checks that messages
 * travel both ways and that clearing empties only the signed-in user's history; the second checks
 * that deleting the conversation still closes the screen after it is rebuilt.
 */
package com.velreno.dramaking.ui.components.activities.Personalchat

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.PopupMenu
import com.github.nkzawa.socketio.client.IO
import com.velreno.dramaking.App
import com.velreno.dramaking.R
import com.velreno.dramaking.TestBackend
import com.velreno.dramaking.utils.AppPreferences
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(RobolectricTestRunner::class)
class PersonalChatActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs get() = AppPreferences.getPrefs(app)

    /**
     * Takes the first string value of a JSON key by regex, e.g. "id":"abc" gives abc; it throws if
     * the key is absent or not a quoted string.
     */
    private fun field(json: String, name: String) = Regex("\"$name\":\"([^\"]+)\"").find(json)!!.groupValues[1]

    /**
     * Lists the message texts of a room as one user sees them, in the server's order, matching
     * only message fields directly followed by lastmessage.
     */
    private fun history(token: String, room: String) = Regex("\"message\":\"([^\"]*)\",\"lastmessage\"").findAll(
        TestBackend.call("GET", "chat/$room?limit=30&page=1", token = token)).map { it.groupValues[1] }.toList()

    @Test
    fun messagesGoBothWaysOverTheSocketAndClearEmptiesMyHistory() {
        val me = TestBackend.signInByMobile("+918500000041")
        val arjun = TestBackend.signInByMobile("+918500000042")
        val arjunId = field(TestBackend.call("GET", "user/me", token = arjun), "id")
        // Creating a chat with the other user's id returns the conversation id, which serves as
        // the room.
        val room = field(TestBackend.call("POST", "chat", "application/x-www-form-urlencoded", "userID=$arjunId", me), "conversation")
        prefs.setBooleanValue(AppPreferences.IS_LOGIN, true)
        prefs.setStringValue(AppPreferences.AUTH_TOKEN, me)
        prefs.setStringValue(AppPreferences.USER_ID, field(TestBackend.call("GET", "user/me", token = me), "id"))

        // Arjun is in the conversation on his own socket
        val arjunGot = CopyOnWriteArrayList<String>()
        // forceNew gives the other user a connection of its own rather than one shared with the
        // app's socket.
        val socket = IO.socket(System.getProperty("dramaking.chat.url"), IO.Options().apply { forceNew = true })
        socket.on("message") { arjunGot.add((it[0] as JSONObject).getString("message")) }
        // The emit waits for connect so it is not sent on a closed socket; the wait below passes
        // once the server delivers the message back to this sender.
        socket.on("connect") { socket.emit("message", JSONObject().put("token", arjun).put("conversationID", room).put("message", "namaste")) }
        socket.connect()
        TestBackend.awaitMain { arjunGot.isNotEmpty() }

        // chat screens of earlier tests are never destroyed here, so the app's shared socket may still be open: close it as their onDestroy would
        App.socketInstance.disconnect()
        // as the chat list's row starts it
        val intent = Intent(app, PersonalChatActivity::class.java).putExtra("uId", arjunId).putExtra("uname", "arjun").putExtra("conversationId", room)
        val activity = Robolectric.buildActivity(PersonalChatActivity::class.java, intent).setup().get()
        // Waits for the loaded history and for the app socket to be connected, so the send below
        // goes over a live socket.
        TestBackend.awaitMain { activity.msgList!!.map { it.message } == listOf("namaste") && App.socketInstance.connected() }

        activity.findViewById<EditText>(R.id.etMessage)!!.setText("kaise ho")
        activity.findViewById<View>(R.id.tvSend)!!.performClick()
        // Both sides must see the reply: the other socket receives it and the list grows to two,
        // with the newest at index 0.
        TestBackend.awaitMain { arjunGot.contains("kaise ho") && activity.msgList!!.size == 2 }
        assertEquals("kaise ho", activity.msgList!![0].message)
        socket.disconnect()

        activity.findViewById<View>(R.id.img_menu)!!.performClick()
        val menu: PopupMenu = ShadowPopupMenu.getLatestPopupMenu()
        // The popup's listener is invoked directly through its shadow, as a tap on the item would.
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.menu_clear_chat))
        TestBackend.awaitMain { activity.msgList!!.isEmpty() }
        // Clearing is per user: the signed-in user's history is empty while the other user still
        // sees both messages, newest first.
        assertEquals(listOf<String>(), history(me, room))
        assertEquals(listOf("kaise ho", "namaste"), history(arjun, room))
    }

    @Test
    fun deletingTheConversationAfterTheScreenIsRecreatedClosesIt() {
        val me = TestBackend.signInByMobile("+918500000043")
        val arjunId = field(TestBackend.call("GET", "user/me", token = TestBackend.signInByMobile("+918500000044")), "id")
        val room = field(TestBackend.call("POST", "chat", "application/x-www-form-urlencoded", "userID=$arjunId", me), "conversation")
        prefs.setBooleanValue(AppPreferences.IS_LOGIN, true)
        prefs.setStringValue(AppPreferences.AUTH_TOKEN, me)
        // Closes any socket left open by an earlier test, so the connect awaited below belongs to
        // this screen.
        App.socketInstance.disconnect()
        val intent = Intent(app, PersonalChatActivity::class.java).putExtra("uId", arjunId).putExtra("uname", "arjun").putExtra("conversationId", room)
        // the screen is rotated: the system builds it again
        val activity = Robolectric.buildActivity(PersonalChatActivity::class.java, intent).setup().recreate().get()
        TestBackend.awaitMain { App.socketInstance.connected() } // the rebuilt screen is back on the socket, as a user would find it

        activity.findViewById<View>(R.id.img_menu)!!.performClick()
        val menu: PopupMenu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.menu_delete_conv))
        // Confirms in the latest dialog; the screen finishing is taken as the conversation being
        // deleted and closed.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvYes)!!.performClick()
        TestBackend.awaitMain { activity.isFinishing }
    }
}
