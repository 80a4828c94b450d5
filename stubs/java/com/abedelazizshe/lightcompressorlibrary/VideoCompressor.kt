// Stand-in for LightCompressor (com.abedelazizshe.lightcompressorlibrary; not served), for runs and tests of
// this project. No video codec is available here, so the "compression" is a plain copy of the source file to
// the destination: onStart, then the copy on a worker thread with onProgress (from that thread), then
// onSuccess, or onFailure with the error's message (onStart/onSuccess/onFailure on the main thread).
// quality, isMinBitRateEnabled and keepOriginalResolution have no effect on a copy.
package com.abedelazizshe.lightcompressorlibrary

import android.os.Handler
import android.os.Looper
import java.io.File

enum class VideoQuality { MEDIUM }

interface CompressionListener {
    fun onStart()
    fun onSuccess()
    fun onFailure(failureMessage: String)
    fun onProgress(percent: Float)
    fun onCancelled()
}

object VideoCompressor {
    private val main = Handler(Looper.getMainLooper())

    fun start(
        srcPath: String,
        destPath: String,
        listener: CompressionListener,
        quality: VideoQuality,
        isMinBitRateEnabled: Boolean,
        keepOriginalResolution: Boolean
    ) {
        main.post {
            listener.onStart()
            Thread {
                try {
                    val src = File(srcPath)
                    val total = src.length().coerceAtLeast(1)
                    var done = 0L
                    src.inputStream().use { input ->
                        File(destPath).outputStream().use { output ->
                            val buffer = ByteArray(64 * 1024)
                            while (true) {
                                val n = input.read(buffer)
                                if (n < 0) break
                                output.write(buffer, 0, n)
                                done += n
                                listener.onProgress(done * 100f / total)
                            }
                        }
                    }
                    main.post { listener.onSuccess() }
                } catch (e: Exception) {
                    main.post { listener.onFailure(e.message ?: e.toString()) }
                }
            }.start()
        }
    }
}
