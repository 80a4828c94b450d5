/*
 * Shows the user's blocked accounts as a paged, vertically scrolling list with pull-to-refresh and
 * an empty-state message. Each load goes through getUserList, which calls the blocked-user
 * endpoint with a page number, a page size of 20 and the query "blocked". Its callback then fills
 * or extends dataList and notifies the adapter. onResume and the swipe listener both reset the
 * paging fields and request page 1, while the scroll listener requests the following pages. The
 * paging fields currentPage, TOTAL_PAGES, isLastPage1 and isLoadingitem are shared by these paths
 * and the response callbacks, so any new load path must reset them the same way.
 */
package com.velreno.dramaking.ui.components.activities.blocked_user

import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.velreno.dramaking.R
import com.velreno.dramaking.data.ServiceGenerator
import com.velreno.dramaking.databinding.ActivityBlockedUserBinding
import com.velreno.dramaking.model.responseModel.BlockedUserRespponse
import com.velreno.dramaking.ui.base.BaseBindingActivity
import com.velreno.dramaking.ui.components.adapters.BlockedUserAdapter
import com.velreno.dramaking.utils.PaginationListener
import com.velreno.dramaking.utils.Utility

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BlockedUserActivity : BaseBindingActivity(),View.OnClickListener {
    private lateinit var binding: ActivityBlockedUserBinding
    var query: String? = null
    var dataList: MutableList<BlockedUserRespponse.Info>? = null
    var blockedUserAdapter: BlockedUserAdapter? = null
    /**
     * True only while a scroll-triggered next-page request is pending; resume and refresh loads
     * never set it, and the pagination listener reads it through isLoading().
     */
    private var isLoadingitem = false
    private var TOTAL_PAGES = 0
    private var isLastPage1 = false
    private var totaliteminpage = 20
    private var layoutManager: LinearLayoutManager? = null
    private var PAGE_START = 1
    private var onClickListener: View.OnClickListener? = null
    /**
     * Page most recently requested; loadMoreItems advances it before the request, and
     * resetFailedPage moves it back when that request does not succeed.
     */
    private var currentPage = PAGE_START
    override fun setBinding() {
        binding= DataBindingUtil.setContentView(this,R.layout.activity_blocked_user)
        binding.lifecycleOwner=this
        onClickListener=this
    }

    override fun createActivityObject(savedInstanceState: Bundle?) {
        mActivity = this@BlockedUserActivity
    }

    override fun initializeObject() {
        query="blocked"
        binding.appBar.tvTitle.text=resources.getString(R.string.blocked_users)
        binding.appBar.imgInviteFriend.visibility=View.GONE
        binding.appBar.tvSave.visibility=View.GONE
        // dataList is handed to the adapter below and afterwards only mutated in place, never
        // reassigned, so the callbacks change it and then notify the adapter.
        dataList = mutableListOf()
        dataList?.clear()
        layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        blockedUserAdapter = BlockedUserAdapter(mActivity!!, dataList)
        binding.rvBlocked.layoutManager=layoutManager
        binding.adapter=blockedUserAdapter
        binding.swipeToRefresh.setColorSchemeResources(R.color.color_FF174E)
        setRecyclerScroll()
        setSwipeRefresh()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just the first, so returning to this screen always refetches
        // page 1 from scratch; when offline nothing is requested and the current list stays as it
        // is.
        if (Utility.isOnline(mActivity!!)){
            showProgress()
            showLoadingIndicator(true)
            isLoadingitem = false
            isLastPage1 = false
            TOTAL_PAGES = 0
            currentPage = PAGE_START
            getUserList(1,totaliteminpage)
        }
    }
    private fun showLoadingIndicator(active: Boolean){
        if (active){
            binding.shimmerViewContainer.visibility=View.VISIBLE
            binding.shimmerViewContainer.startShimmer()
        }else{
            binding.shimmerViewContainer.stopShimmer()
            binding.shimmerViewContainer.visibility=View.GONE
        }
    }
    private fun getUserList(page:Int,item:Int){
        ServiceGenerator.getInstance(mActivity!!).clientService.getBlockedUser(page,item,query!!).enqueue(object : Callback<BlockedUserRespponse>{
            override fun onResponse(
                call: Call<BlockedUserRespponse>,
                response: Response<BlockedUserRespponse>
            ) {
                if (response.isSuccessful){
                    if (response.body()!=null){
                        if (response.body()?.status==200){
                            val respponse=response.body()
                            isLoadingitem=false
                            // A page-1 response replaces the whole list, which is why the page-1
                            // branch below uses notifyDataSetChanged instead of a range insert.
                            if (page==1){
                                dataList!!.clear()
                            }
                            // The size before appending gives the insertion range for later pages,
                            // e.g. 20 items held and 15 received gives notifyItemRangeInserted(20,
                            // 15).
                            val startPos = dataList!!.size
                            if (respponse?.data!=null){
                                respponse.data?.info?.let {
                                    if (it.size>0){
                                        dataList?.addAll(it)
                                    }
                                }

                            }

                            if (page==1){
                                if (dataList!=null && dataList!!.size==0){
                                    binding.rvBlocked.visibility=View.GONE
                                }else{
                                    binding.rvBlocked.visibility=View.VISIBLE
                                }
                                blockedUserAdapter!!.notifyDataSetChanged()
                            }else{
                                blockedUserAdapter!!.notifyItemRangeInserted(startPos, dataList!!.size - startPos)
                            }

                            if (dataList!=null && dataList!!.size==0){
                                binding.tvNoUser.visibility= View.VISIBLE
                            }else{
                                binding.tvNoUser.visibility= View.GONE
                            }
                            // TOTAL_PAGES is taken from pagination.total and is the bound that
                            // loadMoreItems compares against currentPage.
                            TOTAL_PAGES=respponse?.pagination?.total!!
                            // No next page means the list is complete
                            if (respponse.pagination?.next==null){
                                isLastPage1=true
                            }
                            showLoadingIndicator(false)

                        }else{
                            showLoadingIndicator(false)
                        }
                    }else{
                        showLoadingIndicator(false)
                    }
                }else{
                    Utility.showErrorResponse(mActivity!!,response.errorBody(), response.raw())
                    showLoadingIndicator(false)
                }
                // Both callbacks clear the refresh spinner and the progress overlay whatever the
                // outcome, so neither stays visible after a failed load.
                if (binding.swipeToRefresh.isRefreshing)
                    binding.swipeToRefresh.isRefreshing=false
                hideProgress()
                // Also runs after successful responses, but isLoadingitem was already cleared by
                // then, so only unsuccessful, non-200 or empty-body load-more responses roll the
                // page back.
                resetFailedPage(page)
            }

            override fun onFailure(call: Call<BlockedUserRespponse>, t: Throwable) {
                if (binding.swipeToRefresh.isRefreshing)
                    binding.swipeToRefresh.isRefreshing=false
                hideProgress()
                showLoadingIndicator(false)
                resetFailedPage(page)
            }

        })
    }

    private fun resetFailedPage(page: Int) {
        if (isLoadingitem) {
            isLoadingitem = false
            // Only a load-more page that is still the current one is rolled back, e.g. page 3
            // failing with currentPage 3 sets it to 2, so the next scroll requests page 3 again;
            // page 1 and late responses for an earlier page after a reset are left alone.
            if (page > 1 && page == currentPage) currentPage -= 1
        }
    }

    private fun setRecyclerScroll() {
        binding.rvBlocked.addOnScrollListener(object : PaginationListener(layoutManager!!) {

            override fun getTotalPageCount(): Int {
                return TOTAL_PAGES
            }

            override fun isLastPage(): Boolean {
                return isLastPage1
            }

            override fun isLoading(): Boolean {
                return isLoadingitem
            }

            override fun loadMoreItems() {
                if (Utility.isOnline(mActivity!!)) {
                    // Requests the next page only when TOTAL_PAGES exceeds currentPage, e.g. with
                    // TOTAL_PAGES 3 scrolling from page 1 loads page 2, then 3, then stops; the 0
                    // set before the first response also blocks loading.
                    if (TOTAL_PAGES != 1)
                        if (TOTAL_PAGES > currentPage) {
                            // Set before the request so the listener sees a load in progress and
                            // resetFailedPage can tell this request was a load-more.
                            isLoadingitem = true
                            currentPage += 1
                            getUserList(
                                currentPage,
                                totaliteminpage
                            )
                        }
                }
            }

            override fun onscrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            }
        })
    }
    private fun setSwipeRefresh() {
        binding.swipeToRefresh.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                // Initiate your call to load you list data
                if (Utility.isOnline(mActivity!!)) {
                    showLoadingIndicator(true)
                    showProgress()
                    PAGE_START = 1
                    isLoadingitem = false
                    isLastPage1 = false
                    TOTAL_PAGES = 0
                    currentPage = PAGE_START
                    getUserList(currentPage,totaliteminpage)
                }else{
                    // An offline refresh makes no request, so no callback would stop the spinner;
                    // it has to be cleared here.
                    binding.swipeToRefresh.isRefreshing = false
                }
            }
        })
    }
    fun showProgress(){
        binding.includeProgress.relprogress.visibility=View.VISIBLE
        binding.includeProgress.progressBar.show()

    }
    fun hideProgress(){
        binding.includeProgress.relprogress.visibility=View.GONE
        binding.includeProgress.progressBar.hide()
    }

    override fun setListeners() {
        binding.appBar.imgBack.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        when(view.id){
            R.id.imgBack->{finish()}
        }
    }
}
