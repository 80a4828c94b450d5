/*
 * Shows a vertically paged feed of contest videos, loaded page by page from the client service,
 * and plays the row the user settles on in one ExoPlayer. initializeObject wires the adapter, snap
 * helper, scroll listener and swipe refresh, then requests page 1. getVideoList fills the shared
 * dataList and the paging fields (currentPage, TOTAL_PAGES, isLastPage1, isLoadingitem). The
 * scroll listener reads those fields to request more pages, and on idle it hands the fully visible
 * row to playVideo, which replaces the player. Row taps are dispatched by a numeric type code to
 * playback, share, profile, comments, crown gifting or song screens; setBinding must run before
 * anything else because nearly every method force-unwraps binding.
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
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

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
import com.velreno.dramaking.databinding.DialogSendCrownBinding
import com.velreno.dramaking.databinding.ForYouVideosFragmentBinding
import com.velreno.dramaking.databinding.LayoutCommonDialogBinding
import com.velreno.dramaking.databinding.LayoutVideoListRowBinding
import com.velreno.dramaking.model.responseModel.CommentListResponseModel
import com.velreno.dramaking.model.responseModel.CommonResponseModel
import com.velreno.dramaking.model.responseModel.ForYouVideosListResponseModel
import com.velreno.dramaking.ui.base.BaseFragment
import com.velreno.dramaking.ui.components.activities.crown.BuyCrownActivity
import com.velreno.dramaking.ui.components.activities.home.HomeActivity
import com.velreno.dramaking.ui.components.activities.home.MusicVideosActivity
import com.velreno.dramaking.ui.components.activities.otherprofile.OtherProfileActivity
import com.velreno.dramaking.ui.components.adapters.ForYouVideoAdapter
import com.velreno.dramaking.ui.components.fragments.comment.CommentListFragment
import com.velreno.dramaking.ui.components.fragments.home.HomeFragment
import com.velreno.dramaking.ui.components.fragments.home.HomeFragmentViewModel
import com.velreno.dramaking.ui.components.fragments.share.ShareFragment
import com.velreno.dramaking.utils.AppPreferences
import com.velreno.dramaking.utils.PaginationListener
import com.velreno.dramaking.utils.Utility

import java.util.ArrayList
import java.util.HashMap

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Keeps the HomeFragment passed to the constructor in fm1 through the init block. It hides that
 * fragment's play icon whenever playback starts or resumes, and it receives this fragment's own
 * player events as the listener.
 */
class ContestVideosFragment(fm: HomeFragment) : BaseFragment(), Player.EventListener {


    /**
     * Assigned in setBinding and force-unwrapped almost everywhere, so the other methods must only
     * run after it is set.
     */
    var binding: ForYouVideosFragmentBinding? = null
    private var parentViewModel: HomeFragmentViewModel? = null
    /**
     * Built in setBinding with this fragment passed to its factory. It is used for view counting,
     * balance refresh and crown transfer.
     */
    lateinit var viewModel: ContestVideosViewModel
    private var navController: NavController? = null
    internal var layoutManager: LinearLayoutManager? = null
    private var commentListResponse: MutableLiveData<CommentListResponseModel>? = null
    private var commonResponse: MutableLiveData<CommonResponseModel>? = null
    internal var isLoadingitem = false
    private var simpleCache: SimpleCache? = null
    private var cacheDataSourceFactory: CacheDataSourceFactory? = null
    var fm1: HomeFragment? = null
    /**
     * Adapter position of the row last started. -1 means nothing has played yet. The idle-scroll
     * handler returns early when the settled row equals this value, so a swipe that snaps back to
     * the same video does not restart it.
     */
    private var lastPosition = -1
    /**
     * Shows the progress bar. onPlayerStateChanged posts it 1000 ms after buffering begins and
     * removes it once the player is ready, so buffering shorter than a second never shows the
     * spinner.
     */
    var runnable: Runnable? = null
    /**
     * Sent as the item count for every page request.
     */
    internal var totaliteminpage = 20
    /**
     * Restored to 1 by swipe refresh before page 1 is requested again.
     */
    internal var PAGE_START = 1
    /**
     * The same list instance is handed to the adapter, which is why appending to it and then
     * calling notify* updates the list. Reassigning it after initializeObject would disconnect the
     * adapter.
     */
    internal var dataList: MutableList<ForYouVideosListResponseModel.Video>? = null
    internal var forYouVideoAdapter: ForYouVideoAdapter? = null
    private var commentList: MutableList<CommentListResponseModel.Comment>? = null
    /**
     * Set once a successful response has no pagination.next. It is only reset to false by swipe
     * refresh.
     */
    internal var isLastPage1 = false
    /**
     * Copied from pagination.total on each successful response. While it is still 0, loadMoreItems
     * never fires a request.
     */
    internal var TOTAL_PAGES: Int = 0
    /**
     * Incremented before a next-page request and stepped back if that request fails, so the next
     * scroll retries the same page.
     */
    internal var currentPage = 1
    /**
     * The single player for the whole list. playVideo releases it and builds a new one for each
     * row, so at most one video plays at a time.
     */
    internal var player: SimpleExoPlayer? = null
    var receiver: BroadcastReceiver? = null
    var intentFilter: IntentFilter? = null
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment, and
     * the progress runnable runs there.
     */
    var handler = Handler()

    /**
     * Inflates the fragment layout and looks up the nav controller only when the host is an
     * Activity. It then creates both view models from the root view's context. Setting
     * lifecycleOwner lets LiveData-backed bindings in the layout update.
     */
    override fun setBinding(inflater: LayoutInflater?, container: ViewGroup?): ViewDataBinding? {

        binding =
            DataBindingUtil.inflate(inflater!!, R.layout.for_you_videos_fragment, container, false)

        if (lifecycleActivity != null && lifecycleActivity is Activity) {
            navController = Navigation.findNavController(
                lifecycleActivity as Activity,
                R.id.nav_host_fragment
            )
        }

        parentViewModel = HomeFragmentViewModel.Factory(binding!!.root.context).create(HomeFragmentViewModel::class.java)

        viewModel = ContestVideosViewModel.Factory(binding?.root?.context!!, this@ContestVideosFragment).create(ContestVideosViewModel::class.java)
        binding!!.lifecycleOwner = this
        return binding

    }

    /**
     * Only builds the runnable. onPlayerStateChanged force-unwraps it, so this must run before any
     * playback; initializeObject calls it before any row can be played.
     */
    private fun setRunnable() {
        runnable = Runnable {
            binding!!.progressBar.visibility = View.VISIBLE
            binding!!.progressBar.show()
        }
    }

    override fun setListeners() {


    }

    /**
     * Sets up the list and its behaviours in a fixed order. The adapter receives dataList, the
     * vertical LinearLayoutManager gets a PagerSnapHelper, the scroll listener is attached, and
     * page 1 is requested if online. Refresh, tap dispatch and the local broadcast receiver are
     * installed last.
     */
    override fun initializeObject() {

        commentListResponse = MutableLiveData()
        commonResponse = MutableLiveData()
        binding!!.swipeToRefresh.setColorSchemeResources(R.color.color_FF174E)
        dataList = java.util.ArrayList()
        dataList?.clear()
        commentList = ArrayList()
        layoutManager = LinearLayoutManager(binding?.root?.context, RecyclerView.VERTICAL, false)
        forYouVideoAdapter =
            ForYouVideoAdapter(
                binding?.root?.context!!,
                this,
                dataList!!,
                appPreferences
            )
        binding!!.recyclerVideo.setLayoutManager(layoutManager)
        // The PagerSnapHelper settles each fling on exactly one row. The idle handler depends on
        // this because it looks for a completely visible item.
        val snapHelper: SnapHelper =
            PagerSnapHelper()
        snapHelper.attachToRecyclerView(binding!!.recyclerVideo)
        binding!!.recyclerVideo.setAdapter(forYouVideoAdapter)
        this.setRecyclerScroll()

        // When offline, no request is sent and no shimmer is shown, so the list stays empty until
        // a swipe refresh succeeds.
        if (Utility.isOnline(binding?.root?.context!!)) {
            showLoadingIndicator(true)
            getVideoList(totaliteminpage, 1)
        }
        setRunnable()
        setSwipeRefresh()
        recyclerViewItemClick()
        registerBroadCast()
    }

    /**
     * On refresh, releases the current player, resets every paging field, and requests page 1,
     * whose response clears dataList before refilling it. When offline, the spinner is stopped at
     * once because no request will end it.
     */
    private fun setSwipeRefresh() {
        binding!!.swipeToRefresh.setOnRefreshListener {
            if (Utility.isOnline(binding?.root?.context!!)) {
                if (player != null) {
                    player?.removeListener(this)
                    player?.playWhenReady = false
                    player?.release()
                }
                PAGE_START = 1
                isLoadingitem = false
                isLastPage1 = false
                TOTAL_PAGES = 0
                currentPage = PAGE_START
                getVideoList(totaliteminpage, currentPage)
            } else {
                binding!!.swipeToRefresh.isRefreshing = false
            }
        }
    }

    /**
     * Registers for the "com.dramaking" action through LocalBroadcastManager, so only broadcasts
     * sent inside this process arrive. onDestroy unregisters the receiver.
     */
    private fun registerBroadCast() {
        intentFilter = IntentFilter("com.dramaking")
        receiver = ContestVideosFragmentRegisterBroadCastClosure(this)
        LocalBroadcastManager.getInstance(binding!!.root.context)
            .registerReceiver(receiver!!, intentFilter!!)
    }

    /**
     * Guest users go to getHomeVideosGuest and signed-in users to getContestVideoGuest, both with
     * the "contest" argument. Both callbacks clear isLoadingitem and stop the refresh spinner and
     * shimmer. Successful responses either replace the list (page 1) or append to it (later
     * pages).
     */
    internal fun getVideoList(item: Int, page: Int) {

        var call: Call<ForYouVideosListResponseModel>? = null
        if (Utility.isGuestUser(binding?.root!!.context)) {
            call = ServiceGenerator.getInstance(binding!!.root.context)
                .getClientService().getHomeVideosGuest(item, page, "contest")

        } else {
            call = ServiceGenerator.getInstance(binding!!.root.context)
                .getClientService().getContestVideoGuest(item, page, "contest")
        }
        call!!.enqueue(object : Callback<ForYouVideosListResponseModel> {
            override fun onResponse(
                call: Call<ForYouVideosListResponseModel>,
                response: Response<ForYouVideosListResponseModel>
            ) {
                isLoadingitem = false
                // Rolls back a failed next page. For example, if page 3 is requested while
                // currentPage is 3 and status is not 200 (or the body is null), currentPage
                // returns to 2. The next loadMoreItems then asks for 3 again. Page 1 is never
                // rolled back.
                if (response.body()?.status != 200 && page > 1 && currentPage == page) currentPage = page - 1
                if (response.isSuccessful) {
                    if (response.body() != null) {
                        if (response.body()?.status != null) {
                            if (response.body()?.status == 200) {
                                showLoadingIndicator(false)
                                // Page 1 means a fresh load or refresh, so earlier rows are
                                // dropped before the new ones are added.
                                if (page == 1) dataList!!.clear()
                                val list = response.body()
                                // The size before appending gives the inserted range. For example,
                                // 20 existing rows plus a page of 20 gives
                                // notifyItemRangeInserted(20, 20).
                                val oldList = dataList?.size
                                isLoadingitem = false
                                if (list?.data?.videos != null && list.data?.videos!!.size > 0)
                                    dataList?.addAll(list.data?.videos!!)

                                // Only a page-1 response decides between the list and the no-data
                                // view. A later empty page just inserts zero rows.
                                if (page == 1) {
                                    if (dataList != null && dataList!!.size == 0) {
                                        binding!!.recyclerVideo.visibility = View.GONE
                                        binding!!.linearNoData.visibility = View.VISIBLE
                                    } else {
                                        binding!!.linearNoData.visibility = View.GONE
                                        binding!!.recyclerVideo.visibility = View.VISIBLE
                                    }
                                    forYouVideoAdapter?.notifyDataSetChanged()
                                } else {
                                    forYouVideoAdapter?.notifyItemRangeInserted(oldList!!, dataList!!.size - oldList)
                                }
                                // These two values drive the stop conditions that the pagination
                                // listener reads.
                                TOTAL_PAGES = list?.pagination?.total!!
                                if (list.pagination?.next == null) isLastPage1 = true
                            } else {
                                showLoadingIndicator(false)
                            }
                        } else {
                            showLoadingIndicator(false)
                        }
                    } else {
                        showLoadingIndicator(false)
                    }
                } else {
                    // On an HTTP error, refresh is re-enabled and the error body and raw response
                    // are passed to Utility.showErrorResponse.
                    binding!!.swipeToRefresh.isEnabled = true
                    Utility.showErrorResponse(
                        binding?.root?.context!!,
                        response.errorBody(),
                        response.raw()
                    )
                    showLoadingIndicator(false)
                }
                // Runs on every response path, so a pull-to-refresh spinner never stays on after a
                // reply.
                if (binding!!.swipeToRefresh.isRefreshing) binding!!.swipeToRefresh.isRefreshing = false
            }

            // A network failure gets the same page rollback as a bad status, without looking at
            // any body.
            override fun onFailure(call: Call<ForYouVideosListResponseModel>, t: Throwable) {
                isLoadingitem = false
                if (page > 1 && currentPage == page) currentPage = page - 1
                if (binding!!.swipeToRefresh.isRefreshing) binding!!.swipeToRefresh.isRefreshing = false
                showLoadingIndicator(false)
            }
        })
    }

    /**
     * Stops and releases any previous player, then builds a new one bound to this row's
     * PlayerView. The HLS source is read through the App's shared SimpleCache and backed by HTTP,
     * and the new player loops with REPEAT_MODE_ALL. Signed-in users also report a "view+" action
     * for the video id. Nothing is built when the root view has no context.
     */
    private fun playVideo(
        originalVideo: String?,
        bindingChild: LayoutVideoListRowBinding,
        videoId: String?
    ) {

        player?.let { exoPlayer ->
            exoPlayer.removeListener(this)
            exoPlayer.playWhenReady = false
            exoPlayer.stop()
            exoPlayer.release()
        }
        if (binding?.root?.context != null) {
            player = SimpleExoPlayer.Builder(binding?.root?.context!!)
                .build()
            bindingChild.playerViewStory.player = player
            val bandwidthMeter = DefaultBandwidthMeter()

            simpleCache = App.getSimpleCache()
            // With FLAG_IGNORE_CACHE_ON_ERROR, a cache read error makes the source fall back to
            // the network instead of failing playback.
            cacheDataSourceFactory = CacheDataSourceFactory(
                simpleCache!!,
                DefaultHttpDataSourceFactory(
                    Util.getUserAgent(binding?.root?.context!!, "Dramaking"),
                    bandwidthMeter
                ),
                CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR
            )

            player!!.seekTo(0)
            player!!.repeatMode = Player.REPEAT_MODE_ALL
            player!!.addListener(this)
            player!!.addAnalyticsListener(ContestVideosFragmentPlayVideoClosure(bindingChild))
            // Chunkless preparation lets the HLS source prepare from the playlist alone when it
            // declares enough format information, which shortens the delay before playback starts.
            val mediaSource = HlsMediaSource.Factory(cacheDataSourceFactory!!).setAllowChunklessPreparation(true)
                .createMediaSource(Uri.parse(originalVideo))
            // The arguments are resetPosition = true and resetState = false, so playback starts
            // from the beginning of the new source.
            player!!.prepare(mediaSource, true, false)
            player!!.playWhenReady = true

            if (!Utility.isGuestUser(binding?.root!!.context)) {
                viewModel.setVideoAction(videoId!!, "view+")
            }

            // Spins the row's disk view while this row is the one selected for playback.
            val animation = AnimationUtils.loadAnimation(binding?.root?.context, R.anim.cycle_rotation)
            bindingChild.disklayout.startAnimation(animation)
        }

    }

    /**
     * Keeps the host Activity in mActivity. The comments dialog force-unwraps mActivity, and
     * onDestroy and onDetach clear it.
     */
    override fun createActivityObject() {
        if (lifecycleActivity != null) {
            mActivity = lifecycleActivity as Activity?
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Activity) {
            mActivity = context as Activity?
        }
    }

    /**
     * Pauses without releasing the player, so onResume can continue from the same position.
     */
    override fun onPause() {
        if (player != null && player != null) {
            player!!.playWhenReady = false
        }
        super.onPause()
    }

    /**
     * Resumes the existing player and hides the host fragment's play icon to match the playing
     * state.
     */
    override fun onResume() {
        if (player != null && player != null) player!!.playWhenReady =
            true
        if (fm1 != null) {
            if (fm1?.binding!!.imgPlay.visibility == View.VISIBLE) {
                fm1?.binding!!.imgPlay.visibility = View.GONE
            }
        }
        super.onResume()
    }

    override fun onStop() {
        if (player != null && player != null) {
            player!!.playWhenReady = false
        }
        super.onStop()
    }

    /**
     * The overrides give PaginationListener the loading flag, page count and last-page flag.
     * loadMoreItems requests the next page, and the idle callback picks the row to play.
     */
    private fun setRecyclerScroll() {
        binding?.recyclerVideo?.addOnScrollListener(object :
            PaginationListener(layoutManager!!) {
            override fun loadMoreItems() {
                if (Utility.isOnline(binding?.root?.context!!)) {
                    // Requests more only while more pages are known. For example, with TOTAL_PAGES
                    // = 3 and currentPage = 3 nothing is sent, and before the first response
                    // TOTAL_PAGES = 0 also blocks the request.
                    if (TOTAL_PAGES != 1 && TOTAL_PAGES > currentPage) {
                        // Marked before the request; both the response and failure callbacks clear
                        // it.
                        isLoadingitem = true
                        currentPage += 1
                        getVideoList(totaliteminpage, currentPage)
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

            // When the list stops, the completely visible row is played unless it is already
            // lastPosition. If no row is fully visible, the position is -1 (NO_POSITION): it
            // returns early while lastPosition is -1, and otherwise findViewByPosition yields null
            // and nothing happens.
            override fun onscrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val firstVisible = layoutManager?.findFirstCompletelyVisibleItemPosition()
                    if (lastPosition == firstVisible)
                        return
                    val view: View? =
                        binding?.recyclerVideo?.getLayoutManager()?.findViewByPosition(firstVisible!!)
                    if (view != null) {
                        lastPosition = firstVisible!!
                        // DataBindingUtil.bind returns the row's existing binding, so playVideo
                        // attaches the player to the PlayerView already on screen.
                        val bindingChild: LayoutVideoListRowBinding? = DataBindingUtil.bind(view)
                        if (bindingChild != null) {
                            // Playback only starts when a host fragment was supplied, although
                            // lastPosition has already moved to this row.
                            if (fm1 != null) {
                                if (fm1?.binding!!.imgPlay.visibility == View.VISIBLE) {
                                    fm1?.binding!!.imgPlay.visibility = View.GONE
                                }
                                playVideo(
                                    forYouVideoAdapter?.getData()?.get(firstVisible!!)?.hlsUrl,
                                    bindingChild,
                                    forYouVideoAdapter?.getData()?.get(firstVisible!!)?.id
                                )

                            }
                        }
                    }
                }
            }

        })
    }

    /**
     * Toggles the shimmer placeholder that covers the list while a page-1 load is in flight.
     */
    private fun showLoadingIndicator(active: Boolean) {
        if (active) {
            binding?.shimmerViewContainer!!.visibility = View.VISIBLE
            binding?.shimmerViewContainer!!.startShimmer()
        } else {
            binding?.shimmerViewContainer!!.startShimmer()
            binding?.shimmerViewContainer!!.visibility = View.GONE
        }
    }

    /**
     * Buffering schedules the delayed progress runnable and shows rlLoader here and, when a
     * HomeActivity instance exists, there too. Ready hides both loaders and cancels the runnable,
     * and other states leave the loaders unchanged.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        if (playbackState == Player.STATE_BUFFERING) {
            handler.postDelayed(runnable!!, 1000)
            binding?.rlLoader?.visibility = View.VISIBLE
            if (HomeActivity.instance!=null) {
                if (HomeActivity.instance!=null) {
                    HomeActivity.instance?.binding?.rlLoader?.visibility = View.VISIBLE
                }
            }
        } else if (playbackState == Player.STATE_READY) {
            binding?.rlLoader?.visibility = View.GONE
            if (HomeActivity.instance!=null) {
                if (HomeActivity.instance!=null) {
                    HomeActivity.instance?.binding?.rlLoader?.visibility = View.GONE
                }
            }
            handler.removeCallbacks(runnable!!)
            binding!!.progressBar.visibility = View.GONE
            binding!!.progressBar.hide()
        }

    }

    /**
     * Errors are only logged; the player is neither retried nor released here.
     */
    override fun onPlayerError(error: ExoPlaybackException) {
        Log.d("errorPLAYER", "" + error.toString())

    }

    /**
     * The adapter reports which control of a row was tapped through the type code, along with the
     * row model, its position and its binding.
     */
    private fun recyclerViewItemClick() {
        forYouVideoAdapter?.setOnRecyclerViewItemClick(object :
            ForYouVideoAdapter.OnRecyclerViewItemClick {
            override fun onHashTagClick(hashTag: String?) {

            }

            override fun onItemClick(
                model: ForYouVideosListResponseModel.Video?,
                position: Int,
                type: Int,
                bindingchild: LayoutVideoListRowBinding?
            ) {
                when (type) {
                    // play the tapped video
                    9 -> {
                        // Recording the tapped position stops a following idle scroll on the same
                        // row from restarting the video.
                        lastPosition = position
                        playVideo(model?.hlsUrl, bindingchild!!, forYouVideoAdapter?.getData()?.get(position)?.id)
                    }
                    // toggle play / pause
                    2 -> {

                        // Taps are ignored while the player is loading. Otherwise playWhenReady is
                        // set to the opposite of isPlaying, and the host's play icon is shown or
                        // hidden from isPlaying.
                        if (player != null && !player!!.isLoading) {
                            if (fm1 != null) {
                                player!!.playWhenReady = !player!!.isPlaying
                                if (player!!.isPlaying) {
                                    fm1?.binding!!.imgPlay.visibility = View.GONE
                                } else fm1?.binding!!.imgPlay.visibility = View.VISIBLE
                            }
                        }
                    }
                    // share
                    1 -> {

                        // Sharing needs a signed-in user, a live HomeActivity instance and camera
                        // permission. The activity's directory and video id are set before
                        // ShareFragment opens with the video's id, URL, poster, share count,
                        // position and duet/triplet flags.
                        if (Utility.checkUserSignedIn(binding?.root?.context!!) && HomeActivity.instance!=null)
                        {
                            if (isCameraPermissionGiven(HomeActivity.instance!!)) {
                                HomeActivity.instance?.createDir()
                                HomeActivity.instance?.setVideoId(model!!.id)
                                val dialogFragment = ShareFragment()
                                dialogFragment.setOnDismissListener(ContestVideosFragmentRecyclerViewItemClickOnItemClickClosure1x1(model!!,bindingchild))
                                val bundle = Bundle()
                                bundle?.putString("videoId", model?.id)
                                bundle?.putString("url", model?.originalVideo)
                                bundle?.putString("postedById", model?.postedById)
                                bundle?.putLong("shareCount", model?.shareCount!!.toLong())
                                bundle?.putSerializable("position", position)
                                bundle?.putBoolean("duet",model.allowDuet!!)
                                bundle?.putBoolean("threeScreen",model.allowTriplet!!)
                                dialogFragment?.arguments = bundle

                                dialogFragment.show(childFragmentManager,"Share")

                            }

                        }
                    }

                    // open the poster's profile
                    3 -> {
                        // Opens the poster's profile with postedById as "id"; unlike the other
                        // actions, sign-in is not checked.
                        val intent = Intent(binding?.root?.context, OtherProfileActivity::class.java)
                        intent.putExtra("id", model?.postedById)
                        startActivity(intent)
                    }

                    // comments
                    4 -> {
                        // Opens CommentListFragment with the video id, poster id and showEmozi =
                        // true. It needs mActivity to be set.
                        if (Utility.checkUserSignedIn(binding?.root?.context!!)) {
                            val commentsDialog = CommentListFragment(mActivity!!)
                            commentsDialog.setOnDismissListener(ContestVideosFragmentRecyclerViewItemClickOnItemClickClosure1x2(model,bindingchild))
                            val bundle = Bundle()
                            bundle?.putString("videoId", model?.id)
                            bundle?.putString("postedBy", model?.postedById)


                            bundle?.putBoolean("showEmozi", true)

                            commentsDialog.arguments = bundle

                            commentsDialog.show(childFragmentManager, "COMMENTlIST")
                        }

                    }

                    // send crowns
                    5 -> {

                        if (Utility.checkUserSignedIn(binding?.root?.context!!)) {
                            // The balance refresh is asynchronous and the dialog opens at once, so
                            // the send check reads whatever MYBALANCE is stored in preferences at
                            // tap time.
                            if (Utility.isOnline(binding?.root?.context!!)) viewModel.getMyBalance()
                            showCrownDialog(model)
                        }
                    }
                    // videos with the same song
                    6 -> {
                        if (Utility.checkUserSignedIn(binding?.root?.context!!)) {
                            // The song screen opens only for a non-null, non-empty songID.
                            if (model?.songID != null && model.songID!!.length > 0) {
                                val intent = Intent(binding?.root?.context, MusicVideosActivity::class.java)
                                intent.putExtra("musicId", model.songID)
                                startActivity(intent)
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Offers 5, 10, 20, 30 or 50 crowns with 5 preselected; each option resets all five icons,
     * marks itself and updates selectedCrown. On send, a stored balance of at least the selection
     * starts a transfer with receiverID and crown, and a lower balance swaps to the low-balance
     * dialog. For example, a balance of 12 allows 10 but not 20. When offline with enough balance,
     * send does nothing and the dialog stays open.
     */
    fun showCrownDialog(model: ForYouVideosListResponseModel.Video?) {
        var selectedCrown = 5
        lateinit var dlgbinding: DialogSendCrownBinding
        val dialog = Dialog(binding?.root?.context!!)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dlgbinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.dialog_send_crown,
                null,
                false
            )
        dialog.setContentView(dlgbinding.root)
        dialog.setCancelable(true)
        dlgbinding.tvSend.setOnClickListener {
            appPreferences.getIntegerValue(AppPreferences.MYBALANCE)
            if (appPreferences.getIntegerValue(AppPreferences.MYBALANCE) >= selectedCrown) {
                if (Utility.isOnline(binding?.root?.context!!)) {
                    // Send is hidden and progress shown before calling trensferCrown, which
                    // receives the dialog and its binding.
                    dlgbinding.tvSend.visibility = View.GONE
                    dlgbinding.linearProgress.visibility = View.VISIBLE
                    dlgbinding.progressBar.show()
                    val map = HashMap<String, String>()
                    map["receiverID"] = model!!.postedById!!
                    map["crown"] = selectedCrown.toString()
                    viewModel.trensferCrown(map, dialog, dlgbinding)
                }
            } else {
                showMinBalanceDialog(binding?.root?.context!!)
                dialog.dismiss()
            }
        }
        dlgbinding.imgSelect5.setOnClickListener {
            resetView(dlgbinding)
            dlgbinding.imgSelect5.setImageDrawable(
                ContextCompat.getDrawable(
                    binding?.root?.context!!,
                    R.drawable.ic_selected
                )
            )
            selectedCrown = 5
        }
        dlgbinding.imgSelect10.setOnClickListener {
            resetView(dlgbinding)
            dlgbinding.imgSelect10.setImageDrawable(
                ContextCompat.getDrawable(
                    binding?.root?.context!!,
                    R.drawable.ic_selected
                )
            )
            selectedCrown = 10
        }
        dlgbinding.imgSelect20.setOnClickListener {
            resetView(dlgbinding)
            dlgbinding.imgSelect20.setImageDrawable(
                ContextCompat.getDrawable(
                    binding?.root?.context!!,
                    R.drawable.ic_selected
                )
            )
            selectedCrown = 20
        }
        dlgbinding.imgSelect30.setOnClickListener {
            resetView(dlgbinding)
            dlgbinding.imgSelect30.setImageDrawable(
                ContextCompat.getDrawable(
                    binding?.root?.context!!,
                    R.drawable.ic_selected
                )
            )
            selectedCrown = 30
        }
        dlgbinding.imgSelect50.setOnClickListener {
            resetView(dlgbinding)
            dlgbinding.imgSelect50.setImageDrawable(
                ContextCompat.getDrawable(
                    binding?.root?.context!!,
                    R.drawable.ic_selected
                )
            )
            selectedCrown = 50
        }
        dialog.show()
    }




    /**
     * Non-cancelable two-button dialog. Yes opens BuyCrownActivity and closes the dialog, and No
     * is handled by a closure given the dialog.
     */
    fun showMinBalanceDialog(context: Context) {
        val dialog = Dialog(context)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        val dlgbindeing: LayoutCommonDialogBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_common_dialog,
            null,
            false
        )
        dialog.setContentView(dlgbindeing.root)
        dialog.setCancelable(false)
        dlgbindeing.tvtitle.text = getString(R.string.low_balance)
        dlgbindeing.tvmessage.text = getString(R.string.Your_crown_balance_is_low_msg)
        dlgbindeing.tvNo.text = getString(R.string.not_now)
        dlgbindeing.tvYes.text = getString(R.string.ok)
        // The single OK button is hidden so only the yes/no row is shown.
        dlgbindeing.tvOk.visibility = View.GONE
        dlgbindeing.linearYesNo.visibility = View.VISIBLE

        dlgbindeing.tvYes.setOnClickListener {
            val intent = Intent(binding?.root?.context, BuyCrownActivity::class.java)
            context.startActivity(intent)
            dialog.dismiss()
        }
        dlgbindeing.tvNo.setOnClickListener(ContestVideosFragmentShowMinBalanceDialogClosure2(dialog))

        dialog.show()
    }



    /**
     * Unregisters the local receiver, stops and releases the player, and drops the Activity
     * reference.
     */
    override fun onDestroy() {
        super.onDestroy()
        receiver?.let { r ->
            context?.let { LocalBroadcastManager.getInstance(it).unregisterReceiver(r) }
        }
        if (player!=null) {
            player?.stop()
            player?.release()
        }

        mActivity = null
    }

    /**
     * Also releases the player on detach, in addition to onDestroy.
     */
    override fun onDetach() {
        super.onDetach()
        mActivity = null
        if (player!=null) {

            player?.stop()
            player?.release()
        }
    }

    /**
     * The parameter shadows the fragment's binding field, so inside this method binding means the
     * crown dialog's binding.
     */
    fun resetView(binding: DialogSendCrownBinding) {
        binding.imgSelect5.setImageDrawable(
            ContextCompat.getDrawable(
                binding.root.context!!,
                R.drawable.ic_unselect
            )
        )
        binding.imgSelect10.setImageDrawable(
            ContextCompat.getDrawable(
                binding.root.context!!,
                R.drawable.ic_unselect
            )
        )
        binding.imgSelect20.setImageDrawable(
            ContextCompat.getDrawable(
                binding.root.context!!,
                R.drawable.ic_unselect
            )
        )
        binding.imgSelect30.setImageDrawable(
            ContextCompat.getDrawable(
                binding.root.context!!,
                R.drawable.ic_unselect
            )
        )
        binding.imgSelect50.setImageDrawable(
            ContextCompat.getDrawable(
                binding.root.context!!,
                R.drawable.ic_unselect
            )
        )
    }

    /**
     * Stores the HomeFragment passed to the constructor in fm1.
     */
    init{
        this@ContestVideosFragment.fm1 = fm
    }
}
