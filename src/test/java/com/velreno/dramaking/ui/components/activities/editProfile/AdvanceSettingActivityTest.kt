/*
 * Drives the advanced settings screen against the shared test backend. A fresh signed-in user
 * first sees a public profile with push and chat notifications on. The user then switches to
 * private, turns silent notification on, turns push off and saves. The test checks the
 * confirmation dialog, the local silent-notification preference and the server's privacy record,
 * and then that the blocked-users row opens BlockedUserActivity. The steps must stay in this order
 * because each assertion reads the state the earlier clicks left behind.
 */
package com.velreno.dramaking.ui.components.activities.editProfile

import android.view.ViewGroup
import com.velreno.dramaking.TestBackend.user
import com.velreno.dramaking.TestBackend.signedInAs
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.velreno.dramaking.R
import com.velreno.dramaking.TestBackend
import com.velreno.dramaking.databinding.ActivityAdvanceSettingBinding
import com.velreno.dramaking.ui.components.activities.blocked_user.BlockedUserActivity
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

@RunWith(RobolectricTestRunner::class)
class AdvanceSettingActivityTest {
    /**
     * Application context, used after saving to read AppPreferences.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Reading TestBackend.server makes sure the backend exists before the activity calls it;
        // the value itself is not used.
        TestBackend.server
    }

    @Test
    fun savesPrivacyChoicesAndLinksToBlockedUsers() {
        val me = user("+918300000301")
        signedInAs(me)
        val activity = Robolectric.buildActivity(AdvanceSettingActivity::class.java).setup().get()
        // The layout is data-bound, so its binding is found from the first child of the content
        // frame.
        val binding = DataBindingUtil.findBinding<ActivityAdvanceSettingBinding>(activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!
        // The settings arrive from the server asynchronously. Until pushNotification has a value,
        // the switches show only their layout state, so the default checks would prove nothing.
        TestBackend.awaitMain { binding.viewModel!!.pushNotification.value != null }
        assertTrue(binding.radioPublic.isChecked)
        assertTrue(binding.togglePushNotification.isChecked && binding.toggleChatNotification.isChecked)

        binding.radioPrivate.performClick()
        binding.toggleNotificationSilently.performClick()
        binding.togglePushNotification.performClick() // push off takes chat notifications with it
        binding.tvSave.performClick()

        TestBackend.awaitMain { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(activity.getString(R.string.Setting_updated_successfully),
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvmessage)!!.text.toString())
        assertTrue(AppPreferences.getPrefs(app).getBooleanValue(AppPreferences.SLIENT_NOTIFICATION))
        // The reply is raw JSON, so each field is matched as text. postIsPublic stays true because
        // only profile privacy changed, and chatNotification reads false because switching push
        // off cleared it.
        val privacy = TestBackend.call("GET", "privacy", token = me.first)
        for (expected in listOf("\"isProfilePrivate\":true", "\"postIsPublic\":true", "\"pushNotification\":false",
                "\"silentNotification\":true", "\"chatNotification\":false")) assertTrue(privacy, privacy.contains(expected))

        binding.tvBlockedUsers.performClick()
        // Only the start intent is checked; BlockedUserActivity itself is never built.
        assertEquals(BlockedUserActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
