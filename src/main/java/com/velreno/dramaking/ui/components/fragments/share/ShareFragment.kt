/*
 * Bottom sheet of actions on one video. It reads the video's id, url, owner, share count, list
 * position and the duet and three-screen flags from its arguments. It shows delete for the
 * signed-in user's own video and report for anyone else's, then wires each row. Share rows and
 * save go through downloadVideo, which reuses a file already in the target folder or downloads it
 * and calls back on the UI thread; a share callback then records the action through
 * ShareViewModel, adds one to the local count and dismisses. onDismiss hands the count and id to
 * the listener, so the listener must be set before the sheet closes.
 */
package com.velreno.dramaking.ui.components.fragments.share

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tencent.qcloud.ugckit.utils.BackgroundTasks
import com.tencent.qcloud.ugckit.utils.DownloadUtil
import com.velreno.dramaking.R
import com.velreno.dramaking.databinding.LayoutBottomsheetReportVideoBinding
import com.velreno.dramaking.databinding.LayoutCommonDialogBinding
import com.velreno.dramaking.databinding.ShareFragmentBinding
import com.velreno.dramaking.utils.AppPreferences
import com.velreno.dramaking.utils.Utility
import com.velreno.dramaking.utils.VideoDownLoadTask

import java.io.File

class ShareFragment : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView and used with !! everywhere after, so no handler may run before the view
     * exists.
     */
    var binding: ShareFragmentBinding? = null
    /**
     * Built in initView from a factory given the activity and this fragment; it backs the bound
     * layout, the report list and the video actions.
     */
    var viewModel: ShareViewModel? = null
    /**
     * Replaced by a new dialog on each report tap; only the newest one is kept.
     */
    var bottomSheetReportType: BottomSheetDialog? = null
    /**
     * Told of the final count in onDismiss; while it is null, dismissal goes unreported.
     */
    private var onDismissListener: OnDismissListener? = null
    private var mActivity: Activity? = null
    private var videoId: String? = null
    private var url: String? = null
    private var postedById: String? = null
    /**
     * Starts from the argument and rises by one per completed share, so the listener receives the
     * updated total, e.g. 12 becomes 13 after one share.
     */
    private var shareCount: Long = 0
    /**
     * Passed to deleteVideo along with videoId.
     */
    private var position: Int = 0
    private var duet: Boolean = false
    private var threeScreen: Boolean = false

    fun setOnDismissListener(onDismissListener: OnDismissListener) {
        this.onDismissListener = onDismissListener
    }

    /**
     * Casts the superclass's dialog to BottomSheetDialog, which holds because
     * BottomSheetDialogFragment builds one, and attaches ShareFragmentOnCreateDialogClosure as its
     * show listener.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener(ShareFragmentOnCreateDialogClosure)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.share_fragment, container, false)
        // The lifecycle owner lets LiveData bound in share_fragment update the views while this
        // fragment is alive.
        binding!!.lifecycleOwner = this
        return binding!!.root
    }

    /**
     * This runs after onCreateView, so binding exists when initView and setListners dereference it
     * with !!.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
        setListners()
    }

    private fun initView() {
        mActivity = requireActivity()
        // Every argument has a fallback: missing strings stay null, shareCount and position become
        // 0, and both flags become false.
        videoId = arguments?.getString("videoId")
        url = arguments?.getString("url")
        postedById = arguments?.getString("postedById")
        shareCount = arguments?.getLong("shareCount") ?: 0
        // position is read as a Serializable and cast to Int?, so a boxed Int in the bundle works
        // and a missing one yields 0.
        position = arguments?.getSerializable("position") as Int? ?: 0
        duet = arguments?.getBoolean("duet") ?: false
        threeScreen = arguments?.getBoolean("threeScreen") ?: false
        // The factory is called directly, so a new ShareViewModel is made each time the view is
        // set up.
        viewModel = ShareViewModel.Factory(mActivity!!, this).create(ShareViewModel::class.java)
        binding!!.viewModel = viewModel
        // Own videos can be deleted, the others reported
        val isMine = postedById.equals(
            AppPreferences(mActivity!!).getStringValue(AppPreferences.USER_ID), true
        )
        binding!!.linearDelete.visibility = if (isMine) View.VISIBLE else View.GONE
        binding!!.linearReport.visibility = if (isMine) View.GONE else View.VISIBLE
        binding!!.linearduet.visibility = if (duet) View.VISIBLE else View.GONE
        binding!!.linearthreeScreen.visibility = if (threeScreen) View.VISIBLE else View.GONE
    }

    private fun setListners() {
        binding!!.linearClose.setOnClickListener { dismiss() }
        binding!!.linearWhatsapp.setOnClickListener {
            shareVideo { path -> Utility.sendToWhatsApp(mActivity!!, path) }
        }
        binding!!.linearFacebook.setOnClickListener {
            shareVideo { path -> Utility.sendToFaceBook(mActivity!!, path) }
        }
        binding!!.linearMessanger.setOnClickListener {
            shareVideo { path -> Utility.sendToMessanger(mActivity!!, path) }
        }
        binding!!.linearMore.setOnClickListener {
            shareVideo { path -> Utility.showDefaultShareOptions(mActivity!!, path) }
        }
        // Copies the url itself rather than a file, so no download and no online check are needed.
        binding!!.linearCopy.setOnClickListener {
            Utility.copyToClipBoard(mActivity!!, url)
        }
        binding!!.linearSave.setOnClickListener {
            if (Utility.isOnline(mActivity!!)) {
                // Saves to the lasting download folder rather than the cache; no share is counted
                // and the sheet stays open after the toast.
                downloadVideo(Utility.checkVideoDownloadDirectory(mActivity!!)) {
                    Utility.showToast(mActivity!!, "Video saved")
                }
            }
        }
        binding!!.linearDelete.setOnClickListener { showDeleteVideo() }
        binding!!.linearReport.setOnClickListener { showReportType() }
        binding!!.linearduet.setOnClickListener {
            // The duet and three-screen rows differ only in the second argument, false for duet
            // and true for three screen; the sheet closes at once without waiting, and url!!
            // throws if the argument was missing.
            VideoDownLoadTask(mActivity!!, false, url!!, false)
            dismiss()
        }
        binding!!.linearthreeScreen.setOnClickListener {
            VideoDownLoadTask(mActivity!!, true, url!!, false)
            dismiss()
        }
    }

    // The share targets take a local file: fetch the video into the cache first
    private fun shareVideo(share: (String) -> Unit) {
        // An offline tap does nothing at all: no toast, no download.
        if (Utility.isOnline(mActivity!!)) {
            // Once a local path exists, the target opens, the share is sent to the server with
            // setVideoAction, counted once and the sheet closes; a failed download skips all of
            // this, so it is never counted.
            downloadVideo(Utility.checkCacheVideoDownloadDirectory(mActivity!!)) { path ->
                share(path)
                viewModel!!.setVideoAction(videoId!!, "share")
                shareCount += 1
                dismiss()
            }
        }
    }

    private fun downloadVideo(dir: File, onDone: (String) -> Unit) {
        // The file name comes from the url, so a video already fetched into this folder is reused
        // without network, e.g. a second share of the same video goes straight to onDone.
        val destFile = File(dir, DownloadUtil.getNameFromUrl(url!!))
        if (destFile.exists()) {
            onDone(destFile.absolutePath)
            return
        }
        // Both success and failure are posted to the UI thread, because onDone shows UI and
        // dismisses the fragment.
        DownloadUtil.get(mActivity).download(url!!, dir.absolutePath, object : DownloadUtil.DownloadListener {
            override fun onDownloadSuccess(path: String) {
                BackgroundTasks.getInstance().runOnUiThread { onDone(path) }
            }

            // Progress is ignored; the sheet shows none.
            override fun onDownloading(progress: Int) {
            }

            // On failure onDone never runs, so the sheet stays open and nothing is counted.
            override fun onDownloadFailed() {
                BackgroundTasks.getInstance().runOnUiThread {
                    Utility.showToast(mActivity!!, "download failed")
                }
            }
        })
    }

    private fun showReportType() {
        // A separate sheet is opened over the share sheet, which is not dismissed; its list comes
        // from the view model's reportTypeAdapter.
        bottomSheetReportType = BottomSheetDialog(mActivity!!)
        val reportBinding = DataBindingUtil.inflate<LayoutBottomsheetReportVideoBinding>(
            LayoutInflater.from(mActivity), R.layout.layout_bottomsheet_report_video, null, false
        )
        reportBinding.rvReportType.layoutManager = LinearLayoutManager(mActivity)
        reportBinding.rvReportType.adapter = viewModel!!.reportTypeAdapter
        bottomSheetReportType!!.setContentView(reportBinding.root)
        bottomSheetReportType!!.show()
    }

    private fun showDeleteVideo() {
        val dialog = Dialog(mActivity!!)
        // A transparent window background leaves only the layout's own background drawn.
        if (dialog.window != null) dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        val dialogBinding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(mActivity),
            R.layout.layout_common_dialog,
            null,
            false
        ) as LayoutCommonDialogBinding
        dialog.setContentView(dialogBinding.root)
        // The dialog is not cancelable, so back or an outside tap cannot close it; only yes or no
        // can.
        dialog.setCancelable(false)
        dialogBinding.tvtitle.text = getString(R.string.delete_video)
        dialogBinding.tvmessage.text = getString(R.string.are_you_sure_delete)
        // The common dialog's single OK button is hidden in favour of the yes and no pair.
        dialogBinding.tvOk.visibility = View.GONE
        dialogBinding.linearYesNo.visibility = View.VISIBLE
        dialogBinding.tvYes.setOnClickListener {
            // Deletion only runs when online, yet both dialogs close either way, so an offline yes
            // does nothing visible.
            if (Utility.isOnline(mActivity!!)) {
                viewModel!!.deleteVideo(videoId, position)
            }
            dialog.dismiss()
            dismiss()
        }
        // No is handled by ShareFragmentShowDeleteVideoClosure2, which receives this dialog.
        dialogBinding.tvNo.setOnClickListener(ShareFragmentShowDeleteVideoClosure2(dialog))
        dialog.show()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Reports only when a videoId was read; the count is sent even when unchanged.
        if (videoId != null) {
            onDismissListener?.onDismissed(shareCount, videoId!!)
        }
    }

    /**
     * Implemented by the caller to receive the final share count and the video id.
     */
    interface OnDismissListener {
        fun onDismissed(count: Long, id: String)
    }
}
