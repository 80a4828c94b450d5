/*
 * Click listener whose only effect is dismissing the dialog it was built with.
 */
package com.velreno.dramaking.ui.components.activities.playuservideo

import android.app.Dialog
import android.view.View

class PlayHashTagVideosActivityShowMinBalanceDialogClosure2(private val dialog: Dialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.dismiss()
    }

}
