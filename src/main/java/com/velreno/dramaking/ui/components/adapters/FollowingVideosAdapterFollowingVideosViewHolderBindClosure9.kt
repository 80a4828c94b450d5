/*
 * Handles a tap on a video's follow icon: if the poster isn't followed yet, it requests a follow
 * from the repository, and when a non-null response arrives it marks the item followed, hides the
 * icon and sends a local broadcast describing the follow.
 */
package com.velreno.dramaking.ui.components.adapters

import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.velreno.dramaking.model.responseModel.CommonResponseModel
import com.velreno.dramaking.model.responseModel.ForYouVideosListResponseModel
import com.velreno.dramaking.ui.components.activities.home.HomeActivity

class FollowingVideosAdapterFollowingVideosViewHolderBindClosure9(private val holder: FollowingVideosAdapter.FollowingVideosViewHolder, private val item: ForYouVideosListResponseModel.Video) : View.OnClickListener {
    override fun onClick(v: View?) {
// The !! calls throw if followuser or postedById is null, and taps on an already followed item do
// nothing.
if(!item.followuser!!){
holder.adapter.repositry.doFollowUnfollow(item.postedById!!,"follow")
    .observe(holder.adapter.context as HomeActivity, Observer { t ->
        t?.let(fun(it: CommonResponseModel) {
            if("follow"=="follow"){
                item.followuser=true
                holder.thisBinding.imageViewFollowOption.visibility=View.GONE
            }else{
                item.followuser=false
                holder.thisBinding.imageViewFollowOption.visibility=View.VISIBLE

            }

            val i = Intent("com.dramaking")
            i.putExtra("type","videoaction")
            i.putExtra("action","follow")
            i.putExtra("user",item.postedById)
            // The broadcast is dropped if HomeActivity.instance is null.
            if(HomeActivity.instance!=null){LocalBroadcastManager.getInstance(HomeActivity.instance!!).sendBroadcast(i)}


        })
    })
}




    }

}
