/*
 * Compresses a chosen video into a file from activity.saveVideoFile and then hands it to the
 * activity's upload step. It runs as a suspend function taking a CoroutineScope but never uses the
 * scope; VideoCompressor.start drives the flow through listener callbacks. Progress is shown in
 * textPercentage every 5 percent. On success the source file is deleted, Config.videoPath is
 * pointed at the compressed output, and after one second the progress bar appears and
 * addToVideoMultiPart runs. Failure, cancellation, or an exception on the success path each call
 * clearUploadData.
 */
package com.velreno.dramaking.ui.components.activities.home

import android.os.Handler
import android.view.View
import android.widget.Toast
import com.abedelazizshe.lightcompressorlibrary.CompressionListener
import com.abedelazizshe.lightcompressorlibrary.VideoCompressor
import com.abedelazizshe.lightcompressorlibrary.VideoQuality
import com.velreno.dramaking.R
import com.velreno.dramaking.utils.Config
import kotlinx.coroutines.CoroutineScope
import java.io.File

internal class HomeActivityCompressVideoClosure(private val activity: HomeActivity, private val vidPath: String?) :
    suspend (CoroutineScope) -> Unit {


     override suspend fun invoke(scope: CoroutineScope) {
        // When saveVideoFile returns null, nothing is compressed and no callback ever runs.
        activity.saveVideoFile(vidPath)?.let { file ->
            var time = 0L
            // vidPath must be non-null here, since the !! throws otherwise; the output goes to the
            // saved file's path.
            VideoCompressor.start(vidPath!!,
                file.path, object : CompressionListener {
                    override fun onProgress(percent: Float) {
                        // Only whole-number steps of 5 update the label: 45.3 truncates to 45 and
                        // shows "45%", while 47.9 truncates to 47 and is skipped.
                        if (percent <= 100 && percent.toInt() % 5 == 0) {
                            activity.runOnUiThread { activity.binding!!.textPercentage.setText("${percent.toLong()}%") }
                        }

                    }

                    override fun onStart() {
                        time = System.currentTimeMillis()
                        activity.binding!!.textPercentage.visibility = View.VISIBLE
                    }

                    override fun onSuccess() {
                        try {
                            activity.binding!!.textPercentage.visibility = View.GONE
                            // Deleting the source after a successful compression leaves only the
                            // compressed copy.
                            val oldfile = File(vidPath)
                            if (oldfile.exists()) {
                                oldfile.delete()
                            }

                            Config.videoPath = ""
                            // The compressed path is stored before the delayed upload is posted,
                            // so it is already set when that step runs.
                            Config.videoPath = file.path
                            // Handler() binds to the calling thread's Looper, and the three steps
                            // run 1000 ms later on that thread.
                            Handler().postDelayed({
                                activity.binding!!.relprogress.visibility = View.VISIBLE
                                activity.binding!!.progressBar.show()
                                activity.addToVideoMultiPart()
                            }, 1000)
                        } catch (e: Exception) {
                            // Any exception thrown in the block above, such as from the file
                            // delete or the binding, resets the upload instead of continuing.
                            activity.clearUploadData()
                            e.printStackTrace()
                        }
                    }

                    // Failure and cancellation both reset the upload and show a short toast.
                    override fun onFailure(failureMessage: String) {
                        activity.clearUploadData()
                        Toast.makeText(
                            activity,
                            activity.getString(R.string.video_compression_failed),
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    override fun onCancelled() {
                        activity.clearUploadData()
                        Toast.makeText(
                            activity,
                            activity.getString(R.string.compression_cancelled),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                },
                quality = VideoQuality.MEDIUM,
                isMinBitRateEnabled = true,
                keepOriginalResolution = true
            )
        }
    }
}
