/*
 * Share-sheet dismissal callback for one video row that copies the new share total into the row's
 * model and its share label.
 */
package com.velreno.dramaking.ui.components.fragments.contestvideo

import com.velreno.dramaking.databinding.LayoutVideoListRowBinding
import com.velreno.dramaking.model.responseModel.ForYouVideosListResponseModel
import com.velreno.dramaking.ui.components.fragments.share.ShareFragment
import com.velreno.dramaking.utils.Utility

class ContestVideosFragmentRecyclerViewItemClickOnItemClickClosure1x1 internal constructor(private val model: ForYouVideosListResponseModel.Video, private val binding: LayoutVideoListRowBinding?) :
    ShareFragment.OnDismissListener {
    override fun onDismissed(totalShare: Long, videoId: String) {
        // The sheet reports which video it closed for. Ids are compared ignoring case, and any
        // other id leaves the row untouched.
        if (model.id.equals(videoId, true)) {
            model.shareCount = totalShare
            binding!!.imageViewOptionShareTitle.text =  Utility.prettyCount(totalShare).toString()
        }

    }
}
