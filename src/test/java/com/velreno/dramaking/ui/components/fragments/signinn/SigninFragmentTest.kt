/*
 * Tests the sign-in sheet that Home shows to guests. For a guest, tapping the notifications bell
 * opens the sheet under the tag "signin"; a signed-in user goes straight to notifications. Guests
 * then sign in by mobile and OTP, by Google and by Facebook. Each path ends on the language
 * picker, with preferences and the backend's user/me response in agreement. A short or wrong OTP
 * leaves the guest signed out with the sheet still open. otpAsked takes the sheet through its
 * mobile step and is shared by the OTP tests and the rotation test. The Google and Facebook paths
 * need accountToPick and accountToLogIn set before the tap, and noAccounts clears both after each
 * test.
 */
package com.velreno.dramaking.ui.components.fragments.signinn

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.velreno.dramaking.R
import com.velreno.dramaking.TestBackend
import com.velreno.dramaking.databinding.FragmentSigninBinding
import com.velreno.dramaking.ui.components.activities.home.HomeActivity
import com.velreno.dramaking.ui.components.activities.home.NotificationsActivity
import com.velreno.dramaking.ui.components.activities.language.PrefredLangActivity
import com.velreno.dramaking.utils.AppPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.json.JSONObject

@RunWith(RobolectricTestRunner::class)
class SigninFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs get() = AppPreferences.getPrefs(app)

    @Before
    fun setUp() {
        TestBackend.server
    }

    /**
     * Each call builds a new Home; tests build another after changing preferences so that Home
     * reads the new session state.
     */
    private fun home(): HomeActivity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()

    /**
     * Runs every pending main-looper task, so fragment transactions started by clicks complete
     * before the assertions.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Null when no fragment has that tag.
     */
    private fun sheet(home: HomeActivity) = home.supportFragmentManager.findFragmentByTag("signin") as SigninFragment?

    private fun nextScreen(activity: Activity): String? = shadowOf(activity).nextStartedActivity?.component?.className

    @Test
    fun guestTappingTheBellGetsTheSignInSheetWhileAMemberGetsThrough() {
        var home = home()
        home.findViewById<View>(R.id.iv_notifications)!!.performClick()
        idle()
        assertTrue(sheet(home)!!.isVisible)
        // The guest stays on Home: nothing was started.
        assertNull(nextScreen(home))

        val token = TestBackend.signInByMobile("+918100000001")
        prefs.setBooleanValue(AppPreferences.IS_LOGIN, true)
        prefs.setStringValue(AppPreferences.AUTH_TOKEN, token)
        // Only the login flag, token and a placeholder id are set; with these, the bell opens
        // notifications without the sheet.
        prefs.setStringValue(AppPreferences.USER_ID, "u")
        home = home()
        home.findViewById<View>(R.id.iv_notifications)!!.performClick()
        idle()
        assertNull(sheet(home))
        assertEquals(NotificationsActivity::class.java.name, nextScreen(home))
    }

    /** A guest at Home taps the bell, opens the sheet's mobile step and asks for an OTP for [mobile] (+91). */
    private fun otpAsked(home: HomeActivity, mobile: String): FragmentSigninBinding {
        if (sheet(home) == null) home.findViewById<View>(R.id.iv_notifications)!!.performClick() // not already open
        idle()
        val b = sheet(home)!!.binding
        // btnSignUp switches the sheet to its mobile form, relMobile.
        b.btnSignUp.performClick()
        idle()
        assertEquals(View.VISIBLE, b.relMobile.visibility)
        b.ccp.setCountryForPhoneCode(91)
        b.etMobileSignup.setText(mobile)
        b.imgNext.performClick()
        // relotp shows only once the OTP request has been handled, which is why it is awaited; by
        // then the full +91 number is in PHONE.
        TestBackend.awaitMain { b.relotp.visibility == View.VISIBLE }
        assertEquals("+91$mobile", prefs.getStringValue(AppPreferences.PHONE))
        return b
    }

    @Test
    fun theOpenSheetStillAsksForTheOtpAfterHomeIsTurned() {
        val screen = Robolectric.buildActivity(HomeActivity::class.java).setup()
        screen.get().findViewById<View>(R.id.iv_notifications)!!.performClick()
        idle()
        // The sheet is restored with Home, so otpAsked finds it by tag and skips the bell click.
        screen.recreate() // the system builds Home again, with the open sheet
        otpAsked(screen.get(), "8100000009")
    }

    @Test
    fun guestSignsInWithMobileAndOtp() {
        val home = home()
        val b = otpAsked(home, "8100000002")
        b.edtOtp.setText(TestBackend.server.lastOtp("+918100000002"))
        b.imgNextotp.performClick()
        var next: String? = null
        TestBackend.awaitMain { nextScreen(home).also { next = it } != null }
        assertEquals(PrefredLangActivity::class.java.name, next)
        assertTrue(prefs.getBooleanValue(AppPreferences.IS_LOGIN))
        assertTrue(prefs.getStringValue(AppPreferences.USER_ID)!!.isNotBlank())
        assertTrue(TestBackend.call("GET", "user/me", token = prefs.getStringValue(AppPreferences.AUTH_TOKEN)).contains("+918100000002"))
        // Treats a removed sheet as not visible.
        assertFalse(sheet(home)?.isVisible ?: false)
    }

    @Test
    fun shortOrWrongOtpLeavesTheGuestSignedOut() {
        val home = home()
        val b = otpAsked(home, "8100000003")
        val otp = TestBackend.server.lastOtp("+918100000003")
        // Dropping the first digit leaves the code one digit short; the sheet rejects it at once
        // with "Please enter valid otp", without any waiting.
        b.edtOtp.setText(otp.substring(1))
        b.imgNextotp.performClick()
        assertEquals("Please enter valid otp", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvmessage)!!.text.toString())

        // A full-length code that differs from the real one: "111111" if the real code is
        // "000000", otherwise "000000".
        b.edtOtp.setText(if (otp == "000000") "111111" else "000000")
        b.imgNextotp.performClick()
        var message: TextView? = null
        // Waits until the dialog message changes from the length error to the next message.
        TestBackend.awaitMain {
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvmessage).also { message = it }!!.text != "Please enter valid otp"
        }
        assertEquals("Invalid OTP", message!!.text.toString())
        assertFalse(prefs.getBooleanValue(AppPreferences.IS_LOGIN))
        assertNull(nextScreen(home))
        assertTrue(sheet(home)!!.isVisible)
    }

    @Test
    fun guestSignsInWithGoogleThenWithFacebook() {
        // The Google account is set before the tap; the picker started by the sheet returns it.
        GoogleSignIn.accountToPick = GoogleSignInAccount("ja.google@example.com", "Ja Google")
        var home = home()
        home.findViewById<View>(R.id.iv_notifications)!!.performClick()
        idle()
        sheet(home)!!.binding.imgGoogle.performClick()
        answerPicker(home)
        var next: String? = null
        TestBackend.awaitMain { nextScreen(home).also { next = it } != null }
        assertEquals(PrefredLangActivity::class.java.name, next)
        assertEquals("ja.google@example.com", prefs.getStringValue(AppPreferences.EMAIL))
        assertEquals("Ja Google", prefs.getStringValue(AppPreferences.NAME))
        assertTrue(TestBackend.call("GET", "user/me", token = prefs.getStringValue(AppPreferences.AUTH_TOKEN)).contains("ja.google@example.com"))

        // Clearing every preference signs the device out again, so the next Home treats the user
        // as a guest.
        prefs.mPrefs.edit().clear().commit()
        // The Facebook account is given as JSON with id, name and email; the email is what
        // preferences and user/me are checked for.
        LoginManager.accountToLogIn = JSONObject().put("id", "1081").put("name", "Ja Facebook").put("email", "ja.fb@example.com")
        home = home()
        home.findViewById<View>(R.id.iv_notifications)!!.performClick()
        idle()
        sheet(home)!!.binding.imgFacebook.performClick()
        answerPicker(home)
        TestBackend.awaitMain { nextScreen(home).also { next = it } != null }
        assertEquals(PrefredLangActivity::class.java.name, next)
        assertEquals("ja.fb@example.com", prefs.getStringValue(AppPreferences.EMAIL))
        assertTrue(TestBackend.call("GET", "user/me", token = prefs.getStringValue(AppPreferences.AUTH_TOKEN)).contains("ja.fb@example.com"))
    }

    @After
    fun noAccounts() {
        // Reset so that a preset account does not carry into later tests.
        GoogleSignIn.accountToPick = null
        LoginManager.accountToLogIn = null
    }

    /** The account picker (Google's or Facebook's stand-in) answers the sheet's request as the system would. */
    private fun answerPicker(home: HomeActivity) {
        // The sheet starts the picker for a result; the next plain started intent is also read and
        // discarded, so later nextScreen polling looks past it.
        val request = shadowOf(home).nextStartedActivityForResult
        shadowOf(home).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(request.intent.component!!.className) as Class<Activity>
        val picker = Robolectric.buildActivity(type, request.intent).setup().get()
        // The picker's result code and intent are delivered back to Home against the original
        // request intent.
        shadowOf(home).receiveResult(request.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
    }
}
