/*
 * Updates a video's comment count and the row's label once the comment list closes.
 */
package com.velreno.dramaking.ui.components.fragments.contestvideo

import com.velreno.dramaking.databinding.LayoutVideoListRowBinding
import com.velreno.dramaking.model.responseModel.ForYouVideosListResponseModel
import com.velreno.dramaking.ui.components.fragments.comment.CommentListFragment
import com.velreno.dramaking.utils.Utility

class ContestfinalVideosFragmentRecyclerViewItemClickOnItemClickClosure1x2(private val model: ForYouVideosListResponseModel.Video?,
                             private val bindingChild:LayoutVideoListRowBinding?): CommentListFragment.OnDismissListener  {


    override fun onDismissed(count: Long) {
        // No id check is made, so the count goes to whichever video this listener was built with.
        // Both the model and the binding must be non-null.
        model!!.commentCount = count
        bindingChild!!.imageViewOptionCommentTitle.text = Utility.prettyCount(count).toString()
    }

}
