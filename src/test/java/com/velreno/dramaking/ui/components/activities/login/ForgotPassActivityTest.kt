/*
 * Exercises the password reset reached from the login screen. Each test registers an account
 * through the OTP and signup endpoints, then opens ForgotPassActivity from the login screen's link
 * and requests a reset code. It then submits the code with a new password and a confirmation.
 * Results are checked through the dialog message and by logging in directly against the backend.
 * The helpers therefore run in order: otpAskedFor, reset, then canLogIn. Each test uses its own
 * email and mobile, so accounts do not collide on the shared server.
 */
package com.velreno.dramaking.ui.components.activities.login

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.velreno.dramaking.R
import com.velreno.dramaking.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ForgotPassActivityTest {

    @Before
    fun setUp() {
        TestBackend.server
    }

    /** Registers [email] with [password], then opens "Forgot password" from the login screen and asks for the OTP. */
    private fun otpAskedFor(email: String, password: String, mobile: String): ForgotPassActivity {
        // The mobile must be verified before signup, and the code is read back from the server's
        // record of the last OTP sent to that mobile.
        TestBackend.call("POST", "verification/otp", "application/json", """{"mobile":"$mobile"}""")
        TestBackend.call("POST", "verification/otp/verify", "application/json", """{"mobile":"$mobile","otp":"${TestBackend.server.lastOtp(mobile)}"}""")
        // The username is the part of the email before '@'.
        TestBackend.call("POST", "auth/signup", "application/json",
            """{"name":"Ja","email":"$email","username":"${email.substringBefore('@')}","about":"hi","mobile":"$mobile","password":"$password"}""")

        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.edtEmail)!!.setText(email)
        login.findViewById<View>(R.id.tvForgotPass)!!.performClick()
        // The forgot screen is built from the intent the login screen queued, so the typed email
        // travels as its extra, which the next line checks.
        val forgot = Robolectric.buildActivity(ForgotPassActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
        assertEquals(email, forgot.binding.edtEmail.text.toString())
        forgot.binding.btnSignIn.performClick()
        // The confirm-password section becomes visible only once the OTP request has gone through,
        // so it serves as the wait condition.
        TestBackend.awaitMain { forgot.binding.relCnfrmPass.visibility == View.VISIBLE }
        return forgot
    }

    private fun reset(forgot: ForgotPassActivity, otp: String, password: String, confirm: String) {
        forgot.binding.edtOtp.setText(otp)
        forgot.binding.edtPassword.setText(password)
        forgot.binding.edtCnfrmPassword.setText(confirm)
        forgot.binding.btnReset.performClick()
    }

    private fun canLogIn(email: String, password: String) =
        TestBackend.call("POST", "auth/login", "application/json", """{"email":"$email","password":"$password"}""").contains("token")

    @Test
    fun userResetsTheForgottenPasswordWithTheMailedOtp() {
        val forgot = otpAskedFor("ja.forgot@example.com", "old-pass", "+918100000021")
        // The reset code is looked up by email, not mobile, because that is the key under which
        // the backend records this OTP.
        reset(forgot, TestBackend.server.lastOtp("ja.forgot@example.com"), "new-pass", "new-pass")

        var message: TextView? = null
        // The dialog appears asynchronously; the also block keeps the message view once it exists,
        // so the poll ends.
        TestBackend.awaitMain { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tvmessage).also { message = it } != null }
        assertEquals("Password changed sccessfully, you can login now", message!!.text.toString())
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvOk)!!.performClick()
        assertTrue(forgot.isFinishing)
        assertTrue(canLogIn("ja.forgot@example.com", "new-pass"))
    }

    @Test
    fun mismatchedConfirmationChangesNothing() {
        val forgot = otpAskedFor("ja.mismatch@example.com", "old-pass", "+918100000022")
        // The confirmation differs by one character. The dialog is read without waiting, so the
        // mismatch is caught on the click itself, and the old password still logs in.
        reset(forgot, TestBackend.server.lastOtp("ja.mismatch@example.com"), "new-pass", "new-pas")

        assertEquals("Password doesn't mach", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvmessage)!!.text.toString())
        assertTrue(canLogIn("ja.mismatch@example.com", "old-pass"))
    }
}
