/*
 * Applies a "like" broadcast to the video whose id matches the "videoId" extra, ignoring case.
 */
package com.velreno.dramaking.ui.components.fragments.contestvideo

import android.content.Intent
import com.annimon.stream.function.Consumer
import com.velreno.dramaking.model.responseModel.ForYouVideosListResponseModel

internal class LikeConsumer(
    private val receiver: ContestVideosFragmentRegisterBroadCastClosure,
    private val intent: Intent
) : Consumer<ForYouVideosListResponseModel.Video> {
    override fun accept(t: ForYouVideosListResponseModel.Video) {
        if (t.id!!.equals(intent.getStringExtra("videoId"), true)) {
            // Already-liked videos are left alone. Otherwise the count is replaced by the
            // broadcast's "likeCount", or 0 if that extra is missing, and only then is the adapter
            // refreshed.
            if (!t.myLikeStatus!!) {
                t.myLikeStatus = true
                t.likeCount = intent.getLongExtra("likeCount", 0)
                receiver.fragment.forYouVideoAdapter!!.notifyDataSetChanged()

            }


        }
    }
}
