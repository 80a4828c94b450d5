/*
 * Sends contest-video requests through Repositry and applies their results: a video action, a
 * crown transfer and a balance fetch. Each call observes the LiveData it gets back, using the
 * hosting Context as the lifecycle owner. Both the transfer and the balance fetch write the
 * MYBALANCE preference. getMyBalance replaces the stored balance with the server value, and each
 * successful transfer subtracts the sent crowns from it. Factory builds the view model from a
 * context and fragment.
 */
package com.velreno.dramaking.ui.components.fragments.contestvideo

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
import com.velreno.dramaking.model.responseModel.MyBalanceResponseModel
import com.velreno.dramaking.model.responseModel.TransferCrownResponseModel
import com.velreno.dramaking.ui.components.activities.home.HomeActivity
import com.velreno.dramaking.ui.components.adapters.BottomCommentAdapter
import com.velreno.dramaking.utils.AppPreferences
import com.velreno.dramaking.utils.Utility
import java.util.ArrayList

@Suppress("UNCHECKED_CAST")
class ContestfinalVideosViewModel(
    val context: Context,
    val fragment: ContestfinalVideosFragment

) : ViewModel() {
    private var appPreferences = AppPreferences.getPrefs(context)
    private var repositry: Repositry? = Repositry(context)
    private  var bottomSheetDialog: BottomSheetDialog? =null
    private var videoList = MutableLiveData<ForYouVideosListResponseModel>()
    private var commonResponse = MutableLiveData<CommonResponseModel>()
    private var commentListResponse = MutableLiveData<CommentListResponseModel>()
    var commentList: List<CommentListResponseModel.Comment> = ArrayList<CommentListResponseModel.Comment>()
    var commentAdapter : BottomCommentAdapter?=null


    fun setVideoAction(
        videoId: String,
        action: String
    ) {
        // The context must be a HomeActivity here, or the cast throws ClassCastException before
        // anything is observed.
        val data = repositry!!.videoListingActions(videoId, action, true)
        data.observe(context as HomeActivity, Observer {
        })
    }

    /**
     * When a response arrives, data must hold a "crown" entry that parses as an Int, or the !! or
     * toInt throws; for example, a stored balance of 50 and crown "20" leaves 30.
     */
    fun trensferCrown(
        data: HashMap<String, String>,
        dialog: Dialog,
        binding: DialogSendCrownBinding
    ){
        repositry?.crownTransfer(data)?.observe(context as LifecycleOwner, Observer<TransferCrownResponseModel> {
            if (it!=null){
                Utility.showToast(context,"crown sent successfully")
                dialog.dismiss()
                // deduct the sent crowns from the locally stored balance
                val balance = appPreferences.getIntegerValue(AppPreferences.MYBALANCE)-
                        data["crown"]!!.toInt()
                appPreferences.setIntegerValue(AppPreferences.MYBALANCE,balance)
            }
            // The progress views are reset whether or not the response was null, so the send
            // button comes back after a failed transfer too.
            binding.linearProgress.visibility  = View.GONE
            binding.progressBar.hide()
            binding.tvSend.visibility = View.VISIBLE
        })
    }


    fun getMyBalance(

    ) {
        repositry?.myBalance()?.observe(context as LifecycleOwner, Observer<MyBalanceResponseModel> {
            if (it!=null)
                // The stored balance changes only when both data and balance are present;
                // otherwise the old value stays.
                it.data?.balance?.let { it1 -> appPreferences.setIntegerValue(AppPreferences.MYBALANCE, it1.toInt()) }
        })
    }

    class Factory(val context: Context, val fragment:ContestfinalVideosFragment) :
        ViewModelProvider.NewInstanceFactory() {
        /**
         * modelClass is ignored, and every request returns a new ContestfinalVideosViewModel cast
         * to T.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ContestfinalVideosViewModel(context, fragment) as T
        }


    }
}
