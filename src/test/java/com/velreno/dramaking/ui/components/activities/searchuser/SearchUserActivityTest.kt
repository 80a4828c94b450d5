/*
 * Checks user search. Three accounts get display names through a multipart profile update, and the
 * first is signed in as the viewer. Typing a lowercase query lists matching users. The viewer's
 * name matches the query too, yet only the other matching account is expected. A click on that row
 * opens its profile with the id extra.
 */
package com.velreno.dramaking.ui.components.activities.searchuser

import android.os.Looper
import com.velreno.dramaking.TestBackend.signedInAs
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.velreno.dramaking.TestBackend
import com.velreno.dramaking.databinding.ActivitySearchUserBinding
import com.velreno.dramaking.databinding.LayoutSearchResultRowBinding
import com.velreno.dramaking.ui.components.activities.otherprofile.OtherProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SearchUserActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TestBackend.server
    }

    /** A user of the stand-in with a display name: (token, id). */
    private fun user(mobile: String, name: String): Pair<String, String> {
        val token = TestBackend.signInByMobile(mobile)
        // A multipart body with boundary "b" carrying a single name field, which sets the display
        // name that search matches.
        TestBackend.call("PUT", "user", "multipart/form-data; boundary=b",
            "--b\r\nContent-Disposition: form-data; name=\"name\"\r\n\r\n$name\r\n--b--\r\n", token)
        // Returns (token, id), the id taken from the first "id" in the user/me reply.
        return token to Regex("\"id\":\"([^\"]+)\"").find(TestBackend.call("GET", "user/me", token = token))!!.groupValues[1]
    }

    @Test
    fun typingFindsUsersWhoseRowsOpenTheirProfiles() {
        val me = user("+918300000701", "Jcsearch Me"); val b = user("+918300000702", "Jcsearch Bela"); user("+918300000703", "Other Person")
        signedInAs(me)
        val activity = Robolectric.buildActivity(SearchUserActivity::class.java).setup().get()
        // The binding is recovered from the first child of the content frame, since the activity
        // is not asked for it directly.
        val binding = DataBindingUtil.findBinding<ActivitySearchUserBinding>(activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!

        binding.edtSearch.setText("jcsearch")
        // Results arrive after a server reply, so poll for a non-empty adapter.
        TestBackend.awaitMain { (binding.rvSearch.adapter?.itemCount ?: 0) > 0 }
        // Advances the main looper clock by 100 ms, so delayed work posted after the first results
        // runs before the rows are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val row = DataBindingUtil.getBinding<LayoutSearchResultRowBinding>(binding.rvSearch.getChildAt(0))!!
        // Exactly one result, although the viewer's own name also matches, so the viewer is left
        // out of the list.
        assertEquals(1, binding.rvSearch.adapter!!.itemCount)
        assertEquals("Jcsearch Bela", row.tvUname.text.toString())
        // tvName shows the username, while tvUname holds the display name checked above.
        assertEquals(row.model!!.username, row.tvName.text.toString())

        row.rlMain.performClick()
        val profile = shadowOf(activity).nextStartedActivity
        assertEquals(OtherProfileActivity::class.java.name, profile.component!!.className)
        // The profile is opened for the matched user's id, not the viewer's.
        assertEquals(b.second, profile.getStringExtra("id"))
    }
}
