/*
 * Robolectric test of the notifications inbox for a user with one follower, on a screen rebuilt
 * once. Opening it lists the follow notification and marks it read on the server. Tapping its text
 * opens the sender's profile, and the header button clears the inbox.
 */
package com.velreno.dramaking.ui.components.activities.home

import android.content.Intent
import android.view.View
import com.velreno.dramaking.R
import com.velreno.dramaking.TestBackend
import com.velreno.dramaking.ui.components.activities.otherprofile.OtherProfileActivity
import com.velreno.dramaking.utils.AppPreferences
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationsActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs get() = AppPreferences.getPrefs(app)

    @Before
    fun setUp() {
        TestBackend.server
    }

    private fun id(token: String) = Regex("\"id\":\"([^\"]+)\"").find(TestBackend.call("GET", "user/me", token = token))!!.groupValues[1]

    private fun signedIn(token: String) {
        prefs.setBooleanValue(AppPreferences.IS_LOGIN, true)
        prefs.setStringValue(AppPreferences.AUTH_TOKEN, token)
        prefs.setStringValue(AppPreferences.USER_ID, id(token))
    }

    /**
     * Unread count from the first page of notifications.
     */
    private fun unread(token: String) = Regex("\"count\":(\\d+)").find(TestBackend.call("GET", "notification?page=1&limit=10", token = token))!!.groupValues[1]

    @Test
    fun inboxListsMarksReadOpensTheSenderAndClears() {
        val me = TestBackend.signInByMobile("+918500000011")
        val follower = TestBackend.signInByMobile("+918500000012")
        val followerId = id(follower)
        TestBackend.call("POST", "user/${id(me)}", "application/x-www-form-urlencoded", "action=follow", follower)
        signedIn(me)

        val activity = Robolectric.buildActivity(NotificationsActivity::class.java, Intent(app, NotificationsActivity::class.java)).setup().recreate().get() // the screen is turned once: the system builds it again
        // Both must hold: one notification listed and an unread count of 0 on the server, so
        // opening marks everything read.
        TestBackend.awaitMain { activity.notificationList!!.size == 1 && unread(me) == "0" }
        assertEquals("user", activity.notificationList!![0].intent)

        val rv = activity.binding.rvNotifications
        // Measuring and laying out the list at phone size creates view holders, so position 0 can
        // be found.
        rv.measure(0, 0)
        rv.layout(0, 0, 1080, 1920)
        rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.lineartext)!!.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(OtherProfileActivity::class.java.name, next.component!!.className)
        // The sender's id is passed in the id extra.
        assertEquals(followerId, next.getStringExtra("id"))

        // Clearing shows the empty view and leaves the server's list as [].
        activity.binding.header.tvSave.performClick()
        TestBackend.awaitMain { activity.binding.linearNoData.visibility == View.VISIBLE }
        assertEquals("[]", Regex("\"notifications\":(\\[[^\\]]*\\])").find(TestBackend.call("GET", "notification?page=1&limit=10", token = me))!!.groupValues[1])
    }
}
