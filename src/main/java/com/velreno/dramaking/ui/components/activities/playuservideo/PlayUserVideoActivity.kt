/*
 * Shows a user's uploaded videos as a full-screen vertical pager. A RecyclerView with a
 * PagerSnapHelper shows one row at a time, and each time scrolling settles on a new fully visible
 * row, a new ExoPlayer streams that row's HLS URL through a shared cache into the row's player
 * view. The list starts from Config.userVideoList and the page counters passed in the intent.
 * Further pages come from either the signed-in user's endpoint or another user's endpoint, chosen
 * by the "usertype" extra. Row taps are routed by a numeric type to the share, profile, comments,
 * crown gifting, music and playback handlers. Follow changes made elsewhere arrive as a local
 * broadcast and are written into the shared dataList that the adapter reads.
 */
package com.velreno.dramaking.ui.components.activities.playuservideo

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.android.exoplayer2.util.Util
import com.velreno.dramaking.App
import com.velreno.dramaking.R
import com.velreno.dramaking.data.ServiceGenerator
import com.velreno.dramaking.data.remote.Repositry
import com.velreno.dramaking.databinding.ActivityPlayUserVideoBinding
import com.velreno.dramaking.databinding.DialogSendCrownBinding
import com.velreno.dramaking.databinding.LayoutCommonDialogBinding
import com.velreno.dramaking.databinding.LayoutPlayUserVideoRowBinding
import com.velreno.dramaking.model.responseModel.CommentListResponseModel
import com.velreno.dramaking.model.responseModel.CommonResponseModel
import com.velreno.dramaking.model.responseModel.MyVideosListResponseModel
import com.velreno.dramaking.ui.base.BaseBindingActivity
import com.velreno.dramaking.ui.components.activities.crown.BuyCrownActivity
import com.velreno.dramaking.ui.components.activities.home.MusicVideosActivity
import com.velreno.dramaking.ui.components.activities.otherprofile.OtherProfileActivity
import com.velreno.dramaking.ui.components.adapters.PlayUserVideoAdapter
import com.velreno.dramaking.ui.components.fragments.comment.CommentListFragment
import com.velreno.dramaking.ui.components.fragments.share.ShareFragment
import com.velreno.dramaking.utils.AppPreferences
import com.velreno.dramaking.utils.Config
import com.velreno.dramaking.utils.Constants
import com.velreno.dramaking.utils.PaginationListener
import com.velreno.dramaking.utils.Utility

import java.util.ArrayList
import java.util.HashMap

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Also acts as the Player.EventListener of whichever player is current, so that its buffering and
 * ready states toggle the loaders. playVideo removes the activity from the old player before
 * adding it to the new one.
 */
class PlayUserVideoActivity : BaseBindingActivity(), Player.EventListener {
    lateinit var viewModel: PlayUserVideoViewModel

    /**
     * Assigned in setBinding and dereferenced by almost every method here, so setBinding has to
     * run before initializeObject and the listeners.
     */
    internal lateinit var binding: ActivityPlayUserVideoBinding
    private lateinit var commentListResponse: MutableLiveData<CommentListResponseModel>
    private lateinit var commonResponse: MutableLiveData<CommonResponseModel>
    /**
     * Page size, sent as the item count on every list request.
     */
    internal var totaliteminpage = 12
    /**
     * Taken from pagination.total of the last successful response. loadMoreItems fetches only
     * while this is not 1 and exceeds currentPage. For example, with TOTAL_PAGES 3 and currentPage
     * 2, page 3 is requested; once currentPage reaches 3, nothing more is requested.
     */
    private var TOTAL_PAGES = 0
    /**
     * The last page requested. It starts from the "currentPage" extra (0 when absent), is raised
     * by one before each load, and is stepped back when that load fails.
     */
    private var currentPage = 1
    private var PAGE_START = 1
    /**
     * Returned to PaginationListener through isLastPage(). It is set once a response has no next
     * link and cleared only by pull-to-refresh.
     */
    private var isLastPage1 = false
    /**
     * Returned to PaginationListener through isLoading(). loadMoreItems sets it before a request,
     * and both callbacks clear it.
     */
    private var isLoadingitem = false
    var isFirstVisibleItem = true
    var videoId: String? = null
    var intentFilter: IntentFilter? = null
    var receiver: BroadcastReceiver? = null
    var playUserVideoAdapter: PlayUserVideoAdapter?=null
    internal var layoutManager:LinearLayoutManager? = null
    internal var player: SimpleExoPlayer? = null
    var dataList: MutableList<MyVideosListResponseModel.Info>? = null
    /**
     * Row to open at, from the "position" extra. Pull-to-refresh resets it to 0.
     */
    var position = 0
    var snapHelper: SnapHelper? = null
    /**
     * Together with runnable, this delays the progress bar. Buffering posts runnable one second
     * ahead and READY cancels it, so stalls shorter than a second never show the spinner.
     */
    var handler: Handler = Handler()
    var runnable: Runnable? = null

    private var cacheDataSourceFactory: CacheDataSourceFactory? = null
    private var simpleCache: SimpleCache? = null
    private var repositry:Repositry? = null
    /**
     * Index of the row whose video was last started, or -1 before any. The settled row is compared
     * against it, so a scroll that ends on the same row does not restart playback.
     */
    private var lastPosition = -1
    var userType:String? = null
    /**
     * From the "enableRefresh" extra. It gates both pull-to-refresh and loading further pages.
     */
    internal var isRefreshEnable = false
    /**
     * Profile id from the "cameFromProfile" extra. Tapping that same poster's profile just
     * finishes this screen.
     */
    internal var cameFromProfileId:String? = null
    /**
     * User whose videos getOtherVideoList requests. It is asserted non-null there, so the "uId"
     * extra must be present when usertype is "other".
     */
    private var uId:String? = null
    /**
     * Handed to showSettingDialog when a denied permission can no longer be requested.
     */
    private var dialog: Dialog? = null



    override fun setBinding() {
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_play_user_video) as ActivityPlayUserVideoBinding
        binding.lifecycleOwner = this

        // The view model is obtained by calling its Factory's create directly with this activity.
        viewModel =
            PlayUserVideoViewModel.Factory(this).create(PlayUserVideoViewModel::class.java)
    }

    override fun createActivityObject(savedInstanceState: Bundle?) {
        mActivity = this
    }

    /**
     * Reads the intent extras and wires the list. It dereferences binding from setBinding and
     * mActivity from createActivityObject, so both must already be set.
     */
    override fun initializeObject() {
        dialog = Dialog(this)
        // A new list is filled with Config.userVideoList's items. The adapter receives this same
        // instance, so the later clear and addAll calls on dataList are what the adapter shows
        // once it is notified.
        dataList = ArrayList()
        if (Config.userVideoList!=null&&dataList!=null )  {
            dataList!!.addAll(Config.userVideoList!!)
        }
        currentPage = intent.getIntExtra("currentPage",0)
        TOTAL_PAGES = intent.getIntExtra("totalPage",0)
        position = intent.getIntExtra("position",0)
        isRefreshEnable = intent.getBooleanExtra("enableRefresh",false)
        userType = intent.getStringExtra("usertype")
        uId = intent.getStringExtra("uId")
        cameFromProfileId = intent.getStringExtra("cameFromProfile")
        repositry = Repositry(mActivity!!)
        commentListResponse = MutableLiveData()
        commonResponse = MutableLiveData()
        binding.swipeToRefresh.setColorSchemeResources(R.color.color_FF174E)
        layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        playUserVideoAdapter = PlayUserVideoAdapter(mActivity!!, dataList!!)
        binding.recyclerVideo.layoutManager = layoutManager
        snapHelper = PagerSnapHelper()
        snapHelper?.attachToRecyclerView(binding.recyclerVideo)
        binding.recyclerVideo.adapter = playUserVideoAdapter
        // Jumps to the tapped video before the scroll listener is attached.
        binding.recyclerVideo.scrollToPosition(position)
        // runnable must exist before any player state callback arrives, because
        // onPlayerStateChanged asserts it non-null.
        setRunnabble()
        setRecyclerScroll()
        setSwipeRefresh()
        recyclerViewItemClick()
        registerBroadCast()
    }
    /**
     * Builds the delayed task that reveals the progress bar. onPlayerStateChanged posts and
     * cancels it.
     */
    private fun setRunnabble(){
        runnable = object : Runnable {
            override fun run() {
                binding.progressBar.visibility = View.VISIBLE
                binding.progressBar.show()
            }
        }
    }
    private fun setSwipeRefresh(){
        // A refresh is honoured only when enabled and online. Every other branch stops the spinner
        // at once so it does not keep spinning.
        binding.swipeToRefresh.setOnRefreshListener {
            if(isRefreshEnable){
                if(Utility.isOnline(mActivity!!)){
                    // Stops and releases the player of the row that page 1 data is about to
                    // replace, and detaches this listener from it.
                    if (player!=null){
                        player!!.removeListener(this)
                        player!!.playWhenReady = false
                        player!!.release()
                    }


                    // Puts paging back to a first-page load: page 1, not loading, not last, no
                    // known total.
                    PAGE_START = 1
                    isLoadingitem = false
                    isLastPage1 = false
                    TOTAL_PAGES = 0
                    currentPage = PAGE_START
                    position = 0
                    isFirstVisibleItem = true
                    showLoadingIndicator(true)
                    // userType is compared ignoring case. Only "me" and "other" trigger a fetch.
                    if (userType.equals("me",true)){
                        getVideoList(currentPage, totaliteminpage)
                    }else if (userType.equals("other",true)){
                        getOtherVideoList(currentPage, totaliteminpage)
                    }
                }else{
                    binding.swipeToRefresh.isRefreshing = false
                }

            }else{
                binding.swipeToRefresh.isRefreshing = false
            }
        }
    }
    private fun registerBroadCast(){
        // Listens for local broadcasts with action "com.dramaking". Only intents whose "type"
        // extra is "videoaction" are acted on.
        intentFilter = IntentFilter("com.dramaking")
         receiver = object : BroadcastReceiver(){
            override fun onReceive(context: Context?, intent: Intent?) {
                if (intent!=null&&(intent.getStringExtra("type").equals("videoaction"))){
                    if (dataList!=null&&dataList!!.size>0){
                        // "follow" marks every video whose postedById matches the "user" extra
                        // (ignoring case) as followed, and "unfollow" clears that flag. The
                        // adapter is then told the whole set changed so that rows redraw their
                        // follow state.
                        if (intent.getStringExtra("action").equals("follow")){
                            for (item in dataList!!){
                                if (item.postedById!!.equals(intent.getStringExtra("user"),true)&&!item.followuser!!){
                                    item.followuser = true
                                }
                                playUserVideoAdapter!!.notifyDataSetChanged()
                            }
                        }else if (intent.getStringExtra("action").equals("unfollow")){
                            for (item in dataList!!){
                                if (item.postedById!!.equals(intent.getStringExtra("user"),true)&&item.followuser!!){
                                    item.followuser = false
                                }
                                playUserVideoAdapter!!.notifyDataSetChanged()
                            }
                        }else if (intent.getStringExtra("action").equals("share")){

                        }

                    }
                }
            }
        }
        // Registered through LocalBroadcastManager, so only senders in this process reach it.
        // onDestroy unregisters it.
        LocalBroadcastManager.getInstance(mActivity!!).registerReceiver(receiver!!,intentFilter!!)
    }

    /**
     * Loads one page of the signed-in user's "uploaded" videos. Page 1 replaces dataList and later
     * pages append to it.
     */
    private fun getVideoList(page: Int, item: Int){
        ServiceGenerator.getInstance(mActivity!!).clientService
            .getMyVideos(page, item,"uploaded").enqueue(
                object :
                    Callback<MyVideosListResponseModel>{
                    override fun onResponse(
                        call: Call<MyVideosListResponseModel>,
                        response: Response<MyVideosListResponseModel>
                    ) {
                        if (response.isSuccessful) {
                            if (response.body() != null) {
                                if (response.body()?.status == 200) {
                                    // Clearing happens before previousSize is read, so page 1
                                    // always ends in a full notifyDataSetChanged rather than a
                                    // range insert.
                                    if (page==1){
                                        dataList!!.clear()
                                    }
                                    // Size before appending. For page 2, with 12 rows shown and 12
                                    // new items, this sends notifyItemRangeInserted(12, 12).
                                    val previousSize = dataList?.size
                                    val model = response.body()
                                    isLoadingitem = false
                                    if (model?.data?.info != null){
                                        if (model.data?.info?.size!! > 0) {
                                            dataList?.addAll(model.data?.info!!)
                                        }
                                    }
                                    // Only a first page chooses between the list and the empty
                                    // view. An empty later page leaves the views as they are.
                                    if(page==1){
                                        if(dataList?.size==0){
                                            binding.recyclerVideo.visibility = View.GONE
                                            binding.linearNoData.visibility = View.VISIBLE
                                        }else{
                                            binding.linearNoData.visibility = View.GONE
                                            binding.recyclerVideo.visibility = View.VISIBLE
                                        }
                                        playUserVideoAdapter!!.notifyDataSetChanged()
                                    }
                                    else{
                                        playUserVideoAdapter!!.notifyItemRangeInserted(previousSize!!, dataList!!.size - previousSize!!)
                                    }
                                    // Paging stops on either of two signals: TOTAL_PAGES no longer
                                    // exceeding currentPage, or isLastPage1 being set by a null
                                    // next link.
                                    TOTAL_PAGES = model?.pagination?.total!!
                                    if (model?.pagination?.next == null) {
                                        isLastPage1 = true
                                    }

                                } else {
                                    // A body whose status is not 200 shows the empty view without
                                    // hiding the list.
                                    binding.linearNoData.visibility = View.VISIBLE
                                }

                            }else {
                                binding.linearNoData.visibility = View.VISIBLE
                            }
                            showLoadingIndicator(false)
                        }else{
                            Utility.showErrorResponse(mActivity!!,response.errorBody(),response.raw())
                            showLoadingIndicator(false)
                        }

                        // Stops the pull-to-refresh spinner after every response, successful or
                        // not.
                        if(binding.swipeToRefresh.isRefreshing)
                        {
                            binding.swipeToRefresh.isRefreshing = false
                        }
                    }

                    override fun onFailure(call: Call<MyVideosListResponseModel>, t: Throwable) {
                        isLoadingitem = false
                        // A failed page request rolls currentPage back so the same page is tried
                        // again on the next scroll. For example, a failed page 3 leaves
                        // currentPage at 2. The currentPage == page check skips the rollback if
                        // the counter has already moved past this page.
                        if (page > 1 && currentPage == page) currentPage = page - 1
                        if(binding.swipeToRefresh.isRefreshing)
                        {
                            binding.swipeToRefresh.isRefreshing = false
                        }
                        showLoadingIndicator(false)
                    }
                })
    }

    /**
     * Uses the same paging and list handling as getVideoList, but for the user in uId. Guests call
     * a separate endpoint with the same arguments.
     */
    private fun getOtherVideoList(page: Int, item: Int){
        val call = if (Utility.isGuestUser(mActivity!!)) {
            ServiceGenerator.getInstance(mActivity!!).clientService
                .getUserVideosForGuest(uId!!,page, item,"uploaded")
        } else {
            ServiceGenerator.getInstance(mActivity!!).clientService
                .getUserVideos(uId!!,page, item,"uploaded")
        }
        call.enqueue(
                object : Callback<MyVideosListResponseModel>{
                    override fun onResponse(
                        call: Call<MyVideosListResponseModel>,
                        response: Response<MyVideosListResponseModel>
                    ) {
                        // Here the refresh spinner is stopped before the response is inspected.
                        if(binding.swipeToRefresh.isRefreshing)
                        {
                            binding.swipeToRefresh.isRefreshing = false
                        }

                        if (response.isSuccessful) {
                            if (response.body() != null) {
                                if (response.body()?.status == 200) {
                                    val model = response.body()
                                    isLoadingitem = false
                                    if (page==1){
                                        dataList?.clear()
                                    }
                                    val previousSize = dataList?.size
                                    dataList?.addAll(model?.data?.info!!)
                                    if(page==1){
                                        if(dataList?.size==0){
                                            binding.recyclerVideo.visibility = View.GONE
                                            binding.linearNoData.visibility = View.VISIBLE
                                        }else{
                                            binding.linearNoData.visibility = View.GONE
                                            binding.recyclerVideo.visibility = View.VISIBLE
                                        }
                                        playUserVideoAdapter!!.notifyDataSetChanged()
                                    }
                                    else{
                                        playUserVideoAdapter!!.notifyItemRangeInserted(previousSize!!, dataList!!.size - previousSize!!)
                                    }
                                    TOTAL_PAGES = model?.pagination?.total!!
                                    if (model?.pagination?.next == null) {
                                        isLastPage1 = true
                                    }
                                } else {
                                    binding.linearNoData.visibility = View.VISIBLE
                                }

                            }else {
                                binding.linearNoData.visibility = View.VISIBLE
                            }
                            showLoadingIndicator(false)
                        }else{
                            Utility.showErrorResponse(mActivity!!,response.errorBody(),response.raw())
                            showLoadingIndicator(false)
                        }
                    }

                    override fun onFailure(call: Call<MyVideosListResponseModel>, t: Throwable) {
                        isLoadingitem = false
                        if (page > 1 && currentPage == page) currentPage = page - 1
                        if(binding.swipeToRefresh.isRefreshing)
                        {
                            binding.swipeToRefresh.isRefreshing = false
                        }
                        // Unlike getVideoList, a failure here also shows an error dialog.
                        Utility.showErrorDialog(mActivity!!,"Error","Request failed!! try again")
                        showLoadingIndicator(false)
                    }
                }
            )
    }
    /**
     * Shows the shimmer placeholder while a refresh loads page 1. Every request outcome hides it
     * again.
     */
    private fun showLoadingIndicator(active: Boolean) {
        if (active) {
            binding.shimmerViewContainer.visibility = View.VISIBLE
            binding.shimmerViewContainer.startShimmer()
        } else {
            binding.shimmerViewContainer.startShimmer()
            binding.shimmerViewContainer.visibility = View.GONE
        }
    }
    /**
     * Playback pauses with the activity and resumes when it returns. The player itself is kept
     * until playVideo, a refresh or onDestroy releases it.
     */
    override fun onPause() {
        player?.playWhenReady = false
        super.onPause()
    }

    override fun onResume() {
        player?.playWhenReady = true
        // Hides the play overlay when returning, since playback resumes automatically.
        if(binding.imgPlay.visibility==View.VISIBLE){
            binding.imgPlay.visibility = View.GONE
        }
        super.onResume()
    }

    override fun onStop() {
        player?.playWhenReady = false
        super.onStop()
    }
    /**
     * Only the back button is wired here. onClick finishes the activity for it.
     */
    override fun setListeners() {
        binding.ivBack.setOnClickListener(this)
    }
    /**
     * Receives row callbacks from the adapter and dispatches them by type code. The model,
     * position and row binding all belong to the tapped row.
     */
    private fun recyclerViewItemClick(){
        if (playUserVideoAdapter!=null){
            playUserVideoAdapter!!.setOnRecyclerViewItemClick(object :
                    PlayUserVideoAdapter.OnRecyclerViewItemClick {
                override fun onItemClick(
                        model: MyVideosListResponseModel.Info?,
                        position: Int,
                        type: Int,
                        bindingchild: LayoutPlayUserVideoRowBinding?
                ) {
                    // 1 share, 3 open profile, 4 comments, 5 send crown, 6 music videos, 9 play video
                    when (type) {
                        1 -> {

                            // Sharing requires a signed-in user and a true result from
                            // isCameraPermissionGiven, and createDir runs before the dialog opens.
                            // The dialog receives the video's id, original URL, poster, share
                            // count, row position and duet/triplet flags. shareCount, allowDuet
                            // and allowTriplet are asserted non-null.
                            if (Utility.checkUserSignedIn(binding.root.context!!) && isCameraPermissionGiven()) {
                                createDir()
                                videoId = model?.id
                                val dialog = ShareFragment()
                                dialog.setOnDismissListener(
                                        PlayUserVideoActivityRecyclerViewItemClickOnItemClickClosure1x1(
                                                model,
                                                bindingchild
                                        )
                                )
                                val args = Bundle()
                                args.putString("videoId", model?.id)
                                args.putString("url", model?.originalVideo)
                                args.putString("postedById", model?.postedById)
                                args.putLong("shareCount", model?.shareCount!!)
                                args.putSerializable("position", position)
                                args.putBoolean("duet", model?.allowDuet!!)
                                args.putBoolean("threeScreen", model.allowTriplet!!)
                                dialog.arguments = args
                                dialog.show(supportFragmentManager, "Share")

                            }
                        }
                        3 -> {
                            // When this screen came from a profile, tapping that profile's poster
                            // (compared ignoring case) or one's own video (USER_ID compared
                            // case-sensitively) just closes the screen. Any other poster opens
                            // OtherProfileActivity with the "id" extra and also finishes this
                            // activity.
                            if (cameFromProfileId!=null&&cameFromProfileId!!.length>0){
                                if (model!!.postedById.equals(cameFromProfileId,true)){
                                    finish()
                                }else if (model.postedById.equals(appPreferences.getStringValue(AppPreferences.USER_ID),false)){
                                    finish()
                                }else{
                                    val intent = Intent(mActivity!!, OtherProfileActivity::class.java)
                                    intent.putExtra("id",model.postedById)
                                    startActivity(intent)
                                    finish()
                                }
                            }else{
                                // Without a source profile, only one's own videos close the
                                // screen; every other poster opens OtherProfileActivity.
                                if (model!!.postedById.equals(appPreferences.getStringValue(AppPreferences.USER_ID),false)){
                                    finish()
                                }else{
                                    val intent = Intent(mActivity!!, OtherProfileActivity::class.java)
                                    intent.putExtra("id",model.postedById)
                                    startActivity(intent)
                                    finish()
                                }
                            }

                        }
                        4 -> {
                            // Comments open only for a signed-in user, in a dialog given the video
                            // id, the poster and showEmozi set to true.
                            if (Utility.checkUserSignedIn(binding.root.context!!)) {
                                val dialog2 = CommentListFragment(mActivity!!)
                                dialog2.setOnDismissListener(
                                        PlayUserVideoActivityRecyclerViewItemClickOnItemClickClosure1x2(
                                                model,
                                                bindingchild
                                        )
                                )
                                val args2 = Bundle()
                                args2.putString("videoId", model?.id)
                                args2.putString("postedBy", model?.postedById)
                                args2.putBoolean("showEmozi", true)
                                dialog2.arguments = args2
                                dialog2.show(supportFragmentManager, "COMMENTlIST")
                            }
                        }
                        5 -> {
                            // Offline or signed-out taps do nothing. Otherwise the view model is
                            // asked to refresh the balance and the crown picker opens.
                            if (Utility.isOnline(mActivity!!)) {
                                if (Utility.checkUserSignedIn(binding.root.context!!)) {
                                    viewModel.getMyBalance()
                                    showCrownDialog(model)
                                }
                            }
                        }
                        6 -> {
                            // The music link opens only for a signed-in user, on another user's
                            // video, with a non-empty songID.
                            if (Utility.checkUserSignedIn(binding?.root?.context!!) && !model?.postedById.equals(appPreferences.getStringValue(AppPreferences.USER_ID), false) && (model?.songID ?: null) != null && model?.songID!!.length > 0) {
                                val intent = Intent(mActivity, MusicVideosActivity::class.java)
                                intent.putExtra("musicId", model.songID)
                                startActivity(intent)
                            }
                        }
                        9 -> {
                            // Recording this row as playing stops the scroll listener from
                            // restarting it when scrolling next settles on the same row.
                            lastPosition = position
                            playVideo(model?.hlsUrl, bindingchild!!, playUserVideoAdapter?.getData()?.get(position)?.id,model!!.postedById)
                        }
                    }

                }

                override fun onHashTagClick(hashTag: String?) {

                }

            })
        }

    }
    /**
     * Crown picker offering 5, 10, 20, 30 or 50, with 5 preselected. Send compares the stored
     * MYBALANCE at click time with the selected amount. With a balance of 8 and 10 selected, the
     * low-balance dialog opens and the picker closes. With a balance of 12, a transfer of 10 to
     * the poster starts.
     */
    fun showCrownDialog(model: MyVideosListResponseModel.Info?){
        var selectedCrown = 5
        val crownDialog = Dialog(mActivity!!)
        crownDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        val dialogBinding =
                DataBindingUtil.inflate<DialogSendCrownBinding>(
                        LayoutInflater.from(mActivity),
                        R.layout.dialog_send_crown,
                        null, false
                );
        crownDialog.setContentView(dialogBinding.root)
        crownDialog.setCancelable(true)
        dialogBinding.tvSend.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                appPreferences.getIntegerValue(AppPreferences.MYBALANCE)
                if (appPreferences.getIntegerValue(AppPreferences.MYBALANCE)>=selectedCrown){
                    if (Utility.isOnline(mActivity!!)){
                        // While online, the send button is swapped for a progress view and the
                        // view model gets the dialog and its binding along with the request. When
                        // offline, the tap does nothing.
                        dialogBinding.tvSend.visibility = View.GONE
                        dialogBinding.linearProgress.visibility = View.VISIBLE
                        dialogBinding.progressBar.show()
                        val map = HashMap<String, String>()
                        // The request map carries the poster's id as receiverID and the selected
                        // amount as a decimal string.
                        map["receiverID"] = model!!.postedById!!
                        map["crown"] = selectedCrown.toString()
                        viewModel.trensferCrown(map,crownDialog,dialogBinding)
                    }
                }else{
                    showMinBalanceDialog(mActivity!!)
                    crownDialog.dismiss()
                }
            }

        })
        // Each amount tap clears all five icons through resetView and then marks only itself, so
        // exactly one amount appears selected and selectedCrown matches it.
        dialogBinding.imgSelect5.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                resetView(dialogBinding)
                dialogBinding.imgSelect5.setImageDrawable(ContextCompat.getDrawable(mActivity!!, R.drawable.ic_selected))
                selectedCrown = 5
            }
        })
        dialogBinding.imgSelect10.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                resetView(dialogBinding)
                dialogBinding.imgSelect10.setImageDrawable(ContextCompat.getDrawable(mActivity!!, R.drawable.ic_selected))
                selectedCrown = 10
            }
        })
        dialogBinding.imgSelect20.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                resetView(dialogBinding)
                dialogBinding.imgSelect20.setImageDrawable(ContextCompat.getDrawable(mActivity!!, R.drawable.ic_selected))
                selectedCrown = 20
            }
        })
        dialogBinding.imgSelect30.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                resetView(dialogBinding)
                dialogBinding.imgSelect30.setImageDrawable(ContextCompat.getDrawable(mActivity!!, R.drawable.ic_selected))
                selectedCrown = 30
            }
        })
        dialogBinding.imgSelect50.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                resetView(dialogBinding)
                dialogBinding.imgSelect50.setImageDrawable(ContextCompat.getDrawable(mActivity!!, R.drawable.ic_selected))
                selectedCrown = 50
            }
        })
        crownDialog.show()

    }
    /**
     * Non-cancelable yes/no dialog. "Ok" starts BuyCrownActivity from the given context and
     * dismisses. "Not now" is handled by PlayUserVideoActivityShowMinBalanceDialogClosure2.
     */
    fun showMinBalanceDialog(context: Context) {
        val commonDialog = Dialog(context)
        commonDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        val commonBinding =
                DataBindingUtil.inflate<LayoutCommonDialogBinding>(
                        LayoutInflater.from(context),
                        R.layout.layout_common_dialog,
                        null, false
                )
        commonDialog.setContentView(commonBinding.root)
        commonDialog.setCancelable(false)
        commonBinding.tvtitle.setText("Low balance")
        commonBinding.tvmessage.setText("Your crown balance is low, you need to buy some crown to send someone")
        commonBinding.tvNo.setText("Not now")
        commonBinding.tvYes.setText("Ok")
        commonBinding.tvOk.visibility = View.GONE
        commonBinding.linearYesNo.visibility = View.VISIBLE
        commonBinding.tvYes.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                val intent = Intent(mActivity, BuyCrownActivity::class.java)
                context.startActivity(intent)
                commonDialog.dismiss()
            }
        })
        commonBinding.tvNo.setOnClickListener(PlayUserVideoActivityShowMinBalanceDialogClosure2(commonDialog))
        commonDialog.show()
    }
    /**
     * Sets all five amount icons to the unselected drawable.
     */
    fun resetView(binding: DialogSendCrownBinding) {
        binding.imgSelect5.setImageDrawable(ContextCompat.getDrawable(mActivity!!, R.drawable.ic_unselect))
        binding.imgSelect10.setImageDrawable(ContextCompat.getDrawable(mActivity!!, R.drawable.ic_unselect))
        binding.imgSelect20.setImageDrawable(ContextCompat.getDrawable(mActivity!!, R.drawable.ic_unselect))
        binding.imgSelect30.setImageDrawable(ContextCompat.getDrawable(mActivity!!, R.drawable.ic_unselect))
        binding.imgSelect50.setImageDrawable(ContextCompat.getDrawable(mActivity!!, R.drawable.ic_unselect))
    }
    /**
     * One scroll listener does two jobs: it loads further pages through PaginationListener, and it
     * starts playback of the row that scrolling settles on.
     */
    private fun setRecyclerScroll(){
        binding.recyclerVideo.addOnScrollListener(object : PaginationListener(layoutManager!!) {
            override fun loadMoreItems() {
                // The next page loads only when refresh is enabled, the device is online and
                // TOTAL_PAGES is neither 1 nor reached. isLoadingitem is raised before the request
                // so isLoading reports it.
                if (isRefreshEnable){
                    if (Utility.isOnline(mActivity!!)){
                        if ((TOTAL_PAGES != 1) && (TOTAL_PAGES > currentPage)) {
                            isLoadingitem = true
                            currentPage += 1
                            if(userType.equals("me",true)){
                                getVideoList(currentPage, totaliteminpage)
                            }else if (userType.equals("other",true)){
                                getOtherVideoList(currentPage, totaliteminpage)
                            }
                        }
                    }
                }

            }

            // These three overrides expose the activity's paging fields to PaginationListener.
            override fun getTotalPageCount(): Int {
                return TOTAL_PAGES
            }
            override fun isLastPage(): Boolean
                {
                    return isLastPage1
                }
            override fun isLoading(): Boolean
                {
                    return isLoadingitem
                }

            override fun onscrollStateChanged(recyclerView: RecyclerView, newState: Int) {

                // Acts only once scrolling stops, on the first completely visible row, which is
                // the snapped row on screen. If no row is fully visible, the position is -1, which
                // matches the initial lastPosition.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val position = layoutManager?.findFirstCompletelyVisibleItemPosition()
                    if(position != lastPosition) {
                        // The row view may be missing. lastPosition is updated only once a view is
                        // found, so a later settle on the same row tries again.
                        val view = binding.recyclerVideo.layoutManager?.findViewByPosition(position!!)
                        if (view != null) {
                            lastPosition = position!!
                            // Binding the row view yields its row binding, whose player view
                            // receives the new player.
                            val binding = DataBindingUtil.bind<LayoutPlayUserVideoRowBinding>(view)
                            if (binding != null) {
                                playVideo(playUserVideoAdapter?.getData()?.get(position)?.hlsUrl, binding, playUserVideoAdapter?.getData()?.get(position)?.id,playUserVideoAdapter?.getData()?.get(position)?.postedById)
                            }
                        }
                    }

                }
            }
        })
    }
    /**
     * Starts one video in the given row. The previous player is torn down first and a new one is
     * built for every call.
     */
    private fun playVideo(originalVideo:String?,bindingChild:LayoutPlayUserVideoRowBinding,videoId:String?,postedById:String?){

        binding.imgPlay.visibility = View.GONE
        binding.imgPlay.isEnabled = false
        // The old player is detached from this listener before release, so its last state changes
        // do not toggle the loaders of the new row.
        if(player!=null){
            player!!.removeListener(this)
            player!!.playWhenReady = false
            player!!.stop()
            player!!.release()
        }

        if(mActivity != null) {
            if(binding.imgPlay.visibility==View.VISIBLE){
                binding.imgPlay.visibility = View.GONE
            }

            // Data comes from the shared cache given by App.getSimpleCache, layered over an HTTP
            // source with 8000 ms connect and read timeouts and cross-protocol redirects allowed.
            // FLAG_IGNORE_CACHE_ON_ERROR makes reads bypass the cache after a cache error.
            player = SimpleExoPlayer.Builder(mActivity!!, DefaultRenderersFactory(mActivity!!)).build()
            val bandwidthMeter = DefaultBandwidthMeter()
            simpleCache = App.getSimpleCache()
            cacheDataSourceFactory = CacheDataSourceFactory(
                    simpleCache!!,
                    DefaultHttpDataSourceFactory(
                            Util.getUserAgent(mActivity!!, "Dramaking"),
                            bandwidthMeter,
                            8000,
                            8000,
                            true
                    ),
                    CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR
            )

            player!!.seekTo(0)
            // With a single source, REPEAT_MODE_ALL loops the current video.
            player!!.repeatMode = Player.REPEAT_MODE_ALL
            player!!.addListener(this)
            player!!.addAnalyticsListener(PlayUserVideoActivityPlayVideoClosure(bindingChild))
            // Builds an HLS source with chunkless preparation allowed. prepare is called with
            // resetPosition true and resetState false.
            val videoSource = HlsMediaSource.Factory(cacheDataSourceFactory!!).setAllowChunklessPreparation(true).createMediaSource(Uri.parse(originalVideo))
            player!!.prepare(videoSource, true, false)
            bindingChild.playerViewStory.player = player
            player!!.playWhenReady = true

            // A "view+" action is sent only for non-guest viewers of someone else's video, with
            // the poster compared ignoring case. postedById and videoId are asserted non-null on
            // that path.
            if(!Utility.isGuestUser(binding?.root?.context!!)){
                if(!postedById!!.equals(appPreferences.getStringValue(AppPreferences.USER_ID),true)){
                    viewModel.setVideoAction(videoId!!,"view+")
                }
            }

            // Starts the rotation animation on the row's disk view alongside playback.
            val rotate = AnimationUtils.loadAnimation(mActivity, R.anim.cycle_rotation)
            bindingChild.disklayout.startAnimation(rotate)
        }
    }
    /**
     * Each buffering event posts runnable again, and removeCallbacks at READY removes every
     * pending post of it. Other states leave the loaders as they are.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {

        when (playbackState) {
            Player.STATE_BUFFERING -> {
                handler.postDelayed(runnable!!, 1000)
                binding.rlLoader.visibility = View.VISIBLE
                binding.rlLoader2.visibility = View.VISIBLE
            }
            Player.STATE_READY -> {
                handler.removeCallbacks(runnable!!)
                binding.rlLoader.visibility = View.GONE
                binding.rlLoader2.visibility = View.GONE
                binding.progressBar.hide()
            }
        }
    }
    /**
     * Player errors are only logged; playback is not retried.
     */
    override fun onPlayerError(error: ExoPlaybackException) {
        Log.d("errorPLAYER",""+error.toString())
    }
    /**
     * Handles only PERMISSION_CAMERA_VIDEO_REQUEST_CODE. Denials of MANAGE_EXTERNAL_STORAGE are
     * ignored throughout.
     */
    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<out String>,
            grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == Constants.PERMISSION_CAMERA_VIDEO_REQUEST_CODE) {
            var permissionCheck = 0
            val deniedPermissions: MutableMap<String, Int> = HashMap()
            for (i in grantResults.indices) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED&&!permissions[i].equals("android.permission.MANAGE_EXTERNAL_STORAGE",true)) {
                    deniedPermissions[permissions[i]] = grantResults[i]
                    permissionCheck = permissionCheck + 1
                }
            }
            if (permissionCheck == 0) {
                // createDir runs only with at least four results and the first four granted. For
                // example, with four results and MANAGE_EXTERNAL_STORAGE denied at index 3, the
                // count stays 0, but grantResults[3] is denied, so createDir is skipped.
                if (grantResults.size > 3 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED && grantResults[2] == PackageManager.PERMISSION_GRANTED && grantResults[3] == PackageManager.PERMISSION_GRANTED) {
                    createDir()
                }
            } else {
                // count denied permissions for which no rationale can be shown any more
                var doNotAskCount = 0
                for ((key) in deniedPermissions) {
                    if(!key.equals("android.permission.MANAGE_EXTERNAL_STORAGE",true)){
                        if (!ActivityCompat.shouldShowRequestPermissionRationale(this, key)) {
                            doNotAskCount++
                        }
                    }

                }
                // Any denied permission without a rationale leads to the settings dialog.
                // Otherwise a snackbar states that the permissions are needed.
                if (doNotAskCount > 0) {
                    showSettingDialog(dialog, mActivity)
                } else {
                    Utility.showSnackBar(binding.swipeToRefresh, getString(R.string.require_camera_storage_permission))

                }
            }
        }
    }

    /**
     * Unregisters the broadcast receiver and stops and releases the current player.
     */
    override fun onDestroy() {
        super.onDestroy()
        receiver?.let { LocalBroadcastManager.getInstance(this).unregisterReceiver(it) }
        if(player!=null) {
            player!!.stop()
            player!!.release()
        }
    }

    /**
     * Only the back button is matched; it finishes the activity.
     */
    override fun onClick(view: View) {
        when(view){
            binding.ivBack->finish()
        }
    }


}
