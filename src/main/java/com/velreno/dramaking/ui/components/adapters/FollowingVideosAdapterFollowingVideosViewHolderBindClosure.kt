/*
 * Turns raw touches on a video cell into gestures. onTouch feeds every event to a GestureDetector.
 * A confirmed single tap goes to the adapter's item-click callback with code 2. A double tap shows
 * and animates the big like image and schedules a follow-up closure after 500 ms. If the video is
 * not yet liked and the user is signed in and online, it also sends a like request through the
 * adapter's repository, and a separate observer closure handles the result.
 */
package com.velreno.dramaking.ui.components.adapters

import android.os.Handler
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import androidx.core.content.ContextCompat
import com.velreno.dramaking.R
import com.velreno.dramaking.model.responseModel.ForYouVideosListResponseModel
import com.velreno.dramaking.ui.components.activities.home.HomeActivity
import com.velreno.dramaking.utils.Utility
import java.util.concurrent.atomic.AtomicReference

class FollowingVideosAdapterFollowingVideosViewHolderBindClosure(
    private val holder: FollowingVideosAdapter.FollowingVideosViewHolder,
    private val position: Int,
    private val doubleTapLike: Animation,
    val item: ForYouVideosListResponseModel.Video,
) : View.OnTouchListener {
    val owner get() = holder
    /**
     * The detector is built once per closure with the adapter's context. onSingleTapConfirmed
     * fires only after the double-tap timeout passes, so a double tap never also counts as a
     * single tap.
     */
    var gestureDetector: GestureDetector = GestureDetector(holder.adapter.context, object : GestureListener(this) {
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            holder.adapter.onRecyclerViewItemClick!!.onItemClick(holder.adapter.dataList[position] as ForYouVideosListResponseModel.Video,position,2,holder.thisBinding)

            return true
        }
        override fun onLongPress(e: MotionEvent) {
            super.onLongPress(e)
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            holder.thisBinding.imgBigLike.visibility=View.VISIBLE
            holder.thisBinding.imgBigLike.startAnimation(doubleTapLike)
            holder.thisBinding.imgBigLike.setImageDrawable(ContextCompat.getDrawable(holder.adapter.context,R.drawable.ic_like_home))
            Handler().postDelayed(FollowingVideosAdapterFollowingVideosViewHolderBindGestureDetectorOnDoubleTapClosure1x1x1(this),500)

            if (item.myLikeStatus!!){
                holder.thisBinding.imageViewOptionLike.setImageDrawable(ContextCompat.getDrawable(holder.adapter.context,R.drawable.ic_like_home))
            }
            else{
                if (Utility.checkUserSignedIn(holder.adapter.context)){
                    if (Utility.isOnline(holder.adapter.context)) {
                        holder.thisBinding.imageViewOptionLike.isEnabled = false

                        // In this branch myLikeStatus is false, so status ends up as "like". The
                        // same reference is passed to the observer closure.
                        val status = AtomicReference<String?>("")

                        if (item.myLikeStatus!!){
                            status.set("dislike")
                        }
                        else{
                            status.set("like")
                        }

                        holder.adapter.repositry.videoListingActions(item.id!!,status.get() as String).observe(holder.adapter.context as HomeActivity, FollowingVideosAdapterFollowingVideosViewHolderBindGestureDetectorOnDoubleTapClosure1x1x2(this,status))
                    }
                }
            }


            // Returns false for the double tap.
            return false
        }
    })

    /**
     * Returning true keeps the view receiving the rest of each gesture. The event is asserted
     * non-null before it reaches the detector.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        gestureDetector.onTouchEvent(event!!)
        return true
    }
}
