/*
 * Retrofit callback that loads a page of a conversation into PersonalChatActivity. It hides the
 * progress view on every outcome. A body with status 200 is written into the activity's msgList,
 * adapter and paging fields. An HTTP error goes to Utility.showErrorResponse, and a transport
 * failure only ends loading.
 */
package com.velreno.dramaking.ui.components.activities.Personalchat

import com.velreno.dramaking.model.responseModel.UserChatsResponseModel
import com.velreno.dramaking.utils.Utility
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// Fills the chat with one page of messages (newest first: the list is drawn reversed)
class ChatCallback(private val activity: PersonalChatActivity) : Callback<UserChatsResponseModel> {
    override fun onResponse(call: Call<UserChatsResponseModel>, response: Response<UserChatsResponseModel>) {
        activity.hideProgress()
        if (response.isSuccessful) {
            val model = response.body()
            if (model?.status != null && model.status == 200) {
                activity.isLoadingitem = false
                // Page 1 replaces the list, so a refresh does not duplicate messages; later pages
                // append after the ones already shown.
                if (activity.currentPage == 1) {
                    activity.msgList!!.clear()
                }
                if (model.data?.chats != null) {
                    activity.msgList!!.addAll(model.data!!.chats!!.filterNotNull())
                }
                activity.personalChatAdapter?.notifyDataSetChanged()
                activity.TOTAL_PAGES = model.pagination!!.total!!
                // This callback sets isLastPage1 only to true; a non-null next leaves it
                // unchanged.
                if (model.pagination?.next == null) activity.isLastPage1 = true
            }
        } else {
            Utility.showErrorResponse(activity, response.errorBody(), response.raw())
        }
    }

    override fun onFailure(call: Call<UserChatsResponseModel>, t: Throwable) {
        activity.isLoadingitem = false
        activity.hideProgress()
    }
}
