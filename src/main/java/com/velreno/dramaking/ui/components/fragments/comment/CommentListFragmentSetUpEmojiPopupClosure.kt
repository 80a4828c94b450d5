/*
 * Handles backspace clicks in the emoji popup by writing a debug log line; it deletes no text
 * itself.
 */
package com.velreno.dramaking.ui.components.fragments.comment

import android.util.Log
import android.view.View

import com.vanniktech.emoji.listeners.OnEmojiBackspaceClickListener

internal object CommentListFragmentSetUpEmojiPopupClosure : OnEmojiBackspaceClickListener {
    override fun onEmojiBackspaceClick(v: View?) {
        Log.d("Clicked on Backspace", "Clicked on Backspace")
    }
}
