/*
 * Drives the other-user profile screen against the shared test backend. Each test creates accounts
 * through TestBackend, may sign one in on the device, opens the profile for the other account's
 * id, then checks both what the screen shows and what the server recorded after taps. The open
 * helper builds, recreates and waits until the view model holds user data, so every test starts
 * from a rebuilt screen that is already loaded. Videos uploaded through the upload helper are
 * remembered and deleted after each test.
 */
package com.velreno.dramaking.ui.components.activities.otherprofile

import android.content.Intent
import com.velreno.dramaking.TestBackend.user
import com.velreno.dramaking.TestBackend.signedInAs
import android.os.Looper
import android.view.Menu
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.velreno.dramaking.databinding.FragmentOtherAllVideoBinding
import com.velreno.dramaking.App
import com.velreno.dramaking.TestBackend
import com.velreno.dramaking.ui.components.activities.Personalchat.PersonalChatActivity
import com.velreno.dramaking.ui.components.activities.home.HomeActivity
import com.velreno.dramaking.ui.components.fragments.allvideo.OtherAllVideoFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OtherProfileActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Each entry pairs the owner's token with an uploaded video id; upload appends to it and
     * removeVideos deletes each entry using that owner's token.
     */
    private val uploaded = mutableListOf<Pair<String, String>>()

    @After
    fun removeVideos() = uploaded.forEach { (token, id) -> TestBackend.call("DELETE", "video/$id", token = token) } // other tests' feeds share the server

    @Before
    fun setUp() {
        // Reads the server property before each test so any setup done on first access happens
        // before activities are built; the value is discarded.
        TestBackend.server
    }

    /**
     * The owner pair is (token, user id). The tag, prefixed with #, is passed as the second
     * argument and as the tags field, and the returned video id is recorded for deletion.
     */
    private fun upload(owner: Pair<String, String>, tag: String) =
        TestBackend.upload(owner.first, "#$tag", "tags" to "#$tag").also { uploaded += owner.first to it }

    private fun open(user: Pair<String, String>): OtherProfileActivity {
        // The profile to show is chosen by the "id" extra, which carries the user id from the
        // pair's second half.
        val activity = Robolectric.buildActivity(OtherProfileActivity::class.java,
            Intent(app, OtherProfileActivity::class.java).putExtra("id", user.second)).setup().recreate().get() // the screen is turned once: the system builds it again
        // The profile loads asynchronously, so the test waits for userData before any assertion
        // reads the binding.
        TestBackend.awaitMain { activity.viewModel!!.userData.value != null }
        return activity
    }

    /**
     * Returns the raw text of the first page, up to 20 entries, of the accounts me follows;
     * callers only check whether b's id appears in it.
     */
    private fun following(me: Pair<String, String>) = TestBackend.call("GET", "user/me?q=following&page=1&limit=20", token = me.first)

    @Test
    fun showsTheUserAndTheirVideos() {
        val me = user("+918300000101"); val b = user("+918300000102")
        val beach = upload(b, "beach"); upload(b, "city")
        // The beach video gets three views from me through the view+ action and the city video
        // gets none, so the two tiles should read 3 and 0.
        repeat(3) { TestBackend.call("POST", "video/$beach", "application/x-www-form-urlencoded", "action=view%2B", me.first) }
        signedInAs(me)

        val activity = open(b)
        // Takes the first "username" value from b's own user/me JSON, so the test does not depend
        // on how the backend derives it.
        val username = Regex("\"username\":\"([^\"]+)\"").find(TestBackend.call("GET", "user/me", token = b.first))!!.groupValues[1]
        assertEquals(username, activity.binding.tvUserName.text.toString())
        // single() also asserts that the profile hosts exactly one video-list fragment.
        val videos = activity.supportFragmentManager.fragments.filterIsInstance<OtherAllVideoFragment>().single()
        TestBackend.awaitMain { videos.dataList?.size == 2 }
        // each tile shows its views beside the play icon, though nobody liked them
        shadowOf(Looper.getMainLooper()).idle()
        // After idling, the RecyclerView has laid out its rows, and each row must hold exactly one
        // TextView child: its view count.
        val tiles = DataBindingUtil.getBinding<FragmentOtherAllVideoBinding>(videos.requireView())!!.rvAllVideo
        val counts = (0 until tiles.childCount).map { tiles.getChildAt(it) as ViewGroup }.map { tile ->
            (0 until tile.childCount).map { tile.getChildAt(it) }.filterIsInstance<TextView>().single().text.toString() }
        // Compared as a set because the order of the two tiles is not asserted.
        assertEquals(setOf("3", "0"), counts.toSet())
    }

    @Test
    fun menuBlocksTheUserAndStartsAConversation() {
        val me = user("+918300000111"); val b = user("+918300000112")
        signedInAs(me)
        val activity = open(b)

        // Menu.FIRST + 1 is the blocking item: the test waits for isBlocked, then finds b's id in
        // me's blocked list on the server.
        shadowOf(activity).clickMenuItem(Menu.FIRST + 1)
        TestBackend.awaitMain { activity.viewModel!!.userData.value!!.isBlocked == true }
        assertTrue(TestBackend.call("GET", "user/me?q=blocked&page=1&limit=20", token = me.first).contains(b.second))

        shadowOf(activity).clickMenuItem(Menu.FIRST)
        var chat: Intent? = null
        // The chat screen is started asynchronously, so the started intent is polled and kept as
        // soon as it appears.
        TestBackend.awaitMain { shadowOf(activity).nextStartedActivity?.also { chat = it } != null }
        assertEquals(PersonalChatActivity::class.java.name, chat!!.component!!.className)
        // The chat screen gets its arguments in a "bundle" extra, with conversationId and uId; uId
        // must be b's id.
        val conversation = chat!!.getBundleExtra("bundle")!!.getString("conversationId")!!
        assertEquals(b.second, chat!!.getBundleExtra("bundle")!!.getString("uId"))
        // Reading the conversation as me and getting status 200 shows that it exists on the server
        // and that me can open it.
        assertTrue(TestBackend.call("GET", "chat/$conversation?limit=30&page=1", token = me.first).contains("\"status\":200"))
    }

    @Test
    fun followButtonFollowsThenUnfollows() {
        val me = user("+918300000121"); val b = user("+918300000122")
        signedInAs(me)
        val activity = open(b)
        assertEquals("Follow", activity.binding.btnfollowUnfollow.text.toString())

        activity.binding.btnfollowUnfollow.performClick()
        TestBackend.awaitMain { activity.binding.btnfollowUnfollow.text.toString() == "Unfollow" }
        assertTrue(following(me).contains(b.second))
        // b is a fresh account, so one follow makes the follower label read "1".
        assertEquals("1", activity.binding.tvfollowers.text.toString())

        activity.binding.btnfollowUnfollow.performClick()
        TestBackend.awaitMain { activity.binding.btnfollowUnfollow.text.toString() == "Follow" }
        assertFalse(following(me).contains(b.second))
    }

    @Test
    fun guestSeesTheProfileButMustSignInToFollow() {
        // No signedInAs call, so the device has no session and the visitor is a guest.
        val b = user("+918300000132")
        upload(b, "guest")
        Robolectric.buildActivity(HomeActivity::class.java).create() // the app's root, behind this screen; the sign-in sheet uses it
        val activity = open(b)
        val videos = activity.supportFragmentManager.fragments.filterIsInstance<OtherAllVideoFragment>().single()
        TestBackend.awaitMain { videos.dataList?.size == 1 }

        activity.binding.btnfollowUnfollow.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // For a guest, Follow adds the sign-in sheet held by App instead of following: no activity
        // starts and the follower count stays at "0".
        assertTrue(App.signinFragment.isAdded)
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals("0", activity.binding.tvfollowers.text.toString())
    }
}
