/*
 * When the bottom sheet appears, it is locked against outside taps and normal cancelling. The Back
 * key instead calls the fragment's dismiss, so closing goes through the fragment.
 */
package com.velreno.dramaking.ui.components.fragments.mentions

import android.content.DialogInterface
import android.view.KeyEvent
import com.google.android.material.bottomsheet.BottomSheetDialog

class MentionFragmentOnCreateDialogClosure(private val fragment: MentionFragment): DialogInterface.OnShowListener {
    override fun onShow(dialog1: DialogInterface) {
            (dialog1 as BottomSheetDialog).apply {
                setCanceledOnTouchOutside(false)
                setCancelable(false)
                setOnKeyListener(object : DialogInterface.OnKeyListener {

                    override fun onKey(
                        di: DialogInterface?,
                        i: Int,
                        event: KeyEvent?
                    ): Boolean {
                        // Returning true consumes Back, so the dialog's own handling does not run.
                        // Other keys return false and proceed as usual.
                        if (i == KeyEvent.KEYCODE_BACK) {
                            fragment. dismiss()
                            return true
                        }
                        return false
                    }
                })
            }
        }
    }
