/*
 * Shows a vertically paged feed of contest videos, loaded from the server one page at a time, and
 * plays whichever row settles fully into view using a single ExoPlayer over HLS with a shared disk
 * cache. setBinding inflates the layout and creates the view model, then initializeObject builds
 * the list, adapter, snap helper, scroll, refresh and click listeners and the broadcast receiver.
 * onResume requests page 1 when the list is empty, and the scroll listener requests later pages
 * and starts playback when scrolling stops. The paging fields, followingDataList and player are
 * shared between the network callback, the scroll listener and the row click handler. Row clicks
 * are dispatched by an integer type code to share, play/pause, profile, comments, crown gifting,
 * music, or direct playback.
 */
package com.velreno.dramaking.ui.components.fragments.contestvideo

import android.app.Activity
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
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
import com.velreno.dramaking.databinding.DialogSendCrownBinding
import com.velreno.dramaking.databinding.FollowingVideosFragmentBinding
import com.velreno.dramaking.databinding.LayoutCommonDialogBinding
import com.velreno.dramaking.databinding.LayoutVideoListRowBinding
import com.velreno.dramaking.model.responseModel.ForYouVideosListResponseModel
import com.velreno.dramaking.ui.base.BaseFragment
import com.velreno.dramaking.ui.components.activities.crown.BuyCrownActivity
import com.velreno.dramaking.ui.components.activities.home.HomeActivity
import com.velreno.dramaking.ui.components.activities.home.MusicVideosActivity
import com.velreno.dramaking.ui.components.activities.otherprofile.OtherProfileActivity
import com.velreno.dramaking.ui.components.adapters.FollowingVideosAdapter
import com.velreno.dramaking.ui.components.fragments.comment.CommentListFragment
import com.velreno.dramaking.ui.components.fragments.home.HomeFragment
import com.velreno.dramaking.ui.components.fragments.share.ShareFragment
import com.velreno.dramaking.utils.AppPreferences
import com.velreno.dramaking.utils.PaginationListener
import com.velreno.dramaking.utils.Utility

/**
 * Also receives player state callbacks for the current video. The optional HomeFragment is kept in
 * fm1, and its binding's imgPlay overlay is hidden or shown from here. Automatic playback on
 * scroll and the play/pause toggle only run when it is non-null.
 */
class ContestfinalVideosFragment(fm: HomeFragment? = null) : BaseFragment(), Player.EventListener {
    lateinit var viewModel: ContestfinalVideosViewModel
    var binding: FollowingVideosFragmentBinding? = null
    var player: SimpleExoPlayer? = null
    /**
     * The same list instance is handed to the adapter in initializeObject, so it is only changed
     * in place with clear and addAll. Replacing it would leave the adapter showing the old list.
     */
    var followingDataList: ArrayList<ForYouVideosListResponseModel.Video>? = null
    internal var followingVideosAdapter: FollowingVideosAdapter? = null
    internal var layoutManager: LinearLayoutManager? = null
    private var navController: NavController? = null
    /**
     * Adapter position of the row whose video was last started, or -1 before any. The scroll
     * listener compares against it so that settling again on the same row does not restart that
     * video.
     */
    var lastPosition = -1
    /**
     * Page size sent as itemPerPage on every list request.
     */
    internal var totaliteminpage = 10
    /**
     * Copied from pagination.total of the last successful response. loadMoreItems only asks for
     * another page while this is above currentPage and not 1.
     */
    var TOTAL_PAGES = 0
    var PAGE_START = 1
    var isLastPage1 = false
    /**
     * Page number most recently requested. The network callbacks move it back by one when that
     * request fails, so the next scroll retries the same page.
     */
    var currentPage = PAGE_START
    /**
     * Set while a next-page request is outstanding and cleared in both callbacks.
     * PaginationListener reads it through isLoading.
     */
    var isLoadingitem = false
    private var onClickListener: View.OnClickListener? = null
    /**
     * Built in setRunnable and posted by onPlayerStateChanged. It must exist before the player
     * reports its first state, or the runnable!! calls there throw.
     */
    var runnable: Runnable? = null
    var handler = Handler()
    var fm1: HomeFragment? = fm

    override fun setBinding(inflater: LayoutInflater?, container: ViewGroup?): ViewDataBinding? {
        binding = DataBindingUtil.inflate(inflater!!, R.layout.following_videos_fragment, container, false)
        // The NavController is only looked up when an activity is attached. Otherwise it stays
        // null.
        if (lifecycleActivity != null && lifecycleActivity is Activity) navController = Navigation.findNavController(lifecycleActivity as Activity, R.id.nav_host_fragment)
        // The factory's create is called directly, so each setBinding call builds a new view model
        // bound to this fragment.
        viewModel = ContestfinalVideosViewModel.Factory(binding!!.root.context, this).create(ContestfinalVideosViewModel::class.java)
        onClickListener = this
        binding!!.setLifecycleOwner(this)
        return binding
    }

    override fun setListeners() {}
    /**
     * Copies the lifecycle activity into mActivity only when one exists, so an existing value is
     * never overwritten with null here.
     */
    override fun createActivityObject() {
        if (lifecycleActivity != null) {
            mActivity = lifecycleActivity
        }
    }

    /**
     * mActivity is also set here and cleared again in onDetach and onDestroy.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Activity) {
            mActivity = context
        }
    }

    /**
     * Needs binding from setBinding. The adapter receives the same followingDataList instance
     * filled later by getFollowingVideoList. setRunnable is called before the listeners are
     * attached, so the runnable exists by the time any player callback can fire.
     */
    override fun initializeObject() {
        followingDataList = ArrayList()
        layoutManager = LinearLayoutManager(binding!!.root.context, RecyclerView.VERTICAL, false)
        followingVideosAdapter = FollowingVideosAdapter(binding!!.root.context, this, followingDataList!!)
        binding!!.recyclerVideo.layoutManager = layoutManager
        // Snapping makes each fling stop with one row aligned. The idle-state check in the scroll
        // listener then finds one completely visible row to play.
        val pagerSnapHelper: SnapHelper = PagerSnapHelper()
        pagerSnapHelper.attachToRecyclerView(binding!!.recyclerVideo)
        binding!!.recyclerVideo.adapter = followingVideosAdapter
        binding!!.swipeToRefresh.setColorSchemeResources(R.color.color_FF174E)
        setRunnable()
        setRecyclerScroll()
        setSwipeRefresh()
        recyclerViewItemClick()
        registerBroadCast()
    }

    /**
     * Shows the page progress bar. Posted with a 1 second delay during buffering and cancelled
     * once ready, so brief buffering never shows it.
     */
    private fun setRunnable() {
        runnable = Runnable {
            binding!!.progressBar.visibility = VISIBLE
            binding!!.progressBar.show()
        }
    }

    private fun setSwipeRefresh() {
        binding!!.swipeToRefresh.setOnRefreshListener { refreshPage() }
    }

    /**
     * Only reloads for online, non-guest users. The current player is paused and released first,
     * so the old video stops before the page 1 response clears the list. The paging fields go back
     * to their starting values before page 1 is requested. In any other case the spinner is
     * stopped at once, since no callback will stop it.
     */
    private fun refreshPage() {
        if (Utility.isOnline(binding!!.root.context) && !Utility.isGuestUser(binding!!.root.context)) {
            if (player != null) {
                player!!.removeListener(this@ContestfinalVideosFragment)
                player!!.playWhenReady = false
                player!!.release()
            }
            PAGE_START = 1
            isLoadingitem = false
            isLastPage1 = false
            TOTAL_PAGES = 0
            currentPage = PAGE_START
            getFollowingVideoList(totaliteminpage, PAGE_START)
        } else {
            binding!!.swipeToRefresh.isRefreshing = false
        }
    }

    /**
     * Any receiver from an earlier call is unregistered before a new one is registered, so calling
     * this again never leaves two receivers listening for the "com.dramaking" action. onDestroy
     * unregisters the one left.
     */
    private fun registerBroadCast() {
        intentFilter = IntentFilter("com.dramaking")
        receiver?.let { LocalBroadcastManager.getInstance(binding!!.root.context).unregisterReceiver(it) }
        receiver = ContestfinalVideosFragmentRegisterBroadCastClosure(this)
        LocalBroadcastManager.getInstance(binding!!.root.context).registerReceiver(
                receiver!!, intentFilter!!)
    }

    var intentFilter: IntentFilter? = null
    var receiver: BroadcastReceiver? = null
    /**
     * Asynchronously loads one page of contest videos into followingDataList. Guests use
     * getHomeVideosGuest and signed-in users getContestVideoGuest, both with the "contest" type.
     * The callback updates the adapter, the paging fields, the empty-state views, the shimmer and
     * the refresh spinner.
     */
    fun getFollowingVideoList(itemPerPage: Int, pageIndex: Int) {

        var call: retrofit2.Call<ForYouVideosListResponseModel>? = null
        call = if (Utility.isGuestUser(binding!!.root.context)) {
            ServiceGenerator.getInstance(binding!!.root.context).clientService.getHomeVideosGuest(itemPerPage, pageIndex, "contest")
        } else {
            ServiceGenerator.getInstance(binding!!.root.context).clientService.getContestVideoGuest(itemPerPage, pageIndex, "contest")
        }

        call!!.enqueue(object : retrofit2.Callback<ForYouVideosListResponseModel> {
            override fun onResponse(call: retrofit2.Call<ForYouVideosListResponseModel>, response: retrofit2.Response<ForYouVideosListResponseModel>) {
                isLoadingitem = false
                // A missing body also counts as not 200. Example: currentPage is 3 and page 3
                // comes back with another status, so currentPage becomes 2 and the next
                // loadMoreItems asks for 3 again. The currentPage == pageIndex test skips this
                // when a refresh has already reset currentPage.
                if (response.body()?.status != 200 && pageIndex > 1 && currentPage == pageIndex) currentPage = pageIndex - 1
                if (response.isSuccessful) {
                    if (response.body() != null) {
                        if (response.body()!!.status == 200) {
                            showLoadingIndicator(false)
                            // Page 1 replaces the list rather than appending, which makes both the
                            // first load and a swipe refresh start from scratch.
                            if (pageIndex == 1) followingDataList!!.clear()
                            val videoListResponseModel = response.body()
                            // Size before appending, which is the start of the inserted range.
                            // Example: 10 rows plus a page of 10 gives notifyItemRangeInserted(10,
                            // 10).
                            val idx = followingDataList?.size
                            isLoadingitem = false
                            if (videoListResponseModel?.data?.videos != null) {
                                val length = videoListResponseModel?.data?.videos?.size
                                if (length!! > 0) {
                                    val videoList = videoListResponseModel?.data?.videos
                                    followingDataList?.addAll(videoList!!)
                                }
                            }
                            // Only page 1 switches between the list and the no-data view, and it
                            // redraws the whole adapter because the list may have been cleared.
                            // Later pages only notify the appended range.
                            if (pageIndex == 1) {

                                if (followingDataList?.size == 0) {
                                    binding!!.recyclerVideo.visibility = GONE
                                    binding!!.linearNoData.visibility = VISIBLE
                                } else {
                                    binding!!.linearNoData.visibility = GONE
                                    binding!!.recyclerVideo.visibility = VISIBLE
                                }
                                followingVideosAdapter?.notifyDataSetChanged()
                            } else {
                                followingVideosAdapter?.notifyItemRangeInserted(idx!!, followingDataList!!.size - idx)
                            }
                            TOTAL_PAGES = videoListResponseModel?.pagination?.total!!
                            // A null next link marks the last page, which PaginationListener reads
                            // through isLastPage.
                            if (videoListResponseModel!!.pagination?.next == null) isLastPage1 = true
                        } else {
                            showLoadingIndicator(false)
                        }
                    } else {
                        showLoadingIndicator(false)
                    }
                } else {
                    // For a non-2xx response the error body is handed to
                    // Utility.showErrorResponse, and the paging state is left as the rollback
                    // above set it.
                    Utility.showErrorResponse(binding!!.root.context, response.errorBody(), response.raw())
                    showLoadingIndicator(false)
                }
                // Runs after every branch, so a refresh spinner never stays on after a response.
                if (binding!!.swipeToRefresh.isRefreshing) {
                    binding!!.swipeToRefresh.isRefreshing = false
                }
            }

            // Same rollback as a non-200 response, here without a status to check. The shimmer and
            // refresh spinner are also stopped.
            override fun onFailure(call: retrofit2.Call<ForYouVideosListResponseModel>, t: Throwable) {
                isLoadingitem = false
                if (pageIndex > 1 && currentPage == pageIndex) currentPage = pageIndex - 1
                if (binding!!.swipeToRefresh.isRefreshing) {
                    binding!!.swipeToRefresh.isRefreshing = false
                }
                showLoadingIndicator(false)
            }
        })
    }

    private var simpleCache: SimpleCache? = null
    /**
     * Only one player exists at a time: the previous one is detached and released before a new one
     * is built and attached to this row's PlayerView. Media is read through the app-wide
     * SimpleCache over HTTP, and the cache is bypassed on cache errors. The stream is HLS with
     * chunkless preparation and loops with REPEAT_MODE_ALL. Non-guests report a "view+" action for
     * videoId. The context cast requires the host activity to be HomeActivity.
     */
    private fun playVideo(originalVideo: String?, bindingchild: LayoutVideoListRowBinding, videoId: String?) {
        if (player != null) {
            player!!.removeListener(this@ContestfinalVideosFragment)
            player!!.playWhenReady = false
            player!!.release()
        }
        if (binding!!.root.context != null) {
            player = SimpleExoPlayer.Builder(binding!!.root.context).build()
            bindingchild.playerViewStory.player = player
            val bandwidthMeter = DefaultBandwidthMeter()
            simpleCache = App.simpleCache
            cacheDataSourceFactory = CacheDataSourceFactory(simpleCache!!,
                    DefaultHttpDataSourceFactory(Util.getUserAgent(binding!!.root.context, "Dramaking"), bandwidthMeter), CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
            player!!.seekTo(1L)
            player!!.repeatMode = Player.REPEAT_MODE_ALL
            player!!.addListener(this@ContestfinalVideosFragment)
            player!!.addAnalyticsListener(ContestfinalVideosFragmentPlayVideoClosure(bindingchild))
            val videoSource = HlsMediaSource.Factory(cacheDataSourceFactory!!).setAllowChunklessPreparation(true).createMediaSource(Uri.parse(originalVideo))
            // Prepared with resetPosition true and resetState false, then set to play as soon as
            // it is ready.
            player!!.prepare(videoSource, true, false)
            player!!.playWhenReady = true
            if (!Utility.isGuestUser(binding!!.root.context)) viewModel!!.setVideoAction(videoId!!, "view+")
            val rotation = AnimationUtils.loadAnimation(context as HomeActivity, R.anim.cycle_rotation)
            // Starts the rotation animation on the row's disk view each time a video starts in
            // that row.
            bindingchild.disklayout.startAnimation(rotation)
        }
    }

    /**
     * Only pauses, keeping the player, so onResume can continue the same video.
     */
    override fun onPause() {
        if (player != null) {
            player!!.playWhenReady = false
        }
        super.onPause()
    }

    /**
     * Acts as the initial load as well: when nothing has loaded yet it shows the shimmer and
     * requests page 1. Otherwise it resumes the existing player. Either way the parent's play
     * overlay is hidden.
     */
    override fun onResume() {
        if (followingDataList != null && followingDataList!!.size > 0) {
            if (player != null) {
                player!!.playWhenReady = true
            }
        } else {
            showLoadingIndicator(true)
            getFollowingVideoList(totaliteminpage, 1)
        }
        if (fm1 != null) {
            if (fm1!!.binding!!.imgPlay.visibility == VISIBLE) {
                fm1!!.binding!!.imgPlay.visibility = GONE
            }
        }
        super.onResume()
    }

    override fun onStop() {
        if (player != null) {
            player!!.playWhenReady = false
        }
        super.onStop()
    }

    /**
     * The overrides feed this fragment's paging fields to PaginationListener, and the idle-state
     * handler starts playback for the row that scrolling settled on.
     */
    private fun setRecyclerScroll() {
        binding?.recyclerVideo?.addOnScrollListener(object : PaginationListener(layoutManager!!) {

            // Guests and offline users never get past page 1. Example: TOTAL_PAGES 3 and
            // currentPage 1 requests page 2. TOTAL_PAGES 1 requests nothing.
            override fun loadMoreItems() {
                if (Utility.isOnline(binding!!.root.context) && !Utility.isGuestUser(binding!!.root.context)) {
                    if (TOTAL_PAGES != 1 && TOTAL_PAGES > currentPage) {
                        isLoadingitem = true
                        currentPage += 1
                        getFollowingVideoList(totaliteminpage, currentPage)
                    }

                }
            }

            override fun getTotalPageCount(): Int {
                return TOTAL_PAGES
            }

            override fun isLastPage(): Boolean
                = isLastPage1

            override fun isLoading(): Boolean {
                return isLoadingitem
            }

            // Acts only once scrolling has stopped. The first completely visible row is played if
            // it differs from lastPosition. When no row is completely visible the position is
            // RecyclerView.NO_POSITION, findViewByPosition returns no view, and nothing changes.
            // lastPosition is only updated once a view is found.
            override fun onscrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val pos = layoutManager?.findFirstCompletelyVisibleItemPosition()

                    if (pos == null || lastPosition != pos) {
                        val layoutManager = binding?.recyclerVideo?.layoutManager

                        val view = layoutManager?.findViewByPosition(pos!!)
                        if (view != null) {
                            lastPosition = pos!!
                            val binding1 = DataBindingUtil.bind<LayoutVideoListRowBinding>(view)
                            if (binding1 != null && fm1 != null) {
                                if (fm1!!.binding!!.imgPlay.visibility == VISIBLE) {
                                    fm1!!.binding!!.imgPlay.visibility = GONE
                                }
                                // Plays by adapter position using that row's hlsUrl and id. This
                                // only happens when fm1 is set, and the parent's play overlay is
                                // hidden first.
                                playVideo(followingVideosAdapter?.getData()?.get(pos)?.hlsUrl, binding1, followingVideosAdapter?.getData()?.get(pos)?.id)
                            }
                        }
                    }
                }
            }

        })
    }

    /**
     * Switches the shimmer placeholder on with its animation, or stops the animation and hides it.
     */
    private fun showLoadingIndicator(active: Boolean) {
        val shimmerViewContainer = binding!!.shimmerViewContainer
        if (active) {
            shimmerViewContainer.visibility = VISIBLE
            shimmerViewContainer.startShimmer()
        } else {
            shimmerViewContainer.stopShimmer()
            shimmerViewContainer.visibility = GONE
        }
    }

    /**
     * Buffering schedules the delayed progress bar and shows the loader in this fragment and in
     * HomeActivity. Ready cancels every pending post of that runnable and hides all of them. Other
     * states leave the views as they are.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        if (playbackState == Player.STATE_BUFFERING) {
            handler.postDelayed(runnable!!, 1000)
            binding?.rlLoader?.visibility = VISIBLE
            if (HomeActivity.getInstance() != null) {
                HomeActivity.getInstance()?.binding?.rlLoader?.visibility = VISIBLE
            }
        } else if (playbackState == Player.STATE_READY) {
            handler.removeCallbacks(runnable!!)
            binding?.rlLoader?.visibility = GONE
            if (HomeActivity.getInstance() != null) {
                HomeActivity.getInstance()?.binding?.rlLoader?.visibility = GONE
            }
            binding!!.progressBar.visibility = GONE
            binding!!.progressBar.hide()
        }
    }

    /**
     * The default gift is 5 crowns, and the five images select 5, 10, 20, 30 or 50. Send compares
     * the stored balance with the selection when tapped. Example: balance 12 with 20 selected
     * opens the low-balance dialog and closes this one. When offline, Send does nothing and the
     * dialog stays open. Otherwise the button is swapped for a progress bar and trensferCrown
     * receives the poster's id, the count, the dialog and its binding.
     */
    fun showCrownDialog(model: ForYouVideosListResponseModel.Video?) {
        val dialog = Dialog(binding!!.root.context)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        val dlgbinding = DataBindingUtil.inflate<DialogSendCrownBinding>(LayoutInflater.from(context), R.layout.dialog_send_crown, null, false)
        dialog.setContentView(dlgbinding.root)
        dialog.setCancelable(true)
        var selectedCrown = 5
        dlgbinding.tvSend.setOnClickListener {
            appPreferences!!.getIntegerValue(AppPreferences.MYBALANCE)
            // Reads the balance from preferences at tap time, so a balance refreshed by
            // getMyBalance after the dialog opened is still used.
            if (appPreferences!!.getIntegerValue(AppPreferences.MYBALANCE) >= selectedCrown) {
                if (Utility.isOnline(binding!!.root.context)) {
                    dlgbinding.tvSend.visibility = GONE
                    dlgbinding.linearProgress.visibility = VISIBLE
                    dlgbinding.progressBar.show()
                    val param = HashMap<String, String>()
                    param["receiverID"] = model!!.postedById!!
                    param["crown"] = selectedCrown.toString()
                    viewModel!!.trensferCrown(param, dialog, dlgbinding)
                }
            } else {
                showMinBalanceDialog(binding!!.root.context)
                dialog.dismiss()
            }
        }
        dlgbinding.imgSelect5.setOnClickListener {
            resetView(dlgbinding)
            dlgbinding.imgSelect5.setImageDrawable(ContextCompat.getDrawable(binding!!.root.context, R.drawable.ic_selected))
            selectedCrown = 5
        }
        dlgbinding.imgSelect10.setOnClickListener {
            resetView(dlgbinding)
            dlgbinding.imgSelect10.setImageDrawable(ContextCompat.getDrawable(binding!!.root.context, R.drawable.ic_selected))
            selectedCrown = 10
        }
        dlgbinding.imgSelect20.setOnClickListener {
            resetView(dlgbinding)
            dlgbinding.imgSelect20.setImageDrawable(ContextCompat.getDrawable(binding!!.root.context, R.drawable.ic_selected))
            selectedCrown = 20
        }
        dlgbinding.imgSelect30.setOnClickListener {
            resetView(dlgbinding)
            dlgbinding.imgSelect30.setImageDrawable(ContextCompat.getDrawable(binding!!.root.context, R.drawable.ic_selected))
            selectedCrown = 30
        }
        dlgbinding.imgSelect50.setOnClickListener {
            resetView(dlgbinding)
            dlgbinding.imgSelect50.setImageDrawable(ContextCompat.getDrawable(binding!!.root.context, R.drawable.ic_selected))
            selectedCrown = 50
        }
        dialog.show()
    }

    /**
     * Not cancelable, so it only closes through its two buttons. Yes opens BuyCrownActivity and No
     * is handled by the dialog closure.
     */
    fun showMinBalanceDialog(context: Context) {
        val dialog = Dialog(context)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        val binding = DataBindingUtil.inflate<LayoutCommonDialogBinding>(LayoutInflater.from(context), R.layout.layout_common_dialog, null, false)
        dialog.setContentView(binding.root)
        dialog.setCancelable(false)
        binding.tvtitle.text = getString(R.string.low_balance)
        binding.tvmessage.text = getString(R.string.Your_crown_balance_is_low_msg)
        binding.tvNo.text = getString(R.string.not_now)
        binding.tvYes.text = getString(R.string.ok)
        binding.tvOk.visibility = GONE
        binding.linearYesNo.visibility = VISIBLE
        binding.tvYes.setOnClickListener {
            val intent = Intent(this@ContestfinalVideosFragment.binding!!.root.context, BuyCrownActivity::class.java)
            context.startActivity(intent)
            dialog.dismiss()
        }
        binding.tvNo.setOnClickListener(ContestfinalVideosFragmentShowMinBalanceDialogClosure2(dialog))
        dialog.show()
    }

    private var cacheDataSourceFactory: CacheDataSourceFactory? = null
    /**
     * Routes adapter clicks by type code, and codes not listed are ignored. Most actions require
     * Utility.checkUserSignedIn to pass.
     */
    private fun recyclerViewItemClick() {
        if (followingVideosAdapter != null) {
            followingVideosAdapter!!.setOnRecyclerViewItemClick(object : FollowingVideosAdapter.OnRecyclerViewItemClick {
                override fun onItemClick(model: ForYouVideosListResponseModel.Video?, position: Int, type: Int, bindingChild: LayoutVideoListRowBinding?) {
                    when (type) {
                        // Share needs HomeActivity running and camera permission. shareCount,
                        // allowDuet and allowTriplet must be non-null or the bundle building
                        // throws.
                        1 -> {
                            if (Utility.checkUserSignedIn(binding!!.root.context) && HomeActivity.getInstance() != null) {
                                if (isCameraPermissionGiven(HomeActivity.getInstance()!!)) {
                                    HomeActivity.getInstance()?.createDir()
                                    HomeActivity.getInstance()?.setVideoId(model!!.id)
                                    val shareFragment = ShareFragment()
                                    shareFragment.setOnDismissListener(ContestfinalVideosFragmentRecyclerViewItemClickOnItemClickClosure1x1(model!!, bindingChild))
                                    val bundle = Bundle()
                                    bundle.putString("videoId", model!!.id)
                                    bundle.putString("url", model.originalVideo)
                                    bundle.putString("postedById", model.postedById)
                                    bundle.putLong("shareCount", model.shareCount!!)
                                    bundle.putSerializable("position", position)
                                    bundle.putBoolean("duet", model.allowDuet!!)
                                    bundle.putBoolean("threeScreen", model.allowTriplet!!)
                                    shareFragment.arguments = bundle
                                    shareFragment.show(childFragmentManager, "Share")
                                }
                            }
                        }
                        // Ignored while the player is loading or when no HomeFragment was given.
                        // It flips playback and shows the parent's play overlay when the player is
                        // not playing.
                        2 -> if (player != null && !player!!.isLoading) {
                            if (fm1 != null) {
                                player!!.playWhenReady = !player!!.isPlaying
                                if (player!!.isPlaying) fm1?.binding?.imgPlay?.visibility = GONE else fm1?.binding?.imgPlay?.visibility = VISIBLE
                            }
                        }
                        3 -> if (Utility.checkUserSignedIn(binding!!.root.context)) {
                            val otherProfileIntent = Intent(binding!!.root.context, OtherProfileActivity::class.java)
                            otherProfileIntent.putExtra("id", if (model == null) null else model.postedById)
                            startActivity(otherProfileIntent)
                        }
                        // Opens the comment sheet with the video id, poster id and showEmozi true.
                        // Its dismiss closure receives the model and row binding.
                        4 -> if (Utility.checkUserSignedIn(binding!!.root.context)) {
                            val commentListFragment = CommentListFragment(mActivity!!)
                            commentListFragment.setOnDismissListener(ContestfinalVideosFragmentRecyclerViewItemClickOnItemClickClosure1x2(model, bindingChild))
                            val bundle = Bundle()
                            bundle.putString("videoId", model?.id)
                            bundle.putString("postedBy", if (model == null) null else model.postedById)
                            bundle.putBoolean("showEmozi", true)
                            commentListFragment.arguments = bundle
                            commentListFragment.show(childFragmentManager, "COMMENTlIST")
                        }
                        // Requests a fresh balance when online, but the dialog opens straight away
                        // without waiting for it.
                        5 -> if (Utility.checkUserSignedIn(binding!!.root.context)) {
                            if (Utility.isOnline(binding!!.root.context)) {
                                viewModel!!.getMyBalance()
                            }
                            showCrownDialog(model)
                        }
                        // Only songs with a non-empty songID open the music screen.
                        6 -> if (Utility.checkUserSignedIn(binding!!.root.context) && model?.songID!= null && model.songID!!.length > 0) {
                            val intent = Intent(mActivity, MusicVideosActivity::class.java)
                            intent.putExtra("musicId", model.songID)
                            startActivity(intent)
                        }
                        // Plays the tapped row directly and records it in lastPosition, so the
                        // scroll listener will not restart it when scrolling settles on that row.
                        9 -> {
                            lastPosition = position
                            playVideo(model?.hlsUrl, bindingChild!!, model!!.id)
                        }
                    }
                }

                override fun onHashTagClick(hashTag: String?) {}
            })
        }
    }

    /**
     * Stops and releases the player so no audio continues once the fragment leaves its activity.
     */
    override fun onDetach() {
        super.onDetach()
        mActivity = null
        if (player != null) {
            player!!.stop()
            player!!.release()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the receiver from registerBroadCast with the same LocalBroadcastManager and
        // clears it, so it can no longer be delivered to this fragment.
        receiver?.let { LocalBroadcastManager.getInstance(binding!!.root.context).unregisterReceiver(it) }
        receiver = null
        if (player != null) {
            player!!.stop()
            player!!.release()
        }
        mActivity = null
    }

    /**
     * Called before marking the chosen image, so exactly one of the five amounts shows as
     * selected.
     */
    fun resetView(binding: DialogSendCrownBinding) {
        binding.imgSelect5.setImageDrawable(ContextCompat.getDrawable(binding.root.context, R.drawable.ic_unselect))
        binding.imgSelect10.setImageDrawable(ContextCompat.getDrawable(binding.root.context, R.drawable.ic_unselect))
        binding.imgSelect20.setImageDrawable(ContextCompat.getDrawable(binding.root.context, R.drawable.ic_unselect))
        binding.imgSelect30.setImageDrawable(ContextCompat.getDrawable(binding.root.context, R.drawable.ic_unselect))
        binding.imgSelect50.setImageDrawable(ContextCompat.getDrawable(binding.root.context, R.drawable.ic_unselect))
    }
}
