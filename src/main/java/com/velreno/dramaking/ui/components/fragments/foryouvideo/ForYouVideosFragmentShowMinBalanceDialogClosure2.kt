/*
 * Click listener that closes the dialog it was built with, whichever view was tapped.
 */
package com.velreno.dramaking.ui.components.fragments.foryouvideo

import android.app.Dialog
import android.view.View

class ForYouVideosFragmentShowMinBalanceDialogClosure2(private val dialog: Dialog) : View.OnClickListener {
    @Override
    override fun onClick(view: View?) {
        dialog.dismiss()
    }
}
