/*
 * Builds the discover list, where each row shows one trending hashtag with its videos in a nested
 * DiscoverChildAdapter, or a no-video label when it has none. Each row's data becomes its binding
 * model, and that row's videos go into a new child adapter created on every bind. Tapping the
 * arrow, the name or the view count opens HashTagVideosActivity with the hashtag in the "key"
 * extra.
 */
package com.velreno.dramaking.ui.components.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.velreno.dramaking.R
import com.velreno.dramaking.databinding.RowDiscoverParentBinding
import com.velreno.dramaking.model.responseModel.MyVideosListResponseModel
import com.velreno.dramaking.model.responseModel.TrendingResponseModel
import com.velreno.dramaking.ui.components.activities.home.HashTagVideosActivity

class DiscoverParentAdapter(
    private val context: Context,
    val dataList: List<TrendingResponseModel.Trending?>?
) : RecyclerView.Adapter<DiscoverParentAdapter.DiscoverParentViewHolder>() {
    private lateinit var binding: RowDiscoverParentBinding
    /**
     * Holds only the child adapter created by the latest bind; each row's binding keeps its own
     * adapter.
     */
    private var discoverChildAdapter: DiscoverChildAdapter? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiscoverParentViewHolder {

        val inflater: LayoutInflater = LayoutInflater.from(parent.context)

        binding = DataBindingUtil.inflate(inflater, R.layout.row_discover_parent, parent, false)
        return DiscoverParentViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DiscoverParentViewHolder, position: Int) {
        holder.bindView(position)
    }

    override fun getItemCount(): Int {
        // Throws if dataList itself is null. A null element is allowed and yields a row with the
        // no-video label and no click listeners.
        return dataList?.size!!
    }

    inner class DiscoverParentViewHolder(internal var binding: RowDiscoverParentBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindView(position: Int) {
            val data = dataList?.get(position)
            binding.model = data
            val videosData = data?.videos
            if (videosData != null) {
                // For example, a hashtag with 3 videos gets a 3-item child adapter, while one with
                // 0 or null videos has its nested list cleared and the label shown.
                if (videosData.size > 0) {
                    // Unchecked cast: the child adapter reads its items as
                    // MyVideosListResponseModel.Info, so the videos list must hold that type.
                    discoverChildAdapter = DiscoverChildAdapter(context, videosData as List<MyVideosListResponseModel.Info>)
                    binding.adapter = discoverChildAdapter
                    binding.tvNoVideo.visibility = View.GONE
                } else {
                    // Clearing the adapter keeps a recycled row from still showing an earlier
                    // hashtag's videos.
                    binding.adapter = null
                    binding.tvNoVideo.visibility = View.VISIBLE
                }
            } else {
                binding.adapter = null
                binding.tvNoVideo.visibility = View.VISIBLE
            }

            val hashtag = data?.hashtag
            if (hashtag != null) {
                // Listeners are set only for a non-empty hashtag, and each one passes the
                // hashtag's string form as "key".
                if (hashtag.isNotEmpty()) {
                    binding.imgArrow.setOnClickListener {
                        val intent = Intent(context, HashTagVideosActivity::class.java)
                        intent.putExtra("key",data?.hashtag.toString())
                        context.startActivity(intent)
                    }
                    binding.tvName.setOnClickListener {
                        val intent = Intent(context, HashTagVideosActivity::class.java)
                        intent.putExtra("key",data?.hashtag.toString())
                        context.startActivity(intent)
                    }
                    binding.tvViewCount.setOnClickListener {
                        val intent = Intent(context, HashTagVideosActivity::class.java)
                        intent.putExtra("key",data?.hashtag.toString())
                        context.startActivity(intent)
                    }
                }
            }
        }
    }
}
