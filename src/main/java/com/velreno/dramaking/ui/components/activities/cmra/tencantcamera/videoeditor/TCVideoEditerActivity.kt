// Stand-in for the Tencent UGC video editor screen (the video SDK is not available here): the video
// is handed on unedited; the screen keeps the app's extras, its music choice (MusicActivity), its
// dialogs, and hands on to AddVideoDescActivity as the app does.
package com.velreno.dramaking.ui.components.activities.cmra.tencantcamera.videoeditor

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.velreno.dramaking.R
import com.velreno.dramaking.databinding.LayoutErrorDialogBinding
import com.velreno.dramaking.ui.base.BaseBindingActivity
import com.velreno.dramaking.ui.components.activities.cmra.AddVideoDescActivity
import com.velreno.dramaking.ui.components.activities.cmra.MusicActivity
import java.util.concurrent.atomic.AtomicReference

/**
 * Keeps the video path, the chosen music (id, name and path) and a tag. On Next it hands them to
 * AddVideoDescActivity, renaming the incoming audio extras to music extra names, and finishes.
 */
class TCVideoEditerActivity : BaseBindingActivity() {
    companion object {
        /**
         * Request code for the MusicActivity pick; onActivityResult ignores results that carry any
         * other code.
         */
        const val REQUEST_MUSIC = 102
    }

    /**
     * Each field stays null when its extra is absent; the three audio fields are set and cleared
     * together.
     */
    private var videoPath: String? = null
    private var audioId: String? = null
    private var audioName: String? = null
    private var audioPath: String? = null
    private var tag: String? = null

    override fun setBinding() {
        setContentView(R.layout.activity_tc_stand_in)
    }

    override fun createActivityObject(savedInstanceState: Bundle?) {
        mActivity = this
    }

    override fun initializeObject() {
        videoPath = intent.getStringExtra("key_video_editer_path")
        audioId = intent.getStringExtra("audioId")
        audioName = intent.getStringExtra("audioname")
        audioPath = intent.getStringExtra("audioPath")
        tag = intent.getStringExtra("tag")
        // The layout is shared with the record screens, so the button label is set here.
        findViewById<Button>(R.id.tc_btn_next)!!.text = "Next"
        showMusic()
    }

    override fun setListeners() {
        findViewById<View>(R.id.tc_btn_music)!!.setOnClickListener(this)
        findViewById<View>(R.id.tc_btn_next)!!.setOnClickListener(this)
    }

    private fun showMusic() {
        findViewById<TextView>(R.id.tc_tv_music)!!.text = audioName ?: ""
    }

    override fun onClick(view: View) {
        if (view.id == R.id.tc_btn_music) {
            // A non-empty path means music is chosen, so the tap offers removal; a null or empty
            // path opens the picker instead.
            if (audioPath != null && audioPath!!.isNotEmpty()) {
                showDeleteMusicDialog()
            } else {
                startActivityForResult(Intent(this, MusicActivity::class.java), REQUEST_MUSIC)
            }
        } else if (view.id == R.id.tc_btn_next) {
            val intent = Intent(this, AddVideoDescActivity::class.java)
            // The video type is fixed to camera, whichever record screen sent the video.
            intent.putExtra("videoType", "camera")
            intent.putExtra("videoPath", videoPath)
            intent.putExtra("musicname", audioName)
            intent.putExtra("musicid", audioId)
            intent.putExtra("musicPath", audioPath)
            intent.putExtra("tag", tag)
            startActivity(intent)
            // Finishing takes this screen off the back stack, so backing out of the description
            // screen skips it.
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or a missing data intent keeps the previous choice; a result that lacks
        // one of the extras sets that field to null.
        if (requestCode == REQUEST_MUSIC && resultCode == RESULT_OK && data != null) {
            audioPath = data.getStringExtra("musicpath")
            audioName = data.getStringExtra("musicname")
            audioId = data.getStringExtra("musicid")
            showMusic()
        }
    }

    /**
     * Back asks for confirmation, and the screen closes only when Yes is tapped.
     */
    override fun onBackPressed() {
        showBackPressDialog()
    }

    /**
     * Builds the content of a yes/no dialog in the given Dialog and wires Yes to dismiss it and
     * then run onYes. The caller must set the No listener on the returned binding and show the
     * dialog.
     */
    private fun yesNoDialog(message: String, dialog: AtomicReference<Dialog?>, onYes: () -> Unit): LayoutErrorDialogBinding {
        // A transparent window background lets only the inflated layout's own background show.
        dialog.get()!!.window?.setBackgroundDrawableResource(android.R.color.transparent)
        val binding: LayoutErrorDialogBinding = DataBindingUtil.inflate(
            LayoutInflater.from(this), R.layout.layout_error_dialog, null, false
        )
        dialog.get()!!.setContentView(binding.root)
        binding.tvmessage.text = message
        binding.linearYesNo.visibility = View.VISIBLE
        binding.tvYes.setOnClickListener {
            // Dismissing first closes the dialog before onYes runs, which in the back-press case
            // finishes the activity.
            dialog.get()!!.dismiss()
            onYes()
        }
        return binding
    }

    fun showBackPressDialog() {
        val dialog = AtomicReference<Dialog?>(Dialog(this))
        val binding = yesNoDialog("Discard this video?", dialog) { finish() }
        binding.tvNo.setOnClickListener(TCVideoEditerActivityShowBackPressDialogClosure2(dialog))
        dialog.get()!!.show()
    }

    fun showDeleteMusicDialog() {
        val dialog = AtomicReference<Dialog?>(Dialog(this))
        // Yes clears all three music fields and blanks the label, so the next music tap opens the
        // picker again.
        val binding = yesNoDialog("Remove the selected music?", dialog) {
            audioId = null
            audioName = null
            audioPath = null
            showMusic()
        }
        binding.tvNo.setOnClickListener(TCVideoEditerActivityShowDeleteMusicDialogClosure2(dialog))
        dialog.get()!!.show()
    }
}
