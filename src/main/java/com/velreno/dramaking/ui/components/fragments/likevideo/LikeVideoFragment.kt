/*
 * Shows the videos that getMyVideos returns for the "liked" filter in a three-column grid, twelve
 * per page. initializeObject builds the grid, adapter, scroll listener, swipe refresh and a local
 * broadcast receiver. onResume, swipe-to-refresh and a "userAction" broadcast reset the paging
 * fields and ask for page 1, while the scroll listener asks for later pages. Every request goes
 * through getVideoList, whose callback replaces or appends to dataList, updates TOTAL_PAGES and
 * isLastPage1, and switches between the list, the empty view and the shimmer. binding is
 * dereferenced with !! throughout, so setBinding must run before any other method.
 */
package com.velreno.dramaking.ui.components.fragments.likevideo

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
import com.velreno.dramaking.databinding.FragmentLikeVideoBinding
import com.velreno.dramaking.model.responseModel.MyVideosListResponseModel
import com.velreno.dramaking.ui.base.BaseFragment
import com.velreno.dramaking.ui.components.adapters.LikeVideoAdapter
import com.velreno.dramaking.utils.GridPaginationListener
import com.velreno.dramaking.utils.Utility
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LikeVideoFragment : BaseFragment() {
    internal var binding: FragmentLikeVideoBinding? = null
    private var onClickListener: View.OnClickListener? = null

    private var layoutManager: GridLayoutManager? = null

    internal var likeVideoAdapter: LikeVideoAdapter? = null
    /**
     * Holds every loaded page in order and is the list handed to the adapter, so it is changed
     * only before an adapter notify call.
     */
    var dataList: MutableList<MyVideosListResponseModel.Info>? = null
    /**
     * True while a next-page request is in flight; the scroll listener reads it through isLoading.
     */
    private var isLoadingitem: Boolean = false
    private var isLastPage1: Boolean = false
    var TOTAL_PAGES: Int = 0
    /**
     * One-based number of the last page requested; failed requests roll it back so that page is
     * asked for again.
     */
    var currentPage = 1
    private var lastPosition = -1
    private var PAGE_START = 1
    /**
     * Page size sent with every request.
     */
    internal var totaliteminpage = 12
    var receiver: BroadcastReceiver? = null
    var intentFilter: IntentFilter? = null

    override fun setBinding(inflater: LayoutInflater?, container: ViewGroup?): ViewDataBinding {
        // Throws if the inflater is null; the result is kept in binding, which every later method
        // dereferences.
        binding = DataBindingUtil.inflate(inflater!!, R.layout.fragment_like_video, container, false)
        onClickListener = this
        binding!!.lifecycleOwner = this
        return binding!!
    }

    override fun setListeners() {
    }

    override fun createActivityObject() {
        // Sets mActivity only when lifecycleActivity is an Activity, so mActivity keeps its
        // previous value otherwise.
        if (lifecycleActivity != null && lifecycleActivity is Activity) {
            mActivity = lifecycleActivity as Activity
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Activity)
            mActivity = context
    }

    override fun initializeObject() {
        binding!!.swipeToRefresh.setColorSchemeResources(R.color.color_FF174E)
        // Creates a new empty list on each call, so any items from earlier calls are dropped.
        dataList = mutableListOf()
        dataList!!.clear()
        // Three columns, vertical scrolling, in normal order.
        layoutManager = GridLayoutManager(binding!!.root.context, 3, GridLayoutManager.VERTICAL, false)
        likeVideoAdapter = LikeVideoAdapter(binding!!.root.context, dataList, this)
        binding!!.rvLikeVideo.layoutManager = layoutManager
        binding!!.likevideoAdapter = likeVideoAdapter
        setRecyclerScroll()
        setSwipeRefresh()
        registerBroadCast()
    }

    override fun onResume() {
        super.onResume()
        // Resets all paging state, so coming back to the screen reloads from page 1 and the page 1
        // response replaces the list.
        PAGE_START = 1
        isLoadingitem = false
        isLastPage1 = false
        TOTAL_PAGES = 0
        currentPage = PAGE_START
        // When offline, nothing is requested and the current items stay on screen.
        if (Utility.isOnline(binding!!.root.context)) {
            showLoadingIndicator(true)
            getVideoList(currentPage, totaliteminpage)
        }
    }

    private fun registerBroadCast() {
        intentFilter = IntentFilter("com.dramaking")
        receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                if (intent != null) {
                    // getStringExtra may return null; Kotlin's nullable String equals returns
                    // false for it, so an intent without "type" matches no branch.
                    if (intent.getStringExtra("type").equals("delete")) {
                        // removeIf exists only from API 24, so on older versions a delete
                        // broadcast removes nothing.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            if (dataList != null && dataList!!.size > 0) {
                                // Removes every entry that the predicate built from this intent
                                // matches, then redraws the whole grid.
                                dataList!!.removeIf(LikeVideoFragmentRegisterBroadCastOnReceiveClosure1x1(intent))
                                likeVideoAdapter!!.notifyDataSetChanged()
                            }
                        }

                    } else if (intent.getStringExtra("type").equals("videoaction")) {
                        if (dataList != null && dataList!!.size > 0) {
                            if (intent.getStringExtra("action").equals("share")) {
                            }
                        }
                    } else if (intent.getStringExtra("type").equals("userAction")) {
                        // Reloads page 1 without showing the shimmer; the response clears and
                        // refills dataList.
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

        // Registered here and removed in onDestroy with the same receiver.
        LocalBroadcastManager.getInstance(binding!!.root.context)
            .registerReceiver(receiver!!, intentFilter!!)
    }

    private fun showLoadingIndicator(active: Boolean) {
        if (active) {
            binding!!.shimmerViewContainer.visibility = View.VISIBLE
            binding!!.shimmerViewContainer.startShimmer()
        } else {
            binding!!.shimmerViewContainer.startShimmer()
            binding!!.shimmerViewContainer.visibility = View.GONE
        }
    }

    private fun getVideoList(page: Int, item: Int) {
        ServiceGenerator.getInstance(binding!!.root.context).clientService.getMyVideos(
            page,
            item,
            "liked"
        ).enqueue(object : Callback<MyVideosListResponseModel> {
            override fun onResponse(
                call: Call<MyVideosListResponseModel>,
                response: Response<MyVideosListResponseModel>
            ) {
                isLoadingitem = false
                // If a later page comes back without status 200 and no newer page was asked for
                // meanwhile, currentPage steps back. For example, a failed page 3 leaves it at 2,
                // so the next scroll asks for page 3 again.
                if (response.body()?.status != 200 && page > 1 && currentPage == page) currentPage = page - 1
                if (binding!!.swipeToRefresh.isRefreshing) {
                    binding!!.swipeToRefresh.isRefreshing = false
                }
                // An HTTP error hides the grid and shows the empty view, while a successful reply
                // with a status other than 200 only shows the empty view.
                if (response!!.isSuccessful) {
                    if (response.body() != null && response.body()!!.status != null && response.body()!!.status == 200) {
                        val resource = response.body()
                        isLoadingitem = false

                        // Page 1 replaces the list instead of appending, so a refresh does not
                        // duplicate items.
                        if (page == 1)
                            dataList?.clear()

                        if (dataList != null) {
                            dataList!!.addAll(resource?.data!!.info!!)
                        }

                        if (page == 1) {
                            // The empty view appears only when page 1 returns no items; later
                            // pages never toggle it.
                            if (dataList != null && dataList!!.size == 0) {
                                binding!!.rvLikeVideo.visibility = View.GONE
                                binding!!.linearNoData.visibility = View.VISIBLE
                            } else {
                                binding!!.linearNoData.visibility = View.GONE
                                binding!!.rvLikeVideo.visibility = View.VISIBLE
                            }
                            likeVideoAdapter!!.notifyDataSetChanged()
                        } else {
                            val added = resource?.data!!.info!!.size
                            // Notifies only the new block: with 12 items and 12 more added, the
                            // size becomes 24, giving start 12 and count 12.
                            likeVideoAdapter!!.notifyItemRangeInserted(dataList!!.size - added, added)
                        }

                        // Compared with currentPage in loadMoreItems to decide whether another
                        // page is requested.
                        TOTAL_PAGES = resource?.pagination?.total!!
                        // A missing next link marks the end, which the scroll listener reads
                        // through isLastPage.
                        if (resource.pagination?.next == null) {
                            isLastPage1 = true
                        }

                        showLoadingIndicator(false)
                    } else {
                        binding!!.linearNoData.visibility = View.VISIBLE
                        showLoadingIndicator(false)
                    }
                } else {
                    binding!!.rvLikeVideo.visibility = View.GONE
                    binding!!.linearNoData.visibility = View.VISIBLE
                    showLoadingIndicator(false)
                }
            }

            override fun onFailure(call: Call<MyVideosListResponseModel>, t: Throwable) {
                isLoadingitem = false
                // Same rollback as a non-200 reply, so a page lost to a network error is requested
                // again on the next scroll.
                if (page > 1 && currentPage == page) currentPage = page - 1
                if (binding!!.swipeToRefresh.isRefreshing) {
                    binding!!.swipeToRefresh.isRefreshing = false
                }
                showLoadingIndicator(false)
            }
        })
    }

    private fun setRecyclerScroll() {
        if (binding != null && binding!!.rvLikeVideo != null) {
            binding!!.rvLikeVideo.addOnScrollListener(object :
                GridPaginationListener(layoutManager!!) {
                override fun getTotalPageCount(): Int
                    = TOTAL_PAGES
                override fun isLastPage(): Boolean
                    = isLastPage1
                override fun isLoading(): Boolean
                    = isLoadingitem

                override fun loadMoreItems() {
                    if (Utility.isOnline(binding!!.root.context)) {
                        // Requests stop when only one page exists or currentPage has reached
                        // TOTAL_PAGES. With TOTAL_PAGES 3 and currentPage 2, page 3 loads and then
                        // no more.
                        if (TOTAL_PAGES != 1) {
                            if (TOTAL_PAGES > currentPage) {
                                // Set before the request and cleared in both callbacks, so only
                                // one next-page load runs at a time.
                                isLoadingitem = true
                                ++currentPage
                                getVideoList(currentPage, totaliteminpage)
                            }
                        }
                    }
                }
            })
        }
    }

    private fun setSwipeRefresh() {
        binding!!.swipeToRefresh.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                if (Utility.isOnline(binding!!.root.context)) {
                    PAGE_START = 1
                    isLoadingitem = false
                    isLastPage1 = false
                    TOTAL_PAGES = 0
                    currentPage = PAGE_START
                    getVideoList(currentPage, totaliteminpage)
                } else {
                    // Offline, the spinner is stopped at once because no callback will clear it.
                    binding!!.swipeToRefresh.isRefreshing = false
                }
            }

        })
    }

    override fun onDetach() {
        super.onDetach()
        mActivity = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters only when binding still exists, because its root context is used to reach
        // the LocalBroadcastManager.
        receiver?.let { r -> binding?.let { LocalBroadcastManager.getInstance(it.root.context).unregisterReceiver(r) } }
        mActivity = null
    }

}
