/*
 * Comment-list dismissal callback that writes the new comment total into one row's model and its
 * comment label.
 */
package com.velreno.dramaking.ui.components.fragments.contestvideo

import com.velreno.dramaking.databinding.LayoutVideoListRowBinding
import com.velreno.dramaking.model.responseModel.ForYouVideosListResponseModel
import com.velreno.dramaking.ui.components.fragments.comment.CommentListFragment
import com.velreno.dramaking.utils.Utility

class ContestVideosFragmentRecyclerViewItemClickOnItemClickClosure1x2 internal constructor(
    private val model: ForYouVideosListResponseModel.Video?,
    private val binding: LayoutVideoListRowBinding?
) : CommentListFragment.OnDismissListener {
    override fun onDismissed(totalComment: Long) {
        // No video id is checked here, and model and binding are forced non-null, so both must be
        // set when this is built.
        model!!.commentCount = totalComment
        binding!!.imageViewOptionCommentTitle.text = Utility.prettyCount(totalComment).toString()
    }
}
