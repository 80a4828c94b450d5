/*
 * Handles the server response to a like action. For a non-null response whose status is "like",
 * ignoring case, it updates the item's like flag and count and refreshes the row's like views. It
 * then sends a local "com.dramaking" broadcast carrying the action, video id and count. The status
 * is read from the shared AtomicReference when the response arrives, not when the observer is
 * created.
 */
package com.velreno.dramaking.ui.components.adapters

import android.content.Intent

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.velreno.dramaking.R
import com.velreno.dramaking.model.responseModel.CommonResponseModel

import java.util.concurrent.atomic.AtomicReference

internal class PlayHashTagVideosAdapterPlayHashTagVideoViewHolderBindGestureDetectorOnDoubleTapClosure1x1x2(val listener: DoubleTapGestureListener, val status: AtomicReference<String?>) : Observer<CommonResponseModel> {
    override fun onChanged(t: CommonResponseModel?) {
        t?.let {


            if (status.get().equals("like", true)) {
                listener.outer.item.myLikeStatus = true
                // Increments a non-null count, e.g. 4 becomes 5, and the label then shows "5".
                listener.outer.item.likeCount = listener.outer.item.likeCount!! + 1
                listener.outer.outer.thisBinding.imageViewOptionLikeTitle.text = listener.outer.item.likeCount.toString()
                listener.outer.outer.thisBinding.imageViewOptionLike.setImageDrawable(ContextCompat.getDrawable(listener.outer.outer.outer.context, R.drawable.ic_like_home))
            }
            val intent = Intent("com.dramaking")
            intent.putExtra("type", "videoaction")
            intent.putExtra("action", status.get())
            intent.putExtra("videoId", listener.outer.item.id)
            intent.putExtra("likeCount", listener.outer.item.likeCount!!)
            LocalBroadcastManager.getInstance(listener.outer.outer.outer.context).sendBroadcast(intent)
        }
        // Placed outside let, so the like button is enabled again even when the response is null.
        listener.outer.outer.thisBinding.imageViewOptionLike.isEnabled = true
    }
}
