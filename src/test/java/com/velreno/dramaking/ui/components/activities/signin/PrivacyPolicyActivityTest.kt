/*
 * A guest opens the sign-in sheet from Home's notifications icon and clicks the privacy-policy
 * link inside the sheet's text. The test then checks that the sheet hides and that
 * PrivacyPolicyActivity starts, shows its title and policy text, and finishes on back. The main
 * looper is idled after each click so that posted fragment transactions and dismissals have run
 * before anything is asserted.
 */
package com.velreno.dramaking.ui.components.activities.signin

import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.velreno.dramaking.R
import com.velreno.dramaking.TestBackend
import com.velreno.dramaking.ui.components.activities.home.HomeActivity
import com.velreno.dramaking.ui.components.fragments.signinn.SigninFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PrivacyPolicyActivityTest {

    @Test
    fun guestReadsThePrivacyPolicyFromTheSignInSheet() {
        // The value is evaluated and discarded, so this line runs only for whatever set-up reading
        // TestBackend.server performs, before any screen is built.
        TestBackend.server
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.findViewById<View>(R.id.iv_notifications)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = home.supportFragmentManager.findFragmentByTag("signin") as SigninFragment
        val link = sheet.binding.tvPrivacyPolicy
        val text = link.text as Spanned
        // The link text can hold several ClickableSpans. The one clicked is the span whose covered
        // characters equal the privacy_policy string, so other links in the same text are never
        // chosen. If no span matches, first throws NoSuchElementException.
        text.getSpans(0, text.length, ClickableSpan::class.java)
            .first { text.substring(text.getSpanStart(it), text.getSpanEnd(it)) == home.getString(R.string.privacy_policy) }.onClick(link)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(sheet.isVisible)

        // nextStartedActivity removes the intent Home recorded from the queue. That same intent is
        // passed to buildActivity, so the policy screen is created with whatever extras Home put
        // in it.
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(PrivacyPolicyActivity::class.java.name, intent.component!!.className)
        val policy = Robolectric.buildActivity(PrivacyPolicyActivity::class.java, intent).setup().get()
        assertEquals(home.getString(R.string.privacy_policy2), policy.findViewById<TextView>(R.id.tvTitle)!!.text.toString())
        assertTrue(policy.findViewById<TextView>(R.id.tvText)!!.text.startsWith("Drama King: Privacy Policy"))
        policy.findViewById<View>(R.id.imgBack)!!.performClick()
        assertTrue(policy.isFinishing)
    }
}
