/*
 * Handles the Retrofit result of a notification-list call. A response is inspected only when it is
 * successful and has a non-null body, and onFailure has an empty body.
 */
package com.velreno.dramaking.ui.components.activities.home

import com.velreno.dramaking.model.responseModel.NotificationListResponseModel

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NotificationsActivityGetUpdateReadstautsClosure : Callback<NotificationListResponseModel> {
    override fun onResponse(call: Call<NotificationListResponseModel>, response: Response<NotificationListResponseModel>) {
        if (response.isSuccessful && response.body() != null) {
            val obj: NotificationListResponseModel = response.body()!!
            if (obj.status?.toInt() === 1) {
            }
        }
    }

    override fun onFailure(call: Call<NotificationListResponseModel>, t: Throwable) {}
}
