/*
 * Routes every touch on a video row through a GestureDetector, whose listener is built with this
 * closure. A confirmed single tap reports the row's video, its position and action code 2 to the
 * adapter's item-click callback. A double tap shows the large like icon with the given animation
 * and posts a delayed callback after 500 ms. When the video is not yet liked and the user is
 * signed in and online, it also asks the repository to record a "like", disables the like button,
 * and observes the result on the HomeActivity through a separate observer class. That observer
 * gets the same status holder.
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

class ForYouVideoAdapterForYouVideoViewHolderBindClosure(val holder: ForYouVideoAdapter.ForYouVideoViewHolder,
                               val position:Int,val doubleTapLike: Animation,
                               val item:ForYouVideosListResponseModel.Video):
                                View.OnTouchListener{
    /**
     * The detector uses the adapter's context, and its listener base class is given this closure
     * so the callbacks can reach the holder, position and item.
     */
    var gestureDetector = GestureDetector(holder.adapter.context,
        object : ForYouVideoGestureListener(this) {
            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                // Called when the user taps the screen exactly once.
                holder.adapter.onRecyclerViewItemClick!!.onItemClick(holder.adapter.dataList[position] as ForYouVideosListResponseModel.Video, position, 2, holder.thisbinding)
                return true
            }

            override fun onLongPress(e: MotionEvent) {
                // Called when the user performs a long press (touches and holds) on the screen.
                super.onLongPress(e)
            }

            override fun onDoubleTap(e: MotionEvent): Boolean {
                // Called when the user performs the double-tap gesture.
                holder.thisbinding.imgBigLike.visibility = View.VISIBLE
                holder.thisbinding.imgBigLike.startAnimation(doubleTapLike)
                holder.thisbinding.imgBigLike.setImageDrawable(ContextCompat.getDrawable(holder.adapter.context, R.drawable.ic_like_home))
                var handler = Handler()
                // The callback is built from this listener and runs 500 ms after the double tap,
                // while the big icon's animation plays.
                handler.postDelayed(ForYouVideoAdapterForYouVideoViewHolderBindGestureDetectorOnDoubleTapClosure1x1x1(this),500)
                // An already liked video only gets the small like icon set again, so a double tap
                // sends a request only for a video that is not yet liked.
                if(item.myLikeStatus!!){
                    holder.thisbinding.imageViewOptionLike.setImageDrawable(ContextCompat.getDrawable(holder.adapter.context, R.drawable.ic_like_home))
                }else{
                    if(Utility.checkUserSignedIn(holder.adapter.context) && Utility.isOnline(holder.adapter.context)){
                        // The small like button stays disabled while the request is pending;
                        // re-enabling it is left to the observer.
                        holder.thisbinding.imageViewOptionLike.isEnabled = false
                        // The status sits in an AtomicReference so the observer class reads the
                        // same value that was sent to the repository.
                        val status = AtomicReference<String?>("")
                        if (item.myLikeStatus!!){
                            status.set("dislike")
                        }else{
                            status.set("like")
                        }

                        holder.adapter.repositry.videoListingActions(
                            item.id!!,
                            status.get()!!
                        ).observe((holder.adapter.context as HomeActivity), ForYouVideoAdapterForYouVideoViewHolderBindGestureDetectorOnDoubleTapClosure1x1x2(this,status))
                    }
                }
                return false
            }
        })

    /**
     * Returning true consumes each event, so the detector receives the full down/up sequence it
     * needs to recognize single and double taps.
     */
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        // Every touch goes to the gesture detector and is consumed here
        gestureDetector.onTouchEvent(event!!)
        return true
    }
}
