/*
 * Sets up the comment list's bottom sheet when it appears: outside taps and cancel cannot close
 * it, and the back key dismisses the fragment.
 */
package com.velreno.dramaking.ui.components.fragments.comment

import android.content.DialogInterface
import android.view.KeyEvent

import com.google.android.material.bottomsheet.BottomSheetDialog

internal class CommentListFragmentOnCreateDialogClosure(private val fragment: CommentListFragment) : DialogInterface.OnShowListener {

    override fun onShow(dialog: DialogInterface) {
        (dialog as BottomSheetDialog).apply {
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            // The back key dismisses the whole fragment instead of only the dialog
            setOnKeyListener { _, i, _ ->
                if (i == KeyEvent.KEYCODE_BACK) {
                    fragment.dismiss()
                    // Returning true consumes the back key so the dialog does no default handling
                    // of its own.
                    true
                } else {
                    false
                }
            }
        }
    }
}
