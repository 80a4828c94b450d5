/*
 * Shows saved drafts in a RecyclerView, one row per DraftVideoModel in dataList, each showing the
 * draft's bitmap thumbnail. A long press on a row slides in an edit/delete panel. Edit puts the
 * draft in Config.draftVideo, opens AddVideoDescActivity and finishes the host screen. Delete
 * hands the row's position and video path to the host activity. The context must be a
 * DraftVideoActivity, because the handlers cast it, and dataList must be non-null, because it is
 * force-unwrapped.
 */
package com.velreno.dramaking.ui.components.adapters

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.velreno.dramaking.R
import com.velreno.dramaking.data.local.daoModel.DraftVideoModel
import com.velreno.dramaking.databinding.LayoutDraftVideoRowBinding
import com.velreno.dramaking.ui.components.activities.cmra.AddVideoDescActivity
import com.velreno.dramaking.ui.components.activities.home.DraftVideoActivity
import com.velreno.dramaking.utils.Config

class DraftVideoAdapter(
    private val context: Context, val dataList: List<DraftVideoModel>?
) : RecyclerView.Adapter<DraftVideoAdapter.DraftVideoViewHolder>() {
    /**
     * Holds only the most recently inflated row binding; each holder keeps its own binding in
     * thisBinding, which is what the row's handlers use.
     */
    private lateinit var binding: LayoutDraftVideoRowBinding
    inner class DraftVideoViewHolder(internal var thisBinding: LayoutDraftVideoRowBinding) :
        RecyclerView.ViewHolder(thisBinding.root) {
        fun bindView(position: Int) {
            // Indexes by adapterPosition rather than the position argument, so a recycled holder
            // reads the item it currently shows.
            thisBinding.imgVideoItem.setImageBitmap(dataList!![adapterPosition].image)
            thisBinding.rootItem.setOnClickListener {
            }

            // Long press reveals the edit/delete panel and hides it again after three seconds
            thisBinding.rootItem.setOnLongClickListener {
                val animationIn = AnimationUtils.loadAnimation(context, R.anim.anim_slice_in_right)
                val animationOut = AnimationUtils.loadAnimation(context, R.anim.anim_slice_out_left)
                (context as DraftVideoActivity).runOnUiThread {
                    thisBinding.relEditDelete.visibility = View.VISIBLE
                    thisBinding.relEditDelete.startAnimation(animationIn)

                    // The no-argument Handler takes the looper of the current thread; it is
                    // created inside runOnUiThread, so the delayed hide also runs on the main
                    // thread.
                    val handler = Handler()
                    handler.postDelayed({
                        thisBinding.relEditDelete.visibility = View.GONE
                        thisBinding.relEditDelete.startAnimation(animationOut)
                    }, 3 * 1000)
                }

                // Returning false reports the long press as not consumed.
                false
            }

            thisBinding.ivEdit.setOnClickListener {
                val intent = Intent(context, AddVideoDescActivity::class.java)
                Config.draftVideo = DraftVideoModel()
                // The draft travels as shared static state, and the intent carries only the
                // "draftvideo" type marker.
                Config.draftVideo = dataList!![adapterPosition]
                intent.putExtra("videoType", "draftvideo")
                (context as DraftVideoActivity).startActivity(intent)
                (context).finish()
            }

            // The activity receives the position and the file path, and it handles confirmation
            // and removal.
            thisBinding.ivDelete.setOnClickListener {
                (context as DraftVideoActivity).confiremDeleteVideo(
                    adapterPosition, dataList!![adapterPosition].videoPath
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DraftVideoViewHolder {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.layout_draft_video_row, parent, false
        )
        return DraftVideoViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // Throws if dataList is null.
        return dataList!!.size
    }

    override fun onBindViewHolder(holder: DraftVideoViewHolder, position: Int) {
        holder.bindView(position)
    }
}
