/*
 * Animates a LinearLayout's width from its current value to a target by rewriting
 * layoutParams.width and requesting layout on each frame.
 */
package com.velreno.dramaking.utils

import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.LinearLayout

class LayoutResizeAnim(internal var view: LinearLayout, internal val targetWidth: Int): Animation() {
   internal  val  startWidth:Int

    init {
        // Captured at construction, so the view must already be measured; if it is built before
        // layout, the width is 0 and the animation grows from zero.
        startWidth = view.width
    }

    override fun initialize(width: Int, height: Int, parentWidth: Int, parentHeight: Int) {
        super.initialize(width, height, parentWidth, parentHeight);
    }

    override fun willChangeBounds(): Boolean {
        return true
    }

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {

        // Linear interpolation: with start 100, target 300 and interpolatedTime 0.5, the width is
        // 200.
        var newWidth = ( startWidth + (targetWidth - startWidth) *interpolatedTime ).toInt()

        view.layoutParams.width = newWidth;
        view.requestLayout();
    }
}
