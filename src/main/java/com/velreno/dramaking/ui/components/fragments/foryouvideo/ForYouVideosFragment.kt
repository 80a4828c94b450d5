/*
 * Shows a vertically paged, full-screen video feed that is loaded from the server one page at a
 * time, and plays the row that snaps into view. initializeObject builds the shared dataList, the
 * adapter and the scroll listener, then getVideoList fills the list and adjusts the paging fields
 * that loadMoreItems reads. Whenever scrolling settles on a new row, or a row asks to play,
 * playVideo swaps in a new SimpleExoPlayer bound to that row. Because the fragment is the player's
 * listener, buffering and ready states toggle loaders here and in HomeActivity. Row taps, keyed by
 * a type code, open sharing, comments, profiles, music or a crown-sending dialog.
 */
package com.velreno.dramaking.ui.components.fragments.foryouvideo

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
import android.view.animation.Animation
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
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Serves as both the feed screen and the Player.EventListener of whichever player is current. The
 * optional HomeFragment supplies the imgPlay overlay that shows when playback is paused.
 */
class ForYouVideosFragment : BaseFragment, Player.EventListener {


    /**
     * Built in setBinding with this fragment passed to its factory. Used to record view counts,
     * refresh the balance and transfer crowns.
     */
    lateinit var viewModel: ForYouVideosViewModel
    /**
     * Holds the same dataList instance, so each change to that list must be followed by a notify
     * call on this adapter.
     */
    internal var forYouVideoAdapter: ForYouVideoAdapter?=null
    private lateinit var parentViewModel: HomeFragmentViewModel
    private var navController: NavController?=null
    var binding:ForYouVideosFragmentBinding?=null
    /**
     * Adapter index of the row whose video was last started. The initial -1 matches no row, so the
     * first settled scroll starts playback even at index 0.
     */
    private var lastPosition = -1

    /**
     * Page 1 responses clear this list and later pages append to it, so it holds every loaded page
     * in order.
     */
    internal var dataList: MutableList<ForYouVideosListResponseModel.Video>?=null

    private var commentListResponse: MutableLiveData<CommentListResponseModel>?=null
    private var commentList: MutableList<CommentListResponseModel.Comment>?=null
    /**
     * May be null. When it is, scroll-triggered playback is skipped and tap-to-pause does nothing.
     */
    var fm1: HomeFragment?
    private var commonResponse: MutableLiveData<CommonResponseModel>?=null
    var intentFilter: IntentFilter?=null
    /**
     * Kept so that registerBroadCast can drop an earlier registration and onDestroy can unregister
     * it.
     */
    var receiver: BroadcastReceiver?=null



    @JvmOverloads constructor(fm:HomeFragment? = null)
    {
        this.fm1=fm
    }
    /**
     * At most one instance at a time: playVideo releases the old player before it builds the next
     * one.
     */
    internal var player: SimpleExoPlayer? = null

    private var simpleCache: SimpleCache?=null
    private var cacheDataSourceFactory: CacheDataSourceFactory?=null
    /**
     * Page size sent as maxpage on every getVideoList request.
     */
    internal var totaliteminpage=10
    var PAGE_START = 1
    var isLoadingitem = false
    var isLastPage1 = false
    var TOTAL_PAGES = 0
    /**
     * The highest page requested so far. getVideoList moves it back by one when that page fails,
     * so that page is asked for again.
     */
    var currentPage = PAGE_START
    internal var layoutManager: LinearLayoutManager?=null
    /**
     * The no-argument Handler uses the looper of the thread that constructs the fragment. It
     * delays the progress spinner during buffering.
     */
    var handler: Handler = Handler()

    /**
     * Must run before initializeObject, which dereferences binding with !!. The NavController is
     * looked up only when an Activity is attached. Both view models are created with the inflated
     * root's context.
     */
    override fun setBinding(inflater: LayoutInflater?, container: ViewGroup?): ViewDataBinding? {
        binding = DataBindingUtil.inflate(inflater!!, R.layout.for_you_videos_fragment, container, false)
        if (lifecycleActivity!=null&&lifecycleActivity is Activity)
        {
            navController = Navigation.findNavController(lifecycleActivity as Activity, R.id.nav_host_fragment)
        }
        parentViewModel = HomeFragmentViewModel.Factory(binding!!.root.context).create(HomeFragmentViewModel::class.java)
        viewModel = ForYouVideosViewModel.Factory(binding?.root?.context!!, this).create(ForYouVideosViewModel::class.java)
        binding!!.lifecycleOwner = this
        return binding
    }



    /**
     * Shows the progress spinner. onPlayerStateChanged posts it one second after buffering starts
     * and removes it on STATE_READY, so short stalls never show the spinner. It is created in
     * setRunnable, and the runnable!! in onPlayerStateChanged requires that to have happened
     * first.
     */
    var runnable: Runnable? = null

    private fun setRunnable() {
        runnable = object : Runnable {
            override fun run() {
                binding!!.progressBar.visibility=View.VISIBLE
                binding!!.progressBar.show()
            }
        }

    }
    override fun createActivityObject() {
        if (lifecycleActivity!=null)
            mActivity = lifecycleActivity as Activity
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is  Activity)
            mActivity = context

    }


    override fun setListeners() {

    }

    /**
     * The order matters here. dataList must exist before the adapter is built around it, and
     * layoutManager must exist before setRecyclerScroll passes it with !!. The first page loads
     * only when online. Otherwise the feed stays empty until a swipe refresh.
     */
    override fun initializeObject() {
        commentListResponse = MutableLiveData()
        commonResponse=MutableLiveData()
        binding!!.swipeToRefresh.setColorSchemeResources(R.color.color_FF174E)

        dataList= mutableListOf()
        dataList!!.clear()
        commentList= mutableListOf()


        layoutManager= LinearLayoutManager(binding?.root?.context, RecyclerView.VERTICAL,false)
        forYouVideoAdapter = ForYouVideoAdapter(binding?.root?.context!!,this, dataList!!,appPreferences)
        binding!!.recyclerVideo.layoutManager=layoutManager
        // Snapping one item per fling keeps exactly one row fully visible once scrolling is idle.
        // The scroll listener relies on this to pick the row to play.
        val snapHelper: SnapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(binding!!.recyclerVideo)

        binding!!.recyclerVideo.adapter=forYouVideoAdapter
        setRecyclerScroll()
        if (Utility.isOnline(binding?.root?.context!!))
        {
            showLoadingIndicator(true)
            getVideoList(totaliteminpage,1)
        }

        setRunnable()
        setSwipeRefresh()
        recyclerViewItemClick()
        registerBroadCast()

    }

    /**
     * While online, a refresh releases the current player, resets every paging field to its
     * starting value and requests page 1 again, which clears dataList on success. While offline,
     * it only stops the spinner.
     */
    private fun setSwipeRefresh() {
        binding!!.swipeToRefresh.setOnRefreshListener {
            if (Utility.isOnline(binding?.root?.context!!)) {
                if (player!=null)
                {
                    player?.removeListener(this)
                    player?.playWhenReady = false
                    player?.release()
                }
                PAGE_START=1
                isLoadingitem=false
                isLastPage1=false
                TOTAL_PAGES=0
                currentPage = PAGE_START
                getVideoList(totaliteminpage, currentPage)
            }
            else
                binding!!.swipeToRefresh.isRefreshing=false
        }
    }
    /**
     * Unregisters any receiver from an earlier call first, so calling this again does not leave
     * two registrations. Broadcasts carrying the action "com.dramaking" go to
     * ForYouVideosFragmentRegisterBroadCastClosure.
     */
    private fun registerBroadCast() {
        intentFilter = IntentFilter("com.dramaking")
        receiver?.let { LocalBroadcastManager.getInstance(binding!!.root.context).unregisterReceiver(it) }
        receiver =   ForYouVideosFragmentRegisterBroadCastClosure(this)
        LocalBroadcastManager.getInstance(binding!!.root.context).registerReceiver(
                receiver!!,
                intentFilter!!
        )
    }

     /**
      * Guest users hit getHomeVideosGuest and others hit getHomeVideos, with the same paging
      * arguments. Retrofit delivers these callbacks on the main thread, so they touch views
      * directly. isLoadingitem is cleared in both callbacks, which lets the scroll listener ask
      * for more.
      */
     fun getVideoList(maxpage:Int,pageNo:Int) {
        val service :Call<ForYouVideosListResponseModel>
        service = if (Utility.isGuestUser(binding?.root!!.context)) {
            ServiceGenerator.getInstance(binding!!.root.context).clientService.getHomeVideosGuest(maxpage,pageNo,"none")
        } else {
            ServiceGenerator.getInstance(binding!!.root.context).clientService.getHomeVideos(maxpage,pageNo,"none")
        }

        service.enqueue(object : Callback<ForYouVideosListResponseModel> {
            override fun onResponse(call: Call<ForYouVideosListResponseModel>, response: Response<ForYouVideosListResponseModel>) {
                isLoadingitem = false
                // Also runs for HTTP errors, because body() is then null and the status is not
                // 200. For example, with currentPage 3, a failed request for page 3 sets
                // currentPage to 2, and the next loadMoreItems requests page 3 again. The rollback
                // is skipped when currentPage has already moved past pageNo.
                if (response.body()?.status != 200 && pageNo > 1 && currentPage == pageNo) currentPage = pageNo - 1
                if (response.isSuccessful) {
                    if (response.body() != null && response.body()!!.status == 200) {
                        showLoadingIndicator(false)

                        // Clearing on page 1 makes both a refresh and the first load replace the
                        // list rather than extend it.
                        if (pageNo == 1) {
                            dataList!!.clear()
                        }

                        val resp = response.body()
                        // The size before appending is the start of the inserted range. For
                        // example, 10 items plus a 10-item page 2 gives
                        // notifyItemRangeInserted(10, 10).
                        val old_total = dataList?.size

                        isLoadingitem = false


                        if (resp?.data?.videos != null && resp.data?.videos?.size!! > 0)
                            dataList?.addAll(resp.data?.videos!!)

                        if (pageNo == 1) {
                            // The empty-state layout is chosen only from the first page, since
                            // later pages cannot empty the list.
                            if (dataList!=null&&dataList!!.size==0)
                            {
                                binding!!.recyclerVideo.visibility= View.GONE
                                binding!!.linearNoData.visibility=View.VISIBLE
                            }
                            else
                            {
                                binding!!.linearNoData.visibility=View.GONE
                                binding!!.recyclerVideo.visibility= View.VISIBLE
                            }

                            forYouVideoAdapter?.notifyDataSetChanged()

                        } else {
                            forYouVideoAdapter?.notifyItemRangeInserted(old_total!!, dataList!!.size - old_total)
                        }

                        // pagination.total must be present, as the !! requires. A null next link
                        // marks the last page, which stops the scroll listener from loading
                        // further.
                        TOTAL_PAGES = resp?.pagination?.total!!
                        if (resp!!.pagination?.next==null)
                        {
                            isLastPage1=true
                        }


                    } else {
                        showLoadingIndicator(false)


                    }


                } else {
                    // A non-2xx response shows the server's error to the user and hides the
                    // shimmer.
                    binding!!.swipeToRefresh.setEnabled(true)
                    Utility.showErrorResponse(binding?.root?.context!!, response.errorBody(), response.raw())

                    showLoadingIndicator(false)

                }

                // Runs after every onResponse branch, so the refresh spinner always stops once a
                // reply arrives.
                if (binding!!.swipeToRefresh.isRefreshing) {
                    binding!!.swipeToRefresh.setRefreshing(false)

                }
            }

            // Applies the same page rollback as onResponse and clears the spinner and shimmer.
            override fun onFailure(call: Call<ForYouVideosListResponseModel>, t: Throwable) {
                isLoadingitem = false
                if (pageNo > 1 && currentPage == pageNo) currentPage = pageNo - 1
                if (binding!!.swipeToRefresh.isRefreshing) {
                    binding!!.swipeToRefresh.setRefreshing(false)

                }
                showLoadingIndicator(false)

            }
        })

    }

    /**
     * Called from the settled-scroll handler and from the type 9 row event. It tears down the
     * previous player, builds a fresh one attached to the row's PlayerView, and streams HLS
     * through the app-wide SimpleCache. The video loops and starts immediately. Each call counts
     * one view for signed-in users and starts the row's disk rotation.
     */
    private fun playVideo(
            url: String?,
            currentViewBinder: LayoutVideoListRowBinding,
            videoId: String?
    ) {
        // Removing this fragment as a listener first stops the outgoing player's state changes
        // from toggling the loaders.
        if (player!=null)
        {
            player?.removeListener(this)
            player?.playWhenReady = false
            player?.stop()
            player?.release()
        }

        if (binding?.root?.context != null) {
            player = SimpleExoPlayer.Builder(binding?.root?.context!!).build()
            currentViewBinder.playerViewStory.player = player
            val bandwidthMeter: DefaultBandwidthMeter = DefaultBandwidthMeter()
            simpleCache = App.getSimpleCache()
            // With FLAG_IGNORE_CACHE_ON_ERROR, a cache error makes later reads go straight to the
            // network rather than fail playback.
            cacheDataSourceFactory = CacheDataSourceFactory(
                    simpleCache!!,
                    DefaultHttpDataSourceFactory(Util.getUserAgent(binding?.root?.context!!, "Dramaking"), bandwidthMeter),
                    CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR
            )
            player!!.seekTo(0)
            player!!.repeatMode = Player.REPEAT_MODE_ALL
            player!!.addListener(this)
            player!!.addAnalyticsListener(ForYouVideosFragmentPlayVideoClosure(currentViewBinder))

            // Chunkless preparation lets the HLS source prepare from playlist information without
            // first downloading media segments.
            val mediaSource = HlsMediaSource.Factory(cacheDataSourceFactory!!)
                    .setAllowChunklessPreparation(true)
                    .createMediaSource(
                            Uri.parse(
                                    url
                            )
                    )
            // resetPosition is true, so playback starts from the default position of the new
            // source.
            player!!.prepare(mediaSource, true, false)
            player!!.playWhenReady = true
            // Only signed-in users report a "view+" action. Replaying a row through type 9 reports
            // another view.
            if (!Utility.isGuestUser(binding?.root!!.context))
            {
                viewModel.setVideoAction(videoId!!,"view+")
            }

            val rotateAnimation: Animation

            rotateAnimation = AnimationUtils.loadAnimation(binding?.root?.context, R.anim.cycle_rotation)
            currentViewBinder.disklayout.startAnimation(rotateAnimation)
        }
    }




   /**
    * Pausing only clears playWhenReady, so the player keeps its position and resumes in onResume.
    */
   override fun onPause() {
        player?.playWhenReady = false
        super.onPause()
    }

     /**
      * Playback restarts here, so the paused overlay in the parent is hidden to match.
      */
     override fun onResume() {
        player?.playWhenReady = true
         if (fm1!=null&&fm1?.binding!!.imgPlay.visibility==View.VISIBLE)
             fm1?.binding!!.imgPlay.visibility=View.GONE
        super.onResume()
    }

     override fun onStop() {
        player?.playWhenReady = false
        super.onStop()
    }
    /**
     * The PaginationListener is given layoutManager and reads the loading, last-page and
     * total-page state through these overrides.
     */
    private fun setRecyclerScroll() {
        if (binding != null && binding!!.recyclerVideo != null) {
            binding!!.recyclerVideo.addOnScrollListener(object : PaginationListener(layoutManager!!) {
                override fun loadMoreItems() {
                    if (Utility.isOnline(binding?.root?.context!!)) {
                        // A new page is requested only while pages remain. For example, with
                        // TOTAL_PAGES 5 and currentPage 2, page 3 is requested. Setting
                        // isLoadingitem before the request keeps a second scroll from asking for
                        // the same page.
                        if (TOTAL_PAGES != 1 && TOTAL_PAGES > currentPage) {
                            isLoadingitem = true
                            currentPage += 1
                            getVideoList(totaliteminpage, currentPage)
                        }

                    }
                }

                override fun getTotalPageCount(): Int
                    = TOTAL_PAGES

                override fun isLastPage(): Boolean
                    = isLastPage1

                override fun isLoading(): Boolean
                    = isLoadingitem

                // Runs only once scrolling is idle. When the first fully visible row differs from
                // lastPosition, that row's binding is fetched and its video played. An index of
                // -1, meaning no row is fully visible, finds no view and is skipped. lastPosition
                // changes only when a view is found, and playback also requires fm1.
                override fun onscrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val index = layoutManager?.findFirstCompletelyVisibleItemPosition()
                        if (index == null||lastPosition != index) {
                            val currentView = binding?.recyclerVideo?.layoutManager?.findViewByPosition(index!!)
                            if (currentView != null) {
                                lastPosition =index!!
                                // Fetches the binding attached to the row's view, which gives
                                // access to that row's PlayerView and disk layout.
                                val currentViewBinder = DataBindingUtil.bind<LayoutVideoListRowBinding>(currentView)
                                if (currentViewBinder != null && fm1 != null) {
                                    if (fm1?.binding!!.imgPlay.visibility==View.VISIBLE)
                                        fm1?.binding!!.imgPlay.visibility=View.GONE
                                    playVideo(forYouVideoAdapter?.getData()?.get(index)?.hlsUrl,
                                            currentViewBinder,forYouVideoAdapter?.getData()?.get(index)?.id)
                                }
                            }

                        }
                    }
                }
            })
        }
    }

    /**
     * Shows the shimmer placeholder while true and hides the container while false.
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
     * STATE_BUFFERING shows the loaders in this fragment and in HomeActivity, and schedules the
     * spinner. STATE_READY hides both loaders and cancels every pending post of the runnable, so
     * repeated buffering leaves no stray spinner. IDLE and ENDED change nothing.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        if (playbackState == Player.STATE_BUFFERING) {
            handler.postDelayed(runnable!!, 1000)
            binding?.rlLoader?.visibility = View.VISIBLE
            HomeActivity.getInstance()?.binding?.rlLoader?.visibility=View.VISIBLE


        }
        else if (playbackState == Player.STATE_READY) {
            binding?.rlLoader?.visibility = View.GONE
            HomeActivity.getInstance()?.binding?.rlLoader?.visibility=View.GONE
            handler.removeCallbacks(runnable!!)

            binding!!.progressBar.visibility=View.GONE
            binding!!.progressBar.hide()

        }
    }

    /**
     * Errors are only logged, so the loaders keep whatever state the last event gave them.
     */
    override fun onPlayerError(error: ExoPlaybackException) {
        Log.d("errorPLAYER",""+error.toString())

    }
    /**
     * Dispatches row events by type code: 1 share, 2 pause or resume, 3 poster profile, 4
     * comments, 5 send crowns, 6 song videos, 9 play this row. Any other code is ignored.
     */
    private fun recyclerViewItemClick() {
        forYouVideoAdapter?.setOnRecyclerViewItemClick(object : ForYouVideoAdapter.OnRecyclerViewItemClick {
            override fun onItemClick(
                model: ForYouVideosListResponseModel.Video?,
                position: Int,
                type: Int,
                bindingchild: LayoutVideoListRowBinding?
            ) {

                when(type)
                {
                    // Sharing requires a signed-in user, a live HomeActivity and camera
                    // permission, and does nothing otherwise. shareCount, allowDuet and
                    // allowTriplet must be non-null, as their !! require.
                    1->
                    {
                        if (Utility.checkUserSignedIn(binding?.root?.context!!)) {
                            if(HomeActivity.getInstance()!=null) {
                                if (isCameraPermissionGiven(HomeActivity.getInstance()!!))
                                {
                                    HomeActivity.getInstance()
                                        ?.createDir()
                                    HomeActivity.getInstance()?.setVideoId(model!!.id)

                                    val shareFragment = ShareFragment()
                                    shareFragment.setOnDismissListener(ForYouVideosFragmentRecyclerViewItemClickOnItemClickClosure1x1(model!!, bindingchild))
                                    var bundle = Bundle()
                                    bundle.putString("videoId", model!!.id)
                                    bundle.putString("url", model!!.originalVideo)
                                    bundle.putString("postedById",model!!.postedById)
                                    bundle.putLong("shareCount",model!!.shareCount!!)
                                    bundle.putSerializable("position",position)
                                    bundle.putBoolean("duet",model!!.allowDuet!!)
                                    bundle.putBoolean("threeScreen",model!!.allowTriplet!!)
                                    shareFragment.arguments = bundle
                                    shareFragment.show(childFragmentManager, "Share")
                                }
                            }



                        }

                    }

                    // Copying the property into a local val lets it be used without ?. checks.
                    // Taps are ignored while the player is loading. Otherwise playWhenReady is
                    // flipped from the current isPlaying state, and the parent's overlay is shown
                    // when playback ends up stopped.
                    2 -> {
                        val player  = player
                        if (player!=null)
                        {
                            if (player.isLoading)
                                return

                            if (fm1 != null) {
                                player.playWhenReady = !player.isPlaying
                                if (player.isPlaying)
                                    fm1?.binding!!.imgPlay.visibility=View.GONE
                                else
                                    fm1?.binding!!.imgPlay.visibility=View.VISIBLE


                            }

                        }

                    }

                    // Opens the poster's profile for any user, guests included, passing postedById
                    // as "id".
                    3 -> {
                        startActivity(
                            Intent(binding?.root?.context, OtherProfileActivity::class.java).putExtra(
                                "id",
                                model?.postedById
                            )
                        )
                    }

                    // Requires sign-in and an attached activity, which the mActivity!! requires.
                    // The row's binding goes to the dismiss listener.
                    4 -> {
                        if (Utility.checkUserSignedIn(binding?.root?.context!!))
                        {

                            val commentFragment = CommentListFragment(mActivity!!)
                            commentFragment.setOnDismissListener(ForYouVideosFragmentRecyclerViewItemClickOnItemClickClosure1x2(model, bindingchild))
                            var bundle = Bundle()
                            bundle.putString("videoId", model?.id)
                            bundle.putString("postedBy", model?.postedById)
                            bundle.putBoolean("showEmozi", true)
                            commentFragment.arguments = bundle
                            commentFragment.show(childFragmentManager, "COMMENTlIST")
                        }
                    }

                    // The balance refresh runs only when online. The dialog opens at once either
                    // way, and its send button reads the stored balance when it is tapped.
                    5 -> {
                        if (Utility.checkUserSignedIn(binding?.root?.context!!))

                        {
                            if (Utility.isOnline(binding?.root?.context!!)) {
                                viewModel.getMyBalance()

                            }
                            showCrownDialog(model)
                        }
                    }

                    6 -> {
                        if (Utility.checkUserSignedIn(binding?.root?.context!!))
                        {
                            // A null or empty songID opens nothing.
                            if (model?.songID != null && model.songID!!.length > 0) {
                                startActivity(
                                    Intent(
                                        binding?.root?.context,
                                        MusicVideosActivity::class.java
                                    ).putExtra(
                                        "musicId",
                                        model.songID
                                    )

                                )
                            }
                        }
                    }

                    // Recording the position first means the next idle scroll on this same row
                    // does not start it a second time.
                    9 -> {
                        lastPosition=position
                        playVideo(model?.hlsUrl,bindingchild!!,forYouVideoAdapter?.getData()?.get(position)?.id)

                    }
                }

            }

            override fun onHashTagClick(hashTag: String?) {


            }

        })
    }

    /**
     * selectedCrown starts at 5, and the five tier icons change it to 5, 10, 20, 30 or 50. Send
     * compares it with the stored balance: a balance of 12 with 20 selected closes the dialog and
     * shows the low-balance dialog instead. With enough balance while online, send swaps in a
     * progress bar and passes the receiver, the amount, the dialog and its binding to
     * viewModel.trensferCrown. Offline, nothing happens.
     */
    fun showCrownDialog(model: ForYouVideosListResponseModel.Video?) {
        var selectedCrown = 5
        val dialog= Dialog(binding?.root?.context!!)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        val dlgbinding = DataBindingUtil.inflate(
            LayoutInflater.from(this.context),
            R.layout.dialog_send_crown, null, false
        ) as DialogSendCrownBinding
        dialog.setContentView(dlgbinding.root)
        dialog.setCancelable(true)
        dlgbinding.tvSend.setOnClickListener {
            if (appPreferences.getIntegerValue(AppPreferences.MYBALANCE) >= selectedCrown) {
                if (Utility.isOnline(binding?.root?.context!!))
                {
                    dlgbinding.tvSend.visibility=View.GONE
                    dlgbinding.linearProgress.visibility=View.VISIBLE
                    dlgbinding.progressBar.show()
                    val map= hashMapOf<String,String>()
                    map["receiverID"]= model!!.postedById!!
                    map["crown"]=selectedCrown.toString()

                    viewModel.trensferCrown(map,dialog,dlgbinding)
                }
            }
            else
            {
                showMinBalanceDialog(binding?.root?.context!!)
                dialog.dismiss()

            }

        }

        // Each tier listener first resets all five icons, so only one tier ever looks selected.
        dlgbinding.imgSelect5.setOnClickListener{
            resetView(dlgbinding)
            dlgbinding.imgSelect5.setImageDrawable(ContextCompat.getDrawable(binding?.root?.context!!, R.drawable.ic_selected))
            selectedCrown=5
        }



        dlgbinding.imgSelect10.setOnClickListener{
            resetView(dlgbinding)
            dlgbinding.imgSelect10.setImageDrawable(ContextCompat.getDrawable(binding?.root?.context!!, R.drawable.ic_selected))
            selectedCrown=10
        }



        dlgbinding.imgSelect20.setOnClickListener{
            resetView(dlgbinding)
            dlgbinding.imgSelect20.setImageDrawable(ContextCompat.getDrawable(binding?.root?.context!!, R.drawable.ic_selected))
            selectedCrown=20
        }



        dlgbinding.imgSelect30.setOnClickListener{
            resetView(dlgbinding)
            dlgbinding.imgSelect30.setImageDrawable(ContextCompat.getDrawable(binding?.root?.context!!, R.drawable.ic_selected))
            selectedCrown=30
        }

        dlgbinding.imgSelect50.setOnClickListener{
            resetView(dlgbinding)
            dlgbinding.imgSelect50.setImageDrawable(ContextCompat.getDrawable(binding?.root?.context!!, R.drawable.ic_selected))
            selectedCrown=50
        }

        dialog.show()
    }

    /**
     * Cannot be cancelled, so the user must pick an option. Yes opens BuyCrownActivity and No is
     * handled by ForYouVideosFragmentShowMinBalanceDialogClosure2. The local binding hides the
     * fragment's binding property, which is why the label-qualified this@ForYouVideosFragment is
     * used.
     */
    fun showMinBalanceDialog(context: Context) {
        val dialog= Dialog(context)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        val binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_common_dialog, null, false
        ) as LayoutCommonDialogBinding
        dialog.setContentView(binding.root)
        dialog.setCancelable(false)
        binding.tvtitle.text=getString(R.string.low_balance)
        binding.tvmessage.text=getString(R.string.Your_crown_balance_is_low_msg)
        binding.tvNo.text=getString(R.string.not_now)
        binding.tvYes.text=getString(R.string.ok)
        binding.tvOk.visibility=View.GONE
        binding.linearYesNo.visibility=View.VISIBLE

        binding.tvYes.setOnClickListener {
            context.startActivity(Intent(this@ForYouVideosFragment.binding?.root?.context, BuyCrownActivity::class.java))
            dialog.dismiss()
        }

        binding.tvNo.setOnClickListener(ForYouVideosFragmentShowMinBalanceDialogClosure2(dialog))
        dialog.show()
    }

    /**
     * Stops and releases any player when the fragment leaves its activity, and clears mActivity.
     */
    override fun onDetach() {
        super.onDetach()
        mActivity = null
        if (player!=null)
        {
            player?.stop()
            player?.release()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering is skipped when there is no receiver or no context.
        receiver?.let { r -> context?.let { LocalBroadcastManager.getInstance(it).unregisterReceiver(r) } }

        if (player!=null)
        {
            player?.stop()
            player?.release()
        }
        mActivity = null
    }
    /**
     * Sets all five tier icons to ic_unselect. The binding parameter hides the fragment's binding
     * property inside this method.
     */
    fun resetView(binding: DialogSendCrownBinding) {

        binding.imgSelect5.setImageDrawable(
            ContextCompat.getDrawable(
                binding.root.context,
                R.drawable.ic_unselect
            )
        )
        binding.imgSelect10.setImageDrawable(
            ContextCompat.getDrawable(
                binding.root.context,
                R.drawable.ic_unselect
            )
        )
        binding.imgSelect20.setImageDrawable(
            ContextCompat.getDrawable(
                binding.root.context,
                R.drawable.ic_unselect
            )
        )
        binding.imgSelect30.setImageDrawable(
            ContextCompat.getDrawable(
                binding.root.context,
                R.drawable.ic_unselect
            )
        )
        binding.imgSelect50.setImageDrawable(
            ContextCompat.getDrawable(
                binding.root.context,
                R.drawable.ic_unselect
            )
        )
    }



}
