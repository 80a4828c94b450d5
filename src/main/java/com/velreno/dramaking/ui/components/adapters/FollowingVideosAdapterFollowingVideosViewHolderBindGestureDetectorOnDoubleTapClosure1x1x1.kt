/*
 * Runnable that hides the large like image on the row binding it reaches through its owner chain.
 */
package com.velreno.dramaking.ui.components.adapters

import android.view.View

internal class FollowingVideosAdapterFollowingVideosViewHolderBindGestureDetectorOnDoubleTapClosure1x1x1(private val owner: GestureListener): Runnable {
    override fun run() {
        owner.owner.owner.thisBinding.imgBigLike.visibility = View.GONE
    }
}
