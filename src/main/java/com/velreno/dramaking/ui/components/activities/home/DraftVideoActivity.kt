/*
 * Lists saved draft videos from the DramaKingDb draft table and lets the user delete one draft
 * after confirming, or clear them all from the header. initializeObject reads the rows into
 * draftList, and that list is given to DraftVideoAdapter. Later deletions edit the same list in
 * place and then notify the adapter. Each deletion path writes to the database first, then updates
 * the list and toggles the recycler, the empty text and the clear-all button. It then sends a
 * local "draftDelete" broadcast, but only when HomeActivity.getInstance() returns an instance.
 */
package com.velreno.dramaking.ui.components.activities.home

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.velreno.dramaking.R
import com.velreno.dramaking.data.local.dao.DraftVideoDao
import com.velreno.dramaking.data.local.daoModel.DraftVideoModel
import com.velreno.dramaking.data.local.db.DramaKingDb
import com.velreno.dramaking.databinding.ActivityDraftVideoBinding
import com.velreno.dramaking.databinding.LayoutCommonDialogBinding
import com.velreno.dramaking.ui.base.BaseBindingActivity
import com.velreno.dramaking.ui.components.adapters.DraftVideoAdapter
import com.velreno.dramaking.utils.Utility

class DraftVideoActivity : BaseBindingActivity() {
    private lateinit var binding: ActivityDraftVideoBinding
    /**
     * The list passed to DraftVideoAdapter. It is edited in place and then the adapter is
     * notified, rather than replaced.
     */
    private var draftList: MutableList<DraftVideoModel>? = null
    private var draftVideoAdapter: DraftVideoAdapter? = null
    private var draftVideoDao: DraftVideoDao? = null
    override fun setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_draft_video)
        binding.lifecycleOwner = this
    }

    override fun createActivityObject(savedInstanceState: Bundle?) {
        mActivity = this
    }

    override fun initializeObject() {
        // Must exist before getDraftData runs, because getDraftData only clears and refills it
        // through safe calls.
        draftList = ArrayList()
        binding.header.tvTitle.text = getString(R.string.draft)
        binding.header.tvSave.text = getString(R.string.clear_all)
        getDraftData()
    }

    private fun getDraftData() {
        draftVideoDao =
            DramaKingDb.getDataBase(this).draftVideoDao()
        // A null or empty result takes the else branch, which shows the no-videos text instead of
        // the list.
        val allDraft: List<DraftVideoModel>? = draftVideoDao?.getAllDraft()
        if (allDraft != null && allDraft.size > 0) {
            binding.recyclerDraft.visibility = View.VISIBLE
            binding.tvNoVideos.visibility = View.GONE
            binding.header.tvSave.visibility = View.VISIBLE
            // Clearing before addAll keeps rows from duplicating if this load runs again.
            draftList?.clear()
            draftList?.addAll(allDraft)
            draftVideoAdapter = DraftVideoAdapter(this, draftList)
            binding.recyclerDraft.adapter = draftVideoAdapter
        } else {
            binding.recyclerDraft.visibility = View.GONE
            binding.tvNoVideos.visibility = View.VISIBLE
        }
    }

    /**
     * position indexes draftList and the adapter rows, and videoPath selects the database row to
     * delete.
     */
    fun confiremDeleteVideo(position: Int, videoPath: String) {

        val dialog = Dialog(mActivity!!)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        val dlgbinding = DataBindingUtil.inflate<LayoutCommonDialogBinding>(
            LayoutInflater.from(mActivity!!),
            R.layout.layout_common_dialog,
            null,
            false
        )
        dialog.setContentView(dlgbinding.root)
        // Not cancelable, so only Yes or No closes the dialog.
        dialog.setCancelable(false)
        dlgbinding.tvtitle.text = getString(R.string.delete_video)
        dlgbinding.tvmessage.text = getString(R.string.are_you_sure_delete)
        // Hides the single OK button and shows the Yes/No pair for this confirmation.
        dlgbinding.tvOk.visibility = View.GONE
        dlgbinding.linearYesNo.visibility = View.VISIBLE
        dlgbinding.tvYes.setOnClickListener {
            DramaKingDb.getDataBase(mActivity!!).draftVideoDao().deleteVideoByVidePath(videoPath)
            // The same position is used for removeAt and notifyItemRemoved, so the list and the
            // adapter stay aligned.
            draftList?.removeAt(position)
            // The action "com.dramaking" with type "draftDelete" goes through HomeActivity's
            // LocalBroadcastManager, so receivers registered there can react.
            val intent = Intent("com.dramaking")
            intent.putExtra("type", "draftDelete")
            if (HomeActivity.getInstance() != null)
                LocalBroadcastManager.getInstance(HomeActivity.getInstance()!!)
                    .sendBroadcast(intent)
            draftVideoAdapter?.notifyItemRemoved(position)
            // After the last draft is removed, switch to the empty state and hide clear-all.
            if (draftList != null && draftList!!.size == 0) {
                binding.header.tvSave.visibility = View.GONE
                binding.recyclerDraft.visibility = View.GONE
                binding.tvNoVideos.visibility = View.VISIBLE
            }

            dialog.dismiss()
        }
        dlgbinding.tvNo.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    override fun setListeners() {
        binding.header.imgBack.setOnClickListener(this)
        binding.header.tvSave.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        if (view == binding.header.tvSave) {
            // Wipes the whole draft table, empties the list and refreshes the full adapter, since
            // every row is gone.
            DramaKingDb.getDataBase(mActivity!!)
                .draftVideoDao().clearDraft()
            draftList?.clear()
            draftVideoAdapter?.notifyDataSetChanged()
            binding.header.tvSave.visibility = View.GONE
            binding.recyclerDraft.visibility = View.GONE
            binding.tvNoVideos.visibility = View.VISIBLE
            val intent = Intent("com.dramaking")
            intent.putExtra("type", "draftDelete")
            if (HomeActivity.getInstance() != null)
                LocalBroadcastManager.getInstance(HomeActivity.getInstance()!!)
                    .sendBroadcast(intent)
        } else if (view == binding.header.imgBack) {
            finish()
        }
    }
}
