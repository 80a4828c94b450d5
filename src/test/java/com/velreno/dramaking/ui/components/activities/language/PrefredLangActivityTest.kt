/*
 * Checks the language picker as a newly signed-in user reaches it, with only the login flag and
 * token stored. The screen loads languages from the test backend, and a click on one row's radio
 * button marks that entry selected. The save button then starts Home and finishes the screen. The
 * choice on the server is polled through the language list afterwards, because it lands only after
 * the navigation has been asserted.
 */
package com.velreno.dramaking.ui.components.activities.language

import android.content.Intent
import android.os.Looper
import androidx.databinding.DataBindingUtil
import com.velreno.dramaking.TestBackend
import com.velreno.dramaking.databinding.RowPrefredLanguageBinding
import com.velreno.dramaking.ui.components.activities.home.HomeActivity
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
class PrefredLangActivityTest {

    @Test
    fun newUserPicksALanguageAndGoesHome() {
        val app = RuntimeEnvironment.getApplication()
        val token = TestBackend.signInByMobile("+918100000041")
        AppPreferences.getPrefs(app).setBooleanValue(AppPreferences.IS_LOGIN, true)
        AppPreferences.getPrefs(app).setStringValue(AppPreferences.AUTH_TOKEN, token)

        // as the sign-in screens open it for a user without languages: no bundle, a new task
        val intent = Intent(app, PrefredLangActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        val screen = Robolectric.buildActivity(PrefredLangActivity::class.java, intent).setup().get()
        // Waits for at least one bound row; the test then uses the row at index 1 and the matching
        // dataList entry.
        TestBackend.awaitMain { screen.binding.rvLanguage.childCount > 0 }
        val row = DataBindingUtil.getBinding<RowPrefredLanguageBinding>(screen.binding.rvLanguage.getChildAt(1))!!
        row.radioPublic.performClick()
        // Idling the main looper runs the work the click posted before the selected flag is read.
        shadowOf(Looper.getMainLooper()).idle()
        val chosen = screen.dataList!![1]
        assertTrue(chosen.selected!!)

        screen.binding.header.tvSave.performClick()
        assertEquals(HomeActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        assertTrue(screen.isFinishing)
        TestBackend.awaitMain {
            // [^}]* cannot cross a closing brace, so the match needs "selected":true inside the
            // same JSON object as the chosen id.
            Regex("\"id\":\"${chosen.id}\"[^}]*\"selected\":true").containsMatchIn(TestBackend.call("GET", "language?page=1&limit=50", token = token))
        }
    }
}
