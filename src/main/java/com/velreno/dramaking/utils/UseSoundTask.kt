/*
 * Starts a music download as soon as it is constructed, then hands the local audio file to the
 * video recording screen. The init block copies the constructor arguments into fields and calls
 * prepareToDownload. If the file is already cached, that method goes straight to
 * sendToRecordScreen. Otherwise a DownloadUtil listener updates a progress dialog and either
 * forwards the path or shows a failure toast. A wake lock and the dialog stay open from the start
 * until the file is ready or the download fails.
 */
package com.velreno.dramaking.utils

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.PowerManager
import android.view.Window
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.velreno.dramaking.R
import com.velreno.dramaking.ui.components.activities.cmra.MusicActivity
import com.velreno.dramaking.ui.components.activities.cmra.tencantcamera.videorecord.TCVideoRecordActivity
import com.velreno.dramaking.ui.components.activities.home.MusicVideosActivity
import com.tencent.qcloud.ugckit.utils.BackgroundTasks
import com.tencent.qcloud.ugckit.utils.DownloadUtil
import com.tencent.qcloud.ugckit.utils.ToastUtil
import com.timqi.sectorprogressview.ColorfulRingProgressView
import java.io.File

class UseSoundTask(
    activity: MusicVideosActivity,
    audioUrl: String?,
    audioName: String?,
    audioId: String?
) {
    private var dialog: Dialog? = null
    private var tvProgressMessage: TextView? = null
    private var progressbar: ColorfulRingProgressView? = null
    private var textPercentage: TextView? = null
    var activity: AppCompatActivity? = null
    var position: Int? = null
    private var mWakeLock: PowerManager.WakeLock? = null
    var musicActivity: MusicActivity? = null
    var audioUrl: String?=null
    var audioName: String?=null
    var audioId: String?=null

    /**
     * Returns early without an activity, because every later step needs it for system services,
     * the dialog and the cache directory.
     */
    private fun prepareToDownload() {
        if (activity == null) {
            return
        }
        val files = Utility.checkCacheVideoDownloadDirectory(activity!!)
        val powerManager = activity!!.getSystemService(Context.POWER_SERVICE) as PowerManager
        // A partial wake lock keeps the CPU running during the download. It is released on the
        // cache hit, on success and on failure.
        mWakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, javaClass.name)
        mWakeLock?.acquire()
        initDialog()
        val fileName = DownloadUtil.getNameFromUrl(audioUrl!!)
        val audioFile = File(files, fileName)
        // When a file with the URL-derived name is already cached, no download starts and the
        // dialog is dismissed straight away.
        if (audioFile.exists()) {
            mWakeLock?.release()
            dialog?.dismiss()
            sendToRecordScreen(audioFile.absolutePath)
            return
        }
        dialog?.show()
        val downloadUtil = DownloadUtil.get(activity)
        // DownloadUtil calls the listener off the UI thread, so each callback posts its view and
        // dialog work through BackgroundTasks.
        downloadUtil.download(
            audioUrl!!,
            Constants.root,
            object : DownloadUtil.DownloadListener {
                override fun onDownloadSuccess(path: String) {
                    BackgroundTasks.getInstance().runOnUiThread {
                        mWakeLock?.release()
                        dialog?.dismiss()
                        sendToRecordScreen(path)
                    }
                }

                override fun onDownloading(progress: Int) {
                    BackgroundTasks.getInstance().runOnUiThread {
                        progressbar?.percent = progress
                        // For example, progress 42 displays as "42 %".
                        textPercentage?.text = "$progress " + "%"
                    }
                }

                override fun onDownloadFailed() {
                    BackgroundTasks.getInstance().runOnUiThread {
                        mWakeLock?.release()
                        dialog?.dismiss()
                        ToastUtil.toastShortMessage("download failed")
                    }
                }
            })
    }

    /**
     * The dialog is not cancelable, so only the three listener paths or the cache hit close it.
     */
    private fun initDialog() {
        dialog = Dialog(activity!!)
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog!!.setContentView(R.layout.layout_dialog_progress)
        dialog!!.window?.setBackgroundDrawableResource(android.R.color.transparent)
        progressbar = dialog!!.findViewById(R.id.progress_circular)
        textPercentage = dialog!!.findViewById(R.id.tvprogresstext)
        tvProgressMessage = dialog!!.findViewById(R.id.text_message)
        tvProgressMessage?.text = "Preparing..."
        dialog!!.setCancelable(false)
        dialog!!.show()
    }

    /**
     * The cast is valid only because the constructor accepts nothing but a MusicVideosActivity.
     * The calling screen finishes once the recorder starts.
     */
    fun sendToRecordScreen(fileloc: String?) {
        val intent = Intent(activity, TCVideoRecordActivity::class.java)
        intent.putExtra("recordtype", "music")
        intent.putExtra("musicpath", fileloc)
        intent.putExtra("musicname", audioName)
        intent.putExtra("musicid", audioId)
        activity?.startActivity(intent)
        (activity as MusicVideosActivity).finish()
    }

    /**
     * Property initializers run before this block and set every field to null. The fields must be
     * reassigned here before prepareToDownload reads them.
     */
    init {
        this.activity=activity;
        this.audioUrl=audioUrl;
        this.audioName=audioName;
        this.audioId=audioId;
        prepareToDownload()
    }
}
