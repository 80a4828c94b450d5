/*
 * Shows a vertically paged feed of videos from the "following" listing and plays the row that the
 * user settles on, using a single ExoPlayer. getFollowingVideoList fetches pages through
 * ServiceGenerator, fills followingDataList and notifies FollowingVideosAdapter. The scroll
 * listener, swipe-to-refresh and onResume all lead into that call, and they share the pagination
 * fields currentPage, TOTAL_PAGES, isLastPage1 and isLoadingitem. When scrolling stops or a row
 * reports type 9, playVideo releases any earlier player and streams the row's HLS URL through the
 * app's shared cache. Row taps are routed by type to share, play/pause, profile, comment,
 * crown-gift, music and play actions, and initializeObject must run after setBinding because every
 * step reads binding.
 */
package com.velreno.dramaking.ui.components.fragments.followingVideos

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
import android.view.ViewGroup
import android.view.animation.Animation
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
import com.google.android.exoplayer2.source.MediaSource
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

import java.util.ArrayList
import java.util.HashMap

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implements Player.EventListener, so the fragment itself receives the buffering and ready changes
 * of each player built in playVideo. fm1 keeps the HomeFragment passed in; its imgPlay overlay is
 * hidden or shown alongside playback.
 */
class FollowingVideosFragment(fm: HomeFragment? = null) : BaseFragment(), Player.EventListener {
    /**
     * Assigned from App.simpleCache on each playVideo call; the cache factory built there needs it
     * to be non-null.
     */
    private var simpleCache: SimpleCache? = null
    private var navController: NavController? = null
    /**
     * Created in setBinding; because it is lateinit, any use before that, for example from
     * playVideo or the crown dialog, would throw.
     */
    lateinit var viewModel: FollowingVideosViewModel
    private var onClickListener: View.OnClickListener? = null
    var binding: FollowingVideosFragmentBinding? = null
    internal var layoutManager: LinearLayoutManager? = null
    internal var followingVideosAdapter: FollowingVideosAdapter? = null
    /**
     * Rows loaded so far, in server order. Created in initializeObject and cleared only when a
     * page PAGE_START response arrives, so a refresh replaces the rows and later pages append to
     * them.
     */
    var followingDataList: ArrayList<ForYouVideosListResponseModel.Video>? =
        null

    /**
     * Set once a response has no pagination.next. PaginationListener reads it through isLastPage,
     * and only refreshPage resets it.
     */
    var isLastPage1 = false

    /**
     * Taken from pagination.total of the latest response; loadMoreItems requests another page only
     * while this is above currentPage and not equal to 1.
     */
    var TOTAL_PAGES = 0
    /**
     * Sent as the item count of every request, so each page asks for 10 videos.
     */
    internal var totaliteminpage = 10
    var PAGE_START: Int = 1
    /**
     * True while a scroll-triggered page request is in flight, and PaginationListener reads it
     * through isLoading. It is cleared when a body with status 200 arrives or when the call fails.
     */
    var isLoadingitem = false
    /**
     * Highest page requested so far. loadMoreItems raises it, and onFailure steps it back when
     * that same page fails.
     */
    var currentPage: Int = PAGE_START
    private var cacheDataSourceFactory: CacheDataSourceFactory? = null
    var player: SimpleExoPlayer? = null
    /**
     * Posts runnable with a delay during buffering; Handler() binds to the looper of the thread
     * that creates the fragment.
     */
    var handler: Handler = Handler()
    var runnable: Runnable? = null
    /**
     * Adapter index of the row whose video was last started. -1 means none has started, so the
     * first idle scroll that finds a row always starts playback.
     */
    var lastPosition = -1
    var intentFilter: IntentFilter? = null
    var receiver: BroadcastReceiver? = null
    var fm1: HomeFragment? = fm
    /**
     * Inflates the layout, keeps the binding for every later method and builds the view model with
     * this fragment. Setting lifecycleOwner lets LiveData-backed expressions in the layout update
     * while the fragment is active.
     */
    override fun setBinding(inflater: LayoutInflater?, container: ViewGroup?): ViewDataBinding =
        DataBindingUtil.inflate<FollowingVideosFragmentBinding>(
            inflater!!, R.layout.following_videos_fragment, container, false
        ).also {
            binding = it
            // Navigation.findNavController needs the host activity to contain nav_host_fragment;
            // the lookup is skipped when no activity is available.
            if (lifecycleActivity != null && lifecycleActivity is Activity) {
                navController = Navigation.findNavController(
                    lifecycleActivity as Activity,
                    R.id.nav_host_fragment
                )
            }
            viewModel = FollowingVideosViewModel.Factory(it.root.context, this).create(FollowingVideosViewModel::class.java)
            onClickListener = this
            binding!!.lifecycleOwner = this
        }

    /**
     * Takes the activity reference from lifecycleActivity when one exists and otherwise leaves
     * mActivity unchanged; onAttach also sets it.
     */
    override fun createActivityObject() {
        if (lifecycleActivity != null) {
            mActivity = lifecycleActivity
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Activity) {
            mActivity = context
        }
    }

    /**
     * Wires the list, layout manager, adapter and listeners in order. The layout manager must
     * exist before setRecyclerScroll, which hands it to PaginationListener. The adapter must exist
     * before recyclerViewItemClick, which does nothing when it is null.
     */
    override fun initializeObject() {
        followingDataList =  ArrayList()
        layoutManager = LinearLayoutManager(binding!!.root.context, LinearLayoutManager.VERTICAL, false)
        followingVideosAdapter = FollowingVideosAdapter(
            binding!!.root.context, this,
            followingDataList!!
        )
        binding!!.recyclerVideo.layoutManager = layoutManager
        // PagerSnapHelper makes each scroll settle on one row, which the idle-scroll check then
        // finds as the first completely visible item.
        val helper: SnapHelper = PagerSnapHelper()
        helper.attachToRecyclerView(binding!!.recyclerVideo)
        binding!!.recyclerVideo.adapter = followingVideosAdapter
        binding!!.swipeToRefresh.setColorSchemeResources(R.color.color_FF174E)
        setRunnable()
        setRecyclerScroll()
        setSwipeRefresh()
        this.recyclerViewItemClick()
        registerBroadCast()
    }

    /**
     * The runnable only reveals the progress bar. Buffering posts it with a one-second delay and
     * the ready state removes it, so stalls shorter than a second never show the bar.
     */
    private fun setRunnable() {
        runnable = Runnable { binding!!.progressBar.visibility = View.VISIBLE
            binding!!.progressBar.show() }
    }

    private fun setSwipeRefresh() {
        binding!!.swipeToRefresh.setOnRefreshListener {
            refreshPage()
        }
    }

    /**
     * Restarts paging from page 1: the current player is released, every pagination field is
     * reset, and the page-1 response clears followingDataList before adding. Offline or guest
     * users get no request, and the spinner stops at once so it does not keep turning.
     */
    private fun refreshPage() {
        if (Utility.isOnline(binding!!.root.context) && !Utility.isGuestUser(binding?.root!!.context)) {

            if (player != null) {
                player?.removeListener(this)
                player?.playWhenReady = false
                player?.release()
            }
            // PAGE_START is set back to 1 here; getFollowingVideoList compares against this same
            // value to decide between clearing and appending.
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
     * Listens on the local broadcast action "com.dramaking". The receiver is kept in a field so
     * onDestroy can unregister the same instance.
     */
    private fun registerBroadCast() {
        intentFilter = IntentFilter("com.dramaking")
        receiver = FollowingVideosFragmentRegisterBroadCastClosure(this)
        LocalBroadcastManager.getInstance(binding!!.root.context)
            .registerReceiver(receiver!!, intentFilter!!)
    }

    /**
     * Requests one page of the "following" listing asynchronously. Retrofit runs the callback
     * later on the main thread, and page decides there whether the rows are replaced or appended.
     */
    internal fun getFollowingVideoList(item: Int, page: Int) {
        ServiceGenerator.getInstance(binding!!.root.context).getClientService()
            .getHomeVideos(item, page, "following").enqueue(object : Callback<ForYouVideosListResponseModel?> {
                override fun onResponse(
                    call: Call<ForYouVideosListResponseModel?>,
                    response: Response<ForYouVideosListResponseModel?>
                ) {
                    if (response.isSuccessful) {
                        // Only a body whose own status is 200 counts. Any other body just hides
                        // the shimmer and leaves the list and the paging fields unchanged.
                        if (response.body() != null && response.body()!!.status != null && response.body()!!.status == 200) {
                            showLoadingIndicator(false)
                            // A page-1 response replaces the list, so a refresh does not duplicate
                            // rows.
                            if (page == PAGE_START) followingDataList!!.clear()
                            val model = response.body()
                            // Size before appending, used as the start of the inserted range. For
                            // example, with 10 rows loaded and 10 new ones,
                            // notifyItemRangeInserted(10, 10) is sent.
                            val lastPosNoti: Int? = followingDataList?.size
                            isLoadingitem = false
                            if (model?.data?.videos != null && model.data?.videos?.size!! > 0 && followingDataList!= null) {
                                followingDataList?.addAll(model.data?.videos!!)
                            }

                            // Only the first page chooses between the list and the no-data layout;
                            // an empty page 1 hides the RecyclerView.
                            if (page == PAGE_START) {
                                if (followingDataList != null && followingDataList!!.size == 0){
                                    binding!!.recyclerVideo.setVisibility(View.GONE)
                                    binding!!.linearNoData.setVisibility(View.VISIBLE)
                                }else{
                                    binding!!.linearNoData.setVisibility(View.GONE)
                                    binding!!.recyclerVideo.visibility = View.VISIBLE
                                }

                                followingVideosAdapter?.notifyDataSetChanged()
                            } else followingVideosAdapter?.notifyItemRangeInserted(lastPosNoti!!, followingDataList!!.size - lastPosNoti)
                            // pagination.total is read with !!, so a 200 body is expected to carry
                            // pagination. A missing next link marks the last page even when
                            // TOTAL_PAGES is larger than currentPage.
                            TOTAL_PAGES = model?.pagination?.total!!
                            if (model.pagination?.next == null) isLastPage1 = true

                        } else {
                            showLoadingIndicator(false)
                        }
                    } else {
                        Utility.showErrorResponse(
                            binding!!.root.context,
                            response.errorBody(),
                            response.raw()
                        )
                        showLoadingIndicator(false)
                    }
                    // Stops the pull-to-refresh spinner after every response, whatever its status.
                    if (binding!!.swipeToRefresh.isRefreshing) {
                        binding!!.swipeToRefresh.isRefreshing = false
                    }
                }

                override fun onFailure(call: Call<ForYouVideosListResponseModel?>, t: Throwable) {
                    isLoadingitem = false
                    // Steps currentPage back only when the failed page is the newest one
                    // requested, so the next scroll to the end asks for that page again. For
                    // example, a failed page 3 with currentPage 3 leaves currentPage at 2, while a
                    // failed page 1 is never stepped back.
                    if (page > PAGE_START && page == currentPage) currentPage--
                    if (binding!!.swipeToRefresh.isRefreshing) {
                        binding!!.swipeToRefresh.isRefreshing = false
                    }
                    showLoadingIndicator(false)
                }
            })
    }

    /**
     * Keeps one player field: the previous player is released before a new SimpleExoPlayer is
     * attached to the row's playerViewStory and reads the HLS stream over HTTP through
     * App.simpleCache. Signed-in users also report a view+ action for videoID, and the row's
     * disklayout starts the cycle_rotation animation. The cast for that animation expects the
     * fragment's context to be a HomeActivity.
     */
    private fun playVideo(originalVideo: String?, bindingchild: LayoutVideoListRowBinding, videoID:String?) {
        if (player != null) {
            player?.removeListener(this)
            player?.playWhenReady = false
            player?.release()
        }
        if (binding!!.root.context != null) {
            simpleCache = App.simpleCache
            player = SimpleExoPlayer.Builder(binding!!.root.context).build()
            bindingchild.playerViewStory.player = player
            val defaultBandwidthMeter = DefaultBandwidthMeter()
            val dataSourceFactory = DefaultHttpDataSourceFactory(
                Util.getUserAgent(binding!!.root.context, "Dramaking"),
                defaultBandwidthMeter
            )
            // With FLAG_IGNORE_CACHE_ON_ERROR, a cache error makes reads fall back to the HTTP
            // source instead of failing playback.
            cacheDataSourceFactory =
                CacheDataSourceFactory(simpleCache!!, dataSourceFactory, CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
            // Seeks to 1 ms before preparing. REPEAT_MODE_ALL loops the single video until another
            // row replaces the player.
            player?.seekTo(1)
            player?.repeatMode = Player.REPEAT_MODE_ALL
            player?.addListener(this)
            player?.addAnalyticsListener(FollowingVideosFragmentPlayVideoClosure(bindingchild))
            // Chunkless preparation lets HLS playback start from playlist information without
            // first downloading a media chunk when the playlist declares the formats.
            val mediaSource: MediaSource = HlsMediaSource.Factory(cacheDataSourceFactory!!)
                .setAllowChunklessPreparation(true)
                .createMediaSource(Uri.parse(originalVideo))
            // The arguments reset the position but keep state, and playWhenReady then starts
            // playback as soon as the player is ready.
            player?.prepare(mediaSource, true, false)
            player?.playWhenReady = true
            // Guests can watch videos, but no view is reported for them.
            if (!Utility.isGuestUser(binding?.root!!.context)) {
                viewModel.setVideoAction(videoID!!,"view+")

            }

            val animation: Animation =
                AnimationUtils.loadAnimation(context as HomeActivity, R.anim.cycle_rotation)
            bindingchild.disklayout.startAnimation(animation)
        }
    }

    /**
     * Pauses the player without releasing it, so onResume can continue the same player.
     */
    override fun onPause() {

        player?.playWhenReady = false
        super.onPause()
    }

    /**
     * If rows are already loaded, it only resumes the player. An empty list, on first display or
     * after a failed load, instead shows the shimmer and requests page 1, but only for online
     * signed-in users. In both cases the parent's imgPlay overlay is hidden.
     */
    override fun onResume() {
        if (followingDataList != null && followingDataList!!.size > 0) {
            player?.playWhenReady = true
        } else {
            if (Utility.isOnline(binding!!.root.context) && !Utility.isGuestUser(binding?.root!!.context)) {
                showLoadingIndicator(true)
                getFollowingVideoList(totaliteminpage, PAGE_START)
            }
        }
        if (fm1 != null && fm1?.binding!!.imgPlay.visibility ==View.VISIBLE){
            fm1?.binding!!.imgPlay.visibility =View.GONE
        }
        super.onResume()
    }

    /**
     * Repeats the pause from onPause; the player stays prepared so onResume can continue it.
     */
    override fun onStop() {
        player?.playWhenReady = false
        super.onStop()
    }

    /**
     * Attaches one PaginationListener that both loads further pages and starts playback when a
     * scroll comes to rest.
     */
    private fun setRecyclerScroll() {
        binding?.recyclerVideo?.let { view ->
            view.addOnScrollListener(object : PaginationListener(layoutManager!!) {
                override fun loadMoreItems() {
                    // More pages are requested only when online, for signed-in users, while
                    // TOTAL_PAGES is above currentPage. For example, with TOTAL_PAGES 3,
                    // currentPage 1 loads page 2 and currentPage 3 loads nothing.
                    if (Utility.isOnline(binding?.root?.context!!) && !Utility.isGuestUser(
                            binding?.root!!.context
                        ) && TOTAL_PAGES != 1 && (TOTAL_PAGES > currentPage)
                    ) {
                        // isLoadingitem is raised before the call, so isLoading reports true until
                        // the response arrives.
                        isLoadingitem = true
                        currentPage++
                        getFollowingVideoList(totaliteminpage, currentPage)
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

                // Playback changes only when scrolling stops on a new row. The first completely
                // visible index is compared with lastPosition, so settling back on the same row
                // leaves the current video running.
                override fun onscrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // When no row is fully visible this is NO_POSITION (-1);
                        // findViewByPosition maps that to no view, so nothing plays.
                        val index = layoutManager?.findFirstCompletelyVisibleItemPosition()
                        if ((index != null) && (lastPosition != index)) {
                            val v = binding?.recyclerVideo?.layoutManager?.findViewByPosition(index)
                            if (v != null) {
                                // lastPosition is updated as soon as a view is found, even if the
                                // row binding or fm1 then turns out to be missing.
                                lastPosition =  index
                                // bind returns the row's binding so the new player can be attached
                                // to its player view. Without a HomeFragment passed in, idle
                                // scrolls never start playback.
                                val bindingChild = DataBindingUtil.bind<LayoutVideoListRowBinding>(v)
                                if (bindingChild != null && fm1 != null) {
                                    if (fm1?.binding!!.imgPlay.visibility ==View.VISIBLE){
                                        fm1?.binding!!.imgPlay.visibility =View.GONE
                                    }

                                    playVideo(followingVideosAdapter?.getData()?.get(index)?.hlsUrl, bindingChild,  followingVideosAdapter?.getData()?.get(index)?.id)
                                }

                            }
                        }

                    }
                }
            })
        }

    }


    /**
     * Shows and animates the shimmer placeholder while loading, or stops and hides it. Every
     * response path calls it with false.
     */
    private fun showLoadingIndicator(active: Boolean) {
        if (active) {
            binding?.shimmerViewContainer!!.visibility = View.VISIBLE
            binding?.shimmerViewContainer!!.startShimmer()
        } else {
            binding?.shimmerViewContainer!!.stopShimmer()
            binding?.shimmerViewContainer!!.visibility = View.GONE
        }
    }

    override fun setListeners() {

    }
    /**
     * Handles only the buffering and ready states; other states such as idle or ended leave the
     * loaders as they are. Buffering schedules the delayed progress bar and shows both this
     * fragment's and HomeActivity's rlLoader at once. Ready cancels every pending post of the
     * runnable and hides all three.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {

        if (playbackState === Player.STATE_BUFFERING) {

            // Each buffering report posts another copy of the runnable; removeCallbacks in the
            // ready branch removes all of them together.
            handler.postDelayed(runnable!!, 1000)
            binding?.rlLoader?.visibility = View.VISIBLE
            if (  HomeActivity.instance != null) {
                HomeActivity.instance?.binding?.rlLoader?.visibility = View.VISIBLE
            }

        } else if (playbackState == Player.STATE_READY) {

            handler.removeCallbacks(runnable!!)
            binding?.rlLoader?.visibility = View.GONE
            if (  HomeActivity.instance != null) {
                HomeActivity.instance?.binding?.rlLoader?.visibility = View.GONE
            }
            binding!!.progressBar.visibility = View.GONE
            binding!!.progressBar.hide()
        }
    }

    /**
     * Lets the user pick 5, 10, 20, 30 or 50 crowns for the video's poster, with 5 selected at the
     * start. Send compares the stored MYBALANCE with the choice. For example, a balance of 12
     * allows 5 or 10, but choosing 20 closes this dialog and opens the low-balance one. Offline,
     * Send does nothing; online, the button is swapped for a progress bar and the request goes to
     * trensferCrown together with the dialog.
     */
    fun showCrownDialog(model: ForYouVideosListResponseModel.Video?) {

        var selectedCrown = 5
        lateinit var dlgbinding: DialogSendCrownBinding
        val dialog = Dialog(binding?.root?.context!!)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dlgbinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_send_crown, null, false)
        dialog.setContentView(dlgbinding.root)
        dialog.setCancelable(true)

        dlgbinding.tvSend.setOnClickListener {
            // The balance is read from preferences when Send is tapped, not when the dialog opens.
            val myBalance = appPreferences!!.getIntegerValue(AppPreferences.MYBALANCE)!!
            if (myBalance >= selectedCrown) {
                if (Utility.isOnline(binding!!.root.context)){
                    dlgbinding.tvSend.visibility = View.GONE
                    dlgbinding.linearProgress.visibility = View.VISIBLE
                    dlgbinding.progressBar.show()
                    val map: HashMap<String, String> = HashMap()
                    // Both values go as strings: receiverID is the poster's id and crown is the
                    // amount, such as "20".
                    map["receiverID"] = model?.postedById!!
                    map["crown"] = selectedCrown.toString()
                    viewModel.trensferCrown(map, dialog, dlgbinding)
                }


            } else {
                showMinBalanceDialog(binding!!.root.context)
                dialog.dismiss()
            }
        }

        // Each option first resets all five icons to ic_unselect, then marks itself and stores its
        // amount, so only one option shows as selected.
        dlgbinding.imgSelect5.setOnClickListener {
            resetView(dlgbinding)
            dlgbinding.imgSelect5.setImageDrawable(
                ContextCompat.getDrawable(
                    binding?.root?.context!!,
                    R.drawable.ic_selected
                )
            );selectedCrown = 5
        }
        dlgbinding.imgSelect10.setOnClickListener {
            resetView(dlgbinding);dlgbinding.imgSelect10.setImageDrawable(
                ContextCompat.getDrawable(
                    binding?.root?.context!!,
                    R.drawable.ic_selected
                )
            );selectedCrown = 10
        }
        dlgbinding.imgSelect20.setOnClickListener {
            resetView(dlgbinding);dlgbinding.imgSelect20.setImageDrawable(
                ContextCompat.getDrawable(
                    binding?.root?.context!!,
                    R.drawable.ic_selected
                )
            );selectedCrown = 20
        }
        dlgbinding.imgSelect30.setOnClickListener {
            resetView(dlgbinding);dlgbinding.imgSelect30.setImageDrawable(
                ContextCompat.getDrawable(
                    binding?.root?.context!!,
                    R.drawable.ic_selected
                )
            );selectedCrown = 30
        }
        dlgbinding.imgSelect50.setOnClickListener {
            resetView(dlgbinding);dlgbinding.imgSelect50.setImageDrawable(
                ContextCompat.getDrawable(
                    binding?.root?.context!!,
                    R.drawable.ic_selected
                )
            );selectedCrown = 50
        }


        dialog.show()

    }

    /**
     * The dialog is not cancelable, so it closes only through its buttons. Yes starts
     * BuyCrownActivity from the given context and then dismisses. The single OK button is hidden
     * in favour of the yes/no pair.
     */
    fun showMinBalanceDialog(context: Context) {
        val dialog = Dialog(context)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        val binding1: LayoutCommonDialogBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_common_dialog, null, false)
        dialog.setContentView(binding1.root)
        dialog.setCancelable(false)

        binding1.tvtitle.text = getString(R.string.low_balance)
        binding1.tvmessage.text = getString(R.string.Your_crown_balance_is_low_msg)
        binding1.tvNo.text = getString(R.string.not_now)
        binding1.tvYes.text = getString(R.string.ok)
        binding1.tvOk.visibility = View.GONE
        binding1.linearYesNo.visibility = View.VISIBLE

        binding1.tvYes.setOnClickListener(View.OnClickListener {
            val intent = Intent(binding!!.root.context, BuyCrownActivity::class.java)
            context.startActivity(intent)
            dialog.dismiss()
        })

        binding1.tvNo.setOnClickListener(FollowingVideosFragmentShowMinBalanceDialogClosure2(dialog))
        dialog.show()
    }


    /**
     * Registers one callback that routes row events by type. Types 1, 3, 4, 5 and 6 run only when
     * checkUserSignedIn passes; types 2 and 9 do no such check.
     */
    private fun recyclerViewItemClick() {
        if (followingVideosAdapter != null) {
            followingVideosAdapter!!.setOnRecyclerViewItemClick(object :
                FollowingVideosAdapter.OnRecyclerViewItemClick {
                override fun onItemClick(
                    model: ForYouVideosListResponseModel.Video?,
                    position: Int,
                    type: Int,
                    bindingChild: LayoutVideoListRowBinding?
                ) {
                    // type identifies which control of the video row was tapped
                    when (type) {
                        // Type 1 opens the share sheet only when HomeActivity.instance is present
                        // and camera permission is given. It first prepares a directory and the
                        // video id on the activity, then passes the video's share details,
                        // including the duet and triplet flags, as arguments.
                        1 -> if (Utility.checkUserSignedIn(binding?.root?.context!!)) {
                            if(HomeActivity.instance!=null){
                                if (isCameraPermissionGiven(HomeActivity.instance!!)) {
                                    HomeActivity.instance?.createDir()
                                    HomeActivity.instance?.setVideoId(model!!.id)
                                    val shareFragment = ShareFragment()
                                    shareFragment.setOnDismissListener(FollowingVideosFragmentRecyclerViewItemClickOnItemClickClosure1x1(model!!,bindingChild))
                                    val bundle = Bundle()
                                    bundle.putString("videoId", model?.id)
                                    bundle.putString("url", model?.originalVideo)
                                    bundle.putString("postedById", model?.postedById)
                                    bundle.putLong("shareCount", model?.shareCount!!)
                                    bundle.putSerializable("position", position)
                                    bundle.putBoolean("duet", model?.allowDuet!!)
                                    bundle.putBoolean("threeScreen", model?.allowTriplet!!)
                                    shareFragment.arguments = bundle
                                    shareFragment.show(childFragmentManager, "Share")
                                }
                            }
                        }

                        2 -> {
                            // Type 2 toggles between play and pause. It is ignored while the
                            // player is still loading or when no HomeFragment was given, and
                            // imgPlay visibility then follows player.isPlaying as read right after
                            // the toggle.
                            if (player != null && !player!!.isLoading) {
                                if (fm1 !=null){
                                    player!!.playWhenReady = !player!!.isPlaying
                                    if ( player!!.isPlaying){
                                        fm1?.binding?.imgPlay?.visibility = View.GONE
                                    }else{

                                        fm1?.binding?.imgPlay?.visibility = View.VISIBLE
                                    }
                                }
                            }

                        }
                        3 -> {
                            // Type 3 opens the poster's profile, passing their id under the key
                            // "id".
                            if (Utility.checkUserSignedIn(binding?.root?.context!!)) {
                                val intent = Intent(binding!!.root.context, OtherProfileActivity::class.java)
                                intent.putExtra("id", model?.postedById)
                                startActivity(intent)
                            }
                        }
                        4 -> if (Utility.checkUserSignedIn(binding?.root?.context!!)) {

                            // Type 4 shows this video's comment list as a child dialog, with
                            // showEmozi set to true.
                            val dialogLike = CommentListFragment(mActivity!!)
                            dialogLike.setOnDismissListener(FollowingVideosFragmentRecyclerViewItemClickOnItemClickClosure1x2(model,bindingChild))
                            val bundle = Bundle()
                            bundle.putString("videoId", model?.id)
                            bundle.putString("postedBy", model?.postedById)
                            bundle.putBoolean("showEmozi", true)
                            dialogLike.setArguments(bundle)
                            dialogLike.show(childFragmentManager, "COMMENTlIST")


                        }

                        // Type 5 refreshes the balance when online, then opens the crown dialog at
                        // once without waiting for that result.
                        5 -> if (Utility.checkUserSignedIn(binding?.root?.context!!)) {
                            if (Utility.isOnline(binding!!.root.context)){
                                viewModel.getMyBalance()
                            }
                            showCrownDialog(model)

                        }

                        // Type 6 opens the music video list only when the video has a non-empty
                        // songID.
                        6 -> if (Utility.checkUserSignedIn(binding?.root?.context!!)) {
                            if (model?.songID != null && model.songID!!.length > 0) {
                                val intent = Intent(mActivity, MusicVideosActivity::class.java)
                                intent.putExtra("musicId", model.songID)
                                startActivity(intent)
                            }
                        }

                        // Type 9 plays a row directly. Recording its position stops the next idle
                        // scroll on that same row from restarting it.
                        9 -> {
                            lastPosition = position
                            playVideo(model?.hlsUrl, bindingChild!!, model!!.id)
                        }
                    }

                }

                override fun onHashTagClick(hashTag: String?) {

                }
            })
        }

    }


    /**
     * Stops and releases the player. onDestroy does the same again, since both check only that
     * player is non-null.
     */
    override fun onDetach() {
        super.onDetach()
        mActivity = null
        if (player != null) {
            player?.stop()
            player?.release()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        val ctx = context
        if (receiver != null && ctx != null) {
            // Unregisters the same receiver instance that registerBroadCast registered, then
            // clears the field so this happens at most once.
            LocalBroadcastManager.getInstance(ctx).unregisterReceiver(receiver!!)
            receiver = null
        }

        if (player != null) {
            player?.stop()
            player?.release()
        }
        mActivity = null
    }

    /**
     * Sets every crown option icon back to ic_unselect. The parameter shadows the fragment's
     * binding field, so every lookup here is on the dialog layout.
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
