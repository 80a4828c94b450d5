package com.velreno.dramaking.ui.components.activities.home

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.velreno.dramaking.R
import com.velreno.dramaking.TestBackend
import com.velreno.dramaking.utils.AppPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MusicVideosActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun firstSong(token: String): Pair<String, String> {
        val category = Regex("\"id\":\"([^\"]+)\"").find(TestBackend.call("GET", "editor/category", token = token))!!.groupValues[1]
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
        val favourites = { TestBackend.call("GET", "favorite?page=1&limit=10", token = token) }

        val activity = Robolectric.buildActivity(MusicVideosActivity::class.java,
            Intent(app, MusicVideosActivity::class.java).putExtra("musicId", songId)).setup().get()
        val name = activity.findViewById<TextView>(R.id.tvSongName)!!
        TestBackend.awaitMain { name.text.toString() == songName }
        val add = activity.findViewById<View>(R.id.addToFav)!!
        val remove = activity.findViewById<View>(R.id.tvRemoveFromFav)!!
        assertEquals(View.VISIBLE, add.visibility)

        activity.findViewById<View>(R.id.relAddRemoveFav)!!.performClick()
        TestBackend.awaitMain { remove.visibility == View.VISIBLE }
        assertEquals(View.GONE, add.visibility)
        assertTrue(favourites().contains("\"songID\":\"$songId\""))

        activity.findViewById<View>(R.id.relAddRemoveFav)!!.performClick()
        TestBackend.awaitMain { add.visibility == View.VISIBLE }
        assertFalse(favourites().contains(songId))
    }
}
