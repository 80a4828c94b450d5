/*
 * Tests the following and followers lists against the shared backend. Follows are created directly
 * on the server before the screen opens, so the list's first load already contains them. One test
 * opens the signed-in user's own following list and unfollows a row, checking both the activity's
 * dataList and the server. The other reaches another user's followers through their profile screen
 * and follows one of them back. Rows are read through their data bindings after a short looper
 * idle.
 */
package com.velreno.dramaking.ui.components.activities.following

import android.content.Intent
import com.velreno.dramaking.TestBackend.user
import com.velreno.dramaking.TestBackend.signedInAs
import android.os.Looper
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.velreno.dramaking.TestBackend
import com.velreno.dramaking.databinding.ActivityFollowingBinding
import com.velreno.dramaking.databinding.RowFollowingBinding
import com.velreno.dramaking.ui.components.activities.otherprofile.OtherProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class FollowingActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TestBackend.server
    }

    /**
     * who follows whom: the POST targets whom's id and carries who's token. Each pair holds the
     * token first and the user id second.
     */
    private fun follow(who: Pair<String, String>, whom: Pair<String, String>) =
        TestBackend.call("POST", "user/${whom.second}", "application/x-www-form-urlencoded", "action=follow", who.first)

    private fun rows(activity: FollowingActivity): List<RowFollowingBinding> {
        val list = DataBindingUtil.findBinding<ActivityFollowingBinding>(activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!.rvFollowing
        // Idling 50 ms of main-looper time lets the loaded rows attach, so childCount covers them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        // Only rows attached as children are returned, which is enough for these short lists.
        return (0 until list.childCount).map { DataBindingUtil.getBinding<RowFollowingBinding>(list.getChildAt(it))!! }
    }

    private fun open(intent: Intent): FollowingActivity {
        val activity = Robolectric.buildActivity(FollowingActivity::class.java, intent).setup().get()
        // Returns only once the first page of people has arrived.
        TestBackend.awaitMain { activity.dataList!!.isNotEmpty() }
        return activity
    }

    @Test
    fun myFollowingListUnfollowRemovesTheRow() {
        val me = user("+918300000001"); val b = user("+918300000002"); val c = user("+918300000003")
        follow(me, b); follow(me, c)
        signedInAs(me)

        // The query and user extras select the signed-in user's own following list.
        val activity = open(Intent(app, FollowingActivity::class.java).putExtra("query", "following").putExtra("user", "me")) // as the profile's count opens it
        val rows = rows(activity)
        // The order is not tested, so both id lists are sorted before they are compared.
        assertEquals(listOf(c.second, b.second).sorted(), rows.map { it.model!!.id!! }.sorted())
        rows.first { it.model!!.id == b.second }.btnFollow.performClick()

        TestBackend.awaitMain { activity.dataList!!.size == 1 }
        assertEquals(c.second, activity.dataList!!.single().id)
        // The server's following list for me no longer contains b.
        assertFalse(TestBackend.call("GET", "user/me?q=following&page=1&limit=20", token = me.first).contains(b.second))
    }

    @Test
    fun anotherUsersFollowersListFollowsBack() {
        val me = user("+918300000011"); val b = user("+918300000012"); val d = user("+918300000013")
        follow(d, b)
        signedInAs(me)

        val profile = Robolectric.buildActivity(OtherProfileActivity::class.java, Intent(app, OtherProfileActivity::class.java).putExtra("id", b.second)).setup().get()
        TestBackend.awaitMain { profile.viewModel!!.userData.value != null }
        profile.binding.linearFollwers.performClick()
        // Tapping the followers count started FollowingActivity, and that intent is replayed here
        // to build it.
        val activity = open(shadowOf(profile).nextStartedActivity)
        val row = rows(activity).single()
        assertEquals(d.second, row.model!!.id)
        // me has never followed d, so the row starts as not followed.
        assertEquals(false, row.model!!.isFollow)
        row.btnFollow.performClick()

        // The row's model changes to followed once the server has taken the request.
        TestBackend.awaitMain { activity.dataList!!.single().isFollow == true }
        assertTrue(TestBackend.call("GET", "user/me?q=following&page=1&limit=20", token = me.first).contains(d.second))
    }
}
