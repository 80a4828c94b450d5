/*
 * Once an animation ends, clears it from a TextView and gives the view new params with one and a
 * half times its width, the same height and a left margin.
 */
package com.velreno.dramaking.utils

import android.view.animation.Animation
import android.widget.LinearLayout
import android.widget.TextView

class MyTextAnimMarginListener (internal var textView: TextView, val marginLeft:Int): Animation.AnimationListener{

    override fun onAnimationStart(animation: Animation) {

    }

    override fun onAnimationEnd(animation: Animation) {

        textView.clearAnimation()
        // Integer division: a width of 200 becomes 300, and a width of 101 becomes 151. These
        // params only fit a LinearLayout parent.
        val params = LinearLayout.LayoutParams(textView.width+(textView.width/2), textView.height)
        params.setMargins(marginLeft, 0, 0, 0)
        textView.layoutParams = params

    }

    override fun onAnimationRepeat(animation: Animation) {

    }
}
