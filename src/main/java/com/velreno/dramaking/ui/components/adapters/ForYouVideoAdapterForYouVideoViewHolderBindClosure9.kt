/*
 * Handles a tap on a feed video's follow control. It acts only when the user is signed in, the
 * device is online and the poster is not yet followed. It then asks the adapter's repository to
 * follow the poster and observes the result with the HomeActivity as lifecycle owner. A non-null
 * response marks the video as followed, hides the follow icon and announces the change through a
 * local broadcast.
 */
package com.velreno.dramaking.ui.components.adapters

import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.velreno.dramaking.model.responseModel.CommonResponseModel
import com.velreno.dramaking.model.responseModel.ForYouVideosListResponseModel
import com.velreno.dramaking.ui.components.activities.home.HomeActivity
import com.velreno.dramaking.utils.Utility

class ForYouVideoAdapterForYouVideoViewHolderBindClosure9(private val holder: ForYouVideoAdapter.ForYouVideoViewHolder,
                          private val video: ForYouVideosListResponseModel.Video) :View.OnClickListener{


    override fun onClick(v: View?) {
        if (Utility.checkUserSignedIn(holder.adapter.context)){
            if (Utility.isOnline(holder.adapter.context)){
                // The !! throws if followuser is null, so the model must carry a value before the
                // row can be tapped.
                val followuser : Boolean = video.followuser!!
                if (!followuser){
                    val action = "follow"
                    // Casting the context to HomeActivity throws unless the adapter was built with
                    // that activity, and the observation is tied to that activity's lifecycle.
                    holder.adapter.repositry.doFollowUnfollow(video.postedById!!,action)
                        .observe(holder.adapter.context as HomeActivity,object :Observer<CommonResponseModel>{
                            override fun onChanged(model: CommonResponseModel?) {
                                // A null response leaves both the flag and the icon unchanged.
                                model?.let {
                                    when(action){
                                        "follow"->{
                                            video.followuser=true
                                            holder.thisbinding.imageViewFollowOption.visibility = View.GONE
                                        }
                                        "unfollow"->{
                                            video.followuser=false
                                            holder.thisbinding.imageViewFollowOption.visibility = View.VISIBLE
                                        }
                                    }
                                    // The broadcast carries type, action and the poster's id, so
                                    // receivers can tell which user's follow state changed.
                                    val intent = Intent("com.dramaking")


                                    intent.putExtra("type", "videoaction")
                                    intent.putExtra("action",action)
                                    intent.putExtra("user",video.postedById)
                                    // When no HomeActivity instance is held, the broadcast is
                                    // skipped, because LocalBroadcastManager needs a context.
                                    if (HomeActivity.instance != null){
                                        LocalBroadcastManager.getInstance(HomeActivity.instance!!).sendBroadcast(intent)

                                    }
                                }
                            }
                        })
                }
            }
        }
    }

}
