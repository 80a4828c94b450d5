/*
 * Loads a video's comments through Repositry and republishes them as LiveData. It also applies
 * delete and edit results directly to the hosting CommentListFragment's list, adapter and binding.
 * Construction resolves the hosting activity, builds the repository and starts the first load at
 * once. Every repository result is observed with context cast to LifecycleOwner, so context must
 * be one. Delete and edit index into the fragment's own list by position, so that position must
 * still match when the response arrives.
 */
package com.velreno.dramaking.ui.components.fragments.comment

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.annotation.Nullable
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.velreno.dramaking.data.remote.Repositry
import com.velreno.dramaking.model.responseModel.CommentListResponseModel
import com.velreno.dramaking.model.responseModel.CommonResponseModel
import com.velreno.dramaking.model.responseModel.PostCommentResponseModel
import com.velreno.dramaking.ui.components.activities.home.HomeActivity
import com.velreno.dramaking.ui.components.activities.playuservideo.PlayHashTagVideosActivity
import com.velreno.dramaking.ui.components.activities.playuservideo.PlayUserVideoActivity

class CommentListViewModel(
    val context: Context,
    val videoId: String?,
    val fragment: Fragment
) : ViewModel() {
    /**
     * Holds only responses whose data was non-null; a response with null data leaves this and the
     * two public LiveData fields unchanged.
     */
    private var commentListResponse: MutableLiveData<CommentListResponseModel>? = null
    private var repositry: Repositry? = null
    /**
     * Set only when context is one of the three activity types below; any other context leaves it
     * null, and the repository construction then throws.
     */
    private var activity: Activity? = null
    var commentList: MutableLiveData<MutableList<CommentListResponseModel.Comment>?>? = null
    var totalComment: MutableLiveData<Int>? = null

    init {
        when (context) {
            is HomeActivity -> activity = context
            is PlayUserVideoActivity -> activity = context
            is PlayHashTagVideosActivity -> activity = context
        }
        repositry = Repositry(activity!!)
        commentListResponse = MutableLiveData<CommentListResponseModel>()
        commentList = MutableLiveData<MutableList<CommentListResponseModel.Comment>?>()
        totalComment = MutableLiveData<Int>()
        // Starting at 0 gives observers a count before the first response arrives.
        totalComment!!.value = 0
        getCommentList(videoId)
    }

    /**
     * Each call subscribes a new observer to the repository result and returns the same
     * commentListResponse instance, which is filled later when data arrives.
     */
    fun getCommentList(videoID: String?): MutableLiveData<CommentListResponseModel>? {
        repositry?.commentList(videoID)
            ?.observe((context as LifecycleOwner), object : Observer<CommentListResponseModel> {
                override fun onChanged(@Nullable commentList: CommentListResponseModel?) {
                    if(commentList?.data!=null) {
                        commentListResponse?.value = commentList
                        this@CommentListViewModel.commentList!!.value =
                            commentListResponse?.value?.data?.comments
                        // The server's commentsCounts is published here; it can differ from the
                        // size of the returned list.
                        totalComment!!.value = commentList.data!!.commentsCounts

                    }
                }
            })
        return commentListResponse
    }

    fun getAllComments(): MutableLiveData<MutableList<CommentListResponseModel.Comment>?> {
        // Never null after init, which assigns commentList before any caller can reach this.
        return commentList!!
    }

    fun deleteComment(videoID: String?, commentID: String, position: Int) {
        this.repositry?.deleteComment(videoID, commentID)
            ?.observe((context as LifecycleOwner), object : Observer<CommonResponseModel?> {
                override fun onChanged(@Nullable commentResponse: CommonResponseModel?) {
                    // Any non-null response counts as a successful delete; its contents are not
                    // checked.
                    if (commentResponse != null) {
                        (fragment as CommentListFragment).commentList?.removeAt(position)
                        (fragment as CommentListFragment).commentAdapter?.notifyItemRemoved(position)
                        (fragment as CommentListFragment).binding!!.tvTotalComment.setText(((fragment as CommentListFragment).commentList!!.size.toString() + " Comments"))
                        // Swaps to the no-data view once the last comment is removed.
                        if ((fragment as CommentListFragment).commentList!!.size > 0) {
                            (fragment as CommentListFragment).binding!!.rvComment.visibility = View.VISIBLE
                            (fragment as CommentListFragment).binding!!.linearNoData.visibility =
                                View.GONE
                        } else {
                            (fragment as CommentListFragment).binding!!.rvComment.visibility = View.GONE
                            (fragment as CommentListFragment).binding!!.linearNoData.visibility =
                                View.VISIBLE
                        }
                    }
                }
            })
    }


    /**
     * On success the edited comment moves to the top: editing position 4 of 6 removes it there and
     * reinserts it at 0, shifting the old items 0 to 3 down by one.
     */
    fun updateComment(videoID: String?, commentID: String, body: String, position: Int) {
        this.repositry?.updateComment(videoID, commentID, body)
            ?.observe((context as LifecycleOwner), object : Observer<PostCommentResponseModel> {
                override fun onChanged(@Nullable commentResponse: PostCommentResponseModel?) {
                    if (commentResponse!=null) {
                        if (commentResponse!!.data!=null) {
                            val comment =
                                (fragment as CommentListFragment).commentList?.get(position)
                            // The body comes from the local argument, while updatedAt comes from
                            // the server response.
                            comment?.body = body
                            comment!!.updatedAt = commentResponse.data?.comment?.updatedAt
                            (fragment as CommentListFragment).commentList?.removeAt(position)
                            (fragment as CommentListFragment).commentAdapter?.notifyItemRemoved(
                                position
                            )
                            (fragment as CommentListFragment).commentList?.add(0, comment!!)
                            (fragment as CommentListFragment).commentAdapter?.notifyItemInserted(0)
                            (fragment as CommentListFragment).binding!!.parentEdtmsg.visibility =
                                View.GONE
                            (fragment as CommentListFragment).binding!!.parentMsg.visibility =
                                View.VISIBLE
                        }

                    }
                }
            })
    }

    /**
     * Passes the constructor arguments that the default provider cannot supply; the cast is
     * unchecked, so modelClass is assumed to be CommentListViewModel.
     */
    class Factory(val context: Context, val videoId: String?, val fragment: Fragment) :
        ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {

            return CommentListViewModel(context, videoId, fragment) as T
        }


    }
}
