/*
 * Fetches an audio file for the music picker and hands its local path to MusicActivity.
 * Construction starts the work at once: init calls prepareToDownload, which takes a partial wake
 * lock and shows a non-cancelable progress dialog. It then either reuses a file already in
 * Constants.root or downloads into that folder through DownloadUtil. Listener callbacks switch to
 * the UI thread to update the ring and percentage text, and on success or failure they release the
 * lock and dismiss the dialog.
 */
package com.velreno.dramaking.utils

import android.app.Dialog
import android.content.Context
import android.os.PowerManager
import android.view.Window
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.velreno.dramaking.R
import com.velreno.dramaking.ui.components.activities.cmra.MusicActivity
import com.tencent.qcloud.ugckit.utils.BackgroundTasks
import com.tencent.qcloud.ugckit.utils.DownloadUtil
import com.tencent.qcloud.ugckit.utils.ToastUtil
import com.timqi.sectorprogressview.ColorfulRingProgressView
import java.io.File

class AudioDownloadTask(
        activity: AppCompatActivity,
        position: Int,
        musicActivity: MusicActivity,
        var audioUrl: String?,
        var audioName: String?,
        var audioId: String?) {

    var activity: AppCompatActivity? = activity
    var position: Int? = null
    var musicActivity: MusicActivity? = musicActivity

    private var tvProgressMessage: TextView? = null
    private var dialog: Dialog? = null
    private var progressbar: ColorfulRingProgressView? = null
    private var textPercentage: TextView? = null
    private var mWakeLock: PowerManager.WakeLock? = null

    init {
        // Property initializers and init blocks run in source order, so position is first set to
        // null and only gets the constructor value here.
        this.position = position
        prepareToDownload()
    }

    private fun prepareToDownload() {
        if (activity == null) return
        val pm = activity!!.getSystemService(Context.POWER_SERVICE) as PowerManager
        // The partial lock keeps the CPU running if the screen turns off mid-download; it is
        // released on the cached-file path, on success and on failure.
        mWakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, javaClass.name)
        mWakeLock?.acquire()
        initDialog()

        // The local name comes from the URL alone, so a repeat request for the same URL finds the
        // earlier file and skips the network.
        val fileName = DownloadUtil.getNameFromUrl(audioUrl!!)
        val mFileMp4 = File(Constants.root, fileName)
        if (mFileMp4.exists()) {
            mWakeLock?.release()
            dialog?.dismiss()
            musicActivity?.audioPath = mFileMp4.absolutePath
            musicActivity?.audioId = audioId
            musicActivity?.setMusicToVideo(mFileMp4.absolutePath, audioName, audioId)
            return
        }
        dialog?.show()
        DownloadUtil.get(activity).download(audioUrl!!, Constants.root, object : DownloadUtil.DownloadListener {
            override fun onDownloadSuccess(path: String) {
                BackgroundTasks.getInstance().runOnUiThread {
                    mWakeLock?.release()
                    dialog?.dismiss()
                    musicActivity?.audioPath = path
                    musicActivity?.audioId = audioId
                    musicActivity?.setMusicToVideo(path, audioName, audioId)
                }
            }

            // The same integer drives both widgets, for example 42 sets the ring to 42f and the
            // label to "42 %".
            override fun onDownloading(progress: Int) {
                BackgroundTasks.getInstance().runOnUiThread {
                    progressbar?.setPercent(progress.toFloat())
                    textPercentage?.setText("$progress %")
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

    private fun initDialog() {
        dialog = Dialog(activity!!)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setContentView(R.layout.layout_dialog_progress)
        dialog?.getWindow()?.setBackgroundDrawableResource(android.R.color.transparent)
        progressbar = dialog?.findViewById<ColorfulRingProgressView>(R.id.progress_circular)
        textPercentage = dialog?.findViewById<TextView>(R.id.tvprogresstext)
        tvProgressMessage = dialog?.findViewById<TextView>(R.id.text_message)
        tvProgressMessage?.setText("Preparing...")
        // Back cannot close the dialog; only the dismiss calls in the cached, success and failure
        // paths remove it.
        dialog?.setCancelable(false)
        dialog?.show()
    }

}
