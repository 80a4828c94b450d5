/*
 * Click listener that collapses the description by showing the short text block and hiding the
 * full one.
 */
package com.velreno.dramaking.ui.components.adapters

import android.view.View

class ForYouVideoAdapterForYouVideoViewHolderBindClosure11(private val holder:ForYouVideoAdapter.ForYouVideoViewHolder):
    View.OnClickListener{
    override fun onClick(view: View?) {
        holder.thisbinding.linearSmalltext.visibility = View.VISIBLE
        holder.thisbinding.linearBiggtext.visibility = View.GONE
    }
}
