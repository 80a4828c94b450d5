/*
 * Closes the dialog passed in at construction when clicked, whichever view was clicked.
 */
package com.velreno.dramaking.ui.components.fragments.comment

import android.app.Dialog
import android.view.View

internal class CommentListFragmentShowComfirmDialogClosure2(private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(view: View?) {
        this.dialog.dismiss()
    }
}
