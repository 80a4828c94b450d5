/*
 * Refreshes one hashtag video row after the share sheet closes, reporting a new share count for a
 * video id.
 */
package com.velreno.dramaking.ui.components.activities.playuservideo

import com.velreno.dramaking.databinding.LayoutPlayHashtagVideoRowBinding
import com.velreno.dramaking.model.responseModel.ForYouVideosListResponseModel
import com.velreno.dramaking.ui.components.fragments.share.ShareFragment
import com.velreno.dramaking.utils.Utility

class PlayHashTagVideosActivityRecyclerViewItemClickOnItemClickClosure1x1(private val model: ForYouVideosListResponseModel.Video?, private val binding: LayoutPlayHashtagVideoRowBinding?) :
    ShareFragment.OnDismissListener {

    override fun onDismissed(count: Long, id: String) {
        // The ids are compared ignoring case, and a null model never matches, so other videos'
        // counts leave this row untouched. Model and binding must be non-null once matched.
        if (model?.id.equals(id, true)) {
            model!!.shareCount = count
            binding!!.imageViewOptionShareTitle.text = Utility.prettyCount(count).toString()
        }
    }

}
