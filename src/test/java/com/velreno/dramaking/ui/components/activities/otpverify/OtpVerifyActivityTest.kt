/*
 * Walks a mobile sign-in from the sign-up-by-mobile screen through OTP entry to the language
 * picker, using the OTP that the test backend holds for the number. It then checks that
 * preferences hold the login flag and the full phone number, and that the stored token
 * authenticates a user/me call that returns that number.
 */
package com.velreno.dramaking.ui.components.activities.otpverify

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import com.hbb20.CountryCodePicker
import com.velreno.dramaking.R
import com.velreno.dramaking.TestBackend
import com.velreno.dramaking.ui.components.activities.language.PrefredLangActivity
import com.velreno.dramaking.ui.components.activities.signupmobile.SignUpMobileActivity
import com.velreno.dramaking.utils.AppPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OtpVerifyActivityTest {

    private fun nextScreen(activity: Activity): Intent {
        var next: Intent? = null
        // nextStartedActivity removes the intent from the shadow's queue, so it is captured in
        // next the moment it is non-null.
        TestBackend.awaitMain { shadowOf(activity).nextStartedActivity.also { next = it } != null }
        return next!!
    }

    @Test
    fun userSignsInByMobileOnTheSignUpScreenAndTheOtpScreen() {
        TestBackend.server
        val prefs = AppPreferences.getPrefs(RuntimeEnvironment.getApplication())
        val signUp = Robolectric.buildActivity(SignUpMobileActivity::class.java).setup().get()
        // Country code 91 plus the ten digits give the +91 form that the backend lookup and the
        // PHONE preference both use.
        signUp.findViewById<CountryCodePicker>(R.id.ccp)!!.setCountryForPhoneCode(91)
        signUp.findViewById<EditText>(R.id.edtMobile)!!.setText("8100000061")
        signUp.findViewById<View>(R.id.imgNext)!!.performClick()
        val toOtp = nextScreen(signUp)
        assertEquals(OtpVerifyActivity::class.java.name, toOtp.component!!.className)

        val otp = Robolectric.buildActivity(OtpVerifyActivity::class.java, toOtp).setup().recreate().get() // the screen is turned once: the system builds it again
        // The OTP is looked up under the full +91 number, so the screen must have requested it
        // with exactly that number.
        otp.findViewById<EditText>(R.id.edtOtp)!!.setText(TestBackend.server.lastOtp("+918100000061"))
        otp.findViewById<View>(R.id.imgNext)!!.performClick()
        assertEquals(PrefredLangActivity::class.java.name, nextScreen(otp).component!!.className)
        assertTrue(prefs.getBooleanValue(AppPreferences.IS_LOGIN))
        assertEquals("+918100000061", prefs.getStringValue(AppPreferences.PHONE))
        assertTrue(TestBackend.call("GET", "user/me", token = prefs.getStringValue(AppPreferences.AUTH_TOKEN)).contains("+918100000061"))
    }
}
