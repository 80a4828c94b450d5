/*
 * Shows a paged list of crown plans in a vertical RecyclerView and handles the result of a
 * Razorpay checkout. initializeObject builds the list, fetches page 1 when online, attaches a
 * PaginationListener and loads a banner and an interstitial ad. getCrownPlan adds each page of
 * crowns to dataList, the list the adapter reads. It also updates isLoadingitem, isLastPage and
 * TOTAL_PAGES, which the scroll listener reads to decide when to ask for the next page. On payment
 * success, the transaction id, plus the crown count and amount held in the view model, go to the
 * view model's buy call.
 */
package com.velreno.dramaking.ui.components.activities.crown

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.velreno.dramaking.R
import com.velreno.dramaking.data.ServiceGenerator
import com.velreno.dramaking.data.remote.Repositry
import com.velreno.dramaking.databinding.ActivityBuyCrownBinding
import com.velreno.dramaking.model.responseModel.CrownPlansResponseModel
import com.velreno.dramaking.ui.base.BaseBindingActivity
import com.velreno.dramaking.ui.components.adapters.BuyCrownAdapter
import com.velreno.dramaking.utils.PaginationListener
import com.velreno.dramaking.utils.Utility
import com.razorpay.Checkout
import com.razorpay.PaymentResultListener

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implementing PaymentResultListener is what lets Razorpay checkout report back into
 * onPaymentSuccess and onPaymentError here.
 */
class BuyCrownActivity : BaseBindingActivity() , PaymentResultListener  {
    private lateinit var binding: ActivityBuyCrownBinding
    lateinit var viewModel: BuyCrownViewModel
    var buyCrownAdapter:BuyCrownAdapter?=null
    /**
     * The same list object is handed to BuyCrownAdapter and is changed in place, so the adapter
     * shows each change after a notify call.
     */
    var dataList: MutableList<CrownPlansResponseModel.Crown>? = null

    /**
     * Set to true before a next-page request and back to false when its response or failure
     * arrives, so the scroll listener does not fire a second request meanwhile.
     */
    private var isLoadingitem = false
    /**
     * Taken from pagination.total of the latest successful response; it stays 0 until the first
     * page arrives, which keeps loadMoreItems from doing anything.
     */
    var TOTAL_PAGES = 0
    private var isLastPage = false

    private var repositry: Repositry? = null
    private var layoutManager: LinearLayoutManager? = null
    /**
     * Sent as the page size for every getAllPlans call, the first fetch and each later one.
     */
    private var totaliteminpage = 12
    var lastPosition = -1
    private var PAGE_START = 1
    /**
     * Holds the highest page asked for: loadMoreItems raises it before the request, and
     * getCrownPlan lowers it again if that request does not succeed.
     */
    var currentPage :Int= 1
    private var mInterstitialAd: InterstitialAd? = null



    override fun setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_buy_crown)
        // Preloads Razorpay checkout so it is ready before a plan is bought.
        Checkout.preload(this)
        binding.lifecycleOwner = this
        // The view model holds crowncount and amount, which onPaymentSuccess reads.
        viewModel = BuyCrownViewModel.Factory(this).create(BuyCrownViewModel::class.java)
        binding.viewModel = viewModel
    }

    override fun setListeners() {
    }

    override fun createActivityObject(savedInstanceState: Bundle?) {
        mActivity = this
    }

    override fun initializeObject() {
        dataList = ArrayList()
        repositry = Repositry(this)
        dataList!!.clear()
        layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.includeHeader.tvTitle.text = getString(R.string.Buy_Crown)

        buyCrownAdapter= BuyCrownAdapter( this,dataList)
        binding.rvCrownPlan.layoutManager = layoutManager
        binding.rvCrownPlan.adapter = buyCrownAdapter

        // Offline, nothing is fetched here and the list stays empty.
        if (Utility.isOnline(mActivity!!)){
            getCrownPlan(1,totaliteminpage)
        }


        // Attached even without a first fetch; loadMoreItems stays idle until TOTAL_PAGES is above
        // both 1 and currentPage.
        setRecyclerScroll();

        var mAdView = binding.adView
        var adRequest = AdRequest.Builder().build()
        // The same adRequest is passed on to the interstitial load below.
        mAdView.loadAd(adRequest)

        //Initialize interstitial

        InterstitialAd.load(
            this,
            "ca-app-pub-0000000000000000/0000000000",
            adRequest,
            object : InterstitialAdLoadCallback() {
                // Clearing the field makes the back button skip the ad.
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    mInterstitialAd = null
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    // Kept so onClick can show it when the user leaves.
                    mInterstitialAd = interstitialAd
                }
            })

    }

    private fun getCrownPlan(page: Int, totaliteminpage: Int) {

        // The request runs asynchronously; its outcome comes back in onResponse or onFailure.
        ServiceGenerator.getInstance(mActivity as Context).clientService.getAllPlans(page, totaliteminpage)
            .enqueue(object : Callback<CrownPlansResponseModel> {
                override fun onResponse(
                    call: Call<CrownPlansResponseModel>,
                    response: Response<CrownPlansResponseModel>
                ) {
                    isLoadingitem = false
                    // Example: if page 3 is requested and the body status is not 200, currentPage
                    // goes from 3 to 2, so the next loadMoreItems asks for page 3 again. Page 1 is
                    // never rolled back.
                    if (response.body()?.status != 200 && page > 1 && currentPage == page) currentPage = page - 1
                    if (response.isSuccessful) {

                        if (response.body() != null) {
                            if (response.body()!!.status != null && response.body()!!.status == 200) {
                                // Page 1 replaces the list, while later pages are appended.
                                if (page == 1) {
                                    dataList!!.clear()
                                }
                                // The size before appending is the start index for
                                // notifyItemRangeInserted. For example, 12 items plus 12 new ones
                                // gives an insert at 12 with a count of 12.
                                val previousLastPosition: Int? = dataList?.size
                                isLoadingitem = false
                                dataList?.addAll(
                                    if (response.body() != null && response.body()!!.data != null)
                                        response.body()!!.data!!.crowns!!
                                    else
                                        null!!
                                )
                                if (page == 1) {
                                    // An empty first page hides the RecyclerView.
                                    if ((dataList != null && dataList!!.size == 0)){
                                        binding.rvCrownPlan.visibility = View.GONE

                                    }
                                    else{
                                        binding.rvCrownPlan.visibility = View.VISIBLE
                                    }

                                        buyCrownAdapter!!.notifyDataSetChanged()
                                } else
                                    buyCrownAdapter!!.notifyItemRangeInserted(
                                        previousLastPosition!!,
                                        dataList!!.size - previousLastPosition
                                    )


                                // A null pagination.next marks the last page, which tells the
                                // listener to stop paging.
                                TOTAL_PAGES = response.body()?.pagination?.total!!
                                if (response.body()?.pagination?.next == null)
                                    isLastPage = true

                            }
                        }
                    } else {
                        // Non-2xx replies show an error built from the error body and the raw
                        // response.
                        Utility.showErrorResponse(
                            mActivity as Context,
                            response.errorBody(),
                            response.raw()
                        )
                    }

                }

                override fun onFailure(call: Call<CrownPlansResponseModel>, t: Throwable) {
                    isLoadingitem = false
                    // A network failure rolls back currentPage in the same way as a non-200
                    // status.
                    if (page > 1 && currentPage == page) currentPage = page - 1

                }
            })
    }

    private fun setRecyclerScroll() {
        binding.rvCrownPlan.addOnScrollListener(object : PaginationListener(layoutManager!!) {
            override fun onscrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            }

            override fun loadMoreItems() {
                if (Utility.isOnline(mActivity as Context)) {
                    // Example: with TOTAL_PAGES 3 and currentPage 1, successive calls load page 2
                    // and then page 3, and at page 3 nothing more is loaded. A TOTAL_PAGES of 0 or
                    // 1 never loads more.
                    if (TOTAL_PAGES != 1 && TOTAL_PAGES > currentPage) {
                        isLoadingitem = true
                        currentPage++
                        getCrownPlan(currentPage, totaliteminpage)
                    }
                }
            }

            override fun getTotalPageCount(): Int {
                return TOTAL_PAGES
            }

            override fun isLastPage(): Boolean {
                return isLastPage
            }

            override fun isLoading(): Boolean {
                return isLoadingitem
            }
        })
    }


    override fun onClick(view: View) {
        when (view) {
            binding.includeHeader.imgBack -> {
                // finish() runs right after, whether or not an ad was shown.
                if (mInterstitialAd != null) {
                    mInterstitialAd?.show(mActivity as Activity)
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.")
                }
                finish()

            }
        }
    }

    fun showProgress() {
        binding.layoutProgress.relprogress.visibility = View.VISIBLE
        binding.layoutProgress.progressBar.show()
    }

    fun hideProgress() {
        binding.layoutProgress.relprogress.visibility = View.GONE
        binding.layoutProgress.progressBar.hide()
    }

    companion object{
        private var instance: BuyCrownActivity?=null

        /**
         * The caller's bundle is nested under the "bundle" extra. isClear starts this screen in a
         * fresh task, clearing the existing one.
         */
        fun startActivity(activity: Activity, bundle: Bundle?, isClear: Boolean) {
            val intent = Intent(activity, BuyCrownActivity::class.java)
            if (bundle != null)
                intent.putExtra("bundle", bundle)
            if (isClear)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            activity.startActivity(intent)
        }

        private fun setInstance(activity: BuyCrownActivity?) {
            this.instance = activity
        }

        fun getInstance(): BuyCrownActivity?{
            return this.instance
        }


    }

    /**
     * The payment id that Razorpay passes in becomes transactionID, sent together with the crown
     * count and amount currently in the view model.
     */
    override fun onPaymentSuccess(p0: String?) {
        var map=HashMap<String,String>()
        map.put("transactionID",p0.toString())
        map.put("crown",viewModel.crowncount?.value.toString())
        map.put("amount",(viewModel.amount?.value.toString()))
        viewModel.callApiBuyCrown(map)
    }

    override fun onPaymentError(p0: Int, p1: String?) {
        // The error code and description are ignored, and the user always sees the same toast.
        Utility.showToast(mActivity as Context,"Payment failed!! please try again.")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }
}
