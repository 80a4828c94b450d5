/*
 * Click listener that only dismisses the dialog it was built with.
 */
package com.velreno.dramaking.ui.components.fragments.followingVideos

import android.app.Dialog
import android.view.View

class FollowingVideosFragmentShowMinBalanceDialogClosure2(private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
