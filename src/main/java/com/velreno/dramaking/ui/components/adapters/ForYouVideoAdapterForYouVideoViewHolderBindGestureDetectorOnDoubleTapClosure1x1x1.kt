/*
 * Hides the large like image on the row reached through the gesture listener's touch handler.
 */
package com.velreno.dramaking.ui.components.adapters

import android.view.View

internal class ForYouVideoAdapterForYouVideoViewHolderBindGestureDetectorOnDoubleTapClosure1x1x1(private val gesture: ForYouVideoGestureListener) : Runnable {
    override fun run() {
        gesture.touch.holder.thisbinding.imgBigLike.visibility = View.GONE
    }
}
