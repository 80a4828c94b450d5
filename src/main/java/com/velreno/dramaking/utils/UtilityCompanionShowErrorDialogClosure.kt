/*
 * Handles the error dialog's button. On click it clears stored preferences only when status
 * matches "Status 403" ignoring case, and it always dismisses the dialog.
 */
package com.velreno.dramaking.utils

import android.app.Dialog
import android.view.View

class UtilityCompanionShowErrorDialogClosure(private val status: String, private val appPreferences: AppPreferences,
private val dialog: Dialog) : View.OnClickListener {

    override fun onClick(view: View?) {
        // A 403 status means the session is no longer valid
        if (status.equals("Status 403", ignoreCase = true)) {
            appPreferences.clearPreference()
        }
        dialog.dismiss()
    }

}
