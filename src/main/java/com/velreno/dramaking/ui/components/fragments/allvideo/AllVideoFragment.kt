/*
 * Shows the signed-in user's uploaded videos in a three-column grid and fetches them 12 at a time
 * with getMyVideos(page, items, "uploaded"). The base class must call setBinding before
 * initializeObject, because initializeObject builds the list, adapter, scroll pagination, swipe
 * refresh and broadcast receiver on the inflated binding. getVideoList is the only loader:
 * onResume, scroll paging, swipe refresh and the upload broadcast all feed it a page number. Its
 * callbacks update the shared paging state (currentPage, TOTAL_PAGES, isLoadingitem, isLastPage1)
 * that the scroll listener reads. Deletes and like changes edit dataList in place and tell the
 * adapter with notify calls.
 */
package com.velreno.dramaking.ui.components.fragments.allvideo

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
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
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.velreno.dramaking.R
import com.velreno.dramaking.data.ServiceGenerator
import com.velreno.dramaking.data.remote.Repositry
import com.velreno.dramaking.databinding.FragmentAllVideoBinding
import com.velreno.dramaking.databinding.LayoutCommonDialogBinding
import com.velreno.dramaking.model.responseModel.CommonResponseModel
import com.velreno.dramaking.model.responseModel.MyVideosListResponseModel
import com.velreno.dramaking.ui.base.BaseFragment
import com.velreno.dramaking.ui.components.activities.home.HomeActivity
import com.velreno.dramaking.ui.components.adapters.AllVideoAdapter
import com.velreno.dramaking.utils.GridPaginationListener
import com.velreno.dramaking.utils.Utility
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AllVideoFragment : BaseFragment() {

    /**
     * Nullable, but every method dereferences it with !!, so nothing here may run before
     * setBinding or after the view is gone.
     */
    private var binding: FragmentAllVideoBinding? = null
    private var onClickListener: View.OnClickListener? = null
    private var repositry: Repositry? = null
    var dataList: MutableList<MyVideosListResponseModel.Info>? = null
    private var allVideoAppter: AllVideoAdapter? = null
    private var layoutManager: GridLayoutManager? = null
    /**
     * Set true just before a next-page request and cleared in both callbacks; the scroll listener
     * reads it through isLoading() so that one scroll does not fire the same page twice.
     */
    private var isLoadingitem = false
    /**
     * Becomes true once a response reports no next page, and goes back to false only when a
     * refresh or upload resets paging.
     */
    private var isLastPage1 = false
    /**
     * Page total from the last successful response; loadMoreItems only asks for another page while
     * this is greater than currentPage.
     */
    var TOTAL_PAGES = 0

    /**
     * Page size sent with every request.
     */
    private var totaliteminpage=12
    var lastPosition=-1
    /**
     * Refresh and upload set this back to 1 before copying it into currentPage.
     */
    private var PAGE_START=1
    var currentPage=PAGE_START

    var intentFilter: IntentFilter? = null
    var receiver: BroadcastReceiver? = null

    override fun setBinding(
        inflater: LayoutInflater?,
        container: ViewGroup?
    ): ViewDataBinding? {
        binding = DataBindingUtil.inflate(
            inflater!!,
            R.layout.fragment_all_video, container, false
        )
        onClickListener=this
        // Lets data-binding expressions that observe LiveData follow this fragment's lifecycle.
        binding!!.lifecycleOwner = this
        return binding
    }


    override fun setListeners() {

    }

    override fun createActivityObject() {
        if (context!=null && context is Activity){
            mActivity= lifecycleActivity as Activity?
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Keeps the host activity in the base class field, which onDestroy and onDetach set back
        // to null.
        if (context is Activity) {
            mActivity = context as Activity
        }
    }

    override fun initializeObject() {
        // Gives the adapter a fresh empty list; loads and broadcasts later change this same list
        // in place rather than passing a new one.
        dataList= ArrayList()
        repositry= Repositry(binding!!.root.context)

        dataList?.clear()
        // Three columns, scrolling vertically.
        layoutManager = GridLayoutManager(binding!!.root.context, 3, GridLayoutManager.VERTICAL, false)
        allVideoAppter=AllVideoAdapter(
            binding!!.root.context,
            dataList, this
        )
        binding!!.rvAllVideo.layoutManager=layoutManager
        binding!!.allvideoAdapter=allVideoAppter
        binding!!.swipeToRefresh.setColorSchemeResources(R.color.color_FF174E)
        // Order matters: setRecyclerScroll needs layoutManager from the lines above.
        setRecyclerScroll()
        setSwipeRefresh()
        registerBroadCast()

    }

    // Keeps the list in sync with delete, like/dislike and upload events sent from other screens
    private fun registerBroadCast() {
        // Listens for local broadcasts on this action; the "type" extra picks the branch, and a
        // missing extra matches none.
        intentFilter = IntentFilter("com.dramaking")
        receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                if (intent != null) {
                    if (intent.getStringExtra("type").equals("delete")) {
                        // removeIf needs API 24, so older devices ignore delete broadcasts.
                        if (Build.VERSION.SDK_INT >= 24) {
                            if (dataList!=null && dataList!!.size>0){
                                dataList!!.removeIf {
                                    // Drops every entry whose id equals the "videoId" extra,
                                    // compared case-sensitively, unlike the like/dislike branches.
                                    it.id.equals(intent!!.getStringExtra("videoId"), false)
                                }
                                allVideoAppter!!.notifyDataSetChanged()
                            }
                        }
                    } else if (intent.getStringExtra("type").equals("videoaction")) {
                        if (dataList!=null && dataList!!.size>0){
                            when (intent.getStringExtra("action")) {
                                "like" -> {

                                    try {
                                        for (index in dataList!!) {
                                            if (index.id!!.equals(intent.getStringExtra("videoId"), true)){
                                                // Updates only when the state really changes, so a
                                                // repeated "like" broadcast for a liked video
                                                // changes nothing; likeCount comes from the extra
                                                // and is 0 if it is missing.
                                                if (!index.myLikeStatus!!){
                                                    index.myLikeStatus = true
                                                    index.likeCount = intent!!.getLongExtra("likeCount",0)
                                                    allVideoAppter!!.notifyDataSetChanged()
                                                }
                                            }
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                                "dislike" -> {
                                    try {
                                        for (index in dataList!!) {
                                            if (index.id!!.equals(intent.getStringExtra("videoId"), true)){
                                                // A null id or myLikeStatus throws on !! and is
                                                // caught below, which stops the loop over the rest
                                                // of the list.
                                                if (index.myLikeStatus!!){
                                                    index.myLikeStatus = false
                                                    index.likeCount = intent!!.getLongExtra("likeCount",0)
                                                    allVideoAppter!!.notifyDataSetChanged()
                                                }
                                            }
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                                "share" -> {
                                }
                            }
                        }
                    } else if (intent.getStringExtra("type").equals("uploadVideo", true)) {
                        try {

                            if (Utility.isOnline(binding!!.root.context)) {
                                // Resets all paging state so the page-1 response clears dataList
                                // and rebuilds it with the new upload included.
                                PAGE_START =1
                                isLoadingitem = false
                                isLastPage1 = false
                                TOTAL_PAGES = 0
                                currentPage=PAGE_START
                                showLoadingIndicator(true)
                                getVideoList(currentPage,totaliteminpage)
                            }
                        }catch (e: Exception){
                            e.printStackTrace()
                        }

                    }
                }
            }
        }
        // Registered only when HomeActivity.instance exists; otherwise this fragment gets no
        // broadcasts.
        if (HomeActivity.instance!=null)
            LocalBroadcastManager.getInstance(HomeActivity.instance!!)
                .registerReceiver(receiver!!, intentFilter!!)

    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onResume() {
        super.onResume()
        if (Utility.isOnline(binding!!.root.context)){
            // Fetches only while the list is empty, so returning to the screen keeps the pages
            // already loaded.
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
                    isLoadingitem = false
                    // Rolls back a failed next page so the next scroll asks for it again: if page
                    // 3 comes back without status 200 while currentPage is 3, currentPage becomes
                    // 2. A null body also counts as not 200 here.
                    if (response.body()?.status != 200 && page > 1 && currentPage == page) currentPage = page - 1
                    if (binding!!.swipeToRefresh.isRefreshing) {
                        binding!!.swipeToRefresh.isRefreshing = false
                    }
                    if (response.isSuccessful) {
                        if (response.body() != null) {
                            // Only a body status of 200 counts as success; an HTTP success with
                            // another status shows the empty view.
                            if (response.body()!!.status != null && response.body()!!.status == 200) {
                                if (page == 1) {
                                    // Page 1 always replaces the list, which is how refresh and
                                    // upload reloads drop stale entries.
                                    dataList!!.clear()
                                }
                                // Size before appending, used for the insert range: 12 items plus
                                // a 12-item page 2 gives notifyItemRangeInserted(12, 12).
                                val c = dataList?.size
                                val model = response.body()
                                isLoadingitem = false
                                // Throws if data or info is missing, and nothing here catches
                                // that.
                                dataList?.addAll(model!!.data!!.info!!)
                                if (page == 1) {
                                    if(dataList!=null && dataList!!.size==0){
                                        binding!!.rvAllVideo.visibility= View.GONE
                                        binding!!.linearNoData.visibility= View.VISIBLE
                                    }
                                    else{
                                        binding!!.linearNoData.visibility= View.GONE
                                        binding!!.rvAllVideo.visibility= View.VISIBLE
                                    }
                                    allVideoAppter!!.notifyDataSetChanged()
                                } else {
                                    allVideoAppter!!.notifyItemRangeInserted(c!!, dataList!!.size - c)
                                }
                                // With TOTAL_PAGES 3, scrolling loads page 2 and then page 3, and
                                // stops once currentPage reaches 3.
                                TOTAL_PAGES = model!!.pagination!!.total!!
                                // A null "next" marks the end for the scroll listener even when
                                // TOTAL_PAGES would allow more.
                                if (model!!.pagination!!.next == null) {
                                    isLastPage1 = true
                                }

                            } else {
                                // Shows the empty view but leaves the grid as it was, so items
                                // already loaded stay visible under it.
                                binding!!.linearNoData.visibility= View.VISIBLE
                            }
                        } else {
                            binding!!.linearNoData.visibility= View.VISIBLE
                        }
                        showLoadingIndicator(false)
                    } else {
                        // On an HTTP error the grid is hidden and only the empty view shows.
                        binding!!.rvAllVideo.visibility= View.GONE
                        binding!!.linearNoData.visibility= View.VISIBLE
                        showLoadingIndicator(false)
                    }
                }

                override fun onFailure(call: Call<MyVideosListResponseModel?>, t: Throwable) {
                    isLoadingitem = false
                    if (page > 1 && currentPage == page) currentPage = page - 1
                    if (binding!!.swipeToRefresh.isRefreshing) {
                        binding!!.swipeToRefresh.isRefreshing = false
                    }
                    showLoadingIndicator(false)
                } // something went completely south (like no internet connection)
            })
    }

    private fun setRecyclerScroll() {
        if (binding!=null && binding!!.rvAllVideo!=null){
            binding!!.rvAllVideo.addOnScrollListener(object : GridPaginationListener(layoutManager!!) {
                override fun loadMoreItems() {
                    if (Utility.isOnline(binding!!.root.context)) {
                        // Increments currentPage before the request; the callbacks undo it if that
                        // page fails.
                        if (TOTAL_PAGES !=1 && TOTAL_PAGES>currentPage) {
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

                override fun isLoading(): Boolean
                    = isLoadingitem

            })
        }
    }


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
        dialogBinding.tvOk.visibility = View.GONE
        dialogBinding.linearYesNo.visibility = View.VISIBLE
        dialogBinding.tvYes.setOnClickListener {
            // When offline, Yes only closes the dialog and sends no request.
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

    /**
     * Observes the repository's LiveData with the root view's context, so that context must be a
     * LifecycleOwner or the cast throws.
     */
    private fun deleteVideo(videoId: String?, statusIndex: Int) {
        var apicall = repositry!!.deleteVideo(videoId)
        apicall?.observe(
            binding!!.root.context as LifecycleOwner,
            Observer<CommonResponseModel?> { model ->
                if (model != null) {
                    // Any non-null response removes the row at the index captured when the dialog
                    // opened; the response's content is not checked.
                    dataList!!.removeAt(statusIndex)
                    if (allVideoAppter!=null){
                        allVideoAppter!!.notifyItemRemoved(statusIndex)
                    }
                }
            })
    }

    private fun setSwipeRefresh() {
        binding!!.swipeToRefresh.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
                override fun onRefresh() {
                    // Resets paging like the upload branch but shows no shimmer; the swipe spinner
                    // is stopped in the callbacks, or at once when offline.
                    if (Utility.isOnline(binding!!.root.context)){
                        PAGE_START =1
                        isLoadingitem = false
                        isLastPage1 = false
                        TOTAL_PAGES = 0
                        currentPage=PAGE_START
                        getVideoList(currentPage,totaliteminpage)
                    }else{
                        binding!!.swipeToRefresh.isRefreshing=false
                    }
                }
            })
    }

    override fun onDestroy() {
        // Unregisters before super; LocalBroadcastManager.getInstance returns one process-wide
        // instance, so this reaches the manager the receiver was registered on through
        // HomeActivity.instance.
        receiver?.let { r -> context?.let { LocalBroadcastManager.getInstance(it).unregisterReceiver(r) } }
        super.onDestroy()
        mActivity = null
    }
    override fun onDetach() {
        super.onDetach()
        mActivity = null
    }

}
