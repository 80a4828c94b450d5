/*
 * Follows a hashtag recording from TCVideoRecordActivity through TCVideoEditerActivity to
 * AddVideoDescActivity. At each hand-off it checks that the intent extras carry the file path, the
 * camera video type and the tag. The recording is a small file in the cache dir. Its path is put
 * in the static TCVideoRecordActivity.cameraVideo before the recorder opens, and noCamera clears
 * that static after each test so it does not carry into later tests.
 */
package com.velreno.dramaking.ui.components.activities.cmra.tencantcamera.videorecord

import android.content.Intent
import android.view.View
import com.velreno.dramaking.R
import com.velreno.dramaking.ui.components.activities.cmra.AddVideoDescActivity
import com.velreno.dramaking.ui.components.activities.cmra.tencantcamera.videoeditor.TCVideoEditerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class TCVideoRecordActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun noCamera() {
        TCVideoRecordActivity.cameraVideo = null
    }

    @Test
    fun hashtagRecordingGoesThroughTheEditorToTheDescription() {
        // 2048 bytes, so the file exists and is not empty.
        val video = File(app.cacheDir, "recorded.mp4").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        TCVideoRecordActivity.cameraVideo = video.path

        // as HashTagVideosActivity's "Join now" starts it
        val record = Robolectric.buildActivity(TCVideoRecordActivity::class.java, Intent(app, TCVideoRecordActivity::class.java)
            .putExtra("recordtype", "hashtag").putExtra("tag", "#drama")).setup().get()
        record.findViewById<View>(R.id.tc_btn_next)!!.performClick()
        val toEditor = shadowOf(record).nextStartedActivity
        assertEquals(TCVideoEditerActivity::class.java.name, toEditor.component!!.className)
        assertEquals(video.path, toEditor.getStringExtra("key_video_editer_path"))
        // The recorder finishes itself once it hands the clip to the editor.
        assertTrue(record.isFinishing)

        val editor = Robolectric.buildActivity(TCVideoEditerActivity::class.java, toEditor).setup().get()
        editor.findViewById<View>(R.id.tc_btn_next)!!.performClick()
        val toDescription = shadowOf(editor).nextStartedActivity
        assertEquals(AddVideoDescActivity::class.java.name, toDescription.component!!.className)
        assertEquals("camera", toDescription.getStringExtra("videoType"))
        assertEquals(video.path, toDescription.getStringExtra("videoPath"))
        // The tag set when the recorder was started passes through the editor unchanged.
        assertEquals("#drama", toDescription.getStringExtra("tag"))
    }
}
