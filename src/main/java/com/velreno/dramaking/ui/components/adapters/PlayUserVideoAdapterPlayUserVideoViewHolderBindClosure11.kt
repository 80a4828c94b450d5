/*
 * Click handler that collapses a row's description, showing the short text block and hiding the
 * long one, undoing Closure10.
 */
package com.velreno.dramaking.ui.components.adapters

import android.view.View

class PlayUserVideoAdapterPlayUserVideoViewHolderBindClosure11(
    val holder: PlayUserVideoAdapter.PlayUserVideoViewHolder
) : View.OnClickListener{
    override fun onClick(v: View?) {
        holder.thisBinding.linearSmalltext.visibility = View.VISIBLE
        holder.thisBinding.linearBiggtext.visibility = View.GONE
    }

}
