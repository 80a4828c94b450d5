// Stand-in for the Tencent UGC duet record screen (the video SDK and a camera are not available here):
// it takes the video to follow from "key_video_editer_path"; "recording" takes the existing video file
// a run or test sets in TCVideoRecordActivity.cameraVideo (no two videos are joined: no SDK) and hands
// it on to TCVideoEditerActivity as the app's record screens do.
package com.velreno.dramaking.ui.components.activities.cmra.tencantcamera.videorecord

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.velreno.dramaking.R
import com.velreno.dramaking.ui.base.BaseBindingActivity
import com.velreno.dramaking.ui.components.activities.cmra.tencantcamera.videoeditor.TCVideoEditerActivity
import java.io.File

open class TCVideoFollowRecordActivity : BaseBindingActivity() {
    override fun setBinding() {
        setContentView(R.layout.activity_tc_stand_in)
    }

    override fun createActivityObject(savedInstanceState: Bundle?) {
        mActivity = this
    }

    override fun initializeObject() {
        findViewById<TextView>(R.id.tc_tv_music)!!.text = File("${intent.getStringExtra("key_video_editer_path")}").name
        findViewById<View>(R.id.tc_btn_music)!!.visibility = View.GONE
    }

    override fun setListeners() {
        findViewById<View>(R.id.tc_btn_next)!!.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        val video = TCVideoRecordActivity.cameraVideo
        if (video == null || !File(video).exists()) {
            Toast.makeText(this, "No camera: no video to record", Toast.LENGTH_SHORT).show()
            return
        }
        val intent = Intent(this, TCVideoEditerActivity::class.java)
        intent.putExtra("key_video_editer_path", video)
        startActivity(intent)
        finish()
    }
}
