/*
 * Groups request codes, a notification channel id and the public Downloads and Movies paths in one
 * companion object; the request codes are all distinct, so result callbacks can tell them apart.
 */
package com.velreno.dramaking.utils

import android.os.Environment

open class Constants {

    companion object {

        /**
         * Read from Environment once, when the companion is first touched, and not refreshed
         * afterward.
         */
        val root =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath
        val movieFolder =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).absolutePath

        val PERMISSION_CAMERA_VIDEO_REQUEST_CODE = 101
        val FRAGMENT_PERMISSION_CAMERA_VIDEO_REQUEST_CODE = 105
        val REQUEST_DELETE_CONVERSATION = 200
        val PRIMARY_CHENNAL_ID = "DramaKing111"
        const val REQUEST_PICK_IMAGE = 155
        const val REQUEST_CAMERA_IMAGE = 156
        const val REQUEST_PICK_MUSIC = 157



        const val GOOGLE_SIGN_IN = 9001
        const val REQUEST_PICK_ID = 158
    }
}
