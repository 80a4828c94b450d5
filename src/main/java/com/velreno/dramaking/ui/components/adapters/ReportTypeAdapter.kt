/*
 * Shows report categories as rows in a bottom sheet and turns a tap on one into a video report.
 * Each tap builds a parameter map from the tapped category's id and the current video id, then
 * hands it to the fragment's view model. The video id is read from whichever of three activities
 * the adapter's context is. The fragment's bottom sheet is dismissed after the report is sent.
 */
package com.velreno.dramaking.ui.components.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.velreno.dramaking.R
import com.velreno.dramaking.databinding.LayoutBottomsheetReportRowBinding
import com.velreno.dramaking.model.responseModel.ReportCategoryResponseModel
import com.velreno.dramaking.ui.components.activities.home.HomeActivity
import com.velreno.dramaking.ui.components.activities.playuservideo.PlayHashTagVideosActivity
import com.velreno.dramaking.ui.components.activities.playuservideo.PlayUserVideoActivity
import com.velreno.dramaking.ui.components.fragments.share.ShareFragment

class ReportTypeAdapter(
        var context: Context,
        var data: List<ReportCategoryResponseModel.Category>?,
        var fragment: ShareFragment
) : RecyclerView.Adapter<ReportTypeAdapter.ReportTypeViewHolder>() {
    /**
     * Holds only the most recently inflated row; each holder keeps its own binding, and that is
     * the one used when binding.
     */
    private lateinit var binding: LayoutBottomsheetReportRowBinding
    inner class ReportTypeViewHolder(internal var binding: LayoutBottomsheetReportRowBinding) :
            RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReportTypeViewHolder {
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.layout_bottomsheet_report_row,
                parent,
                false
        )
        return ReportTypeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ReportTypeViewHolder, position: Int) {
        // A null data list throws here and in getItemCount, so data must be set before the list is
        // shown.
        val item = data!![position]
        holder.binding.textItem.text = item.name
      holder.binding.textItem.setOnClickListener(object :View.OnClickListener{
          override fun onClick(view: View) {
              val params = HashMap<String, String>()
              // Throws a NullPointerException if the category has no id.
              params["categoryID"] =item.id!!
              // If the context is none of the three activities, no videoID is added and the map
              // holds only categoryID.
              if (context is HomeActivity) {
                  params["videoID"] = (context as HomeActivity).videoId!!
              } else if (context is PlayUserVideoActivity) {
                  params["videoID"] = (context as PlayUserVideoActivity).videoId!!
              } else if (context is PlayHashTagVideosActivity) {
                  params["videoID"] = (context as PlayHashTagVideosActivity).videoId!!
              }
              fragment.viewModel?.reportVideo(params)
              // Throws a NullPointerException if the fragment's bottom sheet is null at the moment
              // of the tap.
              fragment.bottomSheetReportType!!.dismiss()
          }
      })

    }



    override fun getItemCount(): Int {
        return data!!.size
    }
}
