/*
 * Sends every touch on a bound video item through a GestureDetector. Its DoubleTapGestureListener
 * reads this object's holder, position, item and like animation. onTouch always returns true, so
 * the view consumes each event and its own click handling does not run.
 */
package com.velreno.dramaking.ui.components.adapters

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import com.velreno.dramaking.model.responseModel.ForYouVideosListResponseModel

class PlayHashTagVideosAdapterPlayHashTagVideoViewHolderBindClosure(
    val holder: PlayHashTagVideosAdapter.PlayHashTagVideoViewHolder,
    val position: Int,
    val doubleTapLike: Animation,
    val item: ForYouVideosListResponseModel.Video
) :
    View.OnTouchListener {
    val outer get() = holder

    var gestureDetector = GestureDetector(holder.adapter.context, DoubleTapGestureListener(this))


    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        gestureDetector.onTouchEvent(event!!)
        return true
    }
}
