/*
 * Returns 1 − e^(−t/amplitude)·cos(frequency·t): 0 at t=0, then swinging around 1, shrinking for
 * positive amplitude.
 */
package com.velreno.dramaking.utils

import android.view.animation.Interpolator

class MyBounceInterpolator(internal val amplitude: Double, internal val frequency: Double) : Interpolator {

    override fun getInterpolation(time: Float): Float {
        return (-1 * Math.pow(Math.E, -time / amplitude) * Math.cos(frequency * time) + 1).toFloat()
    }
}
