package com.velreno.dramaking.ui.components.adapters

import android.view.View

// Hides the big like image shown on double tap
internal class PlayHashTagVideosAdapterPlayHashTagVideoViewHolderBindGestureDetectorOnDoubleTapClosure1x1x1(val listener: DoubleTapGestureListener) : Runnable {
    /**
     * Changes a view, so it has to run on the main thread.
     */
    override fun run() {

        listener.outer.outer.thisBinding.imgBigLike.visibility = View.GONE

    }
}
