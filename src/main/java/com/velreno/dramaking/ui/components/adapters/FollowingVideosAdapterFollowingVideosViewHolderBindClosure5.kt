/*
 * Sends a click to the adapter's item-click callback with code 4, the Video at the captured
 * position and the binding. The entry must be a Video or the cast throws.
 */
package com.velreno.dramaking.ui.components.adapters

import android.view.View
import com.velreno.dramaking.model.responseModel.ForYouVideosListResponseModel

internal class FollowingVideosAdapterFollowingVideosViewHolderBindClosure5(
    private val holder: FollowingVideosAdapter.FollowingVideosViewHolder,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        holder.adapter.onRecyclerViewItemClick!!.onItemClick(
            holder.adapter.dataList[position] as ForYouVideosListResponseModel.Video,
            position,
            4,
            holder.thisBinding
        )
    }

}
