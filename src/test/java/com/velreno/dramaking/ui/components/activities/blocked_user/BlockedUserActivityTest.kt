/*
 * Tests unblocking from the blocked-users list. Users are pairs of token (first) and id (second)
 * from TestBackend.user. block and blocked go straight to the backend's user endpoints, to seed
 * blocks and to read back the blocked list. rows lets the main looper run briefly, then recovers
 * each visible row's data binding so the test can reach its model and its button. The first test
 * opens the list through the advanced settings entry and unblocks until the screen closes. The
 * second unblocks the first and last of three rows and checks the middle one survives.
 */
package com.velreno.dramaking.ui.components.activities.blocked_user

import android.content.Intent
import com.velreno.dramaking.TestBackend.user
import com.velreno.dramaking.TestBackend.signedInAs
import android.os.Looper
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.velreno.dramaking.TestBackend
import com.velreno.dramaking.databinding.ActivityBlockedUserBinding
import com.velreno.dramaking.databinding.RowBlockedUserBinding
import com.velreno.dramaking.ui.components.activities.editProfile.AdvanceSettingActivity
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
class BlockedUserActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TestBackend.server
    }

    /**
     * The token of who makes the call, and the id of whom is put in the path.
     */
    private fun block(who: Pair<String, String>, whom: Pair<String, String>) =
        TestBackend.call("POST", "user/${whom.second}", "application/x-www-form-urlencoded", "action=block", who.first)

    /**
     * Returns the raw JSON. Callers only test whether it contains a given id.
     */
    private fun blocked(me: Pair<String, String>) = TestBackend.call("GET", "user/me?q=blocked&page=1&limit=20", token = me.first)

    private fun rows(activity: BlockedUserActivity): List<RowBlockedUserBinding> {
        // Advances the main looper by 100 ms so pending layout and binding work runs before the
        // children are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // The first child of the content view is the root of the activity's data-binding layout.
        // findBinding recovers it to reach rvBlocked.
        val list = DataBindingUtil.findBinding<ActivityBlockedUserBinding>(activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!.rvBlocked
        // Only attached children are returned. The lists here hold at most three rows.
        return (0 until list.childCount).map { DataBindingUtil.getBinding<RowBlockedUserBinding>(list.getChildAt(it))!! }
    }

    @Test
    fun unblockingRemovesRowsAndClosesWhenNoneLeft() {
        val me = user("+918300000401"); val b = user("+918300000402"); val c = user("+918300000403")
        block(me, b); block(me, c)
        signedInAs(me)
        val settings = Robolectric.buildActivity(AdvanceSettingActivity::class.java).setup().get()
        settings.findViewById<android.view.View>(com.velreno.dramaking.R.id.tv_blocked_users)!!.performClick()
        // Taking the intent from the settings screen also checks that tv_blocked_users opens this
        // screen, with whatever extras it sets.
        val intent: Intent = shadowOf(settings).nextStartedActivity

        val activity = Robolectric.buildActivity(BlockedUserActivity::class.java, intent).setup().get()
        TestBackend.awaitMain { activity.dataList!!.size == 2 }
        // The row is chosen by its model id, not by its position.
        rows(activity).first { it.model!!.id == b.second }.btnBlock.performClick()
        TestBackend.awaitMain { activity.dataList!!.size == 1 }
        assertFalse(blocked(me).contains(b.second))
        assertTrue(blocked(me).contains(c.second))

        assertEquals(c.second, rows(activity).single().model!!.id)
        rows(activity).single().btnBlock.performClick()
        // Once the last row is unblocked, the activity finishes itself.
        TestBackend.awaitMain { activity.isFinishing }
        assertFalse(blocked(me).contains(c.second))
    }

    @Test
    fun unblockingTheFirstRowThenTheLast() {
        val me = user("+918300000411"); val others = listOf(user("+918300000412"), user("+918300000413"), user("+918300000414"))
        others.forEach { block(me, it) }
        signedInAs(me)
        val activity = Robolectric.buildActivity(BlockedUserActivity::class.java).setup().get()
        TestBackend.awaitMain { activity.dataList!!.size == 3 }
        // Destructuring needs at least three rows. The bindings are captured before any click, so
        // last still refers to the third row after the first one is removed.
        val (first, middle, last) = rows(activity)
        first.btnBlock.performClick()
        TestBackend.awaitMain { activity.dataList!!.size == 2 }
        last.btnBlock.performClick()
        TestBackend.awaitMain { activity.dataList!!.size == 1 }
        assertEquals(middle.model!!.id, activity.dataList!!.single().id)
        // Of the three users, only the middle one may still be blocked on the backend.
        assertEquals(listOf(middle.model!!.id), others.map { it.second }.filter { blocked(me).contains(it) })
    }
}
