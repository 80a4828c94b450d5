/*
 * Backs the share sheet with a Repositry built for the host context, and starts loading report
 * categories as soon as it is constructed. Each request returns LiveData that is observed with the
 * host context as its lifecycle owner, so the context must be an activity that implements
 * LifecycleOwner. The category list is shared with the adapter, and responses replace its contents
 * in place. Deleting a video broadcasts the change locally and then closes the player activities.
 */
package com.velreno.dramaking.ui.components.fragments.share

import android.content.Context
import android.content.Intent
import android.widget.Toast

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.velreno.dramaking.R
import com.velreno.dramaking.data.remote.Repositry
import com.velreno.dramaking.model.responseModel.CommonResponseModel
import com.velreno.dramaking.model.responseModel.ReportCategoryResponseModel
import com.velreno.dramaking.model.responseModel.ReportVideoResponseModel
import com.velreno.dramaking.ui.components.activities.home.HomeActivity
import com.velreno.dramaking.ui.components.activities.playuservideo.PlayHashTagVideosActivity
import com.velreno.dramaking.ui.components.activities.playuservideo.PlayUserVideoActivity
import com.velreno.dramaking.ui.components.adapters.ReportTypeAdapter

class ShareViewModel(val context: Context, val fragment: ShareFragment) : ViewModel() {
    private var repositry: Repositry? = null
    /**
     * The adapter holds this same list object, so it is refilled but never reassigned; otherwise
     * the adapter would keep showing stale items.
     */
    var reportTypeItemList: MutableList<ReportCategoryResponseModel.Category>? = mutableListOf()
    /**
     * This stays null if the context is none of the three activities checked below; the list still
     * fills, but nothing is notified.
     */
    var reportTypeAdapter: ReportTypeAdapter? = null

    init {
        // The repository must exist before getReportCategory runs at the end of init, or the safe
        // call would skip the request.
        repositry = Repositry(context)
        if (context is HomeActivity) {
            reportTypeAdapter = ReportTypeAdapter(context, reportTypeItemList, fragment)
        } else if (context is PlayUserVideoActivity) {
            reportTypeAdapter = ReportTypeAdapter(context, reportTypeItemList, fragment)
        } else if (context is PlayHashTagVideosActivity) {
            reportTypeAdapter = ReportTypeAdapter(context, reportTypeItemList, fragment)
        }
        getReportCategory()
    }

    fun getReportCategory() {
        repositry?.reportCategory(1, 50)?.observe(
            context as LifecycleOwner,
            Observer<ReportCategoryResponseModel> {
                if (it != null) {
                    // If the response or its categories are null, the previous list is kept
                    // unchanged.
                    if (it.data?.categories != null) {
                        // Clearing before adding makes each emission replace the items instead of
                        // appending duplicates.
                        reportTypeItemList!!.clear()
                        reportTypeItemList?.addAll(it.data!!.categories!!)
                        reportTypeAdapter?.notifyDataSetChanged()
                    }
                }
            })
    }

    fun reportVideo(data: HashMap<String, String>) {
        repositry?.reportVideo(data)?.observe(
            context as LifecycleOwner,
            Observer<ReportVideoResponseModel> {
                if (it != null) {
                    // The success toast appears for any non-null response, whatever it contains.
                    Toast.makeText(context, context.getString(R.string.report_success), Toast.LENGTH_SHORT).show()
                }
            })
    }

    fun setVideoAction(videoId: String, action: String) {
        // The empty observer only subscribes to the result; the response is not used.
        repositry!!.videoListingActions(videoId, action, true)
            .observe(context as LifecycleOwner, Observer<CommonResponseModel> {})
    }

    fun deleteVideo(videoId: String?, position: Int) {
        repositry!!.deleteVideo(videoId)
            ?.observe(context as LifecycleOwner, Observer<CommonResponseModel> {
                if (it != null) {
                    // Let the home screen drop the deleted video from its lists
                    val intent = Intent("com.dramaking")
                    intent.putExtra("type","delete")
                    intent.putExtra("videoId",videoId)
                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent)

                    // Only the player activities finish after a delete, while HomeActivity stays
                    // open.
                    if(context is PlayUserVideoActivity){
                        context.finish()
                    }else if(context is PlayHashTagVideosActivity){
                        context.finish()
                    }
                }
            })
    }

    class Factory(val context: Context, val fragment: ShareFragment) :
        ViewModelProvider.NewInstanceFactory() {
        /**
         * This ignores modelClass and always builds a ShareViewModel from the stored context and
         * fragment.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>) = ShareViewModel(context, fragment) as T
    }
}
