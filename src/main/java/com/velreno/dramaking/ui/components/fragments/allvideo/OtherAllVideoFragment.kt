/*
 * Shows a paged three-column grid of another user's uploaded videos inside OtherProfileActivity,
 * loading 12 items per request from ServiceGenerator's client service through a guest or signed-in
 * endpoint. initializeObject wires the list, adapter, grid layout, scroll pager, swipe refresh and
 * a local broadcast receiver, and onResume starts the first load when the list is empty.
 * getVideoList is the one loader: page 1 replaces dataList and later pages append to it. The
 * paging fields TOTAL_PAGES, currentPage, isLastPage1 and isLoadingitem are shared by the response
 * callbacks, the scroll listener and the reset code in refresh and broadcast handling. Broadcasts
 * either edit items in place (delete, like, dislike) or restart from page 1 (follow, unfollow,
 * userAction), and the receiver is unregistered in onDestroy.
 */
package com.velreno.dramaking.ui.components.fragments.allvideo

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.velreno.dramaking.R
import com.velreno.dramaking.data.ServiceGenerator
import com.velreno.dramaking.databinding.FragmentOtherAllVideoBinding
import com.velreno.dramaking.model.responseModel.MyVideosListResponseModel
import com.velreno.dramaking.ui.base.BaseFragment
import com.velreno.dramaking.ui.components.activities.otherprofile.OtherProfileActivity
import com.velreno.dramaking.ui.components.adapters.OtherAllVideoAdapter
import com.velreno.dramaking.utils.GridPaginationListener
import com.velreno.dramaking.utils.Utility
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OtherAllVideoFragment  : BaseFragment() {

    /**
     * Assigned in setBinding; every later use force-unwraps it, so all other methods assume
     * setBinding has already run.
     */
    private var binding: FragmentOtherAllVideoBinding? = null

    /**
     * The same list object is handed to the adapter in initializeObject; every change made here is
     * followed by a notify call on that adapter.
     */
    var dataList: MutableList<MyVideosListResponseModel.Info>? = null



    /**
     * Taken from pagination.total of each successful response and reset to 0 on reload;
     * loadMoreItems compares it with currentPage as a page count.
     */
    var TOTAL_PAGES = 0
    /**
     * Set once a response has a null pagination.next, reported through isLastPage, and cleared
     * only by the page-1 resets.
     */
    private var isLastPage1 = false
    /**
     * Set just before a load-more request and cleared on every callback path, so the scroll
     * listener does not fire a second request while one is pending.
     */
    private var isLoadingitem = false
    /**
     * Page most recently requested. If a later page fails, it is rolled back: at page 2, a scroll
     * requests 3, a failure sets it back to 2, and the next scroll asks for 3 again.
     */
    var currentPage = 1
    private var lastPosition = -1

    public var otherAllVideoAppter: OtherAllVideoAdapter? = null
    var receiver: BroadcastReceiver? = null
    var intentFilter: IntentFilter? = null
    private var PAGE_START = 1
    private var layoutManager: GridLayoutManager? = null
    private var onClickListener: View.OnClickListener? = null
    /**
     * Page size sent with every request, including reloads.
     */
    private var totaliteminpage = 12

    override fun setBinding(inflater: LayoutInflater?, container: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate(inflater!!, R.layout.fragment_other_all_video, container, false)
        onClickListener = this as View.OnClickListener
        binding!!.lifecycleOwner = this
        return binding!!
    }

    override fun createActivityObject() {
        // Stores the host activity in mActivity only when the current context is an Activity.
        if (context != null && context is Activity) {
            mActivity = lifecycleActivity as Activity
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Activity) {
            mActivity = context
        }
    }

    override fun initializeObject() {
        dataList = ArrayList()
        dataList!!.clear()
        binding!!.swipeToRefresh.setColorSchemeResources(R.color.color_FF174E)
        // Vertical grid with three columns; setRecyclerScroll force-unwraps this same manager, so
        // it must be created first.
        layoutManager = GridLayoutManager(binding!!.root.context,3,GridLayoutManager.VERTICAL,false)
        otherAllVideoAppter = OtherAllVideoAdapter(binding!!.root.context,dataList!!,this)
        binding!!.rvAllVideo.layoutManager = layoutManager
        binding!!.allvideoAdapter=otherAllVideoAppter
        // setRecyclerScroll depends on layoutManager and registerBroadCast on binding, so this
        // order matters.
        setRecyclerScroll()
        setSwipeRefresh()
        registerBroadCast()
    }

    override fun setListeners() {

    }

    override fun onResume() {
        super.onResume()
        // Loads only while the list is empty, so returning to the fragment keeps the current
        // items; fresh data comes from swipe refresh or broadcasts.
        if (Utility.isOnline(binding!!.root.context)){
            if (dataList==null || dataList!!.size==0){
                showLoadingIndicator(true)
                getVideoList(1,totaliteminpage)
            }
        }
    }

    private fun registerBroadCast() {
        // Listens for local broadcasts with this action; the "type" extra chooses between delete,
        // videoaction and userAction.
        intentFilter = IntentFilter("com.dramaking")

        receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                if (intent != null) {
                    if (intent.getStringExtra("type").equals("delete")) {
                        // removeIf exists only from API 24, so on older devices a delete broadcast
                        // leaves the list unchanged.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            if(this@OtherAllVideoFragment.dataList!=null){
                                if (this@OtherAllVideoFragment.dataList!!.size>0){
                                    // Drops every entry whose id matches the videoId extra, then
                                    // rebinds the whole grid.
                                    this@OtherAllVideoFragment.dataList!!.removeIf { it.id == intent.getStringExtra("videoId") }
                                    this@OtherAllVideoFragment.otherAllVideoAppter!!.notifyDataSetChanged()
                                }
                            }

                        }
                    }else if (intent.getStringExtra("type").equals("videoaction")){
                        val action=intent.getStringExtra("action")
                        // A like applies only to items not already liked, and copies likeCount
                        // from the extra, which is 0 when the extra is absent; dislike below is
                        // the mirror case.
                        if (action.equals("like")){
                            if(this@OtherAllVideoFragment.dataList!=null) {
                                if (this@OtherAllVideoFragment.dataList!!.size>0){
                                    this@OtherAllVideoFragment.dataList!!.forEach {
                                        // Ids are compared ignoring case.
                                        if (it.id!!.equals(intent.getStringExtra("videoId"),true)){
                                            if (!it.myLikeStatus!!){
                                                it.myLikeStatus=true
                                                it.likeCount=intent.getLongExtra("likeCount",0)
                                                this@OtherAllVideoFragment.otherAllVideoAppter!!.notifyDataSetChanged()
                                            }
                                        }
                                    }
                                }
                            }
                        }else if (action.equals("dislike")){
                            if(this@OtherAllVideoFragment.dataList!=null) {
                                if (this@OtherAllVideoFragment.dataList!!.size>0){
                                    this@OtherAllVideoFragment.dataList!!.forEach {
                                        if (it.id!!.equals(intent.getStringExtra("videoId"),true)){
                                            if (it.myLikeStatus!!){
                                                it.myLikeStatus=false
                                                it.likeCount=intent.getLongExtra("likeCount",0)
                                                this@OtherAllVideoFragment.otherAllVideoAppter!!.notifyDataSetChanged()
                                            }
                                        }
                                    }
                                }
                            }

                        }else if (action.equals("follow")){
                            // Follow state changes the feed, so paging is reset exactly as in
                            // swipe refresh and page 1 is fetched again, which clears dataList in
                            // the callback.
                            try {
                                if (Utility.isOnline(binding!!.root.context)) {
                                    PAGE_START = 1
                                    isLoadingitem = false
                                    isLastPage1 = false
                                    TOTAL_PAGES = 0
                                    currentPage = PAGE_START
                                    getVideoList(currentPage, totaliteminpage)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        else if (action.equals("unfollow")){
                            try {
                                if (Utility.isOnline(binding!!.root.context)) {
                                    PAGE_START = 1
                                    isLoadingitem = false
                                    isLastPage1 = false
                                    TOTAL_PAGES = 0
                                    currentPage = PAGE_START
                                    getVideoList(currentPage, totaliteminpage)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }else if (action.equals("share")){
                        }
                    }else if (intent.getStringExtra("type").equals("userAction")){
                        // Any user action reloads from page 1 with the same reset, and only when
                        // the device is online.
                        try {
                            if (Utility.isOnline(binding!!.root.context)) {
                                PAGE_START = 1
                                isLoadingitem = false
                                isLastPage1 = false
                                TOTAL_PAGES = 0
                                currentPage = PAGE_START
                                getVideoList(currentPage, totaliteminpage)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
        // Registered with LocalBroadcastManager, so only broadcasts sent inside this app process
        // arrive; it is paired with the unregister call in onDestroy.
        LocalBroadcastManager.getInstance(binding!!.root.context).registerReceiver((receiver)!!, (intentFilter)!!)
    }


    private fun showLoadingIndicator(active: Boolean) {
        if (active) {
            // Shimmer placeholder shows while the first page loads and is hidden on every response
            // path.
            binding!!.shimmerViewContainer.visibility = View.VISIBLE
            binding!!.shimmerViewContainer.startShimmer()
        } else {
            binding!!.shimmerViewContainer.stopShimmer()
            binding!!.shimmerViewContainer.visibility = View.GONE
        }
    }



    private fun getVideoList(page: Int,item: Int) {
        try {
            // Guest users get a separate endpoint. The user id is read from the host
            // OtherProfileActivity; if the cast fails, the catch below swallows it and no request
            // is sent.
            val call = if (Utility.isGuestUser(binding!!.root.context)) ServiceGenerator.getInstance(binding!!.root.context).clientService.getUserVideosForGuest((lifecycleActivity as OtherProfileActivity).uId,page,item,"uploaded")
            else ServiceGenerator.getInstance(binding!!.root.context).clientService.getUserVideos((lifecycleActivity as OtherProfileActivity).uId,page,item,"uploaded")
            // Runs asynchronously; Retrofit on Android delivers these callbacks on the main
            // thread, so views are touched directly.
            call.enqueue(object : Callback<MyVideosListResponseModel> {
                override fun onResponse(call: Call<MyVideosListResponseModel>, response: Response<MyVideosListResponseModel>) {
                    // Stops the pull-to-refresh spinner whatever the outcome.
                    if (binding!!.swipeToRefresh.isRefreshing) {
                        binding!!.swipeToRefresh.isRefreshing = false
                    }
                    if (response.isSuccessful) {
                        val responseModel = response.body()
                        // Success needs both an HTTP success and a body status of 200.
                        if (responseModel != null && responseModel.status == 200) {
                            isLoadingitem = false
                            if (page == 1) {
                                // Page 1 replaces the list, so refresh and broadcast reloads never
                                // duplicate items.
                                dataList?.clear()
                            }
                            dataList?.addAll(responseModel.data?.info!!)
                            if (page == 1) {
                                if(dataList!=null && dataList!!.size==0){
                                    binding!!.rvAllVideo.visibility=View.GONE
                                    binding!!.linearNoData.visibility=View.VISIBLE
                                }else{
                                    binding!!.linearNoData.visibility=View.GONE
                                    binding!!.rvAllVideo.visibility=View.VISIBLE
                                }
                                otherAllVideoAppter!!.notifyDataSetChanged()
                            } else {
                                val addedCount = responseModel.data?.info!!.size
                                // Announces only the appended range: with 12 items shown, page 2
                                // adds 12, so the inserted range starts at 24 - 12 = 12 and spans
                                // 12 items.
                                otherAllVideoAppter!!.notifyItemRangeInserted(dataList!!.size - addedCount, addedCount)
                            }
                            TOTAL_PAGES = responseModel.pagination?.total!!
                            // A null next link marks the end, so the scroll listener stops asking
                            // for more pages.
                            if (responseModel.pagination?.next==null) {
                                isLastPage1 = true
                            }
                        }else{
                            isLoadingitem = false
                            // Rolls back only if currentPage still equals this page, so a reset to
                            // 1 that happened meanwhile is not undone.
                            if (page > 1 && currentPage == page) currentPage = page - 1
                            binding!!.linearNoData.visibility=View.VISIBLE
                        }
                        showLoadingIndicator(false)
                    } else {
                        isLoadingitem = false
                        if (page > 1 && currentPage == page) currentPage = page - 1
                        // An HTTP error hides the grid and shows the empty view, even if earlier
                        // pages were loaded.
                        binding!!.rvAllVideo.visibility=View.GONE
                        binding!!.linearNoData.visibility=View.VISIBLE
                        showLoadingIndicator(false)
                    }

                }

                override fun onFailure(call: Call<MyVideosListResponseModel>, t: Throwable) {
                    if (binding!!.swipeToRefresh.isRefreshing) {
                        binding!!.swipeToRefresh.isRefreshing = false
                    }
                    isLoadingitem = false
                    if (page > 1 && currentPage == page) currentPage = page - 1
                    // A network failure keeps the items already shown and shows an error dialog.
                    Utility.showErrorDialog(binding!!.root.context, "Error", "Request failed!! try again")
                    showLoadingIndicator(false)
                }

            })
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun setRecyclerScroll() {
        binding?.rvAllVideo?.addOnScrollListener(object : GridPaginationListener(layoutManager!!) {
            override fun loadMoreItems() {
                if (Utility.isOnline(binding!!.root.context)) {
                    // Requests the next page only while TOTAL_PAGES exceeds currentPage: with
                    // TOTAL_PAGES 3, pages 2 and 3 are fetched, then scrolling stops loading.
                    if (TOTAL_PAGES!=1){
                        if (TOTAL_PAGES > currentPage) {
                            isLoadingitem = true
                            currentPage += 1
                            getVideoList(currentPage,totaliteminpage)
                        }
                    }
                }
            }

            // These three overrides expose the shared paging fields to GridPaginationListener,
            // which decides when to call loadMoreItems.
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

    private fun setSwipeRefresh() {
        binding!!.swipeToRefresh.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                // Resets paging and fetches page 1; when offline, the spinner is stopped at once
                // because no callback would stop it.
                if (Utility.isOnline(binding!!.root.context)) {
                    PAGE_START = 1
                    isLoadingitem = false
                    isLastPage1 = false
                    TOTAL_PAGES = 0
                    currentPage = PAGE_START
                    getVideoList(currentPage,totaliteminpage)
                } else {
                    binding!!.swipeToRefresh.isRefreshing = false
                }
            }
        })
    }

    override fun onDestroy() {
        // Unregisters with the binding's context, so this is skipped if binding was never set.
        if (receiver != null && binding != null) {
            LocalBroadcastManager.getInstance(binding!!.root.context).unregisterReceiver(receiver!!)
        }
        super.onDestroy()
        // Clears the activity reference after the base class teardown; onDetach does the same for
        // the detach path.
        mActivity = null
    }

    override fun onDetach() {
        super.onDetach()
        mActivity = null
    }

}
