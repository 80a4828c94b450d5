/*
 * Holds the state for playing one user video and sends its server actions. Calling getData sets
 * videoData, which fires an observer set up in init; that observer copies the like status and
 * count and works out whether the video is the user's own and whether to show the follow button.
 * The balance, delete, action and crown methods each observe a repository LiveData with the
 * activity as lifecycle owner. On a non-null result they update preferences, the activity's list
 * and adapter, or send a local broadcast with action "com.dramaking". The context must be a
 * PlayUserVideoActivity, because init casts it to that type.
 */
package com.velreno.dramaking.ui.components.activities.playuservideo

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

class PlayUserVideoViewModel(val context: Context) : ViewModel() {


    var videoData: MutableLiveData<MyVideosListResponseModel.Info>? = MutableLiveData()
    var showFollowButton: MutableLiveData<Boolean>?
    private val repositry: Repositry
    var myLikeStatus: MutableLiveData<Boolean>? = MutableLiveData()
    var likeCount: MutableLiveData<Long>? = MutableLiveData()
    var isMyVideo: MutableLiveData<Boolean>? = MutableLiveData()
    var appPreferences: AppPreferences?

    init {

        repositry = Repositry(context)
        videoData!!.observe(context as PlayUserVideoActivity, Observer {
            it?.let { data ->
                myLikeStatus!!.value = data.myLikeStatus
                likeCount?.value = data.likeCount
                checkUserFollow()
            }
        })

        // This is assigned after the observer is registered, but videoData starts with no value,
        // so checkUserFollow cannot run before appPreferences is set.
        appPreferences= AppPreferences.getPrefs(context)
        showFollowButton = MutableLiveData()

    }

    // The follow button is shown only for other users' videos that are not followed yet
    private fun checkUserFollow() {
        // postedById and followuser must be non-null, or the !! operators throw.
        if (videoData!!.value!!.postedById!! == appPreferences!!.getStringValue(AppPreferences.USER_ID)) {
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
     * The balance is cached under MYBALANCE as an Int. If the response or its balance is null, the
     * stored value is left as it was.
     */
    fun getMyBalance() {
        repositry.myBalance()?.observe(context as LifecycleOwner, Observer {
            if (it != null && it.data != null) {
                if (it.data?.balance != null) {
                    appPreferences!!.setIntegerValue(
                        AppPreferences.MYBALANCE,
                        it.data!!.balance!!.toInt()
                    )
                }
            }
        })

    }

    fun deleteVideo(videoId: String?, position: Int) {
        repositry.deleteVideo(videoId)?.observe(context as PlayUserVideoActivity, Observer {
            if (it != null) {
                (context as PlayUserVideoActivity).dataList!!.removeAt(position)
                val intent = Intent("com.dramaking")
                intent.putExtra("type", "delete")
                intent.putExtra("videoId", videoId)
                // Listeners receive type "delete" and the videoId so they can drop the same video
                // from their own lists.
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent)

                (context as PlayUserVideoActivity).playUserVideoAdapter?.notifyItemRemoved(position)
            }
        })
    }

    fun getData(data: MyVideosListResponseModel.Info?) {
        videoData?.value = data
    }

    fun setVideoAction(videoId: String, action: String) {
        repositry.videoListingActions(videoId, action, true)
            .observe(context as PlayUserVideoActivity, Observer {
                if (it != null) {
                    val intent = Intent("com.dramaking")
                    intent.putExtra("type", "videoaction")
                    intent.putExtra("action", action)
                    // The broadcast carries only the action string, not the videoId.
                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
                }
            })
    }

    fun trensferCrown(
        data: HashMap<String, String>,
        dialog: Dialog,
        binding: DialogSendCrownBinding
    ) {
        repositry.crownTransfer(data)?.observe(context as LifecycleOwner, Observer {
            if (it != null) {
                Utility.showToast(context, "crown sent successfully")
                dialog.dismiss()
                // The cached balance is reduced locally instead of being fetched again. For
                // example, 50 minus crown "20" gives 30. data["crown"] must be present and
                // numeric.
                var crownBalance =
                    appPreferences!!.getIntegerValue(AppPreferences.MYBALANCE) - data["crown"]!!.toInt()
                appPreferences!!.setIntegerValue(AppPreferences.MYBALANCE, crownBalance)

            }
            // These lines run on null results too, so the progress indicator is always cleared and
            // Send comes back after a failure.
            binding.linearProgress.visibility = View.GONE
            binding.progressBar.hide()
            binding.tvSend.visibility = View.VISIBLE
        })
    }

    /**
     * A factory is needed because the ViewModel takes a Context in its constructor.
     */
    class Factory(val context: Context) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return PlayUserVideoViewModel(context) as T
        }
    }


}
