/*
 * Runs as a coroutine body after an image is picked. It compresses the file, publishes the result
 * through the shared reference and the activity's filePath, then previews it.
 */
package com.velreno.dramaking.ui.components.activities.editProfile

import android.net.Uri

import id.zelory.compressor.Compressor

import java.io.File
import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.CoroutineScope

// Compresses the picked image, remembers its path and shows it as the profile picture.
internal class EditProfileActivityOnActivityResultInlinedLetLambda1(
    private val filePath: File,
    private val activity: EditProfileActivity,
    private val actualImage: AtomicReference<File?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Compression suspends, and the AtomicReference lets the code that launched this read the
        // compressed file afterwards.
        actualImage.set(Compressor.compress(activity.mActivity!!, filePath))

        val compressed = actualImage.get()
        val uri = Uri.parse(compressed!!.absolutePath)
        activity.filePath = compressed.absolutePath
        // The view update is posted to the UI thread because this coroutine may run off it.
        activity.runOnUiThread {
            activity.binding.imgUserProfile.setImageURI(uri)
        }
    }
}
