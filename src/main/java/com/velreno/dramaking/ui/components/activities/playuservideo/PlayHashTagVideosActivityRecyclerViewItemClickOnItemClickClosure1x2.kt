/*
 * Stores the comment count reported when the comment list closes on the row's model and shows it
 * unformatted in the comment label.
 */
package com.velreno.dramaking.ui.components.activities.playuservideo

import com.velreno.dramaking.databinding.LayoutPlayHashtagVideoRowBinding
import com.velreno.dramaking.model.responseModel.ForYouVideosListResponseModel
import com.velreno.dramaking.ui.components.fragments.comment.CommentListFragment

class PlayHashTagVideosActivityRecyclerViewItemClickOnItemClickClosure1x2(
    private val model: ForYouVideosListResponseModel.Video?,
    private val binding: LayoutPlayHashtagVideoRowBinding?
) : CommentListFragment.OnDismissListener {

    /**
     * There is no id check, so every dismissal updates this row; model and binding must be
     * non-null.
     */
    override fun onDismissed(count: Long) {
        model!!.commentCount = count
        binding!!.imageViewOptionCommentTitle.text = "$count"
    }

}
