/*
 * Observer for the response to a like action started by a double tap, where status holds the
 * action string. On a non-null response with status "like" (in any case), it marks the item liked,
 * adds one to its count and updates the label and icon. Every non-null response is then broadcast
 * locally. The like button is re-enabled whether or not a response arrived.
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

internal class FollowingVideosAdapterFollowingVideosViewHolderBindGestureDetectorOnDoubleTapClosure1x1x2(private val owner: GestureListener,private val status: AtomicReference<String?>): Observer<CommonResponseModel> {
    override fun onChanged(model: CommonResponseModel?) {
        model?.let { model ->
            if (status.get().equals("like",ignoreCase = true)){
                owner.owner.item.myLikeStatus = true
                // Throws if likeCount is null; otherwise, for example, 12 becomes 13 and the label
                // shows "13".
                owner.owner.item.likeCount = owner.owner.item.likeCount!! + 1
                owner.owner.owner.thisBinding.imageViewOptionLikeTitle.text = owner.owner.item.likeCount.toString()
                owner.owner.owner.thisBinding.imageViewOptionLike.setImageDrawable(
                    ContextCompat.getDrawable(
                        owner.owner.owner.itemView.context,
                        R.drawable.ic_like_home
                    )
                )
            }

            // Sent for any action, not only "like", so other actions carry the count unchanged.
            val intent = Intent("com.dramaking")
            intent.putExtra("type", "videoaction")
            intent.putExtra("action", status.get())
            intent.putExtra("videoId", owner.owner.item.id)
            intent.putExtra("likeCount", owner.owner.item.likeCount!!)
            // The broadcast is skipped silently when HomeActivity.instance is null.
            HomeActivity.instance?.let { LocalBroadcastManager.getInstance(it).sendBroadcast(intent) }

        }
        // This sits outside the null check, so a null response still re-enables the button and it
        // does not stay disabled.
        owner.owner.owner.thisBinding.imageViewOptionLike.isEnabled = true
    }
}
