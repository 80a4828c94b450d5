/*
 * Runnable that hides the big like image on the row binding reached through the gesture listener's
 * outer chain.
 */
package com.velreno.dramaking.ui.components.adapters

import android.view.View

internal class PlayUserVideoAdapterPlayUserVideoViewHolderBindGestureDetectorOnDoubleTapClosure1x1x1(private val outer: PlayUserVideoGestureListener) :
    Runnable {

    override fun run() {
        outer.outer.outer.thisBinding.imgBigLike.visibility = View.GONE
    }
}
