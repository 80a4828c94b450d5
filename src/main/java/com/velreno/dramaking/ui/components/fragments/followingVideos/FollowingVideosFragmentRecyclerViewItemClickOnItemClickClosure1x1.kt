/*
 * Callback for the share sheet closing: when the reported id matches this row's video, ignoring
 * case, it stores the new share count on the model and shows it, formatted, in the row's share
 * label.
 */
package com.velreno.dramaking.ui.components.fragments.followingVideos

import com.velreno.dramaking.databinding.LayoutVideoListRowBinding
import com.velreno.dramaking.model.responseModel.ForYouVideosListResponseModel
import com.velreno.dramaking.ui.components.fragments.share.ShareFragment
import com.velreno.dramaking.utils.Utility

class FollowingVideosFragmentRecyclerViewItemClickOnItemClickClosure1x1(
    private val model: ForYouVideosListResponseModel.Video,
    private val bindingChild: LayoutVideoListRowBinding?
) : ShareFragment.OnDismissListener {
    override fun onDismissed(count: Long, id:String) {
        if(model.id.equals(id, true)) {
            model.shareCount = count
            bindingChild!!.imageViewOptionShareTitle.text = Utility.prettyCount(count).toString()
        }
    }
}
