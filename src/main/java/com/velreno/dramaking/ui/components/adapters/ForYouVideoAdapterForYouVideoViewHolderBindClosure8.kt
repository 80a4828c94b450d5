/*
 * Toggles a video's like state when the like button is clicked. It sends "dislike" if the item is
 * already liked and "like" otherwise, and it disables the button until the repository's LiveData
 * emits. The observer is tied to the HomeActivity lifecycle. It updates the item's like flag and
 * count, the count label and the icon, then sends a local "videoaction" broadcast carrying the
 * action, video id and new count so other screens can stay in sync.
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

class ForYouVideoAdapterForYouVideoViewHolderBindClosure8(private val holder: ForYouVideoAdapter.ForYouVideoViewHolder,
                        private val item:ForYouVideosListResponseModel.Video,private val myAnim: Animation):
    View.OnClickListener{
    override fun onClick(view: View?) {
        // When the user is signed out or offline, the click does nothing and the button stays
        // enabled.
        if(Utility.checkUserSignedIn(holder.adapter.context) && Utility.isOnline(holder.adapter.context)){
            holder.thisbinding.imageViewOptionLike.isEnabled = false
            var status = ""
            if (item.myLikeStatus!!){
                status = "dislike"
            }else{
                status = "like"
            }

            holder.adapter.repositry.videoListingActions(
                item.id!!,
                status
            ).observe((holder.adapter.context as HomeActivity), object :
                Observer<CommonResponseModel> {
                override fun onChanged(model: CommonResponseModel?) {
                    model?.let {
                        // The match ignores case, and any status other than "like" is handled as
                        // an unlike.
                        if (status.equals("like",true)){
                            item.myLikeStatus = true
                            // The count is updated locally instead of being read from the
                            // response, so 10 likes becomes 11 and the label shows "11"; a null
                            // count throws.
                            item.likeCount = item.likeCount!!+1
                            holder.thisbinding.imageViewOptionLikeTitle.text = item.likeCount.toString()
                            holder.thisbinding.imageViewOptionLike.startAnimation(myAnim)
                            holder.thisbinding.imageViewOptionLike.setImageDrawable(ContextCompat.getDrawable(holder.adapter.context, R.drawable.ic_like_home))
                        }else{
                            item.myLikeStatus = false
                            // Unliking lowers the count by one locally, so 11 becomes 10.
                            item.likeCount = item.likeCount!!-1
                            holder.thisbinding.imageViewOptionLikeTitle.text = item.likeCount.toString()
                            holder.thisbinding.imageViewOptionLike.setImageDrawable(ContextCompat.getDrawable(holder.adapter.context, R.drawable.ic_dislike_home))
                        }
                        val intent = Intent("com.dramaking")
                        intent.putExtra("type", "videoaction")
                        intent.putExtra("action", status)
                        intent.putExtra("videoId", item.id)
                        intent.putExtra("likeCount", item.likeCount!!)
                        // The broadcast is sent only while a HomeActivity instance is available.
                        if (HomeActivity.getInstance() != null) {
                            LocalBroadcastManager.getInstance(HomeActivity.getInstance()!!)
                                .sendBroadcast(intent)
                        }
                    }
                    // The button is re-enabled on every emission, including a null model, so a
                    // failed response does not leave it disabled.
                    holder.thisbinding.imageViewOptionLike.isEnabled = true

                }
            })
        }
    }
}
