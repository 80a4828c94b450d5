/*
 * A bottom sheet that lists the accounts the user follows, one page at a time, so some can be
 * picked as mentions, and passes the picked users back when it closes. The constructor copies any
 * preselected mentions into mList. After onCreateView inflates the binding, onActivityCreated
 * builds the adapter over an empty dataList, adds a pagination scroll listener and requests page
 * 1. Each response goes to MentionFragmentGetUserListClosure along with this fragment. On
 * dismissal, dataList is filtered through MentionFragmentOnDismissClosure and the result is handed
 * to onDismissListener.
 */
package com.velreno.dramaking.ui.components.fragments.mentions

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.annimon.stream.Stream
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velreno.dramaking.R
import com.velreno.dramaking.data.ServiceGenerator
import com.velreno.dramaking.data.remote.Repositry
import com.velreno.dramaking.databinding.FragmentMentionBinding
import com.velreno.dramaking.model.responseModel.FollowersListResponseModel
import com.velreno.dramaking.ui.components.adapters.MentionAdapter
import com.velreno.dramaking.utils.AppPreferences
import com.velreno.dramaking.utils.PaginationListener
import com.velreno.dramaking.utils.Utility

/**
 * Both arguments default to null. The init block copies mentionList into a new list, so later
 * changes to the caller's list do not reach mList.
 */
class MentionFragment(mActivityy: Activity? = null,mentionList: MutableList<FollowersListResponseModel.Info>? = null) :
    BottomSheetDialogFragment() {

    private var PAGE_START: Int = 1
    /**
     * Paging state read by the scroll listener. currentPage starts at 1 and goes up by one before
     * each later request. TOTAL_PAGES starts at 0, so loadMoreItems requests nothing until it
     * holds a larger value.
     */
    internal var currentPage = PAGE_START
    internal var totaliteminpage: Int = 20
    internal var TOTAL_PAGES: Int = 0
    internal var isLoadingitem: Boolean = false
    internal var isLastPage1: Boolean = false
    private var layoutManager: LinearLayoutManager? = null
    var dataList: MutableList<FollowersListResponseModel.Info>? = null
    var mList: MutableList<FollowersListResponseModel.Info>? = null
    var mentionAdapter: MentionAdapter? = null
    var onDismissListener: MentionFragment.OnDismissListener? = null
    private var repositry: Repositry? = null
    var appPreferences: AppPreferences? = null
    var binding: FragmentMentionBinding? = null
    /**
     * When no Activity was passed in, the getter falls back to the host activity.
     */
    internal var mActivity: Activity? = null
        get() = field ?: activity
    /**
     * maxUserCount caps how many preselected mentions are counted into currentUserCount.
     */
    var maxUserCount: Int = 15
    var currentUserCount: Int = 0

    init {
        mActivity = mActivityy
        mList = ArrayList()
        if (mentionList != null) {
            mList!!.addAll(mentionList)
        }
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The show listener is given this fragment.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener(MentionFragmentOnCreateDialogClosure(this))
        return dialog
    }

    /**
     * This runs after onCreateView, so binding is already set when initView and setListners
     * dereference it.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
        setListners()
    }

    private fun setListners() {
        binding!!.imvClose.setOnClickListener(View.OnClickListener {
            dismiss()
        })
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mention, container, false)
        binding!!.lifecycleOwner = this
        return binding!!.root
    }


    private fun initView() {
        // All setup needs an Activity. Without one, nothing is built and no request is made.
        if (mActivity != null && mActivity is Activity) {
            appPreferences = AppPreferences((mActivity as Activity?)!!)
            repositry = Repositry((mActivity as Activity?)!!)
            dataList = ArrayList()
            layoutManager = LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false)
            // The adapter holds the same dataList instance that onDismiss later filters.
            mentionAdapter = MentionAdapter(mActivity!!, dataList, this)
            binding!!.rvFollowing.layoutManager = layoutManager
            binding!!.adapter = mentionAdapter

            // Preselected mentions count, capped at maxUserCount
            if(mList!=null && mList!!.size>0){
                // With 7 preselected users, currentUserCount is 7. With 20, it is capped at
                // maxUserCount, which is 15.
                if(mList!!.size<15)
                    currentUserCount = mList!!.size
                else
                    currentUserCount = maxUserCount
            }else
                currentUserCount = 0

            setRecyclerScroll()
            // When offline, no progress is shown and the list stays empty.
            if (Utility.isOnline(mActivity!!)) {
                showProgress()
                getUserList(1, totaliteminpage)
            }
        }
    }

    private fun getUserList(currentPage: Int, totaliteminpage: Int) {
        // Requests one page of the "following" list, totaliteminpage (20) entries per page. The
        // page number is also passed to the callback.
        ServiceGenerator.getInstance(mActivity!!).clientService!!.getFollowers_Following(
           currentPage, totaliteminpage,"following"
        ).enqueue(
            MentionFragmentGetUserListClosure(this,currentPage)
        )
    }


    private fun setRecyclerScroll() {
        if (binding != null && binding!!.rvFollowing != null) {
            binding!!.rvFollowing.addOnScrollListener(object :
                PaginationListener(layoutManager!!) {
                override fun onscrollStateChanged(
                    recyclerView: RecyclerView,
                    newState: Int
                ) {
                }

                override fun loadMoreItems() {
                    // For example, with TOTAL_PAGES 3 and currentPage 1, this marks loading, moves
                    // to page 2, shows the shimmer and fetches page 2. Once currentPage reaches 3,
                    // no more requests are made.
                    if (Utility.isOnline(mActivity!!) && TOTAL_PAGES != 1
                        && (TOTAL_PAGES > currentPage)
                    ) {
                        isLoadingitem = true
                        currentPage += 1
                        showLoadingIndicator(true)
                        getUserList(currentPage, totaliteminpage)
                    }
                }

                override fun getTotalPageCount(): Int {
                    return TOTAL_PAGES
                }

                override fun isLastPage(): Boolean {
                    return isLastPage1
                }

                override fun isLoading(): Boolean {
                    return isLoadingitem
                }
            })
        }
    }


    /**
     * The shimmer marks loading of later pages. The first page uses the progress overlay from
     * showProgress instead.
     */
    internal fun showLoadingIndicator(active: Boolean) {
        if (active) {
            binding?.shimmerViewContainer!!.visibility = View.VISIBLE
            binding?.shimmerViewContainer!!.startShimmer()
        } else {
            binding?.shimmerViewContainer!!.stopShimmer()
            binding?.shimmerViewContainer!!.visibility = View.GONE
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val callbackList = ArrayList<FollowersListResponseModel.Info>()
        // Keeps only the dataList entries the filter accepts and copies them into a fresh list for
        // the listener.
        val selectedUsers = Stream.of(dataList!!).filter(MentionFragmentOnDismissClosure).toList()
        callbackList.addAll(selectedUsers)
        onDismissListener?.onDismissed(callbackList)
    }


    interface OnDismissListener {
        fun onDismissed(selectedUsers: MutableList<FollowersListResponseModel.Info>)
    }

    /**
     * Shown before the first page request in initView.
     */
    fun showProgress() {
        binding!!.relprogress.visibility = View.VISIBLE
        binding!!.progressBar.show()
    }

    fun hideProgress() {
        binding!!.relprogress.visibility = View.GONE
        binding!!.progressBar.hide()
    }
}
