/*
 * Tests email login as a guest reaches it from Home. Tapping notifications shows the sign-in
 * sheet, whose Login link is a clickable span that starts LoginActivity. Accounts are created
 * directly through the backend, then credentials are typed and submitted. Success is judged by the
 * next screen, the values in app preferences, and a user/me call with the stored token. Failure is
 * judged by the dialog message, the unset login flag and the absence of a started screen.
 */
package com.velreno.dramaking.ui.components.activities.login

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.velreno.dramaking.R
import com.velreno.dramaking.TestBackend
import com.velreno.dramaking.ui.components.activities.home.HomeActivity
import com.velreno.dramaking.ui.components.activities.language.PrefredLangActivity
import com.velreno.dramaking.ui.components.fragments.signinn.SigninFragment
import com.velreno.dramaking.utils.AppPreferences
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs get() = AppPreferences.getPrefs(app)

    @Before
    fun setUp() {
        TestBackend.server
    }

    /**
     * nextStartedActivity takes the intent off Robolectric's queue, so each call returns the next
     * pending start or null.
     */
    private fun nextScreen(activity: Activity): Intent? = shadowOf(activity).nextStartedActivity

    /** A guest opens the sign-in sheet from Home and follows its "Login" link; returns the login screen. */
    private fun loginFromTheSheet(): LoginActivity {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.findViewById<View>(R.id.iv_notifications)!!.performClick()
        // Idling runs the pending fragment transaction, so the sheet can be found under the tag
        // "signin".
        shadowOf(Looper.getMainLooper()).idle()
        val link = (home.supportFragmentManager.findFragmentByTag("signin") as SigninFragment).binding.tvLogin
        val text = link.text as Spanned
        // The link text may hold several spans. The one covering exactly the login string is
        // chosen, and its onClick is called as a tap would call it.
        text.getSpans(0, text.length, ClickableSpan::class.java)
            .first { text.substring(text.getSpanStart(it), text.getSpanEnd(it)) == home.getString(R.string.login) }.onClick(link)
        val intent = nextScreen(home)!!
        assertEquals(LoginActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
    }

    /** An email account registered as the app's sign-up does (mobile verified by OTP, then auth/signup). */
    private fun register(email: String, password: String, mobile: String) {
        // Same registration sequence the app follows: request an OTP, verify it with the code the
        // server last issued, then sign up.
        TestBackend.call("POST", "verification/otp", "application/json", """{"mobile":"$mobile"}""")
        TestBackend.call("POST", "verification/otp/verify", "application/json", """{"mobile":"$mobile","otp":"${TestBackend.server.lastOtp(mobile)}"}""")
        TestBackend.call("POST", "auth/signup", "application/json",
            """{"name":"Ja","email":"$email","username":"${email.substringBefore('@')}","about":"hi","mobile":"$mobile","password":"$password"}""")
    }

    private fun enter(login: LoginActivity, email: String, password: String) {
        login.findViewById<EditText>(R.id.edtEmail)!!.setText(email)
        login.findViewById<EditText>(R.id.edtPassword)!!.setText(password)
        login.findViewById<View>(R.id.btnLogin)!!.performClick()
    }

    @Test
    fun guestLogsInWithEmailAndPassword() {
        register("ja.login@example.com", "secret1", "+918100000011")
        val login = loginFromTheSheet()
        enter(login, "ja.login@example.com", "secret1")

        var next: Intent? = null
        // Login completes asynchronously, so poll until a screen start is queued and keep that
        // intent.
        TestBackend.awaitMain { nextScreen(login).also { next = it } != null }
        // This freshly registered account is sent to the language picker rather than straight to
        // Home.
        assertEquals(PrefredLangActivity::class.java.name, next!!.component!!.className)
        assertTrue(prefs.getBooleanValue(AppPreferences.IS_LOGIN))
        // The stored phone comes from the account on the server; nothing on this screen typed it.
        assertEquals("+918100000011", prefs.getStringValue(AppPreferences.PHONE))
        assertEquals("ja.login@example.com", prefs.getStringValue(AppPreferences.EMAIL))
        assertTrue(TestBackend.call("GET", "user/me", token = prefs.getStringValue(AppPreferences.AUTH_TOKEN)).contains("ja.login@example.com"))
        assertTrue(login.isFinishing)
    }

    @Test
    fun wrongPasswordLeavesTheGuestSignedOut() {
        register("ja.wrong@example.com", "secret1", "+918100000012")
        val login = loginFromTheSheet()
        enter(login, "ja.wrong@example.com", "secret2")

        var message: TextView? = null
        // The error dialog also appears after a server reply, so it is polled the same way.
        TestBackend.awaitMain { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tvmessage).also { message = it } != null }
        assertEquals("Invalid email or password", message!!.text.toString())
        assertFalse(prefs.getBooleanValue(AppPreferences.IS_LOGIN))
        // Null here means the screen never started another activity.
        assertNull(nextScreen(login))
    }
}
