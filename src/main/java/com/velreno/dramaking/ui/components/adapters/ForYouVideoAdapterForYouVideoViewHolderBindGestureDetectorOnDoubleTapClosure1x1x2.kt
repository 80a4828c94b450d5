/*
 * Handles the server response to a like or other video action started by a double tap, where
 * status holds the action name sent with the request. When a response arrives for "like", it marks
 * the item as liked, raises its count and updates the row's label and icon. It then broadcasts the
 * action to HomeActivity's local receivers. The like button is enabled again whether or not a
 * response came back.
 */
package com.velreno.dramaking.ui.components.adapters

import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.velreno.dramaking.R
import com.velreno.dramaking.model.responseModel.CommonResponseModel
import com.velreno.dramaking.ui.components.activities.home.HomeActivity
import java.util.concurrent.atomic.AtomicReference

internal class ForYouVideoAdapterForYouVideoViewHolderBindGestureDetectorOnDoubleTapClosure1x1x2(
    private val gesture: ForYouVideoGestureListener,
    private val status: AtomicReference<String?>
) : Observer<CommonResponseModel?> {
    override fun onChanged(model: CommonResponseModel?) {
        if (model != null) {
            // A null status fails this comparison, so only a "like" status, in any case, changes
            // the item.
            if (status.get().equals("like", ignoreCase = true)) {
                gesture.touch.item.myLikeStatus = true
                gesture.touch.item.likeCount = gesture.touch.item.likeCount!! + 1
                gesture.touch.holder.thisbinding.imageViewOptionLikeTitle.text =
                    gesture.touch.item.likeCount.toString()
                gesture.touch.holder.thisbinding.imageViewOptionLike.setImageDrawable(
                    ContextCompat.getDrawable(
                        gesture.touch.holder.ownerAdapter.context,
                        R.drawable.ic_like_home
                    )
                )
            }
            // The broadcast carries type "videoaction", the action, the video id and the current
            // like count. It is sent only while HomeActivity.instance exists.
            val intent = Intent("com.dramaking")
            intent.putExtra("type", "videoaction")
            intent.putExtra("action", status.get())
            intent.putExtra("videoId", gesture.touch.item.id)
            intent.putExtra(
                "likeCount",
                gesture.touch.item.likeCount!!
            )
            if (HomeActivity.instance != null) LocalBroadcastManager.getInstance(
                HomeActivity.instance!!
            ).sendBroadcast(intent)
        }
        // This runs even for a null response, so the button does not stay disabled after a failed
        // request.
        gesture.touch.holder.thisbinding.imageViewOptionLike.isEnabled = true
    }

}
