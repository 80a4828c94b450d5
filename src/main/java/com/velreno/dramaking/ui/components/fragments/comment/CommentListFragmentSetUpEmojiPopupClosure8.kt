/*
 * Handles emoji clicks by writing a debug log line; it neither reads nor changes the clicked emoji
 * or its image view.
 */
package com.velreno.dramaking.ui.components.fragments.comment

import android.util.Log

import com.vanniktech.emoji.EmojiImageView
import com.vanniktech.emoji.emoji.Emoji
import com.vanniktech.emoji.listeners.OnEmojiClickListener

internal object CommentListFragmentSetUpEmojiPopupClosure8 : OnEmojiClickListener {
    override fun onEmojiClick(imageView: EmojiImageView, emoji: Emoji) {
        Log.d("Clicked on emoji", "Clicked on emoji")
    }
}
