/*
 * Click listener that dismisses the dialog held in a shared AtomicReference, which is read at
 * click time rather than when the listener is built.
 */
package com.velreno.dramaking.ui.components.activities.home

import android.app.Dialog
import android.view.View
import java.util.concurrent.atomic.AtomicReference

internal class HomeActivityShowDialogClosure2(private val matchDialog: AtomicReference<Dialog?>) :
    View.OnClickListener {
    override fun onClick(p0: View?) {
        matchDialog.get()!!.dismiss()
    }

}
