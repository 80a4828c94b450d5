/*
 * Drives the contest videos screen by sending video actions, transferring crowns and refreshing
 * the stored balance through Repositry, observing each returned LiveData with the context as
 * lifecycle owner. A crown transfer lowers the locally cached balance by the amount sent, while
 * getMyBalance overwrites it with the server value.
 */
package com.velreno.dramaking.ui.components.fragments.contestvideo

import android.app.Dialog
import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.velreno.dramaking.R
import com.velreno.dramaking.data.remote.Repositry
import com.velreno.dramaking.databinding.DialogSendCrownBinding
import com.velreno.dramaking.ui.components.activities.home.HomeActivity
import com.velreno.dramaking.utils.AppPreferences
import com.velreno.dramaking.utils.Utility

/**
 * The context must be a LifecycleOwner, and a HomeActivity for setVideoAction, or the casts below
 * throw ClassCastException.
 */
class ContestVideosViewModel(val context: Context, val fragment: ContestVideosFragment) : ViewModel() {
    private var repositry: Repositry? = null

    private var appPreferences: AppPreferences

    init {
        repositry = Repositry(context)
        appPreferences = AppPreferences.getPrefs(context)
    }

    fun setVideoAction(videoId: String, action: String) {
        // The observer is empty, so the action's result is not used here.
        repositry!!.videoListingActions(videoId, action, true).observe((context as HomeActivity),
            Observer {

            })
    }


    fun trensferCrown(data: HashMap<String, String>, dialog: Dialog, binding: DialogSendCrownBinding) {
        repositry?.crownTransfer(data)?.observe(context as LifecycleOwner,
            Observer {
                if (it != null) {
                    Utility.showToast(context, context.getString(R.string.crown_sent))
                    dialog.dismiss()
                    val currentCrount = appPreferences.getIntegerValue(AppPreferences.MYBALANCE)
                    // Requires a "crown" entry holding integer text, or this throws; for example,
                    // a stored 50 minus "10" stores 40.
                    var newCrount = currentCrount - data["crown"]!!.toInt()
                    appPreferences.setIntegerValue(AppPreferences.MYBALANCE, newCrount)
                }
                // Runs on every emission, so the progress state is cleared even when the transfer
                // result is null.
                binding.linearProgress.visibility = View.GONE
                binding.progressBar.hide()
                binding.tvSend.visibility = View.VISIBLE
            })
    }
    fun getMyBalance() {
        repositry?.myBalance()?.observe(context as LifecycleOwner,
            Observer {
                // The cached balance is replaced only when the response carries one; otherwise the
                // old value stays.
                if (it != null && it.data!=null){
                    if (it.data?.balance!=null){
                    appPreferences.setIntegerValue(AppPreferences.MYBALANCE, it.data!!.balance!!.toInt())
                }}
            })
    }

    class Factory(val context: Context, val fragment: ContestVideosFragment) : ViewModelProvider.NewInstanceFactory() {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // An unchecked cast means this view model is returned whatever class is requested.
            return ContestVideosViewModel(context,fragment) as T
        }
    }
}
