/*
 * Coroutine body that compresses an image with Compressor, stores the result as the activity's
 * thumbnail, and then starts the normal upload.
 */
package com.velreno.dramaking.ui.components.activities.cmra

import id.zelory.compressor.Compressor

import java.io.File
import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.CoroutineScope

/**************************** Image Compression **************************************************/
internal class AddVideoDescActivityOnClickInlinedLetLambda1(
    private val imageFile: File,
    private val activity: AddVideoDescActivity,
    private val compressedImage: AtomicReference<File?>
) : suspend (CoroutineScope) -> Unit {

    /**
     * Compression finishes before the upload starts, so sendDataToUpload sees the compressed
     * thumbFile. A null mActivity or a null result throws, and in that case no upload is started.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        compressedImage.set(Compressor.compress(activity.mActivity!!, imageFile))
        activity.thumbFile = File(compressedImage.get()!!.absolutePath)
        activity.sendDataToUpload()
    }

}
