/*
 * Shows a paged list of users fetched from the server for the category named in the "query" extra.
 * The list belongs to the current account, or to the account in the "userId" extra when the "user"
 * extra is "other". initializeObject sets up the recycler, adapter, pull-to-refresh and ads;
 * onResume and a refresh each reset the paging fields and request page one, while the scroll
 * listener requests later pages. getUserList's callbacks write results into dataList, which the
 * adapter shares, update paging state from the response, and hide the shimmer, progress overlay
 * and refresh spinner.
 */
package com.velreno.dramaking.ui.components.activities.following

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.velreno.dramaking.R
import com.velreno.dramaking.data.ServiceGenerator
import com.velreno.dramaking.databinding.ActivityFollowingBinding
import com.velreno.dramaking.model.responseModel.FollowersListResponseModel
import com.velreno.dramaking.ui.base.BaseBindingActivity
import com.velreno.dramaking.ui.components.adapters.FollowingAdapter
import com.velreno.dramaking.utils.PaginationListener
import com.velreno.dramaking.utils.Utility
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Locale

class FollowingActivity : BaseBindingActivity() {

    private var userType: String? = null
    var query: String? = null
    private var uId: String? = null
    private var binding: ActivityFollowingBinding? = null
    var dataList: MutableList<FollowersListResponseModel.Info>? = null
    var followingAdapter: FollowingAdapter? = null
    /**
     * Taken from pagination.total of the latest successful response; loadMoreItems compares it
     * with currentPage, and it stays 0 until a response arrives.
     */
    private var TOTAL_PAGES: Int = 0
    /**
     * Page size sent with every request.
     */
    private var totaliteminpage: Int = 20
    private var PAGE_START: Int = 1
    /**
     * Set true just before a scroll-triggered request and cleared in both callbacks; it reaches
     * the scroll listener through isLoading.
     */
    private var isLoadingitem = false
    var isLastPage1 = false
    /**
     * Highest page requested so far; it is stepped back by one when that page fails, so the next
     * scroll asks for it again.
     */
    private var currentPage = PAGE_START
    private var layoutManager: LinearLayoutManager? = null
    private var mInterstitialAd: InterstitialAd? = null
    private var onClickListener: View.OnClickListener? = null

    override fun setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_following)
        binding!!.lifecycleOwner = this
        onClickListener = this
    }

    override fun createActivityObject(savedInstanceState: Bundle?) {
        mActivity = this
    }

    override fun initializeObject() {
        query = intent.getStringExtra("query")
        userType = intent?.getStringExtra("user")
        // Capitalizes the first character and lowercases the rest, so "FOLLOWERS" becomes
        // "Followers"; a missing or empty query throws here.
        val title = query!!.substring(0, 1)
                .uppercase(Locale.getDefault()) + query!!.substring(1).lowercase(Locale.getDefault())
        binding?.appBar?.tvTitle!!.text =title
        binding?.appBar?.imgInviteFriend!!.visibility= View.GONE
        binding?.appBar?.tvSave!!.visibility= View.GONE
        // This same list instance is handed to the adapter, so the clear and addAll calls in
        // getUserList change what the adapter shows; it must be mutated, never replaced.
        dataList = ArrayList()
        dataList!!.clear()
        layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        followingAdapter = FollowingAdapter(
            mActivity!!, dataList
        )

        binding!!.rvFollowing.layoutManager= layoutManager
        binding!!.adapter = followingAdapter
        binding!!.swipeToRefresh.setColorSchemeResources(R.color.color_FF174E)

        // Both listeners are attached before any data exists; the first request is sent from
        // onResume.
        setRecyclerScroll()
        setSwipeRefresh()
        val adView = binding!!.adView
        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)
        // Loaded once per activity; the callback stores the ad, or null on failure, and the
        // response handler in getUserList shows it.
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000000", adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(interstitialAdError: LoadAdError) {
                mInterstitialAd = null
            }

            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                mInterstitialAd = interstitialAd
            }
        })

    }

    override fun onResume() {
        super.onResume()
        // When offline nothing is reset or requested, so the list keeps whatever it already
        // showed.
        if(Utility.isOnline(mActivity!!)){
            showLoadingIndicator(true)
            showProgress()
            // All paging state returns to page one, so every resume reloads from the start; the
            // page-one response then clears dataList before adding rows.
            PAGE_START = 1
            isLoadingitem = false
            isLastPage1 = false
            TOTAL_PAGES = 0
            currentPage = PAGE_START
            getUserList(currentPage, totaliteminpage)
        }
    }

    private fun showLoadingIndicator(active: Boolean) {
        if (active) {
            binding?.shimmerViewContainer!!.visibility = View.VISIBLE
            binding?.shimmerViewContainer!!.startShimmer()
        } else {
            binding?.shimmerViewContainer!!.startShimmer()
            binding?.shimmerViewContainer!!.visibility = View.GONE
        }
    }

    private fun getUserList(page: Int, item: Int) {
        var call: Call<FollowersListResponseModel>

        // The "other" branch reads the target account id from the intent on each call and uses the
        // other-user endpoint; any other userType queries the current account.
        if (userType!! == "other") {
            uId = intent?.getStringExtra("userId")
                call = ServiceGenerator.getInstance(mActivity!!).getClientService()
                    .getOtherUserFollowers_Following(uId!!, page, item, query!!)
        }else{
            call = ServiceGenerator.getInstance(mActivity!!).getClientService()
                .getFollowers_Following(page, item, query!!)
        }

        call.enqueue(object :
            Callback<FollowersListResponseModel> {
            override fun onResponse(call: Call<FollowersListResponseModel>, response: Response<FollowersListResponseModel>) {
                isLoadingitem = false
                // Undoes the page advance when the body is missing or its status is not 200. For
                // example, page 3 was requested and currentPage is 3, so currentPage drops to 2
                // and the next scroll retries page 3. The currentPage == page check keeps a newer
                // request from being undone.
                if (response.body()?.status != 200 && page > 1 && currentPage == page) currentPage = page - 1

                /*show ad*/
                if (mInterstitialAd != null) {
                    mInterstitialAd?.show(mActivity!!)
                }else{
                    Log.d("TAG", "The interstitial ad wasn't ready yet.")
                }

                if (response.isSuccessful) {
                    if (response.body() != null) {
                        if (response.body()!!.status == 200) {
                            val model = response.body()
                            isLoadingitem = false
                            // Page one replaces the list, while later pages append to it.
                            if (page == 1) {
                                dataList!!.clear()
                            }
                            // Captured before addAll so the insert notification covers only new
                            // rows: 20 existing rows plus 15 new ones gives range start 20, count
                            // 15.
                            val insertStart = dataList!!.size
                            if (model?.data?.info != null && model?.data?.info!!.size > 0) {
                                dataList?.addAll(model?.data?.info!!)
                            }
                            if (page == 1) {
                                if (dataList?.size == 0) {
                                    binding!!.rvFollowing.visibility= View.GONE
                                } else {
                                    binding!!.rvFollowing.visibility= View.VISIBLE
                                }

                                followingAdapter!!.notifyDataSetChanged()
                            } else {
                                followingAdapter!!.notifyItemRangeInserted(insertStart, dataList!!.size - insertStart)
                            }
                            // Throws if the response has no pagination or total.
                            TOTAL_PAGES = response.body()?.pagination?.total!!
                            if (dataList?.size == 0) {
                                binding!!.tvNoUser.visibility= View.VISIBLE
                            } else {
                                binding!!.tvNoUser.visibility= View.GONE
                            }
                            // A null next link ends paging, and only onResume or a refresh sets
                            // isLastPage1 back to false.
                            if (response.body()!!.pagination?.next == null) {
                                isLastPage1 = true
                            }
                            showLoadingIndicator(false)
                        } else {
                            showLoadingIndicator(false)
                        }
                    } else {
                        showLoadingIndicator(false)
                    }
                } else {
                    Utility.showErrorResponse(mActivity!!, response.errorBody(), response.raw())
                    showLoadingIndicator(false)
                }

                // Stops the pull-to-refresh spinner whichever branch above ran.
                if (binding!!.swipeToRefresh.isRefreshing) {
                    binding!!.swipeToRefresh.isRefreshing = false
                }

                hideProgress()
            }

            override fun onFailure(call: Call<FollowersListResponseModel>, t: Throwable) {
                isLoadingitem = false
                // Same rollback as in onResponse, applied to network or parsing failures.
                if (page > 1 && currentPage == page) currentPage = page - 1
                if (binding!!.swipeToRefresh.isRefreshing) {
                    binding!!.swipeToRefresh.isRefreshing = false
                }

                hideProgress()
                showLoadingIndicator(false)
            }
        })
    }

    private fun setRecyclerScroll() {
        if (binding != null && binding!!.rvFollowing != null) {
            binding!!.rvFollowing.addOnScrollListener(object :
                PaginationListener(layoutManager!!) {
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
                    if (Utility.isOnline(mActivity!!)){
                        // Example: with TOTAL_PAGES 5 and currentPage 2, page 3 is requested. With
                        // TOTAL_PAGES 0 before any response, 1, or equal to currentPage, nothing
                        // is requested.
                        if (TOTAL_PAGES != 1 && TOTAL_PAGES > currentPage) {
                            isLoadingitem = true
                            currentPage += 1
                            getUserList(currentPage, totaliteminpage)
                        }
                    }
                }

                override fun onscrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                }
            })
        }
    }

    private fun setSwipeRefresh() {
        binding!!.swipeToRefresh.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                // Mirrors the reset in onResume; when offline the spinner is stopped here, since
                // no callback will run to stop it.
                if (Utility.isOnline(mActivity!!)){
                    showLoadingIndicator(true)
                    showProgress()
                    PAGE_START = 1
                    isLoadingitem = false
                    isLastPage1 = false
                    TOTAL_PAGES = 0
                    currentPage = PAGE_START
                    getUserList(currentPage, totaliteminpage)
                }else{
                    binding!!.swipeToRefresh.isRefreshing= false
                }
            }
        })
    }


    override fun setListeners() {
        binding!!.appBar.imgBack.setOnClickListener(this)
    }

    /*Progress*/
    fun showProgress(){
        binding?.includeProgress!!.relprogress.visibility= View.VISIBLE
        binding?.includeProgress!!.progressBar.show()
    }

    fun hideProgress(){
        binding?.includeProgress!!.relprogress.visibility= View.GONE
        binding?.includeProgress!!.progressBar.hide()
    }

    override fun onClick(v: View) {
        when(v.id) {
            // The back arrow in the app bar closes the screen.
            R.id.imgBack -> {
                finish()
            }
        }
    }
}
