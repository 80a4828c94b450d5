/*
 * Click handler that forwards the Video at the bound position to the adapter's item-click callback
 * with action code 6, together with the holder's binding.
 */
package com.velreno.dramaking.ui.components.adapters

import android.view.View
import com.velreno.dramaking.model.responseModel.ForYouVideosListResponseModel

class PlayHashTagVideosAdapterPlayHashTagVideoViewHolderBindClosure7(
    private val holder: PlayHashTagVideosAdapter.PlayHashTagVideoViewHolder,
    private val position: Int
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        holder.adapter.onRecyclerViewItemClick!!.onItemClick(
            (holder.adapter.dataList[position] as ForYouVideosListResponseModel.Video),
            position, 6, holder.thisBinding
        )
    }

}
