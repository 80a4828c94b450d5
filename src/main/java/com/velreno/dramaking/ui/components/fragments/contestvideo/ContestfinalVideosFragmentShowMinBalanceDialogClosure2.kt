/*
 * Closes the given dialog when the view it is attached to is clicked.
 */
package com.velreno.dramaking.ui.components.fragments.contestvideo

import android.app.Dialog
import android.view.View

class ContestfinalVideosFragmentShowMinBalanceDialogClosure2(private val dialog: Dialog) : View.OnClickListener {

    override fun onClick(view: View?) {
        dialog.dismiss()
    }
}
