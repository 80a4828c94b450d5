/*
 * Shows the signed-in user's own videos in a RecyclerView, binding each
 * MyVideosListResponseModel.Info to a row_all_video row. A confirmed single tap on a row stores
 * the whole list in Config.userVideoList and opens PlayUserVideoActivity with the fragment's
 * paging state and the tapped position. A long press slides in the edit/delete panel for three
 * seconds. The delete icon passes the video id and position back to the owning AllVideoFragment.
 * The adapter reads the list but never changes it.
 */
package com.velreno.dramaking.ui.components.adapters

import android.content.Context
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
import com.velreno.dramaking.R
import com.velreno.dramaking.databinding.RowAllVideoBinding
import com.velreno.dramaking.model.responseModel.MyVideosListResponseModel
import com.velreno.dramaking.ui.components.activities.playuservideo.PlayUserVideoActivity
import com.velreno.dramaking.ui.components.fragments.allvideo.AllVideoFragment
import com.velreno.dramaking.utils.AppPreferences
import com.velreno.dramaking.utils.Config

class AllVideoAdapter(
    private val context: Context,
    val dataList: List<MyVideosListResponseModel.Info>?,
    var fragment: AllVideoFragment
) : RecyclerView.Adapter<AllVideoAdapter.AllVideoViewHolder>() {

    /**
     * Holds only the most recently inflated row; each holder keeps its own binding in thisBinding,
     * and bindView uses that one.
     */
    private lateinit var binding: RowAllVideoBinding


    inner class AllVideoViewHolder(internal var thisBinding: RowAllVideoBinding) : RecyclerView.ViewHolder(thisBinding.root) {
        fun bindView(data: MyVideosListResponseModel.Info) {
            thisBinding.model = data
            // Raw touches go through a GestureDetector so a single tap and a long press can be
            // told apart.
            thisBinding.rootItem.setOnTouchListener(object : View.OnTouchListener {
                var gestureDetector: GestureDetector

                init {
                    gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
                        // Fires only after the detector has ruled out a double tap.
                        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                            Config.userVideoList = ArrayList()
                            // The player gets the list from this shared Config field rather than
                            // from the intent, so the field must be set before startActivity.
                            Config.userVideoList = dataList
                            val intent = Intent(context, PlayUserVideoActivity::class.java)
                            // currentPage and TOTAL_PAGES come from the fragment, so the player
                            // can keep paging from the same point as the list.
                            intent.putExtra("currentPage", fragment.currentPage)
                            intent.putExtra("totalPage", fragment.TOTAL_PAGES)
                            // This is the holder's position at tap time, so tapping the third row
                            // sends 2, the index into Config.userVideoList.
                            intent.putExtra("position", position)
                            intent.putExtra("enableRefresh", true)
                            intent.putExtra("usertype", "me");
                            intent.putExtra("uId","");
                            intent.putExtra("cameFromProfile",fragment.appPreferences.getStringValue(AppPreferences.USER_ID));
                            context.startActivity(intent)
                            return true
                        }

                        override fun onLongPress(e: MotionEvent) {
                            val slideRight = AnimationUtils.loadAnimation(context, R.anim.anim_slice_in_right)
                            val slideLeft = AnimationUtils.loadAnimation(context, R.anim.anim_slice_out_left)
                            (context as AppCompatActivity).runOnUiThread() {
                                thisBinding.relEditDelete.visibility = View.VISIBLE
                                thisBinding.relEditDelete.startAnimation(slideRight)
                                // After 3000 ms the panel hides and slides out to the left. Each
                                // long press posts its own delayed hide.
                                Handler().postDelayed({
                                    thisBinding.relEditDelete.visibility = View.GONE
                                    thisBinding.relEditDelete.startAnimation(slideLeft)
                                }, 3000)
                            }
                        }
                    })
                }

                override fun onTouch(v: View?, event: MotionEvent): Boolean {
                    // The detector's result is ignored, and returning true consumes every touch on
                    // the row.
                    gestureDetector.onTouchEvent(event)
                    return true
                }
            })
            thisBinding.ivDelete.setOnClickListener {
                // Only the id and the current row position are handed over; the adapter itself
                // does not alter dataList.
                fragment.confiremDeleteVideo(data.id,position)
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AllVideoViewHolder {
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.row_all_video, parent, false);
        return AllVideoViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AllVideoViewHolder, position: Int) {
        // dataList must not be null here, because the !! throws on a null list.
        holder.bindView(dataList?.get(position)!!)
    }

    override fun getItemCount(): Int {
        // A null list throws here instead of giving a count of zero.
        return dataList?.size!!
    }

}
