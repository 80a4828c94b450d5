/*
 * Shows a list of ForYouVideosListResponseModel.Video items as data-bound rows, and a tap on any
 * row opens PlayHashTagVideosActivity. Each holder binds one item to its layout and sets a click
 * listener. That listener first copies the whole list into Config.videoList, then starts the
 * player with the paging state, the tapped position and fixed flags. The hosting context must be a
 * MusicVideosActivity, because the listener reads currentPage and TOTAL_PAGES from it at tap time.
 */
package com.velreno.dramaking.ui.components.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.velreno.dramaking.R
import com.velreno.dramaking.databinding.RowMusicVideosBinding
import com.velreno.dramaking.model.responseModel.ForYouVideosListResponseModel
import com.velreno.dramaking.ui.components.activities.home.MusicVideosActivity
import com.velreno.dramaking.ui.components.activities.playuservideo.PlayHashTagVideosActivity
import com.velreno.dramaking.utils.Config

/**
 * dataList is nullable by type, but binding, counting and the click listener all dereference it
 * with !!, so it must be non-null before the RecyclerView asks for a count.
 */
class MusicVideosAdapter(private val context: Context, val dataList: List<ForYouVideosListResponseModel.Video>?) :
    RecyclerView.Adapter<MusicVideosAdapter.MusicVideosViewHolder>() {
    /**
     * Holds only the binding inflated most recently; bindView works on the holder's own binding,
     * not this field.
     */
    private lateinit var binding: RowMusicVideosBinding
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MusicVideosViewHolder {
        binding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.row_music_videos,
                parent,
                false
            )
        return MusicVideosViewHolder(
            binding
        )
    }

    override fun onBindViewHolder(holder: MusicVideosViewHolder, position: Int) {
        val data = dataList!![position]
        holder.bindView(data = data)
    }

    override fun getItemCount(): Int {
        return dataList!!.size
    }

    inner class MusicVideosViewHolder(internal var binding: RowMusicVideosBinding) :
        RecyclerView.ViewHolder(binding.root) {


        fun bindView(data: ForYouVideosListResponseModel.Video) {
            binding.model = data


            binding.rootItem.setOnClickListener {
                // A fresh ArrayList is assigned before addAll, so items left from an earlier tap
                // are dropped; the copy holds every item of dataList, not just the tapped one.
                Config.videoList = ArrayList()
                Config.videoList?.addAll(dataList!!)
                val intent = Intent(context, PlayHashTagVideosActivity::class.java)
                // Both paging extras cast context to MusicVideosActivity, so the adapter must have
                // been built with that activity as its Context.
                intent.putExtra(
                    "currentPage",
                    (context as MusicVideosActivity).currentPage
                )
                intent.putExtra(
                    "totalPage",
                    (context as MusicVideosActivity).TOTAL_PAGES
                )
                // position is the ViewHolder's own position property, read when the tap happens,
                // and indexes into the list copied above.
                intent.putExtra(
                    "position",
                    position
                )
                intent.putExtra(
                    "enableRefresh",
                    true
                )
                intent.putExtra(
                    "isMusicVideo",
                    true
                )
                // usertype and uId go out empty here, whereas OtherAllVideoAdapter sends "other"
                // and the poster id.
                intent.putExtra("usertype", "")
                intent.putExtra("uId", "")
                context.startActivity(intent)
            }
        }
    }

}
