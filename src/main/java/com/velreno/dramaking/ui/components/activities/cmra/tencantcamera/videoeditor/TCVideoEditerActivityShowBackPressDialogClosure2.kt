/*
 * Click listener that dismisses the dialog held in a shared AtomicReference, read when the click
 * happens.
 */
package com.velreno.dramaking.ui.components.activities.cmra.tencantcamera.videoeditor

import android.app.Dialog
import android.view.View
import java.util.concurrent.atomic.AtomicReference

internal class TCVideoEditerActivityShowBackPressDialogClosure2(
    private val dialog: AtomicReference<Dialog?>
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The reference must hold a dialog by click time, or the non-null assertion throws.
        dialog.get()!!.dismiss()
    }
}
