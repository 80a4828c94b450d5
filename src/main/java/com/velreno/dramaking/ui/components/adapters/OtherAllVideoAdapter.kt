/*
 * Shows MyVideosListResponseModel.Info items as data-bound rows for an OtherAllVideoFragment, and
 * a tap on any row opens PlayUserVideoActivity. Each holder binds one item and sets a listener
 * that publishes the whole list through Config.userVideoList. The listener then passes the paging
 * state read from the fragment, plus the follow state and a profile id read from the hosting
 * activity. The context must be an OtherProfileActivity whose viewModel is set before any row is
 * tapped.
 */
package com.velreno.dramaking.ui.components.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.velreno.dramaking.R
import com.velreno.dramaking.databinding.RowOtherAllVideosBinding
import com.velreno.dramaking.model.responseModel.MyVideosListResponseModel
import com.velreno.dramaking.ui.components.activities.otherprofile.OtherProfileActivity
import com.velreno.dramaking.ui.components.activities.playuservideo.PlayUserVideoActivity
import com.velreno.dramaking.ui.components.fragments.allvideo.OtherAllVideoFragment
import com.velreno.dramaking.utils.Config

/**
 * fragment is read only inside the click listener, so currentPage and TOTAL_PAGES reflect its
 * paging state at the moment of the tap, not at bind time.
 */
class OtherAllVideoAdapter(
    private val context: Context,
    val dataList: List<MyVideosListResponseModel.Info>?,
    val fragment: OtherAllVideoFragment
) :
    RecyclerView.Adapter<OtherAllVideoAdapter.AllVideoViewHolder>() {
    /**
     * Holds only the binding inflated most recently; each holder binds through its own binding.
     */
    private lateinit var binding: RowOtherAllVideosBinding
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AllVideoViewHolder {
        binding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.row_other_all_videos,
                parent,
                false
            )
        return AllVideoViewHolder(
            binding
        )
    }

    override fun onBindViewHolder(holder: AllVideoViewHolder, position: Int) {
        val data = dataList!![position]
        holder.bindView(data = data)
    }

    override fun getItemCount(): Int {
        return dataList!!.size
    }

    inner class AllVideoViewHolder(internal var binding: RowOtherAllVideosBinding) :
        RecyclerView.ViewHolder(binding.root) {


        fun bindView(data: MyVideosListResponseModel.Info) {
            binding.model = data
            binding.rootItem.setOnClickListener {
                Config.userVideoList = ArrayList()
                // Config.userVideoList ends up referring to the adapter's own list, whereas
                // MusicVideosAdapter copies its items into a new ArrayList.
                Config.userVideoList = dataList
                val intent = Intent(context, PlayUserVideoActivity::class.java)
                intent.putExtra(
                    "currentPage",
                    fragment.currentPage
                )
                intent.putExtra(
                    "totalPage",
                    fragment.TOTAL_PAGES
                )
                // position is the ViewHolder's position property, evaluated when the row is
                // tapped.
                intent.putExtra(
                    "position",
                    position
                )
                intent.putExtra(
                    "enableRefresh",
                    true
                )

                intent.putExtra(
                    "usertype",
                    "other"
                )
                // uId is the tapped item's postedById, while cameFromProfile below carries the
                // activity's uId.
                intent.putExtra("uId", data?.postedById)

                // The follow state is whatever isFollow() holds at tap time; viewModel must be
                // non-null or the !! throws.
                intent.putExtra(
                    "isFollow",
                    (context as OtherProfileActivity).viewModel!!.isFollow().value
                )
                intent.putExtra(
                    "cameFromProfile",
                    (context as OtherProfileActivity).uId
                )
                context.startActivity(intent)
            }
        }
    }

}
