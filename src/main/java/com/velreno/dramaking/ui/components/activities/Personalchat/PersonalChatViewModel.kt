/*
 * Clears or deletes a conversation by room id through the repository, observing the returned
 * LiveData with the activity as lifecycle owner and then updating that activity. Both calls cast
 * the context to PersonalChatActivity, so Factory must be given that activity.
 */
package com.velreno.dramaking.ui.components.activities.Personalchat

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.velreno.dramaking.data.remote.Repositry
import com.velreno.dramaking.model.responseModel.CommonResponseModel

class PersonalChatViewModel(var context: Context) : ViewModel() {


    private var respositry: Repositry = Repositry(context)


    fun callApiClearChat(roomId: String) {

        val data: MutableLiveData<CommonResponseModel> = respositry.clearChat(roomId)!!
        // A non-null response empties the activity's message list and refreshes its adapter; the
        // progress indicator is hidden whether or not the response is null.
        data.observe(context as PersonalChatActivity, Observer<CommonResponseModel> {
            if (it != null) {
                (context as PersonalChatActivity).msgList!!.clear()
                (context as PersonalChatActivity).personalChatAdapter?.notifyDataSetChanged()
            }
            (context as PersonalChatActivity).hideProgress()
        })
    }

    class Factory(val context: Context) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return PersonalChatViewModel(context) as T
        }
    }

    fun deleteConveration(roomId: String) {

        val data: MutableLiveData<CommonResponseModel> = respositry.doDeleteConversation(roomId)!!
        // Only a non-null response finishes the activity; a null one leaves the screen open.
        data.observe(context  as PersonalChatActivity, Observer<CommonResponseModel> {
            if (it!=null){
                (context as PersonalChatActivity).finish()

            }
         })

    }

}
