/*
 * Backs the for-you video screen by sending video actions, crown transfers and balance lookups
 * through the repository. It observes each result with the context as lifecycle owner and keeps
 * the user's balance in stored preferences. A crown transfer lowers the stored balance by the
 * amount sent, while getMyBalance replaces it with the server value.
 */
package com.velreno.dramaking.ui.components.fragments.foryouvideo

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
import java.util.HashMap

class ForYouVideosViewModel(val context: Context, val fragment: ForYouVideosFragment) : ViewModel() {

    private var repositry: Repositry? = null
    private var appPreferences: AppPreferences

    init {
        repositry = Repositry(context)
        appPreferences = AppPreferences.getPrefs(context)
    }

    fun setVideoAction(videoId: String, action: String) {
        // isView is always true whatever the action; the context must be a HomeActivity, and the
        // observer ignores the result.
        repositry!!.videoListingActions(videoId, action, isView = true)
            .observe(context as HomeActivity, Observer {

            })
    }


    fun trensferCrown(
        data: HashMap<String, String>,
        dialog: Dialog,
        binding: DialogSendCrownBinding
    ) {
        if (repositry != null) {
            val response = repositry!!.crownTransfer(data)
            response?.observe(context as LifecycleOwner, Observer {

                if (it != null) {
                    Utility.showToast(context, context.getString(R.string.crown_sent))
                    dialog.dismiss()

                    // The balance is updated locally: a stored 100 with data["crown"] of "30"
                    // becomes 70, so the map must hold "crown" as an integer string.
                    val previousData = appPreferences.getIntegerValue(AppPreferences.MYBALANCE)!!
                    val newData = previousData - data["crown"]!!.toInt()
                    appPreferences.setIntegerValue(AppPreferences.MYBALANCE, newData)

                }
                // The progress views reset on every emission, null included, so the send button
                // comes back after a success or a failure.
                binding.linearProgress.visibility = View.GONE
                binding.progressBar.hide()
                binding.tvSend.visibility = View.VISIBLE


            })
        }
    }




    fun getMyBalance() {
        if (repositry != null) {

            val response = repositry!!.myBalance()
            response?.observe(context as LifecycleOwner, Observer {

                // The stored balance is overwritten only when a balance is present; otherwise the
                // old value stays.
                if (it != null && it.data != null && it.data?.balance != null) {
                    appPreferences.setIntegerValue(
                        AppPreferences.MYBALANCE,
                        it.data?.balance!!.toInt()
                    )
                }
            })
        }
    }

    class Factory(val context: Context, val fragment: ForYouVideosFragment) :
        ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {

            // modelClass is ignored, so this factory always yields a ForYouVideosViewModel.
            return ForYouVideosViewModel(context, fragment) as T
        }

    }
}
