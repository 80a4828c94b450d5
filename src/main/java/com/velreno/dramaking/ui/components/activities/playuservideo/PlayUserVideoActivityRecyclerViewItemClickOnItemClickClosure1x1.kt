/*
 * Refreshes one user video row after the share sheet closes, reporting a new share count for a
 * video id.
 */
package com.velreno.dramaking.ui.components.activities.playuservideo

import com.velreno.dramaking.databinding.LayoutPlayUserVideoRowBinding
import com.velreno.dramaking.model.responseModel.MyVideosListResponseModel
import com.velreno.dramaking.ui.components.fragments.share.ShareFragment
import com.velreno.dramaking.utils.Utility

class PlayUserVideoActivityRecyclerViewItemClickOnItemClickClosure1x1(
    private val model: MyVideosListResponseModel.Info?,
    private val binding: LayoutPlayUserVideoRowBinding?
) :
    ShareFragment.OnDismissListener {

    override fun onDismissed(count: Long, id: String) {
        // The ids are compared ignoring case, and a null model never matches. Once matched, the
        // count is saved on the model and shown through Utility.prettyCount.
        if (model?.id.equals(id, true)) {
            model!!.shareCount = count
            binding!!.imageViewOptionShareTitle.text = Utility.prettyCount(count).toString()
        }
    }

}
