/*
 * Closes the dialog stored in the shared reference on click, so that reference must be set before
 * any click.
 */
package com.velreno.dramaking.ui.components.activities.editProfile

import android.app.Dialog
import android.view.View

import java.util.concurrent.atomic.AtomicReference

internal class EditProfileViewModelShowLogoutDialogClosure2(private val dialog: AtomicReference<Dialog?>) :
    View.OnClickListener {
    override fun onClick(view: View) {
        dialog.get()!!.dismiss()
    }
}
