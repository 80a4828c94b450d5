/*
 * Marks every video by the followed user as followed, for the broadcast receiver's "follow"
 * action.
 */
package com.velreno.dramaking.ui.components.fragments.contestvideo

import android.content.Intent
import com.annimon.stream.function.Consumer
import com.velreno.dramaking.model.responseModel.ForYouVideosListResponseModel

internal class FollowConsumer(
    private val receiver: ContestVideosFragmentRegisterBroadCastClosure,
    private val intent: Intent
) : Consumer<ForYouVideosListResponseModel.Video> {
    override fun accept(t: ForYouVideosListResponseModel.Video) {
        if (t.postedById!!.equals(intent.getStringExtra("user"), true)) {
            if (!t.followuser!!) {
                t.followuser = true
            }

        }
        // The adapter is refreshed for each video visited, matched or not, so a list of n videos
        // triggers n full refreshes.
        receiver.fragment.forYouVideoAdapter!!.notifyDataSetChanged()

    }
}
