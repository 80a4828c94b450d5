/*
 * Adds words that are hashtags to Config.tagList after removing emojis. If tagList is null,
 * nothing is stored.
 */
package com.velreno.dramaking.ui.components.activities.cmra

import com.annimon.stream.function.Consumer
import com.velreno.dramaking.utils.Config
import com.vdurmont.emoji.EmojiParser

internal object AddVideoDescActivitySendDataToContastUploadClosure : Consumer<String> {
    override fun accept(elem: String) {
        // A word qualifies only if it is longer than one character and starts with '#'. For
        // example, "#fun😀" is stored as "#fun", while "#😀" becomes "#" and is dropped.
        if (elem.length > 1) {
            if (elem[0].toString().equals("#", true)) {
                val hashtag = EmojiParser.removeAllEmojis(elem)
                if (hashtag.length > 1) {
                    Config.tagList?.add(hashtag.trim())
                }
            }
        }
    }
}
