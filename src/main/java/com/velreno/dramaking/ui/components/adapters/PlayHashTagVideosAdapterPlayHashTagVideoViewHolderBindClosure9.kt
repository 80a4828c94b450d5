/*
 * Handles a tap on the follow control. For a signed-in, online user who does not yet follow the
 * video's poster, it sends a follow request. When a non-null reply arrives it marks the item as
 * followed, hides the follow icon and broadcasts the follow locally. A tap when followuser is
 * already true sends nothing.
 */
package com.velreno.dramaking.ui.components.adapters

import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.velreno.dramaking.model.responseModel.CommonResponseModel
import com.velreno.dramaking.model.responseModel.ForYouVideosListResponseModel
import com.velreno.dramaking.ui.components.activities.playuservideo.PlayHashTagVideosActivity
import com.velreno.dramaking.utils.Utility

internal class PlayHashTagVideosAdapterPlayHashTagVideoViewHolderBindClosure9(private val holder: PlayHashTagVideosAdapter.PlayHashTagVideoViewHolder, private val item:
ForYouVideosListResponseModel.Video):
    View.OnClickListener {

    override fun onClick(view: View) {
        if(Utility.checkUserSignedIn(holder.adapter.context) && Utility.isOnline(holder.adapter.context)){
            // A null followuser throws here because of the non-null assertion. The poster id
            // passed below must also be non-null.
            if (!item.followuser!!){
                // The reply is observed with the adapter's context cast to
                // PlayHashTagVideosActivity as lifecycle owner.
                holder.adapter.repositry.doFollowUnfollow(item.postedById!!,"follow").observe(holder.adapter!!.context as
                        PlayHashTagVideosActivity,
                    Observer<CommonResponseModel> {
                        it?.let {
                            var dataMessage = "follow"
                            if(dataMessage.equals("follow")){
                                // Setting the flag on the item makes a later tap on the same item
                                // skip the request at the check above.
                                item.followuser = true
                                holder.thisBinding.imageViewFollowOption.visibility=View.GONE
                            }else{
                                item.followuser = false
                                holder.thisBinding.imageViewFollowOption.visibility=View.VISIBLE
                            }
                            // This broadcast carries the poster id under "user", while the like
                            // broadcast carries "videoId". Receivers must read the key that
                            // matches the action.
                            val intent = Intent("com.dramaking")
                            intent.putExtra("type","videoaction")
                            intent.putExtra("action","follow")
                            intent.putExtra("user",item.postedById)
                            LocalBroadcastManager.getInstance(holder.adapter.context).sendBroadcast(intent)

                        }
                    })
            }

        }
    }

}
