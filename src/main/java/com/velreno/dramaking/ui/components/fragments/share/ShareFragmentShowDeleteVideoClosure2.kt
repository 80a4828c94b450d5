/*
 * A click listener that closes the dialog it was built with, whatever view was clicked.
 */
package com.velreno.dramaking.ui.components.fragments.share

import android.app.Dialog
import android.view.View

class ShareFragmentShowDeleteVideoClosure2(private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.dismiss()
    }
}
