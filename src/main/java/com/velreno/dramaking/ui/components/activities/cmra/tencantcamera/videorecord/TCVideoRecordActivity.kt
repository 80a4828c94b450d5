// Stand-in for the Tencent UGC record screen (the video SDK and a camera are not available here):
// "recording" takes the existing video file a run or test sets in `cameraVideo`; the screen keeps
// the app's extras, its music choice (MusicActivity) and hands on to TCVideoEditerActivity as the app does.
package com.velreno.dramaking.ui.components.activities.cmra.tencantcamera.videorecord

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.velreno.dramaking.R
import com.velreno.dramaking.databinding.LayoutErrorDialogBinding
import com.velreno.dramaking.ui.base.BaseBindingActivity
import com.velreno.dramaking.ui.components.activities.cmra.MusicActivity
import com.velreno.dramaking.ui.components.activities.cmra.tencantcamera.videoeditor.TCVideoEditerActivity
import java.io.File
import java.util.concurrent.atomic.AtomicReference

/**
 * Collects a tag or preset music from its extras and lets the user pick or remove music. On Next
 * it sends the file in cameraVideo to TCVideoEditerActivity with that music and tag, then
 * finishes.
 */
class TCVideoRecordActivity : BaseBindingActivity() {
    companion object {
        /**
         * Request code for the MusicActivity pick; only results carrying it are read in
         * onActivityResult.
         */
        const val REQUEST_MUSIC = 101
        /** The video the missing camera would record: a path to an existing file, set by a run or test. */
        @JvmStatic
        var cameraVideo: String? = null
    }

    /**
     * The tag and the three music fields start null and stay null unless the start extras or a
     * music pick fill them.
     */
    private var tag: String? = null
    private var musicPath: String? = null
    private var musicName: String? = null
    private var musicId: String? = null

    override fun setBinding() {
        setContentView(R.layout.activity_tc_stand_in)
    }

    override fun createActivityObject(savedInstanceState: Bundle?) {
        mActivity = this
    }

    override fun initializeObject() {
        // The recordtype extra picks what is read. For example, "hashtag" sets only tag, "music"
        // sets the three music fields, and any other value or none leaves all four null.
        when (intent.getStringExtra("recordtype")) {
            "hashtag" -> tag = intent.getStringExtra("tag")
            "music" -> {
                musicPath = intent.getStringExtra("musicpath")
                musicName = intent.getStringExtra("musicname")
                musicId = intent.getStringExtra("musicid")
            }
        }
        showMusic()
    }

    override fun setListeners() {
        findViewById<View>(R.id.tc_btn_music)!!.setOnClickListener(this)
        findViewById<View>(R.id.tc_btn_next)!!.setOnClickListener(this)
    }

    private fun showMusic() {
        findViewById<TextView>(R.id.tc_tv_music)!!.text = musicName ?: ""
    }

    override fun onClick(view: View) {
        if (view.id == R.id.tc_btn_music) {
            // Only null counts as no music here, so an empty path still leads to the removal
            // dialog.
            if (musicPath != null) {
                showWarnMusicDelateDialog()
            } else {
                startActivityForResult(Intent(this, MusicActivity::class.java), REQUEST_MUSIC)
            }
        } else if (view.id == R.id.tc_btn_next) {
            // A local copy of the shared static is checked. A missing path, or a file that does
            // not exist, shows a toast and the screen stays open.
            val video = cameraVideo
            if (video == null || !File(video).exists()) {
                Toast.makeText(this, "No camera: no video to record", Toast.LENGTH_SHORT).show()
                return
            }
            val intent = Intent(this, TCVideoEditerActivity::class.java)
            // The music extras are passed under the audio names that TCVideoEditerActivity reads
            // in initializeObject.
            intent.putExtra("key_video_editer_path", video)
            intent.putExtra("audioId", musicId)
            intent.putExtra("audioname", musicName)
            intent.putExtra("audioPath", musicPath)
            intent.putExtra("tag", tag)
            startActivity(intent)
            // Finishing removes this screen, so back from the editor does not return here.
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or a missing data intent keeps the current music; a result that lacks
        // one of the extras sets that field to null.
        if (requestCode == REQUEST_MUSIC && resultCode == RESULT_OK && data != null) {
            musicPath = data.getStringExtra("musicpath")
            musicName = data.getStringExtra("musicname")
            musicId = data.getStringExtra("musicid")
            showMusic()
        }
    }

    /**
     * Builds and shows a yes/no dialog. Yes clears all three music fields, blanks the label and
     * then dismisses; No is handled by the listener given the same dialog reference.
     */
    fun showWarnMusicDelateDialog() {
        val dialog = AtomicReference<Dialog?>(Dialog(this))
        dialog.get()!!.window?.setBackgroundDrawableResource(android.R.color.transparent)
        val binding: LayoutErrorDialogBinding = DataBindingUtil.inflate(
            LayoutInflater.from(this), R.layout.layout_error_dialog, null, false
        )
        dialog.get()!!.setContentView(binding.root)
        binding.tvmessage.text = "Remove the selected music?"
        binding.linearYesNo.visibility = View.VISIBLE
        binding.tvYes.setOnClickListener {
            musicPath = null
            musicName = null
            musicId = null
            showMusic()
            dialog.get()!!.dismiss()
        }
        binding.tvNo.setOnClickListener(TCVideoRecordActivityShowWarnMusicDelateDialogClosure2(dialog))
        dialog.get()!!.show()
    }
}
