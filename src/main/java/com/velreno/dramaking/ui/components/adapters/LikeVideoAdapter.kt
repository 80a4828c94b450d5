/*
 * Shows the signed-in user's liked videos as rows. Tapping a row points Config.userVideoList at
 * the adapter's list and opens PlayUserVideoActivity at that row. The owning fragment's current
 * page, total pages and stored user id go along as intent extras.
 */
package com.velreno.dramaking.ui.components.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.velreno.dramaking.R
import com.velreno.dramaking.databinding.RowLikeVideoBinding
import com.velreno.dramaking.model.responseModel.MyVideosListResponseModel
import com.velreno.dramaking.ui.components.fragments.likevideo.LikeVideoFragment
import com.velreno.dramaking.ui.components.activities.playuservideo.PlayUserVideoActivity
import com.velreno.dramaking.utils.AppPreferences
import com.velreno.dramaking.utils.Config

class LikeVideoAdapter(val context: Context, val dataList: MutableList<MyVideosListResponseModel.Info>?,
                       val fragment: LikeVideoFragment) :
    RecyclerView.Adapter<LikeVideoAdapter.LikeVideoViewHolder>(){
    /**
     * Each onCreateViewHolder replaces this field, so only the last inflated row's binding stays
     * here.
     */
    private lateinit var binding: RowLikeVideoBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LikeVideoViewHolder {
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.row_like_video, parent, false)
        return LikeVideoViewHolder(binding)
    }

    /**
     * The !! throws when the list is null, so the adapter needs a non-null list.
     */
    override fun getItemCount() = dataList?.size!!

    override fun onBindViewHolder(holder: LikeVideoViewHolder, position: Int) {
        holder.bindView(dataList?.get(position)!!)
    }

    inner class LikeVideoViewHolder(binding: RowLikeVideoBinding) : RecyclerView.ViewHolder(binding.root) {

        internal var binding: RowLikeVideoBinding = binding

        fun bindView(data: MyVideosListResponseModel.Info) {
            binding.model = data
            binding.rootItem.setOnClickListener {
                Config.userVideoList = ArrayList()
                // Config.userVideoList now refers to the adapter's own list, not a copy, so later
                // additions to dataList are visible to the player as well.
                Config.userVideoList = dataList

                val intent = Intent(context, PlayUserVideoActivity::class.java)
                // The paging values come from the fragment, so the player can continue loading
                // from the same page.
                intent.putExtra("currentPage", fragment.currentPage)
                intent.putExtra("totalPage", fragment.TOTAL_PAGES)
                // position is the ViewHolder's own position property, evaluated when the row is
                // tapped.
                intent.putExtra("position", position)
                intent.putExtra("enableRefresh", true)
                intent.putExtra("usertype", "me")
                intent.putExtra("uId","")
                // The stored user id is read from the fragment's preferences at tap time and
                // passed as cameFromProfile.
                intent.putExtra("cameFromProfile",fragment.appPreferences.getStringValue(AppPreferences.USER_ID))
                context.startActivity(intent)
            }
        }
    }
}
