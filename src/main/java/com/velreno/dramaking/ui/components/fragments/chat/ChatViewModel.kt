/*
 * Handles conversation deletion for a ChatFragment: it creates one repository from the context,
 * asks it to delete a chat, and observes the result on the HomeActivity lifecycle. When that
 * result is null, the chat goes back into the fragment's list and adapter at its old position. The
 * nested Factory passes the context and fragment into each new ChatViewModel.
 */
package com.velreno.dramaking.ui.components.fragments.chat

import android.content.Context
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.velreno.dramaking.data.remote.Repositry
import com.velreno.dramaking.model.responseModel.ChatUsersResponseModel
import com.velreno.dramaking.ui.components.activities.home.HomeActivity

class ChatViewModel(val context: Context, val fragment: ChatFragment) : ViewModel() {
    private var respositry: Repositry? = null

    init {
        this.respositry = Repositry(context)
    }

    fun deleteConveration(item: ChatUsersResponseModel.Chat, position: Int) {
        val data = respositry!!.doDeleteConversation(item.id)
        // The context must be a HomeActivity for the cast, and the observer lives as long as that
        // activity.
        data!!.observe(context as HomeActivity, Observer {
            // A null result means the deletion failed, so the removed item is put back
            if (it == null) {
                fragment.chatUserList!!.add(position, item)
                fragment.chatUsersListAdapter?.notifyItemInserted(position)
            }
        })
    }

    class Factory(val context: Context, val fragment: ChatFragment) :
        ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The unchecked cast returns a ChatViewModel whatever modelClass is asked for.
            return ChatViewModel(context, fragment) as T
        }
    }
}
