/*
 * Runs video actions, crown transfers and balance lookups through Repositry, observing each
 * returned LiveData on the hosting activity. The locally stored MYBALANCE value is shared state:
 * getMyBalance overwrites it from the server, and trensferCrown subtracts the sent amount after a
 * successful transfer. The context passed in must be a LifecycleOwner (a HomeActivity for
 * setVideoAction), or the casts throw.
 */
package com.velreno.dramaking.ui.components.fragments.followingVideos

import android.app.Dialog
import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.velreno.dramaking.data.remote.Repositry
import com.velreno.dramaking.databinding.DialogSendCrownBinding
import com.velreno.dramaking.model.responseModel.CommentListResponseModel
import com.velreno.dramaking.model.responseModel.CommonResponseModel
import com.velreno.dramaking.model.responseModel.ForYouVideosListResponseModel
import com.velreno.dramaking.ui.components.activities.home.HomeActivity
import com.velreno.dramaking.ui.components.adapters.BottomCommentAdapter
import com.velreno.dramaking.utils.AppPreferences
import com.velreno.dramaking.utils.AppPreferences.Companion.MYBALANCE
import com.velreno.dramaking.utils.Utility

class FollowingVideosViewModel(
    val context: Context,
    val fragment: FollowingVideosFragment
) : ViewModel() {
    /**
     * Holds MYBALANCE, which getMyBalance writes and trensferCrown reads and lowers.
     */
    private var appPreferences: AppPreferences = AppPreferences.getPrefs(context)

    private var bottomSheetDialog: BottomSheetDialog? = null

    var commentAdapter: BottomCommentAdapter? = null
    private var repositry: Repositry? = Repositry(context)
    private var videoList = MutableLiveData<ForYouVideosListResponseModel>()
    private var commonResponse = MutableLiveData<CommonResponseModel>()
    private var commentListResponse = MutableLiveData<CommentListResponseModel>()
    var commentList: MutableList<CommentListResponseModel.Comment> = ArrayList()

    fun setVideoAction(videoId: String, action: String) {
        // The observer is empty, so the response is dropped.
        repositry!!.videoListingActions(videoId, action, true)
            .observe(context as HomeActivity, Observer { })
    }


    /**
     * data must hold a "crown" entry that parses as an integer, otherwise the non-null assertion
     * or parseInt throws inside the observer.
     */
    fun trensferCrown(
        data: HashMap<String, String>,
        dialog: Dialog,
        binding: DialogSendCrownBinding
    ) {

        // Observation is tied to the activity's lifecycle, so callbacks stop once it is destroyed.
        repositry?.crownTransfer(data)?.observe(context as LifecycleOwner, Observer {
            if (it != null) {
                Utility.showToast(context, "crown sent successfully")
                dialog.dismiss()
                // Deduct the sent crowns from the locally stored balance
                val balance = appPreferences.getIntegerValue(MYBALANCE)
                val cretial = data["crown"]
                // For example, a stored balance of 50 and a crown value of "20" leaves 30.
                val minus = balance - Integer.parseInt(cretial!!)
                appPreferences.setIntegerValue(MYBALANCE, minus)


            }
            // Runs for null results too, so the send button comes back after a failed transfer.
            binding.linearProgress.visibility = View.GONE
            binding.progressBar.hide()
            binding.tvSend.visibility = View.VISIBLE

        })
    }

    fun getMyBalance() {
        repositry?.myBalance()?.observe(context as LifecycleOwner, Observer {
            if (it != null) {

                if (it.data != null) {
                    // The balance is stored only when the response, its data and its balance are
                    // all non-null, so otherwise the old value stays.
                    if (it.data?.balance != null) {
                        appPreferences.setIntegerValue(MYBALANCE, it.data!!.balance!!.toInt())


                    }
                }
            }
        })
    }

    class Factory(
        val context: Context,
        val fragment: FollowingVideosFragment
    ) :
        ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return FollowingVideosViewModel(context, fragment) as T
        }
    }


}
