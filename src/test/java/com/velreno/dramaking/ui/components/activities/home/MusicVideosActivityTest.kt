/*
 * Tests the sound page, MusicVideosActivity, against the backend. firstSong takes the first id in
 * editor/category and then the first song in that category, returning its id and name. One test
 * toggles the favourite twice and checks the visible buttons and the server's favourite list. The
 * other uploads a video with the song, opens the player from the grid, refreshes and goes back,
 * and checks that the page's list is unchanged.
 */
package com.velreno.dramaking.ui.components.activities.home

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.velreno.dramaking.R
import com.velreno.dramaking.TestBackend
import com.velreno.dramaking.databinding.RowMusicVideosBinding
import com.velreno.dramaking.ui.components.activities.playuservideo.PlayHashTagVideosActivity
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

@RunWith(RobolectricTestRunner::class)
class MusicVideosActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun firstSong(token: String): Pair<String, String> {
        // The first id in the category JSON is taken as the category.
        val category = Regex("\"id\":\"([^\"]+)\"").find(TestBackend.call("GET", "editor/category", token = token))!!.groupValues[1]
        // The song JSON must have name directly after id; the first match supplies both.
        val song = Regex("\"id\":\"([^\"]+)\",\"name\":\"([^\"]+)\"")
            .find(TestBackend.call("GET", "editor/song?page=1&limit=10&categoryID=$category", token = token))!!
        return song.groupValues[1] to song.groupValues[2]
    }

    @Test
    fun soundPageAddsAndRemovesTheFavourite() {
        val token = TestBackend.signInByMobile("+918400000030")
        AppPreferences.getPrefs(app).apply {
            setBooleanValue(AppPreferences.IS_LOGIN, true)
            setStringValue(AppPreferences.AUTH_TOKEN, token)
            setStringValue(AppPreferences.USER_ID, "me")
        }
        val (songId, songName) = firstSong(token)
        // A lambda, so every call fetches the favourite list anew.
        val favourites = { TestBackend.call("GET", "favorite?page=1&limit=10", token = token) }

        val activity = Robolectric.buildActivity(MusicVideosActivity::class.java,
            Intent(app, MusicVideosActivity::class.java).putExtra("musicId", songId)).setup().get()
        val name = activity.findViewById<TextView>(R.id.tvSongName)!!
        // The song name appears once the page has loaded the song.
        TestBackend.awaitMain { name.text.toString() == songName }
        val add = activity.findViewById<View>(R.id.addToFav)!!
        val remove = activity.findViewById<View>(R.id.tvRemoveFromFav)!!
        assertEquals(View.VISIBLE, add.visibility)

        // One container handles both actions: the first click adds, the second removes, and the
        // add and remove views swap visibility.
        activity.findViewById<View>(R.id.relAddRemoveFav)!!.performClick()
        TestBackend.awaitMain { remove.visibility == View.VISIBLE }
        assertEquals(View.GONE, add.visibility)
        assertTrue(favourites().contains("\"songID\":\"$songId\""))

        activity.findViewById<View>(R.id.relAddRemoveFav)!!.performClick()
        TestBackend.awaitMain { add.visibility == View.VISIBLE }
        // After removal, the song id appears nowhere in the favourites JSON.
        assertFalse(favourites().contains(songId))
    }

    @Test
    fun thePlayersRefreshAndBackKeepTheSoundsVideos() {
        val me = TestBackend.user("+918400000034")
        TestBackend.signedInAs(me)
        val songId = firstSong(me.first).first
        // The songID field ties the upload to the song, so it is listed on this sound page.
        val video = TestBackend.upload(me.first, "J30 sound video", "songID" to songId)
        Robolectric.buildActivity(HomeActivity::class.java).create() // the app's root, behind these screens; the player reports to it
        val page = Robolectric.buildActivity(MusicVideosActivity::class.java,
            Intent(app, MusicVideosActivity::class.java).putExtra("musicId", songId)).setup().get()
        val grid = page.findViewById<RecyclerView>(R.id.recyclerVideo)!!
        // Waits until the grid has laid out its first row.
        TestBackend.awaitMain { grid.layoutManager!!.findViewByPosition(0) != null }
        // Ids shown before the player round trip, used for comparison afterwards.
        val shown = page.dataList!!.map { it.id }

        DataBindingUtil.getBinding<RowMusicVideosBinding>(grid.layoutManager!!.findViewByPosition(0)!!)!!.rootItem.performClick()
        val player = Robolectric.buildActivity(PlayHashTagVideosActivity::class.java, shadowOf(page).nextStartedActivity).setup().get()
        TestBackend.pullToRefresh(player.binding.swipeToRefresh)
        assertEquals(shown, player.dataList!!.map { it?.id })
        // Going back from the player must leave both the page's list and the adapter count as they
        // were.
        player.onBackPressed()
        assertEquals(shown, page.dataList!!.map { it.id })
        assertEquals(shown.size, grid.adapter!!.itemCount)
        TestBackend.call("DELETE", "video/$video", token = me.first) // other tests' feeds share the server
    }
}
