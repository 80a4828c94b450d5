/*
 * Forwards a click exactly as Closure3 does, also with code 3, so the callback cannot tell the two
 * apart by code.
 */
package com.velreno.dramaking.ui.components.adapters

import android.view.View
import com.velreno.dramaking.model.responseModel.ForYouVideosListResponseModel

internal class FollowingVideosAdapterFollowingVideosViewHolderBindClosure4(private val holder:FollowingVideosAdapter.FollowingVideosViewHolder,private val position:Int):View.OnClickListener{
    override fun onClick(p0: View?) {
        holder.adapter.onRecyclerViewItemClick!!.onItemClick(holder.adapter.dataList[position] as ForYouVideosListResponseModel.Video,position,3,holder.thisBinding)
    }

}
