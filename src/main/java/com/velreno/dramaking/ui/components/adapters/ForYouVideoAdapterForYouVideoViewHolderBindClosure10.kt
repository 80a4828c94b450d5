/*
 * Click listener that expands the description by hiding the short text block and showing the full
 * one.
 */
package com.velreno.dramaking.ui.components.adapters

import android.view.View

class ForYouVideoAdapterForYouVideoViewHolderBindClosure10(private val holder: ForYouVideoAdapter.ForYouVideoViewHolder):
    View.OnClickListener{
    override fun onClick(view: View?) {
        holder.thisbinding.linearSmalltext.visibility = View.GONE
        holder.thisbinding.linearBiggtext.visibility = View.VISIBLE
    }
}
