/*
 * Click listener that passes the row's video, its position, action code 3 and the binding to the
 * adapter's item-click callback; it throws if that callback is null.
 */
package com.velreno.dramaking.ui.components.adapters

import android.view.View
import com.velreno.dramaking.model.responseModel.ForYouVideosListResponseModel

class ForYouVideoAdapterForYouVideoViewHolderBindClosure3(private val holder: ForYouVideoAdapter.ForYouVideoViewHolder,
                               private val position:Int):View.OnClickListener{
    override fun onClick(view: View?) {
        holder.adapter.onRecyclerViewItemClick!!.onItemClick(holder.adapter.dataList[position] as ForYouVideosListResponseModel.Video, position, 3, holder.thisbinding)
    }
}
