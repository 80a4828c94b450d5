/*
 * Checks logout from the Profile overflow menu end to end. A member is signed in on the backend
 * and the session is written into AppPreferences before Home is built. The test then navigates to
 * Profile and goes through the menu's logout item and its confirmation. Finally it waits for
 * GetStartActivity to be started on a cleared task, and checks that local prefs are reset and that
 * the server rejects the old token.
 */
package com.velreno.dramaking.ui.components.fragments.profile

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.navigation.Navigation
import com.velreno.dramaking.R
import com.velreno.dramaking.TestBackend
import com.velreno.dramaking.ui.components.activities.home.HomeActivity
import com.velreno.dramaking.ui.components.activities.splash.GetStartActivity
import com.velreno.dramaking.utils.AppPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ProfileLogoutTest {

    @Test
    fun memberLogsOutFromTheProfileMenu() {
        val app = RuntimeEnvironment.getApplication()
        val prefs = AppPreferences.getPrefs(app)
        val token = TestBackend.signInByMobile("+918100000051")
        // These three values make up the session Home reads when it is created, so they are
        // written before buildActivity.
        prefs.setBooleanValue(AppPreferences.IS_LOGIN, true)
        prefs.setStringValue(AppPreferences.AUTH_TOKEN, token)
        prefs.setStringValue(AppPreferences.USER_ID, "u")

        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.findViewById<View>(R.id.navigation_profile)!!.performClick()
        // Runs the pending navigation so that currentDestination is Profile before the menu is
        // used.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.navigation_profile, Navigation.findNavController(home, R.id.nav_host_fragment).currentDestination!!.id)
        shadowOf(home).clickMenuItem(R.id.menu_more)
        // The first dialog is the menu sheet; after logout is tapped, the latest dialog is the
        // confirmation with tvYes.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_logout)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvYes)!!.performClick()

        var restart: Intent? = null
        TestBackend.awaitMain {
            // Drains the application's started intents one at a time (each call removes one) until
            // one targets GetStartActivity; generateSequence stops at null, and other intents are
            // skipped.
            generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == GetStartActivity::class.java.name }
                .also { restart = it } != null
        }
        // The flags must be exactly these two and no others.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, restart!!.flags)
        assertFalse(prefs.getBooleanValue(AppPreferences.IS_LOGIN))
        assertEquals("", prefs.getStringValue(AppPreferences.AUTH_TOKEN))
        // The old token no longer works on the server: user/me answers "Session expired".
        assertTrue(TestBackend.call("GET", "user/me", token = token).contains("Session expired"))
    }
}
