/*
 * Shows one trending group's videos as bound rows and, on a tap, opens the video player on them.
 * The list reaches the player through the shared Config.userVideoList, not the intent, and the
 * player opens at the tapped index. The context must be a HomeActivity, because the tap handler
 * reads the user ID from its preferences.
 */
package com.velreno.dramaking.ui.components.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.velreno.dramaking.R
import com.velreno.dramaking.databinding.RowDiscoverChildBinding
import com.velreno.dramaking.model.responseModel.MyVideosListResponseModel
import com.velreno.dramaking.ui.components.activities.home.HomeActivity
import com.velreno.dramaking.ui.components.activities.playuservideo.PlayUserVideoActivity
import com.velreno.dramaking.utils.AppPreferences
import com.velreno.dramaking.utils.Config

class DiscoverChildAdapter(
    private val context: Context,
    val dataList: List<MyVideosListResponseModel.Info>?
) : RecyclerView.Adapter<DiscoverChildAdapter.DiscoverChildViewHolder>() {
    /**
     * Reassigned on every onCreateViewHolder, so it refers only to the most recently inflated row;
     * each holder keeps its own binding.
     */
    private lateinit var binding: RowDiscoverChildBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiscoverChildViewHolder {

        val inflater: LayoutInflater = LayoutInflater.from(parent.context)

        binding = DataBindingUtil.inflate(inflater, R.layout.row_discover_child, parent, false)
        return DiscoverChildViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DiscoverChildViewHolder, position: Int) {
        holder.bindView(position)
    }

    override fun getItemCount(): Int {
        // dataList must be non-null here, or the !! throws.
        return dataList?.size!!
    }

    inner class DiscoverChildViewHolder(internal var binding: RowDiscoverChildBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The click listener captures this position, so the player starts at the item bound to
         * this row.
         */
        fun bindView(position: Int) {
            val data = dataList?.get(position)
            binding.model = data
            binding.rootItem.setOnClickListener {
                Config.userVideoList = ArrayList()
                // Must be set before startActivity so the player finds the list; the extras below
                // describe it as one non-refreshable page.
                Config.userVideoList = dataList
                var intent = Intent(context, PlayUserVideoActivity::class.java)
                intent.putExtra("currentPage", 1)
                intent.putExtra("totalPage", 1)
                intent.putExtra("enableRefresh", false)
                intent.putExtra("position", position)
                intent.putExtra("usertype", "")
                intent.putExtra("uId", "")
                // Sends the logged-in user's ID from HomeActivity's preferences; the cast fails
                // for any other context.
                intent.putExtra("cameFromProfile",
                    (context as HomeActivity).appPreferences!!.getStringValue(AppPreferences.USER_ID))
                context.startActivity(intent)
            }

        }
    }
}
