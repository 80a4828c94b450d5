/*
 * Turns gestures on one video item into actions. A confirmed single tap forwards the item to the
 * adapter's click callback with action code 2. A double tap plays a large like animation, and
 * sends a like request when the user is signed in, online and has not already liked the item. All
 * state comes through the wrapped bind closure: the view holder, the bound position, the item and
 * the animation.
 */
package com.velreno.dramaking.ui.components.adapters

import android.os.Handler
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.velreno.dramaking.R
import com.velreno.dramaking.model.responseModel.ForYouVideosListResponseModel
import com.velreno.dramaking.ui.components.activities.playuservideo.PlayHashTagVideosActivity
import com.velreno.dramaking.utils.Utility
import java.util.concurrent.atomic.AtomicReference

class DoubleTapGestureListener(private val listener: PlayHashTagVideosAdapterPlayHashTagVideoViewHolderBindClosure) :
    GestureDetector.SimpleOnGestureListener() {
    val outer get() = listener

    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        listener.holder.adapter.onRecyclerViewItemClick!!.onItemClick(
            (listener.holder.adapter.dataList[listener.position] as ForYouVideosListResponseModel.Video),
            listener.position, 2, listener.holder.thisBinding
        )
        return true
    }

    override fun onLongPress(e: MotionEvent) {
        super.onLongPress(e)
    }

    override fun onDoubleTap(event: MotionEvent): Boolean {

        // The big like image is made visible before its animation starts, so the animation can be
        // seen.
        listener.holder.thisBinding.imgBigLike.visibility = View.VISIBLE
        listener.holder.thisBinding.imgBigLike.startAnimation(listener.doubleTapLike)

        listener.holder.thisBinding.imgBigLike.setImageDrawable(
            ContextCompat.getDrawable(
                listener.holder.adapter.context,
                R.drawable.ic_like_home
            )
        )

        // Handler() uses the looper of the thread handling the gesture, so the posted closure runs
        // there about 500 ms after the double tap.
        Handler().postDelayed(
            PlayHashTagVideosAdapterPlayHashTagVideoViewHolderBindGestureDetectorOnDoubleTapClosure1x1x1(
                this
            ), 500
        )


        // For an item that is already liked, only the like button icon is set and no request is
        // sent.
        if (listener.item.myLikeStatus!!) {
            listener.holder.thisBinding.imageViewOptionLike.setImageDrawable(
                ContextCompat.getDrawable(
                    listener.holder.adapter.context,
                    R.drawable.ic_like_home
                )
            )

        } else {
            if (Utility.checkUserSignedIn(listener.holder.adapter.context) && Utility.isOnline(
                    listener.holder.adapter.context
                )
            ) {

                // The like button is disabled before the request goes out.
                listener.holder.thisBinding.imageViewOptionLike.isEnabled = false
                val ref = AtomicReference<String?>("")
                ref.set(
                    if (listener.item.myLikeStatus!!)
                        "dislike"
                    else
                        "like"
                )

                // The cast needs the adapter's context to be a PlayHashTagVideosActivity, which
                // also acts as the lifecycle owner for observing the action result.
                listener.holder.adapter.repositry.videoListingActions(
                    listener.item.id!!, ref.get()!!
                ).observe(
                    listener.holder.adapter.context as PlayHashTagVideosActivity,
                    PlayHashTagVideosAdapterPlayHashTagVideoViewHolderBindGestureDetectorOnDoubleTapClosure1x1x2(
                        this, ref
                    )
                )

            }
        }
        // Returning false reports the double tap as not consumed.
        return false
    }

}
