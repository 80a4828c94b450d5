/*
 * Shows a discover screen with an auto-scrolling banner of sliders above a vertical list of
 * trending entries, both filled from a paged trending request. initializeObject builds both
 * adapters over the fragment's own sliderList and trendingList, requests page 1 when online, then
 * attaches the pagination scroll listener and pull-to-refresh. getTrndingData is the only loader:
 * page 1 replaces both lists and redraws them, while later pages append and notify just the
 * inserted range. The paging fields are shared by the scroll listener, the refresh listener and
 * the response callbacks, and the callbacks step currentPage back when a later page fails. Because
 * binding is lateinit, setBinding must run before initializeObject or any loader.
 */
package com.velreno.dramaking.ui.components.fragments.discover

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velreno.dramaking.R
import com.velreno.dramaking.data.ServiceGenerator
import com.velreno.dramaking.databinding.FragmentDiscoverBinding
import com.velreno.dramaking.model.responseModel.TrendingResponseModel
import com.velreno.dramaking.model.responseModel.TrendingResponseModel.Slider
import com.velreno.dramaking.model.responseModel.TrendingResponseModel.Trending
import com.velreno.dramaking.ui.base.BaseFragment
import com.velreno.dramaking.ui.components.activities.searchuser.SearchUserActivity
import com.velreno.dramaking.ui.components.adapters.DiscoverBannerAdapter
import com.velreno.dramaking.ui.components.adapters.DiscoverParentAdapter
import com.velreno.dramaking.utils.PaginationListener
import com.velreno.dramaking.utils.Utility
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DiscoverFragment : BaseFragment() {

    private lateinit var onClickListener: View.OnClickListener
    private lateinit var binding: FragmentDiscoverBinding
    private lateinit var viewModel: DiscoverViewModel
    private var navController: NavController? = null

    private var trendingList: MutableList<Trending?>? = null
    private var sliderList: MutableList<Slider?>? = null
    private lateinit var headerAdapter: DiscoverParentAdapter
    private lateinit var bannerAdapter: DiscoverBannerAdapter
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * Page size sent with every trending request.
     */
    private var totaliteminpage = 5
    private var isLoadingitem: Boolean = false
    private var isLastPage1 = false
    /**
     * Set from pagination.total after each successful response; it stays 0 until then, and
     * loadMoreItems compares it with currentPage.
     */
    private var TOTAL_PAGES = 0
    private var currentPage = 1
    private var lastPosition = -1
    /**
     * Only the refresh listener writes this, setting it to 1 before a reload.
     */
    private var PAGE_START = 1
    var handler = Handler()

    override fun setBinding(inflater: LayoutInflater?, container: ViewGroup?): ViewDataBinding? {
        // The status bar styling and the NavController lookup happen only when lifecycleActivity
        // is already an Activity; otherwise navController stays null.
        if (lifecycleActivity != null && lifecycleActivity is Activity) {
            setStatusBarGradiant(lifecycleActivity!!)
            navController =
                Navigation.findNavController(lifecycleActivity!!, R.id.nav_host_fragment)
        }
        binding = DataBindingUtil.inflate(
            inflater!!,
            R.layout.fragment_discover,
            container, false
        )
        // The view model comes from calling the factory's create directly, so this fragment holds
        // its own instance.
        viewModel =
            DiscoverViewModel.Factory(binding.root.context).create(DiscoverViewModel::class.java)
        onClickListener = this
        binding.lifecycleOwner = this
        return binding
    }

    override fun createActivityObject() {
        if (lifecycleActivity != null && lifecycleActivity is Activity)
            mActivity = lifecycleActivity
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Activity)
            mActivity = context
    }

    override fun initializeObject() {
        sliderList = ArrayList()
        trendingList = ArrayList()

        binding.swipeToRefresh.setColorSchemeResources(R.color.color_FF174E)


        layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.VERTICAL, false)
        // The adapter receives the same list object the fragment mutates, so the clear and addAll
        // calls in getTrndingData show up once notifyDataSetChanged runs.
        bannerAdapter = DiscoverBannerAdapter(binding.root.context, sliderList as MutableList<Slider>)
        binding.viewPager.adapter = bannerAdapter
        binding.dotsIndicator.setViewPager(binding.viewPager)
        // The banner scrolls every 3000 ms, wraps from the last slide to the first, and pauses
        // while touched.
        binding.viewPager.startAutoScroll()
        binding.viewPager.setInterval(3000);
        binding.viewPager.setCycle(true);
        binding.viewPager.setStopScrollWhenTouch(true);


        headerAdapter = DiscoverParentAdapter(binding.root.context, trendingList)
        binding.rvHeader.adapter = headerAdapter
        binding.rvHeader.layoutManager = layoutManager


        // The first page loads only when the device is online, with the refresh spinner shown
        // until the callback clears it; offline, the list stays empty until a pull-to-refresh
        // succeeds.
        if (trendingList != null  && trendingList!!.size != 0) {

        } else {
            if(Utility.isOnline(binding.root.context))
            {
                binding.swipeToRefresh.isRefreshing=true
                  getTrndingData(currentPage, totaliteminpage)
            }
        }
        setRecyclerScroll()
        setSwipeRefresh()

    }

    /**
     * Guest users hit the guest trending endpoint and others hit the regular one, with the same
     * page and size arguments.
     */
    private fun getTrndingData(page: Int, totalitem: Int) {
        val call: Call<TrendingResponseModel>
        call = if (Utility.isGuestUser(binding?.root?.context!!)) {
            ServiceGenerator.getInstance(binding.root.context).clientService.getDefaultGuestTrending(page,totalitem)
        } else {
            ServiceGenerator.getInstance(binding.root.context).clientService.getDefaultTrending(page,totalitem)
        }
        call.enqueue(object : Callback<TrendingResponseModel?> {
            @SuppressLint("NewApi")
            override fun onResponse(
                call: Call<TrendingResponseModel?>,
                response: Response<TrendingResponseModel?>
            ) {
                isLoadingitem = false
                // This rolls back a page advance made by loadMoreItems. For example, currentPage
                // moved from 2 to 3, page 3 comes back with status 500, and currentPage returns to
                // 2 so the next scroll asks for page 3 again. A null body also counts as non-200.
                // The currentPage == page check skips the rollback if a refresh has reset paging
                // in the meantime.
                if (response.body()?.status != 200 && page > 1 && currentPage == page) currentPage = page - 1
                try {
                    if (response.isSuccessful) {
                        if (response?.body() != null) {
                            if (response?.body()!!.status != null && response?.body()!!.status == 200) {

                                // Clearing on page 1 makes a refresh replace the list instead of
                                // appending duplicates.
                                if (page == 1)
                                    trendingList?.clear()

                                var mainResponse = response.body()
                                // The size is taken before appending so the inserted range can be
                                // computed; 5 existing items plus 5 new ones gives
                                // notifyItemRangeInserted(5, 5).
                                val lastItemPosition =
                                    trendingList?.size
                                isLoadingitem = false
                                if (mainResponse?.data?.result != null && mainResponse.data?.result!!.trending != null && mainResponse.data?.result!!
                                        .trending!!.size > 0
                                ) {
                                    trendingList?.addAll(mainResponse!!.data?.result!!.trending!!)
                                }

                                if (page == 1) {
                                    // Sliders are replaced only when the response carries a
                                    // non-empty slider list; otherwise the banner keeps its
                                    // previous slides.
                                    if (mainResponse?.data?.result != null && mainResponse.data?.result!!.sliders != null && mainResponse.data?.result!!.sliders!!.size > 0
                                    ) {
                                        sliderList?.clear()
                                        sliderList?.addAll(mainResponse!!.data?.result!!.sliders!!)
                                    }
                                    bannerAdapter.notifyDataSetChanged()
                                    binding.dotsIndicator.visibility=View.VISIBLE

                                    // The list view is hidden when page 1 brings no trending
                                    // entries.
                                    if(trendingList?.size==0)
                                    {
                                        binding.rvHeader.visibility=View.GONE
                                    }else{
                                        binding.rvHeader.visibility=View.VISIBLE
                                    }

                                    headerAdapter.notifyDataSetChanged()
                                } else {
                                    headerAdapter.notifyItemRangeInserted(lastItemPosition!!, trendingList!!.size - lastItemPosition)
                                }

                                TOTAL_PAGES = mainResponse?.data?.pagination!!.total!!
                                // A null next marks the last page, and isLastPage then reports it
                                // to the scroll listener.
                                if (mainResponse?.data?.pagination!!.next == null) {
                                    isLastPage1 = true
                                }

                            }
                        }
                    } else {
                        Utility.showErrorResponse(
                            binding.root.context,
                            response.errorBody(),
                            response.raw()
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Whether the request succeeded, returned an error body or threw inside the try,
                // the refresh spinner and progress overlay are cleared here.
                if (binding.swipeToRefresh.isRefreshing) {
                    binding.swipeToRefresh.isRefreshing = false
                }
                hideProgress()
            }

            // A network failure on a later page rolls currentPage back in the same way as a
            // non-200 status.
            override fun onFailure(call: Call<TrendingResponseModel?>, t: Throwable) {
                isLoadingitem = false
                if (page > 1 && currentPage == page) currentPage = page - 1
                if (binding.swipeToRefresh.isRefreshing) {
                    binding.swipeToRefresh.isRefreshing = false
                }
                hideProgress()
            }
        })
    }

    private fun setSwipeRefresh() {
        // A refresh resets every paging field to page 1, so the response takes the replace path;
        // offline, it only stops the spinner.
        binding.swipeToRefresh.setOnRefreshListener {
            if (Utility.isOnline(binding!!.root.context)) {
                PAGE_START = 1
                isLoadingitem = false
                isLastPage1 = false
                TOTAL_PAGES = 0
                currentPage = PAGE_START
                getTrndingData(currentPage, totaliteminpage)
            } else {
                binding.swipeToRefresh.isRefreshing = false
            }
        }
    }


    override fun setListeners() {
        // The back image is handled by this fragment's own click handler, and the search field
        // opens SearchUserActivity.
        binding.imgBack.setOnClickListener(this)
        binding.etSearch.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

                startActivity(Intent(binding?.root?.context, SearchUserActivity::class.java))
            }

        })
    }



    /**
     * This runs only on API 21 and above: the status bar becomes transparent, the navigation bar
     * takes colorPrimaryDark, and the window background is drawn from that color resource.
     */
    fun setStatusBarGradiant(activity: Activity) {
        if (Build.VERSION.SDK_INT >= 21) {
            val window = activity.window
            val background = ContextCompat.getDrawable(activity, R.color.colorPrimaryDark)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = activity.resources.getColor(android.R.color.transparent)
            window.navigationBarColor =
                activity.resources.getColor(R.color.colorPrimaryDark)
            window.setBackgroundDrawable(background)
        }
    }

    private fun setRecyclerScroll() {
        if (binding != null && binding.rvHeader != null)
            // The listener reads the paging state through these overrides, so it always sees the
            // current field values rather than copies.
            binding.rvHeader.addOnScrollListener(object : PaginationListener(layoutManager) {


                override fun getTotalPageCount(): Int {
                    return TOTAL_PAGES
                }

                override fun isLastPage(): Boolean {
                    return isLastPage1
                }

                override fun isLoading(): Boolean {
                    return isLoadingitem
                }


                override fun onscrollStateChanged(recyclerView: RecyclerView, newState: Int) {

                }

                override fun loadMoreItems() {

                    if (Utility.isOnline(binding!!.root.context)) {
                        // No request is made once currentPage has reached TOTAL_PAGES. With
                        // TOTAL_PAGES 3 and currentPage 3 nothing happens; with currentPage 2 the
                        // page advances to 3. isLoadingitem stays true until a callback clears it,
                        // and isLoading reports that flag to the listener.
                        if (TOTAL_PAGES == 1 || TOTAL_PAGES <= currentPage) {
                            // no more pages to load
                        } else {
                            isLoadingitem = true
                            currentPage += 1
                            getTrndingData(currentPage, totaliteminpage)
                        }
                    }
                }
            })
    }

    fun showProgress() {
        binding.includeProgress.relprogress.visibility = View.VISIBLE
        binding.includeProgress.progressBar.show()
    }

    /**
     * Both request callbacks call this to remove the progress overlay.
     */
    fun hideProgress() {
        binding.includeProgress.relprogress.visibility = View.GONE
        binding.includeProgress.progressBar.hide()
    }

    /**
     * The activity reference is dropped on detach and on destroy so the fragment does not keep it
     * afterwards.
     */
    override fun onDetach() {
        super.onDetach()
        mActivity = null
    }

    override fun onDestroy() {
        super.onDestroy()
        mActivity = null
    }
}
