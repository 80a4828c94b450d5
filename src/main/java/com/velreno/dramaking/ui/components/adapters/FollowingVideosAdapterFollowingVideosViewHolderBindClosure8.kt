/*
 * Toggles the like on a video when clicked. For a signed-in, online user it flips the item's
 * myLikeStatus first, sends "like" or "dislike" through the repository, and observes the result
 * with HomeActivity as lifecycle owner. On a non-null response it changes likeCount by one and
 * updates the count text and the icon. It then broadcasts the action, video id and new count
 * through LocalBroadcastManager.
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
import com.velreno.dramaking.ui.components.activities.home.HomeActivity
import com.velreno.dramaking.utils.Utility

internal class FollowingVideosAdapterFollowingVideosViewHolderBindClosure8(
    private val holder: FollowingVideosAdapter.FollowingVideosViewHolder,
    private val item: ForYouVideosListResponseModel.Video,
    private val myAnim: Animation
) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (Utility.checkUserSignedIn(holder.adapter.context)){
            if (Utility.isOnline(holder.adapter.context)){

                var status:String=""

                // The flag is flipped before the request, so status names the new state: a liked
                // video (true) becomes false and sends "dislike".
                if (item.myLikeStatus!!){
                    item.myLikeStatus=false
                    status="dislike"
                }
                else{
                    item.myLikeStatus=true
                    status="like"
                }
                // The adapter context is cast to HomeActivity to serve as lifecycle owner, so the
                // cast throws for any other context.
                holder.adapter.repositry.videoListingActions(item.id!!,status).observe(holder.adapter.context as HomeActivity, object : Observer<CommonResponseModel?> {
                    override fun onChanged(model: CommonResponseModel?) {

                        // A null model leaves the count and icon unchanged, though myLikeStatus
                        // was already flipped above.
                        if (model!=null){
                            if (status=="like"){
                                // Example: a likeCount of 10 with status "like" becomes 11 and the
                                // title shows 11; a "dislike" from 10 gives 9.
                                item.likeCount=item.likeCount!!+1
                                holder.thisBinding.imageViewOptionLikeTitle.text=item.likeCount.toString()
                                holder.thisBinding.imageViewOptionLike.startAnimation(myAnim)
                                holder.thisBinding.imageViewOptionLike.setImageDrawable(ContextCompat.getDrawable(holder.adapter.context,R.drawable.ic_like_home))
                            }
                            else{
                                item.likeCount=item.likeCount!!-1
                                holder.thisBinding.imageViewOptionLikeTitle.text=item.likeCount.toString()
                                holder.thisBinding.imageViewOptionLike.setImageDrawable(ContextCompat.getDrawable(holder.adapter.context,R.drawable.ic_dislike_home))
                            }

                            // The broadcast carries action, videoId and the updated likeCount. It
                            // is sent only while HomeActivity.instance is non-null.
                            val intent=Intent("com.dramaking")
                            intent.putExtra("type","videoaction")
                            intent.putExtra("action",status)
                            intent.putExtra("videoId",item.id)
                            intent.putExtra("likeCount",item.likeCount!!)

                            if (HomeActivity.instance!=null){
                                LocalBroadcastManager.getInstance(HomeActivity.instance!!).sendBroadcast(intent)
                            }

                        }

                    }


                })

            }
        }


    }
}
