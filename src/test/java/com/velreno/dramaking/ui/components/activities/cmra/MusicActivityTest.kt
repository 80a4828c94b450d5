/*
 * Tests the song picker MusicActivity, both alone and as a picker started for a result by the
 * recorder. firstSong reads the first category and its first song from the backend's editor
 * endpoints, so the expected ids and names are not written into the test. row waits for a list to
 * hold the wanted position, lays the list out at 1080x1920 so view holders exist, and returns that
 * row's view. resultOf waits for the picker to finish and returns its OK result. The tests cover
 * using a category song in the recorder, loading a category's next page, removing a favourite and
 * using a searched song.
 */
package com.velreno.dramaking.ui.components.activities.cmra

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velreno.dramaking.R
import com.velreno.dramaking.TestBackend
import com.velreno.dramaking.ui.components.activities.cmra.tencantcamera.videorecord.TCVideoRecordActivity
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
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MusicActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun signIn(mobile: String): String {
        val token = TestBackend.signInByMobile(mobile)
        AppPreferences.getPrefs(app).apply {
            setBooleanValue(AppPreferences.IS_LOGIN, true)
            setStringValue(AppPreferences.AUTH_TOKEN, token)
            setStringValue(AppPreferences.USER_ID, "me")
        }
        return token
    }

    /** The first song of the first category, as the server lists them: id and name. */
    private fun firstSong(token: String): Pair<String, String> {
        // The first "id" string in the category reply is taken as the first category.
        val category = Regex("\"id\":\"([^\"]+)\"").find(TestBackend.call("GET", "editor/category", token = token))!!.groupValues[1]
        // Requires "id" to be followed directly by "name" in the song JSON, and captures both.
        val song = Regex("\"id\":\"([^\"]+)\",\"name\":\"([^\"]+)\"")
            .find(TestBackend.call("GET", "editor/song?page=1&limit=10&categoryID=$category", token = token))!!
        return song.groupValues[1] to song.groupValues[2]
    }

    /** Row [i] of a list once it has one: lays the list out and returns the row's view. */
    private fun row(list: RecyclerView, i: Int): View {
        // A missing adapter counts as zero items. For example, i = 0 waits until the list has at
        // least one item.
        TestBackend.awaitMain { (list.adapter?.itemCount ?: 0) > i }
        // findViewHolderForAdapterPosition only finds holders for laid-out rows, so the list is
        // measured exactly and laid out first.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(i)!!.itemView
    }

    private fun resultOf(picker: Activity): Intent {
        TestBackend.awaitMain { picker.isFinishing }
        // Fails if the picker finishes with any code other than OK.
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        return shadowOf(picker).resultIntent
    }

    @Test
    fun recordScreenGetsACategorySongFromThePicker() {
        val token = signIn("+918400000031")
        val (songId, songName) = firstSong(token)
        val record = Robolectric.buildActivity(TCVideoRecordActivity::class.java,
            Intent(app, TCVideoRecordActivity::class.java).putExtra("recordtype", "simple")).setup().get()
        record.findViewById<View>(R.id.tc_btn_music)!!.performClick()
        val request = shadowOf(record).nextStartedActivityForResult
        assertEquals(MusicActivity::class.java.name, request.intent.component!!.className)

        // The picker is built from the recorder's own intent, so any extras the recorder set reach
        // it.
        val picker = Robolectric.buildActivity(MusicActivity::class.java, request.intent).setup().get()
        row(picker.findViewById(R.id.rvMusicCategory)!!, 0).performClick()
        assertEquals(View.VISIBLE, picker.findViewById<View>(R.id.relCatSong)!!.visibility)
        row(picker.findViewById(R.id.rvCatSongs)!!, 0).findViewById<View>(R.id.btnUse)!!.performClick()

        val result = resultOf(picker)
        assertEquals("db-$songId", result.getStringExtra("musicid"))
        assertEquals(songName, result.getStringExtra("musicname"))
        // musicpath must name a non-empty file on disk.
        assertTrue(File(result.getStringExtra("musicpath")!!).length() > 0)
        // Delivers the picker's result to the recorder, whose music label must then show the song
        // name.
        shadowOf(record).receiveResult(request.intent, Activity.RESULT_OK, result)
        assertEquals(songName, record.findViewById<TextView>(R.id.tc_tv_music)!!.text.toString())
    }

    @Test
    fun aCategorysSecondPageLoadsItsSongs() {
        signIn("+918400000033")
        val picker = Robolectric.buildActivity(MusicActivity::class.java, Intent(app, MusicActivity::class.java)).setup().get()
        picker.catTotaliteminpage = 1 // the stand-in's categories hold two songs each: two pages
        row(picker.findViewById(R.id.rvMusicCategory)!!, 0).performClick()
        row(picker.findViewById(R.id.rvCatSongs)!!, 0) // the end of the first page, shown, asks for the next
        // Two items mean the second page's song was appended to the first.
        TestBackend.awaitMain { picker.catDataList!!.size == 2 }
    }

    @Test
    fun favouriteIsRemovedAndASearchedSongIsUsed() {
        val token = signIn("+918400000032")
        val (songId, songName) = firstSong(token)
        // The favourite is added through the backend, so the picker starts with one favourite.
        TestBackend.call("POST", "favorite", "application/json", """{"songName":"$songName","songID":"$songId"}""", token)
        val picker = Robolectric.buildActivity(MusicActivity::class.java, Intent(app, MusicActivity::class.java)).setup().get()

        picker.findViewById<View>(R.id.tv_MyFav_music)!!.performClick()
        val favourites = picker.findViewById<RecyclerView>(R.id.rvFavSong)!!
        assertEquals(View.VISIBLE, favourites.visibility)
        row(favourites, 0).findViewById<View>(R.id.iv_fav)!!.performClick()
        // Removing the favourite empties the list, and the next line checks the backend no longer
        // lists the song.
        TestBackend.awaitMain { favourites.adapter!!.itemCount == 0 }
        assertFalse(TestBackend.call("GET", "favorite?page=1&limit=10", token = token).contains(songId))

        // Searches with the first five characters of the song name.
        picker.findViewById<EditText>(R.id.et_search)!!.setText(songName.take(5))
        Thread.sleep(600) // the 1 s debounce: posted on the main looper, checked against the real clock
        // Running the main looper for one second lets the posted search callback fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        row(picker.findViewById(R.id.rvDiscoverSong)!!, 0).findViewById<View>(R.id.btnUse)!!.performClick()
        val result = resultOf(picker)
        assertEquals("spotify-$songId", result.getStringExtra("musicid"))
        assertEquals(songName, result.getStringExtra("musicname"))
    }
}
