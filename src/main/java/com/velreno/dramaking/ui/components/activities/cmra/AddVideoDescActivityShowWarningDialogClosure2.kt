/*
 * Click listener that dismisses the Dialog passed to its constructor, whichever view was clicked.
 */
package com.velreno.dramaking.ui.components.activities.cmra

import android.app.Dialog
import android.view.View

internal class AddVideoDescActivityShowWarningDialogClosure2(private val dialog: Dialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.dismiss()
    }

}
