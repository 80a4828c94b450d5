/*
 * Click handler that forwards the row's item, position and binding to the adapter's item-click
 * callback with action code 4; a null dataList or callback throws.
 */
package com.velreno.dramaking.ui.components.adapters

import android.view.View
import com.velreno.dramaking.model.responseModel.MyVideosListResponseModel

class PlayUserVideoAdapterPlayUserVideoViewHolderBindClosure4(
    val holder: PlayUserVideoAdapter.PlayUserVideoViewHolder
) : View.OnClickListener{
    override fun onClick(v: View?) {
        holder.adapter.onRecyclerViewItemClick!!.onItemClick(holder.adapter.dataList!![holder.position] as MyVideosListResponseModel.Info?, holder.position, 4, holder.thisBinding)

    }

}
