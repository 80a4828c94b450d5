/*
 * Reacts to the soft keyboard closing by writing a debug log line and doing nothing else.
 */
package com.velreno.dramaking.ui.components.fragments.comment

import android.util.Log

import com.vanniktech.emoji.listeners.OnSoftKeyboardCloseListener

internal object CommentListFragmentSetUpEmojiPopupClosure12 : OnSoftKeyboardCloseListener {
    override fun onKeyboardClose() {
        Log.d("Closed soft keyboard", "Closed soft keyboard")
    }
}
