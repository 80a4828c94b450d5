/*
 * Puts the test server into maintenance mode before a signed-in start of GetStartActivity. The
 * test expects two dialogs: one holding btnok, and an error dialog holding tvOk with the message
 * "Server under maintenance". After both are dismissed, the stored auth token must be unchanged.
 * The @After step turns maintenance off again so that later tests using the same server start with
 * it running.
 */
package com.velreno.dramaking.ui.components.activities.splash

import android.view.View
import android.widget.TextView
import com.velreno.dramaking.R
import com.velreno.dramaking.TestBackend
import com.velreno.dramaking.utils.AppPreferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MaintenanceTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs get() = AppPreferences.getPrefs(app)

    @Before
    fun setUp() {
        TestBackend.server
        TestBackend.grantPermissions()
    }

    @After
    fun serviceBack() {
        TestBackend.server.maintenance = false
    }

    @Test
    fun serverDownShowsTheMaintenanceDialogAndKeepsTheSession() {
        val token = TestBackend.signInByMobile("+918500000081")
        prefs.setBooleanValue(AppPreferences.IS_LOGIN, true)
        prefs.setStringValue(AppPreferences.AUTH_TOKEN, token)
        prefs.setStringValue(AppPreferences.USER_ID, "u81")
        TestBackend.server.maintenance = true

        Robolectric.buildActivity(GetStartActivity::class.java).setup()
        // Waits until a showing dialog with a btnok view exists. The two dialogs are then told
        // apart by which button id their layout contains, not by the order in which they were
        // shown.
        TestBackend.awaitMain { ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<View>(R.id.btnok) != null } }
        val down = ShadowDialog.getShownDialogs().first { it.findViewById<View>(R.id.btnok) != null }
        val error = ShadowDialog.getShownDialogs().first { it.isShowing && it.findViewById<View>(R.id.tvOk) != null }
        assertEquals("Server under maintenance", error.findViewById<TextView>(R.id.tvmessage)!!.text.toString())

        down.findViewById<View>(R.id.btnok)!!.performClick()
        error.findViewById<View>(R.id.tvOk)!!.performClick()
        assertFalse(down.isShowing)
        // The token must still be stored after both dismissals, so a maintenance reply does not
        // log the user out.
        assertEquals(token, prefs.getStringValue(AppPreferences.AUTH_TOKEN))
    }
}
