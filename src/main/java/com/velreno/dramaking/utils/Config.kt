/*
 * Holds base endpoints, feed-type tags and nullable vars that pass video, audio, caption, tag,
 * thumbnail and draft data between screens through one process-wide object. Every field is a plain
 * var with no locking, so the last write wins and every reader must handle null.
 */
package com.velreno.dramaking.utils

import android.graphics.Bitmap
import com.velreno.dramaking.data.local.daoModel.DraftVideoModel
import com.velreno.dramaking.model.requestModel.LocalMusicModel
import com.velreno.dramaking.model.responseModel.ForYouVideosListResponseModel
import com.velreno.dramaking.model.responseModel.MyVideosListResponseModel
import java.io.File

object Config {

    const val BASE_URL = "https://api.service.example/"
    const val BASE_URL1 ="http://203.0.113.10:7000/"

    var videoPath: String? = null
    var doSaveVideo: Boolean? = null
    var comment: String? = null
    var audioName: String? = null
    var audioFile: File? = null
    var songId: String? = null
    var allowTriplet:Boolean?=null
    var allowDuet:Boolean?=null
    var description:String?=null
    var videoList:MutableList<ForYouVideosListResponseModel.Video?>?=null
    var userVideoList:List<MyVideosListResponseModel.Info>?=null
    /**
     * Fixed string tags that tell the for-you, following and contest video lists apart.
     */
    const val FOR_YOU_VIDEO = "none"
    const val FOLLOWING_VIDEO = "following"
    var mentionList:ArrayList<String>?=null
    var tagList:ArrayList<String>?=null
    var thumbBitmap: Bitmap? = null
    var thumbFile: File? = null
    var draftVideo: DraftVideoModel?=null
    var localMusicList:MutableList<LocalMusicModel>?=null
    var isCamraVideo:Boolean?=null
    const val CONTESTVIDEO = "contest"

    var contest:String?="2"
    const val RAZOR_PAY_API = "YOUR_RAZORPAY_KEY_ID"

}
