/*
 * Bottom sheet that lists one video's comments and lets the user post, edit, delete and like them.
 * Arguments supply videoId, postedBy and showEmozi; onActivityCreated runs initView before
 * setListners. commentList is shared by reference with BottomCommentAdapter, every change mutates
 * it in place and notifies the adapter, and positions passed in index that list. Two input bars,
 * parentMsg for new comments and parentEdtmsg for edits, are swapped by the Edit action and the
 * cancel button. On dismiss the final list size is reported to the listener, but only after the
 * first load.
 */
package com.velreno.dramaking.ui.components.fragments.comment

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.vanniktech.emoji.EmojiPopup
import com.velreno.dramaking.R
import com.velreno.dramaking.data.remote.Repositry
import com.velreno.dramaking.databinding.CommentListFragmentBinding
import com.velreno.dramaking.databinding.LayoutCommonDialogBinding
import com.velreno.dramaking.model.responseModel.CommentListResponseModel
import com.velreno.dramaking.ui.components.adapters.BottomCommentAdapter
import com.velreno.dramaking.utils.AppPreferences
import com.velreno.dramaking.utils.Utility

class CommentListFragment(mActivityy: Activity? = null) : BottomSheetDialogFragment() {

    var binding: CommentListFragmentBinding? = null
    var viewModel: CommentListViewModel? = null
    var commentList: MutableList<CommentListResponseModel.Comment>? = null
    var commentAdapter: BottomCommentAdapter? = null
    var appPreferences: AppPreferences? = null
    var videoId: String? = null
    private var postedBy: String? = null
    private var showEmozi: Boolean = false
    private var repositry: Repositry? = null
    /**
     * The getter falls back to the hosting activity when no activity was given to the constructor.
     */
    internal var mActivity: Activity? = null
        get() = field ?: activity
    private var onDismissListener: OnDismissListener? = null
    private var emojiPopup: EmojiPopup? = null
    private var edtEmojiPopup: EmojiPopup? = null
    /**
     * The next two fields are set by the Edit action. Until then editPosition is -1 and the edit
     * send button does nothing, because it requires editCommentId.
     */
    private var editCommentId: String? = null
    private var editPosition: Int = -1
    /**
     * Becomes true on the first comments delivery, so dismissing before loading finishes does not
     * report a count of 0.
     */
    private var isLoaded: Boolean = false

    init {
        mActivity = mActivityy
    }

    fun setOnDismissListener(onDismissListener: OnDismissListener) {
        this.onDismissListener = onDismissListener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener(CommentListFragmentOnCreateDialogClosure(this))
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.comment_list_fragment, container, false)
        binding!!.lifecycleOwner = this
        return binding!!.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
        setListners()
    }

    private fun initView() {
        videoId = arguments?.getString("videoId")
        postedBy = arguments?.getString("postedBy")
        // Missing arguments disable the emoji buttons.
        showEmozi = arguments?.getBoolean("showEmozi", false) ?: false
        appPreferences = AppPreferences(mActivity!!)
        repositry = Repositry(mActivity!!)
        commentList = ArrayList()
        commentAdapter = BottomCommentAdapter(mActivity!!, commentList, videoId, this)
        binding!!.adapter = commentAdapter
        binding!!.tvTotalComment.text = "0 Comments"
        if (showEmozi) {
            setUpEmojiPopup()
        } else {
            binding!!.imgEmoji.visibility = View.GONE
            binding!!.imgedtEmoji.visibility = View.GONE
        }
        // When offline, viewModel stays null, so the later update and delete calls through ?. do
        // nothing and the header stays at "0 Comments".
        if (Utility.isOnline(mActivity!!)) {
            showProgress()
            viewModel = CommentListViewModel.Factory(mActivity!!, videoId, this).create(CommentListViewModel::class.java)
            // Each emission replaces the whole list. A null result leaves it empty and shows the
            // no-data view.
            viewModel!!.getAllComments().observe(this, Observer { comments ->
                hideProgress()
                isLoaded = true
                commentList!!.clear()
                if (comments != null) commentList!!.addAll(comments)
                commentAdapter!!.notifyDataSetChanged()
                showNoData()
            })
            // totalComment must be non-null here; the !! throws otherwise.
            viewModel!!.totalComment!!.observe(this, Observer { count ->
                binding!!.tvTotalComment.text = count.toString() + " Comments"
            })
        }
    }

    private fun setListners() {
        binding!!.imvClose.setOnClickListener {
            dismiss()
        }
        binding!!.etMsg.setOnKeyListener(CommentListFragmentSetListnersClosure9)
        binding!!.etEdtmsg.setOnKeyListener(CommentListFragmentSetListnersClosure10)
        binding!!.imgSend.setOnClickListener {
            val comment = binding!!.etMsg.text.toString().trim()
            // Text that is empty after trimming is ignored.
            if (comment.isNotEmpty() && Utility.isOnline(mActivity!!)) {
                postComment(comment)
            }
        }
        binding!!.imgedtSend.setOnClickListener {
            val comment = binding!!.etEdtmsg.text.toString().trim()
            if (comment.isNotEmpty() && editCommentId != null && Utility.isOnline(mActivity!!)) {
                // The update goes through the view model with the edited position; this listener
                // does not change commentList itself.
                viewModel?.updateComment(videoId, editCommentId!!, comment, editPosition)
                Utility.hideKeyboard(binding!!.etEdtmsg)
            }
        }
        binding!!.tvCancel.setOnClickListener {
            // Cancelling clears the edit text and brings back the new-comment bar.
            binding!!.etEdtmsg.setText("")
            binding!!.parentEdtmsg.visibility = View.GONE
            binding!!.parentMsg.visibility = View.VISIBLE
        }
    }

    private fun setUpEmojiPopup() {
        // Two popups share the root view, one bound to each input field, and each emoji button
        // toggles its own popup.
        emojiPopup = EmojiPopup.Builder.fromRootView(binding!!.root)
            .setOnEmojiBackspaceClickListener(CommentListFragmentSetUpEmojiPopupClosure)
            .setOnEmojiClickListener(CommentListFragmentSetUpEmojiPopupClosure2)
            .setOnSoftKeyboardOpenListener(CommentListFragmentSetUpEmojiPopupClosure4)
            .setOnSoftKeyboardCloseListener(CommentListFragmentSetUpEmojiPopupClosure6)
            .build(binding!!.etMsg)
        edtEmojiPopup = EmojiPopup.Builder.fromRootView(binding!!.root)
            .setOnEmojiBackspaceClickListener(CommentListFragmentSetUpEmojiPopupClosure7)
            .setOnEmojiClickListener(CommentListFragmentSetUpEmojiPopupClosure8)
            .setOnSoftKeyboardOpenListener(CommentListFragmentSetUpEmojiPopupClosure10)
            .setOnSoftKeyboardCloseListener(CommentListFragmentSetUpEmojiPopupClosure12)
            .build(binding!!.etEdtmsg)
        binding!!.imgEmoji.setOnClickListener { emojiPopup!!.toggle() }
        binding!!.imgedtEmoji.setOnClickListener { edtEmojiPopup!!.toggle() }
    }

    private fun postComment(comment: String) {
        // Only a reply that carries a comment changes the screen; otherwise the typed text stays
        // in place.
        repositry!!.postComment(videoId, comment).observe(this, Observer { model ->
            if (model?.data?.comment != null) {
                // The new comment goes to the top. The header count is taken from the list size,
                // e.g. 5 comments become "6 Comments".
                commentList!!.add(0, model.data!!.comment!!)
                commentAdapter!!.notifyItemInserted(0)
                binding!!.rvComment.scrollToPosition(0)
                binding!!.etMsg.setText("")
                Utility.hideKeyboard(binding!!.etMsg)
                binding!!.tvTotalComment.text = commentList!!.size.toString() + " Comments"
                showNoData()
            }
        })
    }

    fun likeDislikeComment(videoId: String?, commentId: String?, type: String, position: Int) {
        // The position is read when the reply arrives, so the item must still sit at that index.
        repositry!!.doCommentAction(videoId, commentId, type).observe(this, Observer { model ->
            val comment = commentList!![position]
            if (model != null) {
                val userId = appPreferences?.getStringValue(AppPreferences.USER_ID) ?: ""
                comment.isLiked = type == "like"
                // like is treated as a list of user ids, with null as empty. Example: ["a"] with
                // user "b" becomes ["a","b"] for "like"; any other type removes "b".
                comment.like = if (type == "like") comment.like.orEmpty() + userId else comment.like.orEmpty() - userId
            }
            // Re-enabled even when the reply is null, so the like button never stays locked.
            comment.isClickEnable = true
            commentAdapter!!.notifyItemChanged(position)
        })
    }

    // Long-press on an own comment: edit or delete it
    fun showBottomSheetDialog(videoId: String?, commentId: String, position: Int) {
        val dialog = BottomSheetDialog(mActivity!!)
        val linear = LinearLayout(mActivity)
        linear.orientation = LinearLayout.VERTICAL
        val tvEdit = AppCompatTextView(mActivity!!)
        val tvDelete = AppCompatTextView(mActivity!!)
        val tvCancel = AppCompatTextView(mActivity!!)
        tvEdit.text = getString(R.string.edit_)
        tvDelete.text = "Delete"
        tvCancel.text = "Cancel"
        // All three options get the same padding and are stacked vertically.
        for (tv in listOf(tvEdit, tvDelete, tvCancel)) {
            tv.setPadding(48, 36, 48, 36)
            linear.addView(tv)
        }
        tvEdit.setOnClickListener {
            dialog.dismiss()
            editCommentId = commentId
            editPosition = position
            // The edit bar is prefilled with the comment's current body taken from the list.
            binding!!.etEdtmsg.setText(commentList!![position].body)
            binding!!.parentMsg.visibility = View.GONE
            binding!!.parentEdtmsg.visibility = View.VISIBLE
        }
        tvDelete.setOnClickListener {
            dialog.dismiss()
            showComfirmDialog(videoId, commentId, position)
        }
        tvCancel.setOnClickListener { dialog.dismiss() }
        dialog.setContentView(linear)
        dialog.show()
    }

    /**
     * Not cancelable, so only Yes or No can close it. Yes deletes only when online, but closes the
     * dialog either way.
     */
    private fun showComfirmDialog(videoId: String?, commentId: String, position: Int) {
        val dialog = Dialog(mActivity!!)
        if (dialog.window != null) dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        val dialogBinding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(mActivity),
            R.layout.layout_common_dialog,
            null,
            false
        ) as LayoutCommonDialogBinding
        dialog.setContentView(dialogBinding.root)
        dialog.setCancelable(false)
        dialogBinding.tvtitle.text = "Delete Comment"
        dialogBinding.tvmessage.text = "Are you sure you want to delete this comment?"
        // The single OK button is hidden in favour of the Yes/No pair.
        dialogBinding.tvOk.visibility = View.GONE
        dialogBinding.linearYesNo.visibility = View.VISIBLE
        dialogBinding.tvYes.setOnClickListener {
            if (Utility.isOnline(mActivity!!)) {
                viewModel?.deleteComment(videoId, commentId, position)
            }
            dialog.dismiss()
        }
        dialogBinding.tvNo.setOnClickListener(CommentListFragmentShowComfirmDialogClosure2(dialog))
        dialog.show()
    }

    /**
     * Switches between the list and the empty-state view based on the current list size.
     */
    private fun showNoData() {
        if (commentList!!.size > 0) {
            binding!!.rvComment.visibility = View.VISIBLE
            binding!!.linearNoData.visibility = View.GONE
        } else {
            binding!!.rvComment.visibility = View.GONE
            binding!!.linearNoData.visibility = View.VISIBLE
        }
    }

    fun showProgress() {
        binding!!.includeProgress.relprogress.visibility = View.VISIBLE
        binding!!.includeProgress.progressBar.show()
    }

    fun hideProgress() {
        binding!!.includeProgress.relprogress.visibility = View.GONE
        binding!!.includeProgress.progressBar.hide()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Both emoji popups are dismissed so neither outlives the sheet.
        emojiPopup?.dismiss()
        edtEmojiPopup?.dismiss()
        if (isLoaded) {
            // The count reported is the local list size, which includes comments posted during
            // this session.
            onDismissListener?.onDismissed(commentList!!.size.toLong())
        }
    }

    interface OnDismissListener {
        fun onDismissed(count: Long)
    }
}
