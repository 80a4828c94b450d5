/*
 * Shared click listener that dismisses Utility.appDownDialog when it is non-null.
 */
package com.velreno.dramaking.utils

import android.view.View

object UtilityCompanionShowMainanceDialogClosure : View.OnClickListener {
    override fun onClick(v: View?) {
        Utility.appDownDialog?.dismiss()
    }
}
