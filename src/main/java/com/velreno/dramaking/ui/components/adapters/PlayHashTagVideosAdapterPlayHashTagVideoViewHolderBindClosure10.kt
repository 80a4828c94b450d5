/*
 * Click handler that hides the small text layout and shows the big one; Closure11 does the
 * reverse.
 */
package com.velreno.dramaking.ui.components.adapters

import android.view.View

class PlayHashTagVideosAdapterPlayHashTagVideoViewHolderBindClosure10(private val holder: PlayHashTagVideosAdapter.PlayHashTagVideoViewHolder) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        holder.thisBinding.linearSmalltext.visibility = View.GONE
        holder.thisBinding.linearBiggtext.visibility = View.VISIBLE

    }

}
