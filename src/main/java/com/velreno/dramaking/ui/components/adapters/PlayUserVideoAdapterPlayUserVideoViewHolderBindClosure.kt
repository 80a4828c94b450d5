/*
 * Turns touches on a user-video list row into gestures and like actions. The row's touch listener
 * passes every event to one GestureDetector. A confirmed single tap forwards the row's item to the
 * adapter's item-click callback with action code 2. A double tap plays a large like animation. For
 * a signed-in, online user who has not yet liked the video, it also sends a like request, then
 * updates the item, count and icon and broadcasts the result when the response arrives.
 */
package com.velreno.dramaking.ui.components.adapters

import android.content.Intent
import android.os.Handler
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.velreno.dramaking.R
import com.velreno.dramaking.model.responseModel.CommonResponseModel
import com.velreno.dramaking.model.responseModel.MyVideosListResponseModel
import com.velreno.dramaking.ui.components.activities.playuservideo.PlayUserVideoActivity
import com.velreno.dramaking.utils.Utility

class PlayUserVideoAdapterPlayUserVideoViewHolderBindClosure(
    val holder: PlayUserVideoAdapter.PlayUserVideoViewHolder,
    val doubleTapLike: Animation,
    val item: MyVideosListResponseModel.Info
) : View.OnTouchListener {
    val outer get() = holder
    /**
     * The detector keeps tap timing between events, so this one instance must see the whole event
     * stream of the row, which onTouch supplies.
     */
    var gestureDetector = GestureDetector(
        holder.adapter.context,
        object : PlayUserVideoGestureListener(this) {
            // GestureDetector calls this only after ruling out a second tap, so a double tap never
            // also counts as a click. The item is read from dataList at holder.position and cast
            // to Info?. A null callback or list throws through !!.
            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                holder.adapter.onRecyclerViewItemClick!!.onItemClick(
                    holder.adapter.dataList!![holder.position] as MyVideosListResponseModel.Info?,
                    holder.position, 2, holder.thisBinding
                )
                return true
            }

            override fun onLongPress(e: MotionEvent) {
                super.onLongPress(e)
            }


            override fun onDoubleTap(e: MotionEvent): Boolean {
                holder.thisBinding.imgBigLike.visibility = View.VISIBLE
                holder.thisBinding. imgBigLike.startAnimation(doubleTapLike)
                holder.thisBinding. imgBigLike!!.setImageDrawable(
                    ContextCompat.getDrawable(
                        holder.adapter.context,
                        R.drawable.ic_like_home
                    )
                )
                // The no-argument Handler uses the current thread's looper, so the follow-up
                // runnable runs there 500 ms after the animation starts.
                Handler().postDelayed(
                    PlayUserVideoAdapterPlayUserVideoViewHolderBindGestureDetectorOnDoubleTapClosure1x1x1(this),
                    500
                )


                // An item that is already liked only gets its small icon reset; no request goes
                // out, so a double tap never unlikes.
                if (item.myLikeStatus!!) {
                    holder.thisBinding.imageViewOptionLike!!.setImageDrawable(
                        ContextCompat.getDrawable(
                            holder.adapter.context,
                            R.drawable.ic_like_home
                        )
                    )
                } else {
                    // Without a signed-in user or a connection, the double tap only plays the
                    // animation.
                    if (Utility.checkUserSignedIn(holder.adapter.context)) {
                        if (Utility.isOnline(holder.adapter.context)) {
                            // The button stays disabled until onChanged runs, which stops a second
                            // request while this one is pending.
                            holder.thisBinding. imageViewOptionLike.isEnabled = false
                            var status = ""
                            if (item.myLikeStatus!!) {
                                status = "dislike"
                            } else {
                                status = "like"
                            }
                            // The adapter's context is cast to PlayUserVideoActivity to act as
                            // lifecycle owner; this cast throws if the adapter holds any other
                            // context.
                            holder.adapter.repositry.videoListingActions(item.id!!, status).observe(
                                holder.adapter.context as PlayUserVideoActivity,
                                object : Observer<CommonResponseModel?> {
                                    override fun onChanged(responseModel: CommonResponseModel?) {
                                        // A null response skips the local update and the
                                        // broadcast, but control still reaches the line that
                                        // re-enables the button.
                                        if (responseModel != null) {
                                            if (status.equals("like", ignoreCase = true)) {
                                                item.myLikeStatus = true
                                                // The count is raised on the cached item itself, for
                                                // example 12 becomes 13, and the label then shows
                                                // 13.
                                                item.likeCount = item.likeCount!! + 1
                                                holder.thisBinding.imageViewOptionLikeTitle!!.text =
                                                    item.likeCount.toString()
                                                holder.thisBinding. imageViewOptionLike!!.setImageDrawable(
                                                    ContextCompat.getDrawable(
                                                        holder.adapter.context,
                                                        R.drawable.ic_like_home
                                                    )
                                                )
                                            }

                                            // broadcast the action to the home screen
                                            val intent = Intent("com.dramaking")
                                            intent.putExtra("type", "videoaction")
                                            intent.putExtra("action", status)
                                            intent.putExtra("videoId", item.id)
                                            intent.putExtra("likeCount", item.likeCount!!)


                                            // LocalBroadcastManager delivers only inside this app
                                            // process, to receivers registered for the
                                            // "com.dramaking" action.
                                            LocalBroadcastManager.getInstance(holder.adapter.context).sendBroadcast(intent)
                                        }
                                        holder.thisBinding. imageViewOptionLike.isEnabled = true
                                    }
                                })
                        }
                    }
                }



                // False tells the detector the double tap was not consumed; onTouch ignores this
                // and consumes the event anyway.
                return false
            }
        })

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // Every event, including ACTION_DOWN, must reach the detector or it cannot match taps; a
        // null event throws here.
        gestureDetector.onTouchEvent(event!!)
        // Returning true for every event means the view's own click and long-click handling never
        // receives these touches.
        return true
    }

}
