package com.velreno.dramaking.ui.components.activities.Personalchat

import android.view.View
import androidx.recyclerview.widget.RecyclerView

// Keeps the newest message in sight when the chat list shrinks (keyboard or emoji popup opening)
class ChatLayoutChangeListener(private val activity: PersonalChatActivity) : View.OnLayoutChangeListener {
    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        if (bottom < oldBottom && activity.msgList!!.size > 0) {
            v.post { (v as RecyclerView).scrollToPosition(0) }
        }
    }
}
