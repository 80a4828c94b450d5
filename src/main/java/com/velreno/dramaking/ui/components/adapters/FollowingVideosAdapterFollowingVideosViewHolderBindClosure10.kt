/*
 * On click, hides the short-text block and shows the long-text block; Closure11 does the reverse.
 */
package com.velreno.dramaking.ui.components.adapters

import android.view.View

internal class FollowingVideosAdapterFollowingVideosViewHolderBindClosure10(private val holder: FollowingVideosAdapter.FollowingVideosViewHolder): View.OnClickListener {
    override fun onClick(v: View?) {
        holder.thisBinding.linearSmalltext.visibility=View.GONE
        holder.thisBinding.linearBiggtext.visibility=View.VISIBLE
    }
}
