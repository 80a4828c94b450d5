/*
 * Consumes the Enter key on any view it is set on and lets all other keys through.
 */
package com.velreno.dramaking.ui.components.activities.cmra

import android.view.KeyEvent
import android.view.View

internal object AddVideoDescActivityInitializeObjectClosure : View.OnKeyListener {
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean = (keyCode == KeyEvent.KEYCODE_ENTER)
}
