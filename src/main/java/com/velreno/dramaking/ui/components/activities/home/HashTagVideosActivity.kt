/*
 * Shows a three-column, page-by-page grid of videos for one hashtag and lets the user start
 * recording a video with that tag. initializeObject reads the tag from the "key" extra and sets up
 * the grid, scroll paging and swipe refresh. It then requests page 1 through getVideoList, whose
 * callback fills dataList, the list the adapter also holds. currentPage, TOTAL_PAGES, isLastPage1
 * and isLoadingitem are shared by the scroll listener, refreshPage and both network callbacks, and
 * the callbacks step currentPage back when a later page fails. The join button goes through
 * isCameraPermissionGiven, and onRequestPermissionsResult either opens the recorder or reacts to
 * the denied permissions.
 */
package com.velreno.dramaking.ui.components.activities.home

import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velreno.dramaking.R
import com.velreno.dramaking.data.ServiceGenerator
import com.velreno.dramaking.data.remote.Repositry
import com.velreno.dramaking.databinding.ActivityHashTagVideosBinding
import com.velreno.dramaking.model.responseModel.ForYouVideosListResponseModel
import com.velreno.dramaking.model.responseModel.HashTagVideosResponseModel
import com.velreno.dramaking.ui.base.BaseBindingActivity
import com.velreno.dramaking.ui.components.activities.cmra.tencantcamera.videorecord.TCVideoRecordActivity
import com.velreno.dramaking.ui.components.adapters.HashtagVideosAdapter
import com.velreno.dramaking.utils.Constants
import com.velreno.dramaking.utils.GridPaginationListener
import com.velreno.dramaking.utils.Utility
import java.util.HashMap
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HashTagVideosActivity : BaseBindingActivity() {

    private lateinit var binding: ActivityHashTagVideosBinding
    private var dialog: Dialog? = null
    /**
     * This is the same list object handed to HashtagVideosAdapter. Page 1 clears and refills it in
     * place and later pages append to it, so the adapter always sees the current items.
     */
    var dataList : MutableList<ForYouVideosListResponseModel.Video>? = null
    private var hashtagVideosAdapter: HashtagVideosAdapter? = null
    private var PAGE_START = 1
    /**
     * Page size sent as the item count of every request.
     */
    private var totaliteminpage = 20
    var currentPage = PAGE_START
    /**
     * Taken from pagination.total of each successful response and read by loadMoreItems to decide
     * whether another page exists.
     */
    var TOTAL_PAGES = 0
    /**
     * Set to true once a response has no pagination.next, and reported to the scroll listener
     * through isLastPage.
     */
    private var isLastPage1: Boolean = false
    /**
     * Set to true only by loadMoreItems and cleared in both callbacks, so the listener sees a page
     * request in flight.
     */
    private var isLoadingitem: Boolean = false
    private var repositry: Repositry? = null
    var keyword : String? = null
    private var layoutManager : GridLayoutManager? = null

    override fun setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_hash_tag_videos)
        binding.lifecycleOwner = this
    }

    override fun createActivityObject(savedInstanceState: Bundle?) {
        mActivity = this
    }

    /**
     * The keyword is normalised first: the extra "#funny" becomes "funny", and a missing or empty
     * extra falls back to "dramaking". The "#" is added back for display and for the recorder.
     */
    override fun initializeObject() {
        dialog = Dialog(this)
        dataList = arrayListOf()
        repositry = Repositry(mActivity!!)

        if(intent.getStringExtra("key") != null && intent.getStringExtra("key").toString().isNotEmpty()){
            keyword = intent.getStringExtra("key")

            // Only one leading "#" is removed, so "##a" becomes "#a".
            if(keyword!!.startsWith("#",true)){
                keyword = keyword?.substring(1)
            }
        }else{
            keyword = "dramaking"
        }

        binding.tvHashtag.text = "#" + keyword

        layoutManager = GridLayoutManager(mActivity, 3, RecyclerView.VERTICAL, false)
        binding.header.tvTitle.text = ""
        hashtagVideosAdapter = HashtagVideosAdapter(this,dataList)
        binding.recyclerVideo.layoutManager = layoutManager
        binding.recyclerVideo.adapter = hashtagVideosAdapter

        setRecyclerScroll()
        setSwipeRefresh()

        // When offline, nothing is requested and the grid stays empty until a swipe refresh
        // succeeds while online.
        if (Utility.isOnline(this)) {
            if (currentPage == 1) {
                showProgress()
            }
            showLoadingIndicator(true)
            getVideoList(currentPage, totaliteminpage,keyword!!)
        }
    }

    override fun setListeners() {
        binding.header.imgBack.setOnClickListener(this)
        binding.cardJoinNow.setOnClickListener(this)
    }

    private fun setSwipeRefresh() {
        binding.swipeToRefresh.setOnRefreshListener {
            refreshPage()
        }
    }

    /**
     * The progress check runs before currentPage is reset. After scrolling to page 3, a refresh
     * therefore shows only the shimmer and not the progress overlay. The old items stay on screen
     * until page 1 comes back, because the callback clears dataList only then.
     */
    private fun refreshPage() {
        if (Utility.isOnline(mActivity!!)) {
            if (currentPage == 1) {
                showProgress()
            }
            showLoadingIndicator(true)
            PAGE_START = 1
            isLoadingitem = false
            isLastPage1 = false
            TOTAL_PAGES = 0
            currentPage = PAGE_START
            getVideoList(currentPage, totaliteminpage,keyword!!)
        } else {
            binding.swipeToRefresh.isRefreshing = false
        }
    }

    private fun getVideoList(
        page: Int,
        item: Int,
        value: String
    ) {
        // Guests and signed-in users use different endpoints with the same arguments.
        val call = if(Utility.isGuestUser(mActivity!!)) {
            ServiceGenerator.getInstance(mActivity!!).clientService
                .getHashTagVideoForGuest("hashtag", page, item, value)
        }else{
            ServiceGenerator.getInstance(mActivity!!).clientService.getHashTagVideo("hashtag", page, item, value)
        }

        call.enqueue(object : Callback<HashTagVideosResponseModel> {
            override fun onResponse(call: Call<HashTagVideosResponseModel>, response: Response<HashTagVideosResponseModel>) {
                isLoadingitem = false
                // Rolls back a failed later page. If loadMoreItems raised currentPage to 3 and
                // page 3 comes back with a non-200 or empty body, currentPage returns to 2, so the
                // next scroll asks for page 3 again. The currentPage == page check skips this when
                // a refresh has already reset currentPage to 1.
                if (response.body()?.status != 200 && page > 1 && currentPage == page) currentPage = page - 1
                if (response.isSuccessful) {
                    if (response.body() != null) {
                        if (response.body()!!.status == 200) {
                            if (page == 1) {
                                if (response.body()?.data != null) {

                                    // totalvideos is a string. A blank value shows the no_videos
                                    // text instead of a count.
                                    if (response.body()?.data?.totalvideos != null && response?.body()?.data?.totalvideos!!.trim().isNotEmpty()) {
                                        binding.tvVideoCount.text =
                                            response?.body()?.data?.totalvideos.toString() + " " + resources.getString(
                                                R.string.videos
                                            )
                                    } else {
                                        binding.tvVideoCount.text =
                                            resources.getString(R.string.no_videos)
                                    }
                                } else {
                                    binding.tvVideoCount.text = resources.getString(R.string.no_videos)
                                }
                                // Clearing happens only after a successful page 1, so a failed
                                // refresh keeps the previous items.
                                dataList!!.clear()
                            }
                            // Captured before appending for the range notification. With 20 items
                            // and 20 new ones, notifyItemRangeInserted(20, 20) is called.
                            val oldSize = dataList?.size
                            val orders = response.body()
                            isLoadingitem = false

                            orders?.data?.videos?.let { dataList?.addAll(it) }

                            // The empty view is toggled only on page 1. Later pages never hide the
                            // grid.
                            if (page == 1) {
                                if(dataList != null && dataList?.size == 0){
                                    binding.recyclerVideo.visibility = View.GONE
                                    binding.linearNoData.visibility = View.VISIBLE
                                }else{
                                    binding.linearNoData.visibility = View.GONE
                                    binding.recyclerVideo.visibility = View.VISIBLE
                                }

                                hashtagVideosAdapter!!.notifyDataSetChanged()
                            } else {
                                hashtagVideosAdapter!!.notifyItemRangeInserted(oldSize!!, dataList!!.size - oldSize)
                            }

                            TOTAL_PAGES = orders!!.pagination!!.total!!
                            // The elvis binds tighter than ==, so this reads as next == null.
                            if (orders.pagination?.next ?: null == null) {
                                isLastPage1 = true

                            }
                        }else{
                            // A non-200 status shows the no-data view but leaves the existing grid
                            // and its items as they are.
                            binding.linearNoData.visibility = View.VISIBLE
                        }
                    }else{
                        binding.linearNoData.visibility = View.VISIBLE
                    }

                    showLoadingIndicator(false)
                } else {
                    showLoadingIndicator(false)
                }
                // Stops the swipe spinner whichever branch ran above.
                if (binding.swipeToRefresh.isRefreshing) {
                    binding.swipeToRefresh.isRefreshing = false
                }
                hideProgress()
            }

            // Uses the same rollback as onResponse. dataList and the grid are not touched.
            override fun onFailure(call: Call<HashTagVideosResponseModel>, t: Throwable) {
                isLoadingitem = false
                if (page > 1 && currentPage == page) currentPage = page - 1
                if (binding.swipeToRefresh.isRefreshing) {
                    binding.swipeToRefresh.isRefreshing = false
                }
                hideProgress()
                showLoadingIndicator(false)
            }
        })
    }

    /**
     * Shimmer placeholder shown while any page is loading, separate from the full-screen progress
     * used for page 1.
     */
    private fun showLoadingIndicator(active : Boolean){
        if(active){
            binding.shimmerViewContainer.visibility = View.VISIBLE
            binding.shimmerViewContainer.startShimmer()
        }else{
            binding.shimmerViewContainer.stopShimmer()
            binding.shimmerViewContainer.visibility = View.GONE
        }
    }

    /**
     * The listener reads isLastPage, isLoading and getTotalPageCount from these overrides, which
     * are backed by the activity's shared paging fields.
     */
    private fun setRecyclerScroll() {
        binding.recyclerVideo.addOnScrollListener(object :
            GridPaginationListener(layoutManager!!) {

            override fun loadMoreItems() {
                if (Utility.isOnline(mActivity!!)) {
                    // With TOTAL_PAGES 5 and currentPage 2, page 3 is requested. Before the first
                    // response TOTAL_PAGES is 0, so no extra page is asked for.
                    if (TOTAL_PAGES != 1 && TOTAL_PAGES > currentPage) {
                        isLoadingitem = true
                        currentPage += 1
                        getVideoList(currentPage, totaliteminpage,keyword!!)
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

    fun showProgress() {
        binding.includeProgress.relprogress.visibility = View.VISIBLE
        binding.includeProgress.progressBar.show()
    }

    fun hideProgress() {
        binding.includeProgress.relprogress.visibility = View.GONE
        binding.includeProgress.progressBar.hide()
    }

    /**
     * The back arrow finishes the screen. The join card opens the recorder right away only if
     * isCameraPermissionGiven returns true; otherwise the flow goes on in
     * onRequestPermissionsResult.
     */
    override fun onClick(view: View) {
        when (view) {
            binding.header.imgBack -> {
                finish()
            }

            binding.cardJoinNow -> {
                if (isCameraPermissionGiven()) {
                    doUseHashTag()
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == Constants.PERMISSION_CAMERA_VIDEO_REQUEST_CODE) {
            // Collects denied results, ignoring MANAGE_EXTERNAL_STORAGE so that a denial of it
            // alone does not count.
            val blockedPermission = HashMap<String, Int>()
            var count = 0
            (grantResults.indices).forEach { i ->

                if ((grantResults[i] == PackageManager.PERMISSION_DENIED) && !permissions[i].equals(
                        "android.permission.MANAGE_EXTERNAL_STORAGE", ignoreCase = true
                    )
                ) {
                    count++
                    blockedPermission[permissions[i]] = grantResults[i]
                }
            }
            if (count == 0) {
                // Needs at least four results with the first four granted. With fewer results,
                // nothing happens even when no denial was counted.
                if (grantResults.size > 3 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED && grantResults[2] == PackageManager.PERMISSION_GRANTED && grantResults[3] == PackageManager.PERMISSION_GRANTED) {
                    createDir()
                    doUseHashTag()
                }
            } else {
                var count1 = 0

                // shouldShowRequestPermissionRationale returns false after a denial with "don't
                // ask again". Any such permission leads to the settings dialog, and otherwise a
                // snackbar asks for the permissions.
                blockedPermission.forEach { (key, _) ->
                    //here we are checking showRationale because if user denied permission with don't ask again
                    // this variable will be false
                    if (!key.equals("android.permission.MANAGE_EXTERNAL_STORAGE", ignoreCase = true)) {
                        val showRationale =
                            ActivityCompat.shouldShowRequestPermissionRationale(this, key)
                        if (!showRationale) {
                            count1++
                        }
                    }
                }
                if (count1 > 0) {
                    showSettingDialog(dialog, mActivity)
                } else {
                    Utility.showSnackBar(
                        binding.relParent,
                        getString(R.string.require_camera_storage_permission)
                    )
                }
            }
        }
    }

    /**
     * Opens the recorder only when Utility.checkUserSignedIn returns true. It passes the record
     * type "hashtag" and the tag with its "#" restored.
     */
    private fun doUseHashTag() {
        if (Utility.checkUserSignedIn(mActivity!!)) {
            val intent = Intent(mActivity, TCVideoRecordActivity::class.java)
            intent.putExtra("recordtype", "hashtag")
            intent.putExtra("tag","#"+keyword)
            startActivity(intent)
        }
    }
}
