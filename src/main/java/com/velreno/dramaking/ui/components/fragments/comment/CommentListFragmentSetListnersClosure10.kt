/*
 * Consumes every Enter key event, both press and release, and lets all other keys pass on.
 */
package com.velreno.dramaking.ui.components.fragments.comment

import android.view.KeyEvent
import android.view.View

internal object CommentListFragmentSetListnersClosure10 : View.OnKeyListener {
    override fun onKey(view: View?, i: Int, event: KeyEvent?): Boolean {
        return i == KeyEvent.KEYCODE_ENTER
    }
}
