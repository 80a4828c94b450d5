package com.velreno.dramaking.ui.components.adapters

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.velreno.dramaking.R
import com.velreno.dramaking.databinding.RowAllNotificationBinding
import com.velreno.dramaking.model.responseModel.NotificationListResponseModel
import com.velreno.dramaking.ui.components.activities.crown.BuyCrownActivity
import com.velreno.dramaking.ui.components.activities.home.HomeActivity
import com.velreno.dramaking.ui.components.activities.home.NotificationsActivity
import com.velreno.dramaking.ui.components.activities.otherprofile.OtherProfileActivity
import com.velreno.dramaking.ui.components.activities.playuservideo.PlayHashTagVideosActivity
import com.velreno.dramaking.utils.Config

import java.text.SimpleDateFormat
import java.util.Date

class AllNotificationAdapter(
    val context: Context,
    val dataList: List<NotificationListResponseModel.Notification>
) : RecyclerView.Adapter<AllNotificationAdapter.AllNotificationViewHolder>() {

    private lateinit var binding: RowAllNotificationBinding

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AllNotificationViewHolder {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.row_all_notification,
            parent,
            false
        )
        return AllNotificationViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: AllNotificationViewHolder, position: Int) {
        holder.bindView(position)
    }


    inner class AllNotificationViewHolder(internal var thisBinding: RowAllNotificationBinding) :
        RecyclerView.ViewHolder(thisBinding.root) {
        fun bindView(position: Int) {
            val notification = dataList[position]
            thisBinding.allNotificationModel = dataList[position]

            try {
                if (notification.createdAt != null && notification.createdAt!!.length > 0) {
                    thisBinding.tvDate.text = notification.createdAt.toString()
                    thisBinding.tvDate.visibility = View.VISIBLE
                    val sdf1 = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                    val date: Date = sdf1.parse(notification.createdAt)
                    // The hosting activity decides which date label, if any, this row shows
                    val showDateOfNotification =
                        (context as NotificationsActivity).showDateOfNotification(
                            true,
                            position,
                            date,
                            dataList,
                        )
                    if (showDateOfNotification != null && showDateOfNotification.length > 0) {
                        thisBinding.tvDate.text = showDateOfNotification
                        thisBinding.tvDate.visibility = View.VISIBLE
                    } else {
                        thisBinding.tvDate.visibility = View.GONE
                    }
                } else {
                    thisBinding.tvDate.text = "New"
                    thisBinding.tvDate.visibility = View.VISIBLE
                }
            } catch (e: Exception) {
                e.printStackTrace()

            }


            if (notification.isRead == false) {
                thisBinding.ivnewnotification.visibility = View.VISIBLE
            } else {
                thisBinding.ivnewnotification.visibility = View.GONE
            }

            thisBinding.cardThumb.setOnClickListener {
                if (dataList[position].intent.equals("video-liked", false)) {
                    val intent = Intent(context, PlayHashTagVideosActivity::class.java)
                    intent.putExtra("currentPage", 1)
                    intent.putExtra("totalPage", 1)
                    intent.putExtra("position", 0)
                    intent.putExtra("enableRefresh", false)
                    intent.putExtra("usertype", "")
                    intent.putExtra("uId", "")
                    intent.putExtra("isRedirectFrmNotification", true)
                    intent.putExtra("videoId", dataList[position].targetID.toString())
                    context.startActivity(intent)
                    Log.e("Check", "chcek list - " + dataList[position].targetID)
                } else if (dataList[position].intent.equals("video-comment", false)) {
                    Config.comment = "Comment"
                    val intent = Intent(context, PlayHashTagVideosActivity::class.java)
                    intent.putExtra("currentPage", 1)
                    intent.putExtra("totalPage", 1)
                    intent.putExtra("position", 0)
                    intent.putExtra("enableRefresh", false)
                    intent.putExtra("usertype", "")
                    intent.putExtra("uId", "")
                    intent.putExtra("isRedirectFrmNotification", true)
                    intent.putExtra("videoId", dataList[position].targetID.toString())
                    context.startActivity(intent)
                } else if (dataList[position].intent.equals("video-comment-like", false)) {
                    val intent = Intent(context, PlayHashTagVideosActivity::class.java)
                    intent.putExtra("currentPage", 1)
                    intent.putExtra("totalPage", 1)
                    intent.putExtra("position", 0)
                    intent.putExtra("enableRefresh", false)
                    intent.putExtra("usertype", "")
                    intent.putExtra("uId", "")

                    intent.putExtra("isRedirectFrmNotification", true)
                    intent.putExtra("videoId", dataList[position].targetID.toString())
                    context.startActivity(intent)
                }
            }

            thisBinding.lineartext.setOnClickListener {
                if (dataList[position].intent.equals("video-liked", false)) {
                    val intent = Intent(context, PlayHashTagVideosActivity::class.java)
                    intent.putExtra("currentPage", 1)
                    intent.putExtra("totalPage", 1)
                    intent.putExtra("position", 0)
                    intent.putExtra("enableRefresh", false)
                    intent.putExtra("usertype", "")
                    intent.putExtra("uId", "")
                    intent.putExtra("isRedirectFrmNotification", true)
                    intent.putExtra("videoId", dataList[position].targetID.toString())
                    context.startActivity(intent)
                    Log.e("Check", "chcek list - " + dataList[position].targetID)
                } else if (dataList[position].intent.equals("video-comment", false)) {
                    Config.comment = "Comment"
                    val intent = Intent(context, PlayHashTagVideosActivity::class.java)
                    intent.putExtra("currentPage", 1)
                    intent.putExtra("totalPage", 1)
                    intent.putExtra("position", 0)
                    intent.putExtra("enableRefresh", false)
                    intent.putExtra("usertype", "")
                    intent.putExtra("uId", "")
                    intent.putExtra("isRedirectFrmNotification", true)
                    intent.putExtra("videoId", dataList[position].targetID.toString())
                    context.startActivity(intent)
                } else if (dataList[position].intent.equals("video-comment-like", false)) {
                    val intent = Intent(context, PlayHashTagVideosActivity::class.java)
                    intent.putExtra("currentPage", 1)
                    intent.putExtra("totalPage", 1)
                    intent.putExtra("position", 0)
                    intent.putExtra("enableRefresh", false)
                    intent.putExtra("usertype", "")
                    intent.putExtra("uId", "")
                    intent.putExtra("isRedirectFrmNotification", true)
                    intent.putExtra("videoId", dataList[position].targetID.toString())
                    context.startActivity(intent)
                } else if (dataList[position].intent.equals("chat", false)) {
                    val bundle = Bundle()
                    bundle.putString("Fragment", "ChatFragment")
                    bundle.putString("TargetId", dataList[position].targetID)
                    HomeActivity.startActivity(
                        context as NotificationsActivity,
                        bundle,
                        false
                    )
                } else if (dataList[position].intent.equals("crown", false)) {
                    BuyCrownActivity.startActivity(context as NotificationsActivity, null, false)
                } else if (dataList[position].intent.equals("user", false)) {
                    val intent = Intent(context, OtherProfileActivity::class.java)
                    intent.putExtra("id",dataList[position].targetID)
                    context.startActivity(intent)
                }
            }

            thisBinding.imgInboxProfile.setOnClickListener {
                val intent = Intent(context, OtherProfileActivity::class.java)
                intent.putExtra("id",dataList[position].targetUser!!.id)
                context.startActivity(intent)
            }
        }
    }
}
