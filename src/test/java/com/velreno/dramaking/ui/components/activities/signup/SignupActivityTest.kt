/*
 * Covers new-user registration. From the login screen, the sign-up link opens the sign-up form.
 * Submitting the form opens the verify screen for the +91 number. Entering the OTP that the
 * backend recorded signs the user in and opens the language picker. Afterwards both preferences
 * and the backend's user/me response must reflect what was typed into the form.
 */
package com.velreno.dramaking.ui.components.activities.signup

import android.app.Activity
import android.content.Intent
import android.view.View
import com.velreno.dramaking.R
import com.velreno.dramaking.TestBackend
import com.velreno.dramaking.ui.components.activities.language.PrefredLangActivity
import com.velreno.dramaking.ui.components.activities.login.LoginActivity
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

@RunWith(RobolectricTestRunner::class)
class SignupActivityTest {
    /**
     * A getter, so each access fetches preferences for the current test's application.
     */
    private val prefs get() = AppPreferences.getPrefs(RuntimeEnvironment.getApplication())

    @Before
    fun setUp() {
        TestBackend.server
    }

    private fun nextScreen(activity: Activity): Intent? {
        var next: Intent? = null
        // The started intent is taken off the shadow's queue when read, so it is kept in next;
        // awaitMain returns only once next is non-null.
        TestBackend.awaitMain { shadowOf(activity).nextStartedActivity.also { next = it } != null }
        return next
    }

    @Test
    fun newUserRegistersVerifiesTheMobileAndIsSignedIn() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<View>(R.id.tvSignup)!!.performClick()
        // The sign-up screen is built from the intent that the login screen started, so any extras
        // it carries reach the form.
        val signup = Robolectric.buildActivity(SignupActivity::class.java, nextScreen(login)).setup().get()
        with(signup.binding) {
            edtName.setText("Ja Register")
            ccp.setCountryForPhoneCode(91)
            edtMobile.setText("8100000031")
            edtEmail.setText("ja.register@example.com")
            edtUsername.setText("ja_register")
            edtBio.setText("about me")
            edtPassword.setText("secret1")
            btnSignUp.performClick()
        }
        val toVerify = nextScreen(signup)!!
        assertEquals(UserVerifyActivity::class.java.name, toVerify.component!!.className)
        // The verify screen receives the number with its country code as the "mobile" extra.
        assertEquals("+918100000031", toVerify.getStringExtra("mobile"))

        val verify = Robolectric.buildActivity(UserVerifyActivity::class.java, toVerify).setup().recreate().get() // the screen is turned once: the system builds it again
        verify.binding.edtOtp.setText(TestBackend.server.lastOtp("+918100000031"))
        // On this screen btnReset submits the OTP.
        verify.binding.btnReset.performClick()
        assertEquals(PrefredLangActivity::class.java.name, nextScreen(verify)!!.component!!.className)
        assertTrue(prefs.getBooleanValue(AppPreferences.IS_LOGIN))
        assertEquals("ja_register", prefs.getStringValue(AppPreferences.USERNAME))
        val me = TestBackend.call("GET", "user/me", token = prefs.getStringValue(AppPreferences.AUTH_TOKEN))
        // The email, number and bio from the form must all appear in the server's user/me JSON.
        assertTrue(me.contains("ja.register@example.com") && me.contains("+918100000031") && me.contains("about me"))
    }
}
