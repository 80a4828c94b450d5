package com.velreno.dramaking.ui.components.activities.home

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.velreno.dramaking.model.responseModel.NotificationListResponseModel
import com.velreno.dramaking.utils.AppPreferences
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HomeActivityGetAllNotificationListClosure(
    private val activity: HomeActivity,
    private val notifiationresponse: MutableLiveData<NotificationListResponseModel>,
) :
    Callback<NotificationListResponseModel> {
    override fun onResponse(
        call: Call<NotificationListResponseModel>,
        response: Response<NotificationListResponseModel>
    ) {

        if (response.isSuccessful) {
            try {
                // Poll the notification list again after 7 seconds
                val runnable: Runnable = Runnable { activity.getAllNotificationList() }
                activity.updateHandler.postDelayed(runnable, 7000)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (response.body() != null) {
                if(response.body()!!.status == 200) {
                    notifiationresponse.value = response.body()
                    Log.d("qwerty", notifiationresponse.value?.data!!.count.toString())
                    activity. appPreferences.setStringValue(
                        AppPreferences.USER_NOTIFICATION,
                        notifiationresponse.value?.data!!.count.toString()
                    )
                }
            }
        }


    }

    override fun onFailure(call: Call<NotificationListResponseModel>, t: Throwable) {

    }

}
