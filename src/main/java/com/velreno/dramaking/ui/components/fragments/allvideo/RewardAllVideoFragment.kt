/*
 * Lists the user's uploaded videos in a three-column grid, twelve per page. Tapping a video plays
 * a rewarded ad and then asks the server to credit a reward for it. getVideoList fills dataList:
 * page 1 replaces it, and later pages append to it. The scroll listener requests further pages,
 * and isLoadingitem and isLastPage1 are reported back to GridPaginationListener. Pull to refresh
 * resets the paging state. One RewardedAd is held on the adapter: itemClick takes it, empties the
 * slot and loads the next one.
 */
package com.velreno.dramaking.ui.components.fragments.allvideo

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.velreno.dramaking.R
import com.velreno.dramaking.data.ServiceGenerator
import com.velreno.dramaking.data.remote.Repositry
import com.velreno.dramaking.databinding.FragmentRewardVideoBinding
import com.velreno.dramaking.databinding.LayoutCommonDialogBinding
import com.velreno.dramaking.model.responseModel.CommonResponseModel
import com.velreno.dramaking.model.responseModel.MyVideosListResponseModel
import com.velreno.dramaking.ui.ItemClickListener
import com.velreno.dramaking.ui.base.BaseFragment
import com.velreno.dramaking.ui.components.adapters.RewardAllVideoAdapter
import com.velreno.dramaking.utils.GridPaginationListener
import com.velreno.dramaking.utils.Utility
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RewardAllVideoFragment : BaseFragment(), ItemClickListener {

    private var binding: FragmentRewardVideoBinding? = null
    private var repositry: Repositry? = null
    /**
     * Passed to RewardAllVideoAdapter at creation. Each change made to it here is followed by a
     * notify call on that adapter.
     */
    var dataList: MutableList<MyVideosListResponseModel.Info>? = null
    private var rewardAdapter: RewardAllVideoAdapter? = null
    private var layoutManager: GridLayoutManager? = null
    /**
     * True while a next page is being fetched. It is set in loadMoreItems and cleared on every
     * reply, error reply or failure.
     */
    private var isLoadingitem = false
    /**
     * Set once a reply has pagination.next == null. Only the swipe refresh clears it again.
     */
    private var isLastPage1 = false
    /**
     * Taken from pagination.total of the latest successful reply. loadMoreItems compares it
     * against currentPage.
     */
    var TOTAL_PAGES = 0

    private var totaliteminpage=12
    private var PAGE_START=1
    /**
     * The page last requested. It grows by one before each next-page request and goes back to
     * PAGE_START on refresh.
     */
    var currentPage=PAGE_START

    override fun setBinding(
        inflater: LayoutInflater?,
        container: ViewGroup?
    ): ViewDataBinding? {
        binding = DataBindingUtil.inflate(
            inflater!!,
            R.layout.fragment_reward_video, container, false
        )
        binding!!.lifecycleOwner = this
        return binding
    }

    override fun setListeners() {

    }

    override fun createActivityObject() {
        mActivity = activity
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Activity) {
            // mActivity is also set in createActivityObject and cleared in onDetach. The ad, toast
            // and adapter calls that use mActivity!! therefore need the fragment to be attached.
            mActivity = context as Activity
        }
    }

    override fun initializeObject() {
        dataList= ArrayList()
        repositry= Repositry(binding!!.root.context)
        layoutManager = GridLayoutManager(binding!!.root.context, 3, GridLayoutManager.VERTICAL, false)
        // The fragment implements ItemClickListener and is handed to the adapter here.
        rewardAdapter=RewardAllVideoAdapter(mActivity!!, dataList, this, null, this)
        binding!!.rvAllVideo.layoutManager=layoutManager
        binding!!.allvideoAdapter=rewardAdapter
        binding!!.swipeToRefresh.setColorSchemeResources(R.color.color_FF174E)
        setRecyclerScroll()
        setSwipeRefresh()
        // Starts loading the first ad right away, so one may already be ready by the first tap.
        loadRewardedAd()
    }

    // One rewarded ad is kept ready; each one can be shown once
    private fun loadRewardedAd() {
        // The result goes into the adapter's slot. A failed load empties the slot, so the next tap
        // reports that no ad is ready and retries.
        RewardedAd.load(mActivity!!, "ca-app-pub-0000000000000000/0000000000", AdRequest.Builder().build(),
            object : RewardedAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    rewardAdapter?.mRewardedAd = null
                }

                override fun onAdLoaded(rewardedAd: RewardedAd) {
                    rewardAdapter?.mRewardedAd = rewardedAd
                }
            })
    }

    override fun itemClick(position: Int) {
        val rewardedAd = rewardAdapter!!.mRewardedAd
        // With no ad ready, the tap only shows a toast and starts another load. Nothing is sent to
        // the server.
        if (rewardedAd == null) {
            Utility.showToast(mActivity!!, "Ad not loaded yet, try again")
            loadRewardedAd()
            return
        }
        // The id is read before the ad plays, so the reward goes to the tapped video even if the
        // list changes meanwhile.
        val videoId = dataList!![position].id
        rewardAdapter!!.mRewardedAd = null
        // The lambda is the reward listener. doReward runs only when the ad reports an earned
        // reward, not when the user closes it early.
        rewardedAd.show(mActivity!!) {
            if (Utility.isOnline(mActivity!!)) {
                // The fragment is the lifecycle owner, so the "Reward added" toast appears only
                // while the fragment is at least started.
                repositry!!.doReward(videoId).observe(this, Observer<CommonResponseModel?> { model ->
                    if (model != null) {
                        Utility.showToast(mActivity!!, "Reward added")
                    }
                })
            }
        }
        // Requests the next ad right after show is called, without waiting for the current one to
        // close.
        loadRewardedAd()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onResume() {
        super.onResume()
        if (Utility.isOnline(binding!!.root.context)){
            // Fetches only when the list is empty, so coming back to the screen keeps pages
            // already loaded. A result with no videos is fetched again on every resume.
            if (dataList==null || (dataList!=null && dataList!!.size==0)){
                showLoadingIndicator(true)
                getVideoList(currentPage,totaliteminpage)
            }
        }
    }

    private fun showLoadingIndicator(active: Boolean) {
        if (active) {
            binding!!.shimmerViewContainer.visibility = View.VISIBLE
            binding!!.shimmerViewContainer.startShimmer()
        } else {
            binding!!.shimmerViewContainer.stopShimmer()
            binding!!.shimmerViewContainer.visibility = View.GONE
        }
    }

    private fun getVideoList(page: Int, items: Int) {
        ServiceGenerator.getInstance(binding!!.root.context)
            .getClientService().getMyVideos(page,items,"uploaded")
            .enqueue(object : Callback<MyVideosListResponseModel?> {
                @SuppressLint("NotifyDataSetChanged")
                override fun onResponse(call: Call<MyVideosListResponseModel?>, response: Response<MyVideosListResponseModel?>) {
                    // Every reply stops the pull-to-refresh spinner, whether it succeeds or not.
                    if (binding!!.swipeToRefresh.isRefreshing) {
                        binding!!.swipeToRefresh.isRefreshing = false
                    }
                    if (response.isSuccessful && response.body() != null
                        && response.body()!!.status != null && response.body()!!.status == 200) {
                        // Page 1 covers both the first load and a swipe refresh, and it replaces
                        // the list.
                        if (page == 1) {
                            dataList!!.clear()
                        }
                        // Size before appending, used to announce only the new rows. For example,
                        // 12 rows plus 12 new ones give notifyItemRangeInserted(12, 12).
                        val c = dataList?.size
                        val model = response.body()
                        isLoadingitem = false
                        dataList?.addAll(model!!.data!!.info!!)
                        if (page == 1) {
                            // The grid and the no-data panel are swapped only on page 1. Later
                            // pages only add rows.
                            if(dataList!!.size==0){
                                binding!!.rvAllVideo.visibility= View.GONE
                                binding!!.linearNoData.visibility= View.VISIBLE
                            }
                            else{
                                binding!!.linearNoData.visibility= View.GONE
                                binding!!.rvAllVideo.visibility= View.VISIBLE
                            }
                            rewardAdapter!!.notifyDataSetChanged()
                        } else {
                            rewardAdapter!!.notifyItemRangeInserted(c!!, dataList!!.size - c)
                        }
                        // Updated from every successful reply, so loadMoreItems compares against
                        // the server's latest total.
                        TOTAL_PAGES = model!!.pagination!!.total!!
                        // A null next marks the end. A non-null next leaves isLastPage1 as it was.
                        if (model.pagination!!.next == null) {
                            isLastPage1 = true
                        }
                    } else {
                        isLoadingitem = false
                        // An error reply shows the no-data panel but leaves the grid and dataList
                        // untouched.
                        binding!!.linearNoData.visibility= View.VISIBLE
                    }
                    showLoadingIndicator(false)
                }

                override fun onFailure(call: Call<MyVideosListResponseModel?>, t: Throwable) {
                    // A failure only clears the loading flag, the spinner and the shimmer. The
                    // list and the panels stay as they were.
                    isLoadingitem = false
                    if (binding!!.swipeToRefresh.isRefreshing) {
                        binding!!.swipeToRefresh.isRefreshing = false
                    }
                    showLoadingIndicator(false)
                }
            })
    }

    private fun setRecyclerScroll() {
        binding!!.rvAllVideo.addOnScrollListener(object : GridPaginationListener(layoutManager!!) {
            override fun loadMoreItems() {
                if (Utility.isOnline(binding!!.root.context)) {
                    // A next page is requested only when the total is not 1 and is above the
                    // current page. For example, with total 3, page 2 leads to a request for page
                    // 3, while page 3 leads to nothing.
                    if (TOTAL_PAGES !=1 && TOTAL_PAGES>currentPage) {
                        // Set before the request. isLoading() reports it to the scroll listener.
                        isLoadingitem = true
                        currentPage++
                        getVideoList(currentPage,totaliteminpage)
                    }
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

    /**
     * Asks before deleting a video. The dialog ignores back presses and outside taps. Yes deletes
     * only when online and closes the dialog either way, and No just closes it.
     */
    @SuppressLint("SetTextI18n")
    fun confiremDeleteVideo(videoId: String?, position: Int) {
        val dialog: Dialog = Dialog(binding!!.root.context)
        if (dialog.window != null) dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        val dialogBinding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(binding!!.root.context),
            R.layout.layout_common_dialog,
            null,
            false
        ) as LayoutCommonDialogBinding
        dialog.setContentView(dialogBinding.root)
        dialog.setCancelable(false)
        dialogBinding.tvtitle.text = "Delete Video"
        dialogBinding.tvmessage.text = "Are you sure you want to delete this video?"
        // The shared dialog layout has both a single OK button and a Yes/No pair. Only the pair is
        // shown here.
        dialogBinding.tvOk.visibility = View.GONE
        dialogBinding.linearYesNo.visibility = View.VISIBLE
        dialogBinding.tvYes.setOnClickListener {
            if (Utility.isOnline(binding!!.root.context)) {
                deleteVideo(videoId, position)
            }
            dialog.dismiss()
        }
        dialogBinding.tvNo.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun deleteVideo(videoId: String?, statusIndex: Int) {
        // The view's context is cast to LifecycleOwner, so this requires that context to be one.
        repositry!!.deleteVideo(videoId).observe(
            binding!!.root.context as LifecycleOwner,
            Observer<CommonResponseModel?> { model ->
                if (model != null) {
                    // Removes the row at the position captured when the dialog opened, so the list
                    // must not have shifted since then.
                    dataList!!.removeAt(statusIndex)
                    rewardAdapter!!.notifyItemRemoved(statusIndex)
                }
            })
    }

    private fun setSwipeRefresh() {
        binding!!.swipeToRefresh.setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener {
            if (Utility.isOnline(binding!!.root.context)){
                // Resets all paging state, so the reply is handled as page 1 and the grid is
                // rebuilt from scratch.
                isLoadingitem = false
                isLastPage1 = false
                TOTAL_PAGES = 0
                currentPage=PAGE_START
                getVideoList(currentPage,totaliteminpage)
            }else{
                // Offline, the spinner stops at once and nothing is reloaded.
                binding!!.swipeToRefresh.isRefreshing=false
            }
        })
    }

    override fun onDetach() {
        super.onDetach()
        mActivity = null
    }
}
