/*
 * Styles one token inside the shared SpannableString by stacking spans over the token's range in
 * all. Every token is scaled by ratio and coloured with color. isClick then adds either a
 * ClickSpanText reporting to textClickListener or another colour span. Offsets come from indexOf
 * after newlines are turned into spaces, and the end offset uses the trimmed length.
 */
package com.velreno.dramaking.utils

import android.graphics.Color
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import com.annimon.stream.function.Consumer
import com.velreno.dramaking.interfaces.TextClickListener

// Resizes and colours each hashtag found in the text, and makes it clickable when requested.
class UtilityCompanionEnableHashTagClickClosure(
    private val spannableString: SpannableString,
    private val ratio: Float?,
    private val all: String?,
    private val color: String?,
    private val isClick: Boolean?,
    private val isUnderLine: Boolean?,
    private val textClickListener: TextClickListener
) : Consumer<String> {
    override fun accept(t: String) {
        // The size span is added for every token, whatever isClick is, and ratio and all must be
        // non-null. Example: all "see #tag more" with t "#tag" gives start 4 and end 4+4=8, so
        // only "#tag" grows.
        spannableString.setSpan(
            RelativeSizeSpan(ratio!!),
            all!!.indexOf(
                t.replace("\n"," ")
            ), all.indexOf(
                t.replace("\n"," ")
            ) + t.replace(
                "\n",
                " "
            ).trim().length, 1
        )

        // Colour is applied before the click branch, so the token is tinted even when it is not
        // clickable.
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor(color)),
            all.indexOf(t.replace("\n", " ")), all.indexOf(
                t.replace(
                    "\n",
                    " "
                ).trim()
            ) + t.replace("\n", " ").trim().length,
            0
        )

        if (isClick!!) {
            // The click span receives the newline-replaced text without trimming, while its range
            // still uses the trimmed offsets.
            spannableString.setSpan(
                Utility.Companion.ClickSpanText(
                    t.replace("\n", " "),
                    all.indexOf(
                        t.replace(
                            "\n",
                            " "
                        ).trim()
                    ),
                    color!!,
                    isUnderLine!!,
                    true,
                    textClickListener
                ),
                all.indexOf(t.replace("\n", " ").trim()),
                all.indexOf(t.replace("\n", " ").trim()) + t.replace("\n", " ").trim().length,
                0
            )
        }else{
            spannableString.setSpan(ForegroundColorSpan(Color.parseColor(color)),all.indexOf(t.replace("\n", " ")), all.indexOf(
                t.replace(
                    "\n",
                    " "
                ).trim())+t.replace("\n", " ").trim().length, 0)
        }
    }

}
