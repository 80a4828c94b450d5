/*
 * Reacts to the soft keyboard opening by writing a debug log line; the reported keyboard height is
 * ignored.
 */
package com.velreno.dramaking.ui.components.fragments.comment

import android.util.Log

import com.vanniktech.emoji.listeners.OnSoftKeyboardOpenListener

internal object CommentListFragmentSetUpEmojiPopupClosure10 : OnSoftKeyboardOpenListener {
    override fun onKeyboardOpen(keyBoardHeight: Int) {
        Log.d("Opened soft keyboard", "Opened soft keyboard")
    }
}
