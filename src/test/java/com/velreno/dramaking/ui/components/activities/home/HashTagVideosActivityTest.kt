/*
 * Checks the hashtag page and the player it opens, against a backend every test shares. Each test
 * uploads videos tagged with names only it uses and records every upload, so removeVideos can
 * delete them afterwards. open starts HashTagVideosActivity with the tag as its key extra, waits
 * for data and then idles 100 ms. The tests cover the count and grid, opening the player at a
 * position, joining the challenge, refreshing in the player, a guest being sent to sign-in, and a
 * #tag link in a video description. Where the player is used, a HomeActivity is created first.
 */
package com.velreno.dramaking.ui.components.activities.home

import com.velreno.dramaking.TestBackend.user
import com.velreno.dramaking.TestBackend.signedInAs
import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.velreno.dramaking.App
import com.velreno.dramaking.TestBackend
import com.velreno.dramaking.databinding.ActivityHashTagVideosBinding
import com.velreno.dramaking.databinding.LayoutPlayHashtagVideoRowBinding
import com.velreno.dramaking.databinding.RowHashtagVideosBinding
import com.velreno.dramaking.ui.components.activities.cmra.tencantcamera.videorecord.TCVideoRecordActivity
import com.velreno.dramaking.ui.components.activities.playuservideo.PlayHashTagVideosActivity
import com.velreno.dramaking.utils.Config
import org.junit.Assert.assertEquals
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
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HashTagVideosActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Token and video id of each upload, kept for cleanup.
     */
    private val uploaded = mutableListOf<Pair<String, String>>()

    @After
    fun removeVideos() = uploaded.forEach { (token, id) -> TestBackend.call("DELETE", "video/$id", token = token) } // other tests' feeds share the server

    @Before
    fun setUp() {
        TestBackend.server
        TestBackend.grantPermissions()
    }

    /** Uploads a video as the app's upload does (POST video/upload, multipart). */
    private fun upload(owner: Pair<String, String>, vararg tags: String) =
        TestBackend.upload(owner.first, tags.joinToString(" ") { "#$it" }, *tags.map { "tags" to "#$it" }.toTypedArray())
            .also { uploaded += owner.first to it }

    /** The page as Discover and the #tag links open it. */
    private fun open(tag: String): Pair<HashTagVideosActivity, ActivityHashTagVideosBinding> {
        // The tests pass the tag both with a leading hash and without one.
        val activity = Robolectric.buildActivity(HashTagVideosActivity::class.java,
            Intent(app, HashTagVideosActivity::class.java).putExtra("key", tag)).setup().get()
        val binding = DataBindingUtil.findBinding<ActivityHashTagVideosBinding>(activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!
        TestBackend.awaitMain { activity.dataList!!.isNotEmpty() }
        // The extra idle lets the grid lay out, so getChildAt returns row views.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        return activity to binding
    }

    @Test
    fun showsTheTagsVideosAndJoinsTheChallenge() {
        val me = user("+918300000801"); val b = user("+918300000802")
        // Two videos carry jcbeach, one from each user; the third carries only jcother and must
        // not be counted.
        upload(b, "jcbeach"); upload(me, "jcbeach"); upload(b, "jcother")
        signedInAs(me)
        val (activity, binding) = open("#jcbeach")
        assertEquals("#jcbeach", binding.tvHashtag.text.toString())
        // The label is the count followed by "Videos", and it keeps that form even for one video.
        assertEquals("2 Videos", binding.tvVideoCount.text.toString())
        assertEquals(2, binding.recyclerVideo.adapter!!.itemCount)

        // The second row is tapped, so the player must start at position 1.
        DataBindingUtil.getBinding<RowHashtagVideosBinding>(binding.recyclerVideo.getChildAt(1))!!.rootItem.performClick()
        val player = shadowOf(activity).nextStartedActivity
        assertEquals(PlayHashTagVideosActivity::class.java.name, player.component!!.className)
        assertEquals(1, player.getIntExtra("position", -1))
        // The page hands its whole list to the player through Config.videoList, not the intent,
        // and keeps the same order.
        assertEquals(activity.dataList!!.map { it.id }, Config.videoList!!.map { it?.id })

        binding.cardJoinNow.performClick()
        val record = shadowOf(activity).nextStartedActivity
        assertEquals(TCVideoRecordActivity::class.java.name, record.component!!.className)
        // Joining opens the recorder with recordtype hashtag and the page's tag.
        assertEquals("hashtag", record.getStringExtra("recordtype"))
        assertEquals("#jcbeach", record.getStringExtra("tag"))
    }

    @Test
    fun thePlayersRefreshReloadsTheOpenedTag() {
        val b = user("+918300000831")
        val first = upload(b, "jcrefresh")
        signedInAs(user("+918300000832"))
        Robolectric.buildActivity(HomeActivity::class.java).create() // the app's root, behind these screens; the player reports to it
        val (page, binding) = open("#jcrefresh")
        DataBindingUtil.getBinding<RowHashtagVideosBinding>(binding.recyclerVideo.getChildAt(0))!!.rootItem.performClick()
        // Built from the page's intent, the player starts with the one video the page had.
        val player = Robolectric.buildActivity(PlayHashTagVideosActivity::class.java, shadowOf(page).nextStartedActivity).setup().get()
        // This upload happens after the player opened, so only a refresh can show it.
        val second = upload(b, "jcrefresh")

        TestBackend.pullToRefresh(player.binding.swipeToRefresh)
        // After the refresh, the newer upload comes first.
        assertEquals(listOf(second, first), player.dataList!!.map { it?.id })
    }

    @Test
    fun guestSeesTheVideosButMustSignInToJoin() {
        upload(user("+918300000812"), "jcguesttag")
        Robolectric.buildActivity(HomeActivity::class.java).create() // the app's root, behind this screen; the sign-in sheet uses it
        // Opened as a guest, with no signedInAs, and with the tag passed without a hash.
        val (activity, binding) = open("jcguesttag")
        assertEquals("1 Videos", binding.tvVideoCount.text.toString())

        binding.cardJoinNow.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // A guest gets the shared sign-in fragment in place of the recorder, and no activity is
        // started.
        assertTrue(App.signinFragment.isAdded)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun aTagInThePlayersDescriptionOpensThatTagsPage() {
        val me = user("+918300000821")
        upload(user("+918300000822"), "jcriver", "jcwaves")
        signedInAs(me)
        Robolectric.buildActivity(HomeActivity::class.java).create() // the app's root, behind these screens; the player reports to it
        val (page, binding) = open("#jcriver")
        DataBindingUtil.getBinding<RowHashtagVideosBinding>(binding.recyclerVideo.getChildAt(0))!!.rootItem.performClick()
        val player = Robolectric.buildActivity(PlayHashTagVideosActivity::class.java, shadowOf(page).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

        // The description's clickable span covering exactly #jcwaves is found and its onClick is
        // called, as a tap on it would do.
        val description = DataBindingUtil.getBinding<LayoutPlayHashtagVideoRowBinding>(player.binding.recyclerVideo.getChildAt(0))!!.textViewVideoDescription
        (description.text as Spanned).let { text -> text.getSpans(0, text.length, ClickableSpan::class.java).first { text.substring(text.getSpanStart(it), text.getSpanEnd(it)) == "#jcwaves" } }
            .onClick(description)
        // The player started a HashTagVideosActivity for the tapped tag.
        val tagPage = Robolectric.buildActivity(HashTagVideosActivity::class.java, shadowOf(player).nextStartedActivity).setup().get()
        assertEquals("#jcwaves", DataBindingUtil.findBinding<ActivityHashTagVideosBinding>(tagPage.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!.tvHashtag.text.toString())
    }
}
