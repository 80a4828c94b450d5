/*
 * Click listener that dismisses the dialog it was built with, whichever view it is attached to.
 */
package com.velreno.dramaking.ui.components.fragments.contestvideo

import android.app.Dialog
import android.view.View

internal class ContestVideosFragmentShowMinBalanceDialogClosure2(private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.dismiss()
    }
}
