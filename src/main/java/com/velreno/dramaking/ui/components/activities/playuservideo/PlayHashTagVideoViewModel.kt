/*
 * Holds the state for one video playback screen. Once getData pushes a video record in, an
 * observer set up at construction derives the like status, the like count, whether the viewer owns
 * the video and whether to show a follow button, and publishes them as LiveData. Repository
 * results for balance, video actions and crown transfers are observed against the host context,
 * which must be a LifecycleOwner or every such call throws. Results either update the balance
 * stored in preferences or are broadcast locally.
 */
package com.velreno.dramaking.ui.components.activities.playuservideo

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.velreno.dramaking.data.remote.Repositry
import com.velreno.dramaking.databinding.DialogSendCrownBinding
import com.velreno.dramaking.model.responseModel.MyVideosListResponseModel
import com.velreno.dramaking.utils.AppPreferences
import com.velreno.dramaking.utils.Utility
import java.util.HashMap

class PlayHashTagVideoViewModel(@SuppressLint("StaticFieldLeak") val context: Context) : ViewModel() {

    var videoData: MutableLiveData<MyVideosListResponseModel.Info>? = MutableLiveData()
    private var repositry: Repositry? = Repositry(context)
    var myLikeStatus: MutableLiveData<Boolean>? = MutableLiveData()
    var likeCount: MutableLiveData<Long>? = MutableLiveData()
    var isMyVideo: MutableLiveData<Boolean>? = MutableLiveData()
    var appPreferences: AppPreferences? = AppPreferences.getPrefs(context)
    var showFollowButton: MutableLiveData<Boolean>? = MutableLiveData()


    /**
     * Registered once, bound to the host lifecycle, so each later getData value recomputes the
     * like and follow state; a null video is ignored and leaves the old values in place.
     */
    init {

        videoData!!.observe((context as LifecycleOwner), Observer {
            if (it != null) {
                myLikeStatus!!.value = it.myLikeStatus
                likeCount?.value = it.likeCount
                checkUserFollow()

            }
        })
    }



    /**
     * A video the viewer posted sets isMyVideo and always hides the follow button. For anyone
     * else's video, the button shows only while followuser is false. Both postedById and
     * followuser must be non-null or this throws.
     */
    private fun checkUserFollow() {
        if (videoData!!.value!!.postedById!! == (appPreferences!!.getStringValue(AppPreferences.USER_ID))) {
            isMyVideo!!.value = true
            showFollowButton?.value = false
        } else {
            isMyVideo!!.value = false
            if (videoData!!.value!!.followuser!!) {
                showFollowButton?.value = false
            } else {
                showFollowButton?.value = true
            }
        }
    }


    /**
     * Writes the server balance to preferences as an Int; nothing is stored when the response, its
     * data or the balance is null.
     */
    fun getMyBalance() {
        val data = repositry?.myBalance()
        data?.observe((context as LifecycleOwner), Observer {
            if (it != null) {
                if (it.data != null) {
                    if (it.data?.balance != null) {
                        appPreferences!!.setIntegerValue(AppPreferences.MYBALANCE, it.data?.balance!!.toInt())
                    }
                }
            }
        })
    }


    fun getData(data: MyVideosListResponseModel.Info?) {
        videoData?.value = data
    }


    /**
     * Each non-null repository result sends a local broadcast on "com.dramaking" with type
     * "videoaction" and the action string, so receivers elsewhere can refresh.
     */
    fun setVideoAction(videoId: String, action: String) {
        val data = repositry!!.videoListingActions(videoId, action, true)
        data.observe(context as LifecycleOwner, Observer {
            if (it != null) {
                val intent = Intent("com.dramaking")
                intent.putExtra("type", "videoaction")
                intent.putExtra("action", action)
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
            }
        })
    }


    /**
     * On a non-null result, shows a toast, closes the dialog and lowers the stored balance locally
     * by the crowns sent, so no new balance fetch is needed. For example, a stored 50 and crown
     * "20" leave 30. The progress views are hidden and the send button restored after any result,
     * null included.
     */
    fun trensferCrown(data: HashMap<String, String>, dialog: Dialog, binding: DialogSendCrownBinding) {
        val transferData = repositry?.crownTransfer(data)
        transferData?.observe((context as LifecycleOwner), Observer {
            if (it != null) {
                Utility.showToast(context, "crown sent successfully")
                dialog.dismiss()
                var prevBalance = appPreferences!!.getIntegerValue(AppPreferences.MYBALANCE)
                // The map must hold "crown" as a decimal integer string, or the !! or parseInt
                // throws.
                val currentBalance = data["crown"]!!
                prevBalance -= Integer.parseInt(currentBalance)
                appPreferences!!.setIntegerValue(
                    AppPreferences.MYBALANCE,
                    prevBalance
                )
            }
            binding.linearProgress.visibility = View.GONE
            binding.progressBar.hide()
            binding.tvSend.visibility = View.VISIBLE
        })
    }


    /**
     * Passes the context straight to the view model and returns it for any requested class through
     * an unchecked cast.
     */
    class Factory(val context: Context) : ViewModelProvider.NewInstanceFactory() {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return PlayHashTagVideoViewModel(context) as T
        }

    }

}
