/*
 * Once the bottom sheet is shown, this turns off cancelling by outside touch and by the back key.
 * Any other dialog type fails the cast.
 */
package com.velreno.dramaking.ui.components.fragments.share

import android.content.DialogInterface

import com.google.android.material.bottomsheet.BottomSheetDialog

object ShareFragmentOnCreateDialogClosure : DialogInterface.OnShowListener {
    override fun onShow(dialog1: DialogInterface) {
        (dialog1 as BottomSheetDialog).setCanceledOnTouchOutside(false)
        dialog1.setCancelable(false)
    }
}
