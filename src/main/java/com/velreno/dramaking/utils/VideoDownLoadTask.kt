/*
 * Fetches a remote video and either just keeps it or hands its local path to one of two recording
 * screens. Construction does all the work: init stores the arguments and calls prepareToDownload.
 * That method takes a partial wake lock and shows a progress dialog. It then reuses a file already
 * in the cache folder or starts a DownloadUtil download. The listener callbacks post to the UI
 * thread to update the ring, and on success or failure they release the wake lock and close the
 * dialog. isTripl and isOnlyDownload choose the target activity or skip it.
 */
package com.velreno.dramaking.utils

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.PowerManager
import android.view.Window
import android.widget.TextView

import com.velreno.dramaking.R
import com.velreno.dramaking.ui.components.activities.cmra.tencantcamera.videorecord.TCVideoFollowRecordActivity
import com.velreno.dramaking.ui.components.activities.cmra.tencantcamera.videorecord.TCVideoTripleScreenActivity
import com.tencent.qcloud.ugckit.utils.BackgroundTasks
import com.tencent.qcloud.ugckit.utils.DownloadUtil
import com.tencent.qcloud.ugckit.utils.ToastUtil
import com.timqi.sectorprogressview.ColorfulRingProgressView

import java.io.File

/**
 * Creating an instance starts the whole process. The context is used to build and show a Dialog
 * and to start activities.
 */
class VideoDownLoadTask(context: Context, isTriple: Boolean, videoUrl: String, onlyDownload: Boolean) {
    var cnxt: Context? = null
    private var dialog: Dialog? = null
    private var progressbar: ColorfulRingProgressView? = null
    private var textPercentage: TextView? = null
    private var tvProgressMessage: TextView? = null
    private var mWakeLock: PowerManager.WakeLock? = null
    var isTripl: Boolean? = null
    var videourl: String? = null
    var isOnlyDownload: Boolean? = null

    init{
        this.cnxt = context
        this.isTripl = isTriple
        this.videourl = videoUrl
        isOnlyDownload = onlyDownload
        prepareToDownload()
    }

    private fun prepareToDownload() {
        if(cnxt == null)
            return;
        // The cached copy is looked up here, under the name DownloadUtil.getNameFromUrl derives
        // from videourl.
        val downLoadDir : File = Utility.checkCacheVideoDownloadDirectory(cnxt!!)
        val pm = cnxt!!.getSystemService(Context.POWER_SERVICE) as PowerManager
        // The lock is acquired with no timeout, so the cached path, the success callback and the
        // failure callback each release it.
        mWakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, javaClass.name)
        mWakeLock?.acquire()
        initDialog()
        val fileName = DownloadUtil.getNameFromUrl(videourl!!)
        val destFile = File(downLoadDir, fileName)
        // Already downloaded: open the cached file directly
        if ((destFile.exists())) {
            mWakeLock?.release()
            dialog?.dismiss()
            // In download-only mode the existing file is enough, and no screen is opened.
            if (isOnlyDownload == true) return
            if (isTripl!!) {
                startTripleActivity(destFile.absolutePath)
            } else {
                startRecordActivity(destFile.absolutePath)
            }
            return
        } else
            dialog?.show()
        val downloadUtil = DownloadUtil.get(cnxt)
        // Results arrive through the listener. Each callback posts its work to the UI thread
        // before touching views or starting activities.
        downloadUtil.download(videourl!!,
                Constants.root,
                object : DownloadUtil.DownloadListener {
                    override fun onDownloadSuccess(path: String) {
                        BackgroundTasks.getInstance().runOnUiThread {
                            mWakeLock?.release()
                            dialog?.dismiss()
                            // This returns from the lambda only, after the wake lock and dialog
                            // have already been released.
                            if (isOnlyDownload == true) return@runOnUiThread
                            if (isTripl!!) {
                                startTripleActivity(path)
                            } else {
                                startRecordActivity(path)
                            }

                        }
                    }

                    override fun onDownloading(progress: Int) {
                        BackgroundTasks.getInstance().runOnUiThread {
                            // The value is shown as received; for example, 42 sets the ring to 42
                            // and the label to "42 %".
                            progressbar?.setPercent(progress)
                            textPercentage?.text = "$progress %"
                        }
                    }

                    override fun onDownloadFailed() {
                        BackgroundTasks.getInstance().runOnUiThread {
                            // On failure there is no retry: cleanup matches the success path, and
                            // the user only sees a toast.
                            mWakeLock?.release()
                            dialog?.dismiss()
                                ToastUtil.toastShortMessage("download failed")
                        }
                    }
                })

    }
    private fun initDialog() {
        // The dialog is built titleless, transparent and non-cancelable, so only the layout's
        // ring, percentage and message show, and the user cannot dismiss it mid-download.
        dialog = Dialog(cnxt!!)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setContentView(R.layout.layout_dialog_progress)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        progressbar = dialog?.findViewById(com.velreno.dramaking.R.id.progress_circular)
        textPercentage = dialog?.findViewById(com.velreno.dramaking.R.id.tvprogresstext)
        tvProgressMessage = dialog?.findViewById(R.id.text_message)
        tvProgressMessage?.setText("Preparing...")
        dialog?.setCancelable(false)
        dialog?.show()
    }
    fun startRecordActivity(path: String) {
        // Both launchers pass the path under the same extra key, key_video_editer_path.
        val intent = Intent(cnxt, TCVideoFollowRecordActivity::class.java)
        intent.putExtra("key_video_editer_path", path)
        cnxt?.startActivity(intent)
    }

    fun startTripleActivity(path: String) {
        val intent = Intent(cnxt, TCVideoTripleScreenActivity::class.java)
        intent.putExtra("key_video_editer_path", path)
        cnxt?.startActivity(intent)
    }

}
