/*
 * A click listener whose only action is to dismiss the dialog it was given.
 */
package com.velreno.dramaking.ui.components.fragments.profile

import android.app.Dialog
import android.view.View

class ProfileFragmentShowLogoutDialogClosure2(private val dialog: Dialog): View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.dismiss()
    }
}
