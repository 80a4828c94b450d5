/*
 * Shows the user's notifications as a paged, scrolling list with a banner ad and an interstitial
 * ad, and offers back and clear actions in the header. initializeObject requests page 1 and wires
 * the RecyclerView to a PaginationListener. Each later page comes from loadMoreItems, which
 * advances currentPage and calls getAllNotificationList. That method's Retrofit callback appends
 * to notificationList, updates TOTAL_PAGES and isLastPage1, and rolls currentPage back when a page
 * fails. The listener reads that same shared paging state to decide whether to fetch again.
 */
package com.velreno.dramaking.ui.components.activities.home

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
import com.velreno.dramaking.databinding.ActivityNotificationsBinding
import com.velreno.dramaking.model.responseModel.ForYouVideosListResponseModel
import com.velreno.dramaking.model.responseModel.NotificationListResponseModel
import com.velreno.dramaking.ui.base.BaseBindingActivity
import com.velreno.dramaking.ui.components.adapters.AllNotificationAdapter
import com.velreno.dramaking.utils.PaginationListener
import com.velreno.dramaking.utils.TimeZoneUtills
import com.velreno.dramaking.utils.Utility

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NotificationsActivity : BaseBindingActivity(), View.OnClickListener {
    var notificationyAdapter: AllNotificationAdapter? = null
    private lateinit var viewModel: NotificationActivityViewModel
    lateinit var binding: ActivityNotificationsBinding
    var notificationList: MutableList<NotificationListResponseModel.Notification>? = null
    /**
     * First page number; currentPage starts from it, matching the literal 1 that initializeObject
     * requests.
     */
    private var PAGE_START = 1

    /**
     * Taken from pagination.total of each successful response; loadMoreItems stops once
     * currentPage reaches it.
     */
    private var TOTAL_PAGES = 0
    /**
     * Set true just before a next page is requested so the scroll listener doesn't fire duplicate
     * requests; cleared as soon as any response or failure arrives.
     */
    private var isLoadingitem: Boolean = false
    /**
     * Becomes true once a successful response has no pagination.next; nothing in this class sets
     * it back to false.
     */
    private var isLastPage1: Boolean = false
    private var currentPage: Int = PAGE_START
    /**
     * Page size sent with every request.
     */
    private var totaliteminpage: Int = 10
    private var dataList: MutableList<ForYouVideosListResponseModel.Video>? = null
    private var notificationLayoutManager: LinearLayoutManager? = null

    private var mInterstitialAd: InterstitialAd? = null
    private var onClickListener: View.OnClickListener? = null

    override fun setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notifications)
        binding.lifecycleOwner = this
        viewModel = NotificationActivityViewModel.Factory(this).create(NotificationActivityViewModel::class.java)
        binding.lifecycleOwner = this
    }

    /**
     * initializeObject and every request dereference mActivity with !!, so it has to be assigned
     * before those run.
     */
    override fun createActivityObject(savedInstanceState: Bundle?) {
        this.mActivity = this@NotificationsActivity
        onClickListener = this
    }

    override fun initializeObject() {
        binding.header.tvTitle.text = getString(R.string.notifications)
        binding.header.tvSave.text = getString(R.string.clear)
        dataList = ArrayList()
        dataList?.clear()
        notificationList = ArrayList()
        notificationList!!.clear()
        // When offline no request is made, so the list stays empty and the no-data view isn't
        // shown.
        if (Utility.isOnline(mActivity!!)) {
            // The request is started before the adapter exists, but Retrofit on Android delivers
            // the callback on the main thread, after this method has finished and assigned
            // notificationyAdapter.
            getAllNotificationList(1, totaliteminpage)
        }
        notificationLayoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false)
        notificationyAdapter = AllNotificationAdapter(mActivity!!, notificationList!!)
        binding.rvNotifications.apply {
            layoutManager = notificationLayoutManager
            adapter = notificationyAdapter
        }
        // Needs notificationLayoutManager, so it must stay after the layout manager is created.
        setRecyclerScroll()
        val adRequest = AdRequest.Builder().build()
        binding.adView.loadAd(adRequest)
        // Loaded once per activity; if loading fails, mInterstitialAd stays null and both header
        // clicks only log.
        InterstitialAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                mInterstitialAd = null
            }

            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                mInterstitialAd = interstitialAd
            }
        })
    }

    override fun setListeners() {
        binding.header.imgBack.setOnClickListener(this)
        binding.header.tvSave.setOnClickListener(this)

    }

    /**
     * Back shows the interstitial if one is loaded and then finishes straight away. Clear shows
     * the ad and, when online, asks the view model to delete everything. This method leaves
     * notificationList and the views untouched; clearNoti is what empties them.
     */
    override fun onClick(view: View) {
        if (view === binding.header.imgBack) {
            if (mInterstitialAd != null) {
                mInterstitialAd?.show(this)
            } else {
                Log.d("TAG", "The interstitial ad wasn't ready yet.")
            }
            finish()
        } else if (view === binding.header.tvSave) {
            if (mInterstitialAd != null) {
                mInterstitialAd?.show(this)
            } else {
                Log.d("TAG", "The interstitial ad wasn't ready yet.")
            }
            if (Utility.isOnline(mActivity!!)) {
                viewModel.deleteAllNotifications()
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


    /**
     * Fetches one page and merges it into notificationList. Page 1 replaces the list and switches
     * between the list and the no-data view. Later pages are appended and announced as a range
     * insert.
     */
    fun getAllNotificationList(page: Int, totaliteminpage: Int) {
        showProgress()
        ServiceGenerator.getInstance(mActivity!!).clientService.getAllNotification(page, totaliteminpage)
            .enqueue(object : Callback<NotificationListResponseModel> {


                override fun onResponse(call: Call<NotificationListResponseModel>, response: Response<NotificationListResponseModel>) {
                    isLoadingitem = false
                    // Rolls paging back when the body is missing or its status isn't 200, so the
                    // next scroll retries the same page. Example: loadMoreItems moved currentPage
                    // to 3, page 3 fails, currentPage returns to 2.
                    if (response.body()?.status != 200 && page > 1 && currentPage == page) currentPage = page - 1
                    if (response.isSuccessful) {
                        // Runs for every HTTP-successful response, before the body is checked, so
                        // each page load also sends a read-status request.
                        getUpdateReadstauts()
                        if (response.body() != null) {
                            val model: NotificationListResponseModel? = response.body()
                            if (model?.status != null) {
                                if (model.status == 200) {
                                    hideProgress()
                                    if (page == 1) {
                                        notificationList?.clear()
                                    }
                                    // Taken after the page-1 clear, so it is the insert position.
                                    // Example: 10 items held and page 2 brings 10, giving
                                    // notifyItemRangeInserted(10, 10).
                                    val countFirstItem = notificationList!!.size
                                    isLoadingitem = false
                                    if (notificationList != null) {
                                        // A null data or notifications field throws here because
                                        // of !!.
                                        notificationList!!.addAll(model.data?.notifications!!)
                                    }
                                    if (page == 1) {
                                        if (notificationList != null &&
                                            notificationList!!.size == 0
                                        ) {
                                            binding.header.tvSave.visibility = View.GONE
                                            binding.rvNotifications.visibility = View.GONE
                                            binding.linearNoData.visibility = View.VISIBLE
                                        } else {
                                            binding.header.tvSave.visibility = View.VISIBLE
                                            binding.linearNoData.visibility = View.GONE
                                            binding.rvNotifications.visibility = View.VISIBLE
                                        }
                                        notificationyAdapter!!.notifyDataSetChanged()
                                    } else {
                                        notificationyAdapter!!.notifyItemRangeInserted(
                                            countFirstItem, notificationList!!.size - countFirstItem
                                        )
                                    }
                                    // The !! throws if pagination or total is absent.
                                    TOTAL_PAGES = model.pagination?.total!!
                                    if (model.pagination?.next == null) {
                                        isLastPage1 = true
                                    }
                                    // Returning here skips the no-data fallback below, which is
                                    // reached only when the body is null, has no status, or has a
                                    // status other than 200.
                                    return
                                }
                            }


                        }
                        hideProgress()
                        binding.linearNoData.visibility = View.VISIBLE

                    } else {
                        hideProgress()
                        Utility.showErrorResponse(
                            mActivity!!, response.errorBody(), response.raw()
                        )
                    }
                }

                override fun onFailure(call: Call<NotificationListResponseModel>, t: Throwable) {
                    isLoadingitem = false
                    // Same rollback as in onResponse, so a network failure on page 3 leaves
                    // currentPage at 2.
                    if (page > 1 && currentPage == page) currentPage = page - 1
                    hideProgress()
                }
            })
    }

    /**
     * Called after each successful page response; its result goes to
     * NotificationsActivityGetUpdateReadstautsClosure and is not used by this class.
     */
    fun getUpdateReadstauts() {
        ServiceGenerator.getInstance(mActivity!!).clientService.getAllNotificationReadstatus()
            .enqueue(NotificationsActivityGetUpdateReadstautsClosure())
    }

    private fun setRecyclerScroll() {
        binding.rvNotifications.addOnScrollListener(object :
            PaginationListener(notificationLayoutManager!!) {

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
                    // Fetches only when there is more than one page and the current page is below
                    // the total. Example: with TOTAL_PAGES 3, scrolling loads page 2, then page 3,
                    // then stops.
                    if (TOTAL_PAGES != 1 && TOTAL_PAGES > currentPage) {
                        isLoadingitem = true
                        currentPage += 1
                        getAllNotificationList(currentPage, totaliteminpage)
                    }
                }
            }

            override fun onscrollStateChanged(recyclerView: RecyclerView, newState: Int) {

            }
        })
    }

    /**
     * Empties the list and shows the empty state; it doesn't call the server itself.
     */
    fun clearNoti() {
        notificationList!!.clear()
        notificationyAdapter?.notifyDataSetChanged()
        hideProgress()
        binding.linearNoData.visibility = View.VISIBLE
        binding.header.tvSave.visibility = View.GONE
    }

    /**
     * Builds the date label for a notification. When isAdapterDate is true and the previous item
     * maps to the same local date value, the result is an empty string, so only the first item of
     * each day carries a header.
     */
    fun showDateOfNotification(
        isAdapterDate: Boolean,
        position: Int,
        uniDate: Date,
        data: List<NotificationListResponseModel.Notification>
    ): String {
        var dateShow = ""
        try {
            // currentDate is used for day and year comparisons, while currDate, the local
            // date-time, is what gets formatted.
            val currentDate = TimeZoneUtills.getUtcToLocalDate(uniDate, TimeZone.getDefault().id)
            val currDate = TimeZoneUtills.getUtcToLocalDateTime(uniDate, TimeZone.getDefault().id)

            val currDateInmili: Long = currentDate.time
            var previousDateInmili: Long? = null
            if (position != 0) {
                // The previous item's createdAt must match this pattern. A string that doesn't
                // match throws ParseException, which is caught below, and the method returns an
                // empty string.
                val mDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                val date: Date =
                    mDateFormat.parse(data[position - 1].createdAt!!)
                previousDateInmili = TimeZoneUtills.getUtcToLocalDate(
                    date, TimeZone.getDefault().id
                ).time
            }



            // Nothing is shown when the previous adapter item falls on the same day
            when {
                isAdapterDate && currDateInmili.equals(previousDateInmili) && position != 0 -> {
                }
                // toDays truncates, so a gap of 30 hours gives 1 and shows "Yesterday". A negative
                // gap, from a date later than now, matches no branch and leaves the label empty.
                TimeUnit.MILLISECONDS.toDays(TimeZoneUtills.getCurrentDate()!!.time - currDateInmili)
                    .toInt() == 0 -> {
                    dateShow = "Today"
                }
                TimeUnit.MILLISECONDS.toDays(TimeZoneUtills.getCurrentDate()!!.time - currDateInmili)
                    .toInt() == 1 -> {
                    dateShow = "Yesterday"
                }
                TimeUnit.MILLISECONDS.toDays(TimeZoneUtills.getCurrentDate()!!.time - currDateInmili)
                    .toInt() > 1 -> {
                    // compareYear returning 0 means the same year, so the year is left out.
                    // Otherwise, for example, "05 Mar 2022" is shown.
                    dateShow = if (TimeZoneUtills.compareYear(
                            TimeZoneUtills.getCurrentDate()!!,
                            currentDate
                        ) == 0
                    ) {
                        SimpleDateFormat("dd MMM").format(currDate).toString()
                    } else {
                        SimpleDateFormat("dd MMM yyyy").format(currDate).toString()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return dateShow
    }
}
