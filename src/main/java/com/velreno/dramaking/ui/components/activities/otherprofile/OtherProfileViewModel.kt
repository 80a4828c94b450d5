/*
 * Holds the other user's profile in LiveData and calls Repositry to load it, follow or unfollow,
 * block or unblock, and start a conversation. Each call observes the LiveData the repository
 * returns with the activity as lifecycle owner, so context must be an OtherProfileActivity or the
 * casts throw. Follow and block results call getUser again, and that refresh is what updates
 * userData, follow and the button text.
 */
package com.velreno.dramaking.ui.components.activities.otherprofile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.velreno.dramaking.data.remote.Repositry
import com.velreno.dramaking.model.responseModel.UserResponseModel
import com.velreno.dramaking.ui.components.activities.Personalchat.PersonalChatActivity
import com.velreno.dramaking.utils.Utility

class OtherProfileViewModel(val context: Context) : ViewModel() {
    var userData: MutableLiveData<UserResponseModel.Info> = MutableLiveData()
    var followUnfollowText: MutableLiveData<String> = MutableLiveData()
    /**
     * Starts false and is read only through isFollow; getUser sets it from the server's isFollow,
     * with null counting as false.
     */
    private val follow: MutableLiveData<Boolean> = MutableLiveData(false)
    private var respositry: Repositry = Repositry(context)

    fun isFollow(): LiveData<Boolean> = follow

    fun getUser(userId: String) {
        // Every call adds an observer to a fresh LiveData. The progress is hidden on each
        // emission, even one without user info, and such an emission leaves the old data in place.
        respositry.user(userId).observe(context as OtherProfileActivity, Observer { model ->
            if (model?.data?.info != null) {
                userData.value = model.data?.info
                follow.value = model.data?.info?.isFollow ?: false
                followUnfollowText.value = if (follow.value!!) "Unfollow" else "Follow"
            }
            (context as OtherProfileActivity).hideProgress()
        })
    }

    fun btnFollowUnFollowClick(view: View) {
        val userId = userData.value?.id ?: return
        if (Utility.checkUserSignedIn(context) && Utility.isOnline(context)) {
            // The action is the opposite of the current state: when follow is true, "unfollow" is
            // sent.
            val action = if (follow.value!!) "unfollow" else "follow"
            respositry.doFollowUnfollow(userId, action).observe(context as OtherProfileActivity, Observer {
                if (it != null) {
                    // After a reply, the user is reloaded and a local broadcast with action
                    // "com.dramaking" carries type videoaction, the action and the user id.
                    getUser(userId)
                    // Send broadcast
                    val intent = Intent("com.dramaking")
                    intent.putExtra("type", "videoaction")
                    intent.putExtra("action", action)
                    intent.putExtra("user", userId)
                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
                }
            })
        }
    }

    fun blockUnblock() {
        val userId = userData.value?.id ?: return
        // When isBlocked is true, "unblock" is sent. The refresh that follows updates userData,
        // and with it the menu label.
        val action = if (userData.value?.isBlocked == true) "unblock" else "block"
        respositry.userBlockUnblock(userId, action).observe(context as OtherProfileActivity, Observer {
            if (it != null) getUser(userId)
        })
    }

    // opens the conversation with this user, starting it on the server first
    fun startChat() {
        val user = userData.value ?: return
        respositry.doConverasationStart(user.id).observe(context as OtherProfileActivity, Observer {
            // Opens the chat only when the reply carries a conversation id, passing the user id,
            // username, that id and position 0 in a bundle under "bundle".
            if (it?.data?.conversation != null) {
                val bundle = Bundle()
                bundle.putString("uId", user.id)
                bundle.putString("uname", user.username)
                bundle.putString("conversationId", it.data?.conversation)
                bundle.putInt("position", 0)
                val intent = Intent(context, PersonalChatActivity::class.java)
                intent.putExtra("bundle", bundle)
                context.startActivity(intent)
            }
        })
    }

    /**
     * Ignores modelClass and always builds an OtherProfileViewModel with the given context.
     */
    class Factory(val context: Context) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return OtherProfileViewModel(context) as T
        }
    }
}
