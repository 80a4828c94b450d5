/*
 * Shows a list of follower records as rows, each with a profile image, a follow/unfollow button
 * and a divider line. Each holder reads its record from the shared mutable dataList and sends the
 * follow toggle through the repository. It observes the result with the hosting FollowingActivity
 * as lifecycle owner, so the context must be a FollowingActivity or the casts throw. After a
 * non-null result it updates or removes the row, then broadcasts the change locally when a
 * HomeActivity instance exists.
 */
package com.velreno.dramaking.ui.components.adapters

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView

import com.velreno.dramaking.R
import com.velreno.dramaking.data.remote.Repositry
import com.velreno.dramaking.databinding.RowFollowingBinding
import com.velreno.dramaking.model.responseModel.FollowersListResponseModel
import com.velreno.dramaking.ui.components.activities.following.FollowingActivity
import com.velreno.dramaking.ui.components.activities.home.HomeActivity
import com.velreno.dramaking.ui.components.activities.otherprofile.OtherProfileActivity
import com.velreno.dramaking.utils.AppPreferences

class FollowingAdapter(
    val context: Context,
    val dataList: MutableList<FollowersListResponseModel.Info>?
) : RecyclerView.Adapter<FollowingAdapter.FollowingViewHolder>() {
    /**
     * Reassigned on every onCreateViewHolder call, so it ends up holding only the most recent
     * binding; each holder keeps its own binding.
     */
    private lateinit var binding: RowFollowingBinding
    var repositry = Repositry(context)
    var appPreferences: AppPreferences = AppPreferences.getPrefs(context)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FollowingViewHolder {
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.context),
            R.layout.row_following,parent,false)
        return FollowingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FollowingViewHolder, position: Int) {
        holder.bindView(position)
    }

    override fun getItemCount(): Int {
        // A null list makes this throw instead of reporting zero rows.
        return dataList?.size?:throw NullPointerException()
    }
    inner class FollowingViewHolder(internal var binding: RowFollowingBinding) :RecyclerView.ViewHolder(binding.root){
        fun bindView(position: Int){
            val info=dataList?.get(position)?:throw NullPointerException()
            binding.model=info

            // A null isFollow throws. True gives the button a transparent background, and false
            // gives it the rounded follow drawable.
            if(info.isFollow?:throw NullPointerException()){
                binding.btnFollow.setBackgroundColor(Color.TRANSPARENT)
            }else{
                binding.btnFollow.background = ContextCompat.getDrawable(context,R.drawable.bg_rounded_follow)
            }

            // The divider is hidden only on the last row, and only when the activity reports
            // isLastPage1. For example, with 10 items, position 9 hides the line once no further
            // page is expected.
            if (position==(dataList?.size?: throw NullPointerException())-1 && (context as FollowingActivity).isLastPage1){
                binding.viewLine.visibility=View.GONE
            }else{
                binding.viewLine.visibility=View.VISIBLE
            }

            // The button is hidden on the row whose id matches the stored USER_ID, so users cannot
            // follow themselves.
            if(!info.id.equals(appPreferences.getStringValue(AppPreferences.USER_ID))){
                binding.btnFollow.visibility=View.VISIBLE
            }else{
                binding.btnFollow.visibility=View.GONE
            }

            binding.imgFollowerProfile.setOnClickListener {
                if(!info.id.equals(appPreferences.getStringValue(AppPreferences.USER_ID))){
                    val intent = Intent(context, OtherProfileActivity::class.java)
                    intent.putExtra("id",info.id)
                    context.startActivity(intent)
                }
            }
            binding.btnFollow.setOnClickListener {
                var action:String?=null
                // The action comes from the record's state at click time: isFollow false sends
                // "follow", and true sends "unfollow".
                action = if(!(info.isFollow?:throw NullPointerException())){
                    "follow"
                }else{
                    "unfollow"
                }

                // Each click registers a new observer tied to the activity's lifecycle. Null
                // results are ignored.
                repositry.doFollowUnfollow(info.id?:throw NullPointerException(), action).observe(context as FollowingActivity, Observer {
                    if (it != null) {
                        try {
                            val intent = android.content.Intent("com.dramaking")
                            intent.putExtra("type", "videoaction")
                            if(action.equals("follow")){
                                info.isFollow=true
                                intent.putExtra("action", "follow")
                            } else {
                                intent.putExtra("action", "unfollow")
                                // When the activity's query is "following", unfollowing removes
                                // the row, and an emptied list finishes the activity. For other
                                // queries the row stays and its flag flips to false.
                                if((context as FollowingActivity).query.equals("following", ignoreCase = true)){
                                    dataList?.removeAt(adapterPosition)
                                    notifyItemRemoved(adapterPosition)
                                    if((dataList?.size ?: throw NullPointerException()) ==0){
                                        (context as FollowingActivity).finish()
                                    }
                                }else{
                                    info.isFollow=false
                                }
                            }
                            // Redraws the row bound at this position so the button background
                            // reflects the new state.
                            notifyItemChanged(position)

                            intent.putExtra("user", info.id)
                            // The broadcast carries the type, the action and the user id, and is
                            // sent only when HomeActivity.instance is non-null.
                            if (HomeActivity.instance != null) {
                                LocalBroadcastManager.getInstance(HomeActivity.instance!!).sendBroadcast(intent)
                            }
                        } catch (e: Exception) {
                            // Any exception while updating the list or sending the broadcast is
                            // printed and otherwise swallowed.
                            e.printStackTrace()
                        }
                    }
                })
            }
        }
    }

}
