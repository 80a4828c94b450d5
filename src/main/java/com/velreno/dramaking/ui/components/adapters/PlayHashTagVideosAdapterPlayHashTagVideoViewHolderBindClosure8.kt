/*
 * Handles a tap on a video's like control. For a signed-in, online user it sends a like or dislike
 * request, picked from the video's current like status. When a non-null reply arrives it updates
 * the item's status and count, the counter text and the icon, then broadcasts the change locally.
 * The reply is observed against the adapter's context cast to PlayHashTagVideosActivity, so that
 * must be the host.
 */
package com.velreno.dramaking.ui.components.adapters

import android.content.Intent
import android.view.View
import android.view.animation.Animation
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.velreno.dramaking.R
import com.velreno.dramaking.model.responseModel.CommonResponseModel
import com.velreno.dramaking.model.responseModel.ForYouVideosListResponseModel
import com.velreno.dramaking.ui.components.activities.playuservideo.PlayHashTagVideosActivity
import com.velreno.dramaking.utils.Utility

internal class PlayHashTagVideosAdapterPlayHashTagVideoViewHolderBindClosure8(private val holder: PlayHashTagVideosAdapter.PlayHashTagVideoViewHolder, private val item: ForYouVideosListResponseModel.Video, private val myAnim: Animation):
    View.OnClickListener {

    override fun onClick(view: View) {
        if(Utility.checkUserSignedIn(holder.adapter.context) && Utility.isOnline(holder.adapter.context)){

            // Disabled until the like/dislike request has answered
            holder.thisBinding.imageViewOptionLike.isEnabled = false
            var status=""
            // The request toggles the current state: a liked video sends "dislike" and an unliked
            // one sends "like". A null myLikeStatus throws here because of the non-null assertion.
            if (item.myLikeStatus!!) {
                status="dislike"
            }else{
                status="like"
            }
            // The video id must be non-null. The live result is observed with the activity as
            // lifecycle owner, so updates stop once it is destroyed.
            holder.adapter.repositry.videoListingActions(item.id!!,status).observe(holder.adapter.context as PlayHashTagVideosActivity,
                Observer<CommonResponseModel> {
                    it?.let {
                        // The branch follows the status that was sent, not the reply's contents.
                        // For example, an unliked video with likeCount 4 becomes liked, with 5
                        // shown.
                        if(status.equals("like",true)){
                            item.myLikeStatus = true
                            item.likeCount=item.likeCount!!+1
                            holder.thisBinding.imageViewOptionLikeTitle.text=item.likeCount.toString()
                            holder.thisBinding.imageViewOptionLike.startAnimation(myAnim)
                            holder.thisBinding.imageViewOptionLike.setImageDrawable(
                                ContextCompat.getDrawable(holder.adapter.context,R.drawable.ic_like_home))
                        }else{
                            item.myLikeStatus = false
                            // In the dislike case the count goes down by one, so a liked video at
                            // 5 drops to 4.
                            item.likeCount = item.likeCount!!-1
                            holder.thisBinding.imageViewOptionLikeTitle.text=item.likeCount.toString()
                            holder.thisBinding.imageViewOptionLike.setImageDrawable(
                                ContextCompat.getDrawable(holder.adapter.context,R.drawable.ic_dislike_home))
                        }

                        // Receivers registered for this action get the type, the action sent, the
                        // video id and the new count, so they can apply the same change.
                        val intent =  Intent("com.dramaking")
                        intent.putExtra ("type","videoaction")
                        intent.putExtra ("action","$status")
                        intent.putExtra ("videoId",item.id)
                        intent.putExtra ("likeCount",item.likeCount!!)
                        LocalBroadcastManager.getInstance(holder.adapter.context).sendBroadcast(intent)
                    }
                    // This runs even when the reply is null, so the control comes back once the
                    // observer fires. If the observer never fires, it stays disabled.
                    holder.thisBinding.imageViewOptionLike.isEnabled = true
            })
        }

    }

}
