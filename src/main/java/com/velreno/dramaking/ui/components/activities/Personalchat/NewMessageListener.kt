package com.velreno.dramaking.ui.components.activities.Personalchat

import com.github.nkzawa.emitter.Emitter
import com.google.gson.Gson
import com.velreno.dramaking.model.responseModel.UserChatsResponseModel
import com.velreno.dramaking.utils.AppPreferences

// A message of the conversation arrived on the socket: put it at the bottom of the chat, with its sound
class NewMessageListener(private val activity: PersonalChatActivity) : Emitter.Listener {
    override fun call(vararg args: Any?) {
        val chat = Gson().fromJson(args[0].toString(), UserChatsResponseModel.Chat::class.java)
        activity.runOnUiThread {
            activity.msgList!!.add(0, chat)
            activity.personalChatAdapter?.notifyItemInserted(0)
            if (chat.user?.id.equals(activity.appPreferences.getStringValue(AppPreferences.USER_ID), ignoreCase = true)) {
                activity.mpSend?.start()
            } else {
                activity.mpGet?.start()
            }
        }
    }
}
