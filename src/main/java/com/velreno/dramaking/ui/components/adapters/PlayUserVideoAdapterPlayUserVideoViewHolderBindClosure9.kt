/*
 * Handles a tap on the follow icon of a video row. It only acts when the user is signed in, online
 * and not already following the poster. It asks the repository to follow the poster and observes
 * the result with the hosting activity as lifecycle owner. On a non-null response it records the
 * follow on the item, hides the icon and sends a local broadcast carrying the poster's id.
 */
package com.velreno.dramaking.ui.components.adapters

import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.velreno.dramaking.model.responseModel.CommonResponseModel
import com.velreno.dramaking.model.responseModel.MyVideosListResponseModel
import com.velreno.dramaking.ui.components.activities.playuservideo.PlayUserVideoActivity
import com.velreno.dramaking.utils.Utility

class PlayUserVideoAdapterPlayUserVideoViewHolderBindClosure9(private val holder: PlayUserVideoAdapter.PlayUserVideoViewHolder,
                          private val item:MyVideosListResponseModel.Info
) : View.OnClickListener{

    /**
     * The !! on followuser throws if it is null; when it is true, the tap is ignored.
     */
    override fun onClick(view: View) {
        if (Utility.checkUserSignedIn(holder.adapter.context) && Utility.isOnline(holder.adapter.context)) {
            if (!item.followuser!!) {   // only following is handled here
                var action="follow"
                // postedById identifies the user to follow. The cast requires the adapter's
                // context to be a PlayUserVideoActivity.
                holder.adapter.repositry.doFollowUnfollow(item.postedById!!,action).observe(holder.adapter.context as PlayUserVideoActivity, object : Observer<CommonResponseModel?> {
                    override fun onChanged(model: CommonResponseModel?) {
                        if (model != null) {

                            // update follow locally
                            if (action.equals("follow")) {
                                // The icon is hidden once the user is followed, so a second follow
                                // tap cannot happen from this row.
                                item.followuser = true
                                holder.thisBinding.imageViewFollowOption.visibility=View.GONE
                            } else {
                                item.followuser = false
                                holder.thisBinding.imageViewFollowOption.visibility=View.VISIBLE
                            }

                            // Send broadcast
                            val intent = Intent("com.dramaking")
                            // Unlike the like broadcast, this one carries the poster's id under
                            // "user" instead of a video id.
                            intent.putExtra("type", "videoaction")
                            intent.putExtra("action", "follow")
                            intent.putExtra("user", item.postedById)

                            LocalBroadcastManager.getInstance(holder.adapter.context).sendBroadcast(intent)
                        }
                    }
                })
            }
        }
    }
}
