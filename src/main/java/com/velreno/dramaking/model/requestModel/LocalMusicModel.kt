/*
 * Mutable holder for one audio track's details, including artwork bitmap and playing flag, all
 * optional.
 */
package com.velreno.dramaking.model.requestModel

import android.graphics.Bitmap

data class LocalMusicModel(

    var id: String? = null,
    var title: String? = null,
    var audioPath: String? = null,
    var duration: Long? = null,
    var img: Bitmap? = null,
    var isPlaying: Boolean? = null,
    var artist: String? = null
)
