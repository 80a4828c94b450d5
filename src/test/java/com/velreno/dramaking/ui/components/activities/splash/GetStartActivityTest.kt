/*
 * Checks where the get-started screen sends the user in several states: a guest, a signed-in user
 * before and after choosing languages, a signed-in user with no network, and a session the backend
 * rejects. Tests seed preferences through signedInAs before building the screen, so it finds them
 * when it starts. Each test then watches for the next started activity or for the error dialog.
 * Permissions are granted before each test through TestBackend.
 */
package com.velreno.dramaking.ui.components.activities.splash

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import com.velreno.dramaking.R
import com.velreno.dramaking.TestBackend
import com.velreno.dramaking.ui.components.activities.home.HomeActivity
import com.velreno.dramaking.ui.components.activities.language.PrefredLangActivity
import com.velreno.dramaking.utils.AppPreferences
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
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class GetStartActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs get() = AppPreferences.getPrefs(app)

    @Before
    fun setUp() {
        TestBackend.server
        TestBackend.grantPermissions()
    }

    private fun start(): Activity = Robolectric.buildActivity(GetStartActivity::class.java).setup().get()

    /**
     * Writes the login flag, token and user id; other keys keep whatever the test sets.
     */
    private fun signedInAs(token: String, userId: String) {
        prefs.setBooleanValue(AppPreferences.IS_LOGIN, true)
        prefs.setStringValue(AppPreferences.AUTH_TOKEN, token)
        prefs.setStringValue(AppPreferences.USER_ID, userId)
    }

    /**
     * Returns null while nothing has been started, so callers can poll it.
     */
    private fun nextScreen(activity: Activity): String? = shadowOf(activity).nextStartedActivity?.component?.className

    @Test
    fun guestSeesGetStartedAndGoesHome() {
        val activity = start()
        // Advancing the main looper by 200 ms lets delayed work on the screen run before the
        // button's visibility is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        val button = activity.findViewById<View>(R.id.btnGetStart)!!
        assertEquals(View.VISIBLE, button.visibility)

        button.performClick()
        assertEquals(HomeActivity::class.java.name, nextScreen(activity))
        assertTrue(prefs.getBooleanValue(AppPreferences.USER_ENTERED_ONCE))
    }

    @Test
    fun signedInUserIsLoadedThenSentToLanguagesOrHome() {
        val token = TestBackend.signInByMobile("+919800000001")
        // A real token with the placeholder id "pending": the screen is expected to replace it
        // with the backend's id and store the phone.
        signedInAs(token, "pending")

        var activity = start()
        var next: String? = null
        TestBackend.awaitMain { nextScreen(activity).also { next = it } != null }
        // A fresh account has no preferred languages yet, so the first launch goes to the language
        // picker.
        assertEquals(PrefredLangActivity::class.java.name, next)
        assertEquals("+919800000001", prefs.getStringValue(AppPreferences.PHONE))
        val userId = prefs.getStringValue(AppPreferences.USER_ID)!!
        assertTrue(userId != "pending" && userId.isNotBlank())

        // Saves the first language id from the catalogue as the only preferred language, so the
        // next launch should go to Home.
        val language = Regex("\"id\":\"([^\"]+)\"").find(TestBackend.call("GET", "language", token = token))!!.groupValues[1]
        TestBackend.call("POST", "language/prefered", "application/json", """{"languages":["$language"]}""", token)
        activity = Robolectric.buildActivity(GetStartActivity::class.java).setup().recreate().get() // the screen is turned once: the system builds it again
        // Waits until the screen finishes itself before reading where it sent the user.
        TestBackend.awaitMain { activity.isFinishing }
        assertEquals(HomeActivity::class.java.name, nextScreen(activity))
    }

    @Test
    fun signedInUserWithoutNetworkStillGoesHome() {
        signedInAs("token", "u1")
        prefs.setBooleanValue(AppPreferences.USER_ENTERED_ONCE, true)
        // With no active network and USER_ENTERED_ONCE already set, a token and id never issued by
        // the backend still lead to Home within 200 ms of looper time.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)

        val activity = start()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals(HomeActivity::class.java.name, nextScreen(activity))
    }

    @Test
    fun rejectedSessionLogsOutWhenTheErrorIsAcknowledged() {
        // The backend does not accept this token, so loading the profile fails and an error dialog
        // appears.
        signedInAs("expired-token", "u1")
        prefs.setStringValue(AppPreferences.USERNAME, "someone")

        val activity = start()
        TestBackend.awaitMain { ShadowDialog.getLatestDialog()?.isShowing == true }
        // the profile did not load: the start button is offered, not a bare splash
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.btnGetStart)!!.visibility)
        // Tapping OK empties the token and username, keeps USER_ENTERED_ONCE true, and restarts
        // GetStartActivity.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvOk)!!.performClick()

        assertEquals("", prefs.getStringValue(AppPreferences.AUTH_TOKEN))
        assertEquals("", prefs.getStringValue(AppPreferences.USERNAME))
        assertTrue(prefs.getBooleanValue(AppPreferences.USER_ENTERED_ONCE))
        // Read from the application's shadow rather than the activity's.
        val restart: Intent = shadowOf(app).nextStartedActivity
        assertEquals(GetStartActivity::class.java.name, restart.component!!.className)
        // The flags must equal exactly new-task plus clear-task, with no other flag set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.flags)
    }
}
