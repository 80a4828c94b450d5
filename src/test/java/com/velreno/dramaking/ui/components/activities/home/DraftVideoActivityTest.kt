/*
 * Follows one draft through its life. AddVideoDescActivity saves a camera clip with a local song
 * and a description as a draft, and DraftVideoActivity lists it. The row's edit button reopens the
 * describe screen with the text restored, and its delete button, after confirmation, removes the
 * draft from both the list and the local database. The video and song files hold filler bytes, and
 * one frame is registered for the clip with ShadowMediaMetadataRetriever. draftRow measures and
 * lays out the list at 1080 by 1920 so the row's view holder exists, then long-presses the row to
 * show its buttons.
 */
package com.velreno.dramaking.ui.components.activities.home

import android.content.Intent
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.velreno.dramaking.R
import com.velreno.dramaking.TestBackend
import com.velreno.dramaking.data.local.db.DramaKingDb
import com.velreno.dramaking.ui.components.activities.cmra.AddVideoDescActivity
import com.velreno.dramaking.ui.components.adapters.DraftVideoAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DraftVideoActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    /** The draft row of [videoPath], long-pressed so that its edit / delete panel shows. */
    private fun draftRow(drafts: DraftVideoActivity, videoPath: String): View {
        val list = drafts.findViewById<RecyclerView>(R.id.recyclerDraft)!!
        // The draft is found by video path, so other stored drafts do not matter. A missing path
        // gives -1, and the view-holder lookup then fails.
        val position = (list.adapter as DraftVideoAdapter).dataList!!.indexOfFirst { it.videoPath == videoPath }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position)!!.itemView.also { it.performLongClick() }
    }

    @Test
    fun savedDraftIsListedReopenedAndDeleted() {
        TestBackend.grantPermissions()
        // The file contents do not matter; only the paths travel through the intents and the draft
        // record.
        val video = File(app.cacheDir, "draft.mp4").apply { writeBytes(ByteArray(1024) { 3 }) }
        val song = File(app.cacheDir, "song.mp3").apply { writeBytes(ByteArray(256) { 5 }) }
        // Registers a bitmap at time 1 for this path, so frame extraction for the clip returns an
        // image.
        ShadowMediaMetadataRetriever.addFrame(video.path, 1, Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888))
        // a clip with a song from the device, as the editor hands it on
        val describe = Robolectric.buildActivity(AddVideoDescActivity::class.java, Intent(app, AddVideoDescActivity::class.java)
            .putExtra("videoType", "camera").putExtra("videoPath", video.path).putExtra("musicname", song.name)
            .putExtra("musicid", "local").putExtra("musicPath", song.path)).setup().get()
        describe.findViewById<EditText>(R.id.edt_desc)!!.setText("Unfinished #scene")
        describe.findViewById<View>(R.id.fabSaveDraft)!!.performClick()
        // Saving a draft closes the describe screen.
        assertTrue(describe.isFinishing)

        var drafts = Robolectric.buildActivity(DraftVideoActivity::class.java).setup().get()
        draftRow(drafts, video.path).findViewById<View>(R.id.ivEdit)!!.performClick()
        val reopen = shadowOf(drafts).nextStartedActivity
        // A reopened draft carries videoType draftvideo, not the original camera.
        assertEquals("draftvideo", reopen.getStringExtra("videoType"))
        val reopened = Robolectric.buildActivity(AddVideoDescActivity::class.java, reopen).setup().get()
        assertEquals("Unfinished #scene", reopened.findViewById<EditText>(R.id.edt_desc)!!.text.toString())

        // deleting needs no network: the draft leaves this device's store too
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        // A new instance loads the stored drafts again.
        drafts = Robolectric.buildActivity(DraftVideoActivity::class.java).setup().get()
        // Count taken before deleting, because drafts from elsewhere may be stored; the later
        // check is relative to it.
        val listed = drafts.findViewById<RecyclerView>(R.id.recyclerDraft)!!.adapter!!.itemCount
        draftRow(drafts, video.path).findViewById<View>(R.id.ivDelete)!!.performClick()
        // Deleting needs the Yes in the confirmation dialog.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvYes)!!.performClick()
        assertEquals(listed - 1, drafts.findViewById<RecyclerView>(R.id.recyclerDraft)!!.adapter!!.itemCount)
        // An empty result for this path means the record has left the database.
        assertTrue(DramaKingDb.getDataBase(app).draftVideoDao().selectDraftVideo(video.path).isEmpty())
    }
}
