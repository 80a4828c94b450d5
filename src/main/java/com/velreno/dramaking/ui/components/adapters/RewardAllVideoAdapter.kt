/*
 * Lists the user's own videos, with controls for playing, deleting and rewards. A single tap opens
 * PlayUserVideoActivity at the tapped index. Before that, it stores the whole list in
 * Config.userVideoList and passes paging state from the fragment as extras. A long press briefly
 * reveals an edit/delete panel. The delete icon sends the video id and position to the fragment's
 * confirmation step. The reward icon and the bottom strip both report the position to
 * itemClickListener.
 */
package com.velreno.dramaking.ui.components.adapters

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.rewarded.RewardedAd
import com.velreno.dramaking.R
import com.velreno.dramaking.databinding.RowRewardVideoBinding
import com.velreno.dramaking.model.responseModel.MyVideosListResponseModel
import com.velreno.dramaking.ui.ItemClickListener
import com.velreno.dramaking.ui.components.activities.playuservideo.PlayUserVideoActivity
import com.velreno.dramaking.ui.components.fragments.allvideo.AllVideoFragment
import com.velreno.dramaking.ui.components.fragments.allvideo.RewardAllVideoFragment
import com.velreno.dramaking.utils.AppPreferences
import com.velreno.dramaking.utils.Config

class RewardAllVideoAdapter(
    private val context: Activity,
    val dataList: List<MyVideosListResponseModel.Info>?,
    var fragment: RewardAllVideoFragment,
    var mRewardedAd: RewardedAd? =null ,
    val itemClickListener: ItemClickListener
) : RecyclerView.Adapter<RewardAllVideoAdapter.AllVideoViewHolder>() {
    /**
     * Only the latest inflated row; each holder uses its own thisBinding instead.
     */
    private lateinit var binding: RowRewardVideoBinding
    inner class AllVideoViewHolder(internal var thisBinding: RowRewardVideoBinding) : RecyclerView.ViewHolder(thisBinding.root) {


        /**
         * Runs on every bind and replaces all listeners, so they capture the current data item;
         * position is read when an event fires, not when the listeners are attached.
         */
        fun bindView(data: MyVideosListResponseModel.Info) {
            thisBinding.model = data
            // A GestureDetector is used so that a tap and a long press on the same row lead to
            // different actions.
            thisBinding.rootItem.setOnTouchListener(object : View.OnTouchListener {
                var gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
                    // Fires only after the detector rules out a double tap, so opening the player
                    // lags slightly behind the tap.
                    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                        // The first assignment is overwritten at once; the player gets the list
                        // through this shared static field rather than the intent, and the
                        // "position" extra is an index into it.
                        Config.userVideoList = ArrayList()
                        Config.userVideoList = dataList
                        val intent = Intent(context, PlayUserVideoActivity::class.java)
                        intent.putExtra("currentPage", fragment.currentPage)
                        intent.putExtra("totalPage", fragment.TOTAL_PAGES)
                        // This is the holder's position at tap time, so it matches dataList even
                        // if rows have shifted since binding.
                        intent.putExtra("position", position)
                        intent.putExtra("enableRefresh", true)
                        intent.putExtra("usertype","me")
                        intent.putExtra("uId","")
                        intent.putExtra("cameFromProfile",fragment.appPreferences.getStringValue(AppPreferences.USER_ID))
                        context.startActivity(intent)
                        return true
                    }

                    // Slides in the edit/delete panel and hides it again after three seconds
                    override fun onLongPress(e: MotionEvent) {
                        val slide_right = AnimationUtils.loadAnimation(context, R.anim.anim_slice_in_right)
                        val slide_left = AnimationUtils.loadAnimation(context, R.anim.anim_slice_out_left)
                        (context as AppCompatActivity).runOnUiThread(object : Runnable {
                            override fun run() {
                                thisBinding.relEditDelete.setVisibility(View.VISIBLE)
                                thisBinding.relEditDelete.startAnimation(slide_right)
                                // Each long press posts its own hide runnable. Example: presses at
                                // 0 ms and 2000 ms hide the panel at 3000 ms and again at 5000 ms,
                                // so the panel can vanish only 1 s after the second press.
                                Handler().postDelayed(object : Runnable {
                                    override fun run() {
                                        thisBinding.relEditDelete.setVisibility(View.GONE)
                                        thisBinding.relEditDelete.startAnimation(slide_left)
                                    }
                                }, 3000)
                            }
                        })
                    }
                })

                // Returning true consumes every touch, so the row's own click handling never runs
                // and the detector decides everything.
                override fun onTouch(v: View, event: MotionEvent): Boolean {
                    gestureDetector.onTouchEvent(event)
                    return true
                }
            })
            thisBinding.ivDelete.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    fragment.confiremDeleteVideo(data.id,position)
                }
            })


            thisBinding.ivreward.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // The listener, not the adapter, decides what a reward tap does; the bottom
                    // strip below sends the same position.
                    itemClickListener.itemClick(position)

                }})
            thisBinding.rlbottom.setOnClickListener(object:View.OnClickListener{
                override fun onClick(p0: View?) {
                    itemClickListener.itemClick(position)
                }
            })


        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AllVideoViewHolder {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.row_reward_video,
            parent,
            false
        )
        return AllVideoViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AllVideoViewHolder, position: Int) {
        // A null dataList throws here and in getItemCount.
        holder.bindView(dataList!![position])
    }

    override fun getItemCount(): Int {
        return dataList!!.size
    }
}
