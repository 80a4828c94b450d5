/*
 * Robolectric tests of the home screen for a signed-in user. The unread badge must follow the
 * server's count as the screen polls it, and start-up must report the app version. signedIn writes
 * the login state and user id to preferences before the activity is built.
 */
package com.velreno.dramaking.ui.components.activities.home

import android.os.Looper
import android.widget.TextView
import com.velreno.dramaking.R
import com.velreno.dramaking.TestBackend
import com.velreno.dramaking.utils.AppPreferences
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HomeActivitySignedInTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs get() = AppPreferences.getPrefs(app)

    @Before
    fun setUp() {
        TestBackend.server
        TestBackend.grantPermissions()
    }

    /**
     * Reads the user's id from the profile response; throws if it is absent.
     */
    private fun id(token: String) = Regex("\"id\":\"([^\"]+)\"").find(TestBackend.call("GET", "user/me", token = token))!!.groupValues[1]

    private fun signedIn(token: String): String {
        prefs.setBooleanValue(AppPreferences.IS_LOGIN, true)
        prefs.setStringValue(AppPreferences.AUTH_TOKEN, token)
        return id(token).also { prefs.setStringValue(AppPreferences.USER_ID, it) }
    }

    @Test
    fun unreadBadgeFollowsTheServerCount() {
        val me = TestBackend.signInByMobile("+918500000021")
        val myId = signedIn(me)
        // Two other users follow this one, making two unread notifications.
        for (n in 22..23) TestBackend.call("POST", "user/$myId", "application/x-www-form-urlencoded", "action=follow", TestBackend.signInByMobile("+9185000000$n"))

        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val badge = activity.findViewById<TextView>(R.id.tvnotificationount)!!
        // The poll stores the count in preferences first; the clock is then moved on 7 s so the
        // badge view has been updated.
        TestBackend.awaitMain { prefs.getStringValue(AppPreferences.USER_NOTIFICATION) == "2" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7))
        assertEquals("2", badge.text.toString())

        // A third follow must raise the count to 3 on a later poll.
        TestBackend.call("POST", "user/$myId", "application/x-www-form-urlencoded", "action=follow", TestBackend.signInByMobile("+918500000024"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7))
        // a poll that answers late plans the next one 7 s on: let the clock reach it
        TestBackend.awaitMain { prefs.getStringValue(AppPreferences.USER_NOTIFICATION) == "3" || shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7)).let { false } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7))
        assertEquals("3", badge.text.toString())
    }

    @Test
    fun signedInStartReportsTheAppVersion() {
        val myId = signedIn(TestBackend.signInByMobile("+918500000025"))

        Robolectric.buildActivity(HomeActivity::class.java).setup()
        // The server's private appVersions list is read by reflection; the last report for this
        // user must carry the platform and the build's version code and name.
        val versions = TestBackend.server.javaClass.getDeclaredField("appVersions").apply { isAccessible = true }
        TestBackend.awaitMain { (versions.get(TestBackend.server) as List<*>).any { (it as Map<*, *>)["user"] == myId } }
        val report = (versions.get(TestBackend.server) as List<*>).map { it as Map<*, *> }.last { it["user"] == myId }
        assertEquals(listOf("android", "49", "3.7.19"), listOf(report["os"], report["versionCode"], report["versionName"]))
    }
}
