/*
 * Sends video actions and a delete-all-notifications request through the repository, and reacts in
 * the calling activity once responses arrive. Each method casts the stored context to a specific
 * activity, so each works only when the ViewModel was built from that screen.
 */
package com.velreno.dramaking.ui.components.activities.home

import android.content.Context
import android.content.Intent

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.velreno.dramaking.data.remote.Repositry
import com.velreno.dramaking.model.responseModel.CommonResponseModel
import com.velreno.dramaking.ui.components.activities.playuservideo.PlayUserVideoActivity

class NotificationActivityViewModel(val context: Context): ViewModel(){

    private var repositry=Repositry(context)

    /**
     * On a non-null response, broadcasts the action locally with type "videoaction" to receivers
     * of the "com.dramaking" action. HomeActivity.getInstance() must be non-null at that point.
     */
    fun setVideoAction(videoId:String,action:String){
        repositry.videoListingActions(videoId, action,true).observe(context as PlayUserVideoActivity,object :Observer<CommonResponseModel>{
            override fun onChanged(model: CommonResponseModel?) {
                if(model!=null){
                    val deleteIntent = Intent("com.dramaking")
                    deleteIntent.putExtra("type","videoaction")
                    deleteIntent.putExtra("action",action)
                    LocalBroadcastManager.getInstance(HomeActivity.getInstance()!! as Context).sendBroadcast(
                        deleteIntent
                    )
                }
            }
        })
    }

    /**
     * Shows progress first, then clears the activity's notification list on a non-null response.
     */
    fun deleteAllNotifications(){
        (context as NotificationsActivity).showProgress()
        repositry.deleteNotificatios().observe(context,object :Observer<CommonResponseModel>{
            override fun onChanged(model: CommonResponseModel?) {
                if(model!=null){
                    (context).clearNoti()
                }
            }
        })
    }

    /**
     * Hands the activity context to the ViewModel, which needs it for Repositry and for its
     * activity casts.
     */
    class Factory(val context: Context): ViewModelProvider.NewInstanceFactory(){
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return NotificationActivityViewModel(context) as T
        }
    }
}
