/*
 * Shows the videos found for a hashtag as rows. Tapping a row puts a copy of the whole list in
 * Config.videoList and opens PlayHashTagVideosActivity at that row. The hashtag activity's current
 * page, total pages and keyword go along with it as intent extras.
 */
package com.velreno.dramaking.ui.components.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.velreno.dramaking.R
import com.velreno.dramaking.databinding.RowHashtagVideosBinding
import com.velreno.dramaking.model.responseModel.ForYouVideosListResponseModel
import com.velreno.dramaking.ui.components.activities.home.HashTagVideosActivity
import com.velreno.dramaking.ui.components.activities.playuservideo.PlayHashTagVideosActivity
import com.velreno.dramaking.utils.Config

class HashtagVideosAdapter(val context: Context,val dataList: MutableList<ForYouVideosListResponseModel.Video>?) :
    RecyclerView.Adapter<HashtagVideosAdapter.HashtagVideosViewHolder>(){
    /**
     * Each onCreateViewHolder overwrites this field, so it holds only the most recently inflated
     * row, while each holder keeps its own binding.
     */
    private lateinit var binding: RowHashtagVideosBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HashtagVideosViewHolder {
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.row_hashtag_videos, parent, false)
        return HashtagVideosViewHolder(binding)
    }

    /**
     * The !! throws if the list is null, so the adapter must be given a list, even an empty one.
     */
    override fun getItemCount() = dataList?.size!!

    override fun onBindViewHolder(holder: HashtagVideosViewHolder, position: Int) {
        holder.bindView(dataList?.get(position)!!)
    }

    inner class HashtagVideosViewHolder(binding: RowHashtagVideosBinding) :
        RecyclerView.ViewHolder(binding.root) {
        internal var binding: RowHashtagVideosBinding = binding

        fun bindView(data: ForYouVideosListResponseModel.Video) {
            binding.model = data
            binding.rootItem.setOnClickListener {
                // A new list is filled here, so the player gets a snapshot, and later changes to
                // dataList do not reach Config.videoList.
                Config.videoList = ArrayList()
                Config.videoList?.addAll(dataList!!)
                val intent = Intent(context, PlayHashTagVideosActivity::class.java)
                // Casting the context throws unless it is a HashTagVideosActivity, and the smart
                // cast lets the following lines read TOTAL_PAGES and keyword.
                intent.putExtra("currentPage", (context as HashTagVideosActivity).currentPage)
                intent.putExtra("totalPage", context.TOTAL_PAGES)
                // position is the ViewHolder's own position property, read at tap time rather than
                // captured when the row was bound.
                intent.putExtra("position", position)
                intent.putExtra("enableRefresh", true)
                intent.putExtra("isMusicVideo", false)
                intent.putExtra("hashtag", context.keyword)
                intent.putExtra("usertype","")
                intent.putExtra("uId","")

                context.startActivity(intent)
            }
        }
    }
}
