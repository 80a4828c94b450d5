/*
 * Turns one matched token into a span on the shared SpannableString. accept receives a token,
 * replaces newlines with spaces, trims it and looks up its offset in the full text all. With
 * isClick true it attaches a ClickSpanText wired to textClickListener; otherwise it only colours
 * that range.
 */
package com.velreno.dramaking.utils

import android.graphics.Color
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import com.annimon.stream.function.Consumer
import com.velreno.dramaking.interfaces.TextClickListener

// Colours each hashtag found in the text, or makes it clickable when requested.
class UtilityCompanionEnableHashTagClick2Closure(private val isClick:Boolean?,private val spannableString:SpannableString
,private val all:String?,private val color:String?,private val isUnderLine:Boolean?,private val textClickListener: TextClickListener) : Consumer<String> {
    override fun accept(t: String) {
        // isClick, all, color and isUnderLine are nullable but unwrapped with !!, so a null in the
        // branch taken throws. Example: all "hi #fun" and t "#fun\n" trim to "#fun", giving start
        // 3 and end 3+4=7.
        if (isClick!!) {
            spannableString.setSpan(
                    Utility.Companion.ClickSpanText(
                            t.replace("\n"," ").trim(),
                            all!!.indexOf(
                                    t.replace("\n"," ").trim()
                            ),
                            color!!,
                            isUnderLine!!,
                            true,
                            textClickListener
                    ),
                    all.indexOf(t.replace("\n"," ").trim()),
                    all.indexOf(t.replace("\n"," ").trim())+t.replace("\n"," ").trim().length,
                    0
            )
        } else {
            spannableString.setSpan(
                    ForegroundColorSpan(Color.parseColor(color)),
                    all!!.indexOf(t.replace("\n"," ")),
                    all.indexOf(t.replace("\n"," ").trim())+t.replace("\n"," ").trim().length,
                    0
            )
        }
    }

}
