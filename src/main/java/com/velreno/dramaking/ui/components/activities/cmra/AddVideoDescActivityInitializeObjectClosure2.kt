/*
 * Hides the soft keyboard when the watched view loses focus.
 */
package com.velreno.dramaking.ui.components.activities.cmra

import android.view.View

import com.velreno.dramaking.utils.Utility

class AddVideoDescActivityInitializeObjectClosure2 : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // Gaining focus does nothing, and the view must not be null when focus is lost.
        if (!hasFocus) {
            Utility.hideKeyboard(v!!)
        }
    }
}
