/*
 * Callback contract that hands the clicked View to its implementer.
 */
package com.velreno.dramaking.interfaces

import android.view.View

interface HomeClickListner {
    fun onClick(item : View)
}
