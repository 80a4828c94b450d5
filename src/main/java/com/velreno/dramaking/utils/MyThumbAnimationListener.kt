/*
 * Once an animation ends, clears it and gives the RelativeLayout fresh params at its current size.
 * With isTop it centers the view vertically with a start margin; otherwise it sets left and bottom
 * margins.
 */
package com.velreno.dramaking.utils

import android.view.animation.Animation
import android.widget.RelativeLayout

class MyThumbAnimationListener (internal var relView: RelativeLayout,internal val margin:Int,internal val marginLeft:Int,internal val isTop:Boolean): Animation.AnimationListener{

    override fun onAnimationStart(animation: Animation) {

    }

    override fun onAnimationEnd(animation: Animation) {

        relView.clearAnimation()
        val params = RelativeLayout.LayoutParams(relView.width, relView.height)
        if (isTop){
            params.addRule(RelativeLayout.CENTER_VERTICAL)
            // marginStart follows layout direction, so in right-to-left layouts it lands on the
            // right, unlike the left margin in the other branch.
            params.marginStart =marginLeft
        }else{
            params.setMargins(marginLeft, 0, 0, margin)
        }
        relView.layoutParams = params

    }

    override fun onAnimationRepeat(animation: Animation) {

    }
}
