/*
 * Plays a vertical, page-snapping feed of short videos for one hashtag, seeded from a list already
 * held in Config.videoList and from intent extras. When a scroll comes to rest, the scroll
 * listener finds the fully visible row, and playVideo throws away the previous ExoPlayer and
 * builds a new one that streams that row's HLS URL through the app's shared cache. More pages come
 * from getVideoList, which is driven by the pagination listener and by swipe-to-refresh. Both run
 * only when refresh is enabled and the feed is not a music feed, and both share currentPage,
 * TOTAL_PAGES, isLoadingitem and isLastPage1. Row taps arrive through the adapter's typed click
 * callback and open share, profile, comment, crown and music screens, while a local broadcast
 * keeps follow flags in the list in step.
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
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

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
import com.google.android.gms.ads.AdRequest
import com.velreno.dramaking.App
import com.velreno.dramaking.R
import com.velreno.dramaking.data.ServiceGenerator
import com.velreno.dramaking.data.remote.Repositry
import com.velreno.dramaking.databinding.ActivityPlayHashTagVideosBinding
import com.velreno.dramaking.databinding.DialogSendCrownBinding
import com.velreno.dramaking.databinding.LayoutCommonDialogBinding
import com.velreno.dramaking.databinding.LayoutPlayHashtagVideoRowBinding
import com.velreno.dramaking.model.responseModel.CommentListResponseModel
import com.velreno.dramaking.model.responseModel.CommonResponseModel
import com.velreno.dramaking.model.responseModel.ForYouVideosListResponseModel
import com.velreno.dramaking.model.responseModel.HashTagVideosResponseModel
import com.velreno.dramaking.model.responseModel.LikeOrCommentedVideoResponse
import com.velreno.dramaking.ui.base.BaseBindingActivity
import com.velreno.dramaking.ui.components.activities.crown.BuyCrownActivity
import com.velreno.dramaking.ui.components.activities.home.HomeActivity
import com.velreno.dramaking.ui.components.activities.home.MusicVideosActivity
import com.velreno.dramaking.ui.components.activities.otherprofile.OtherProfileActivity
import com.velreno.dramaking.ui.components.adapters.PlayHashTagVideosAdapter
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
 * The activity is itself the Player.EventListener. Each new player gets `this` added, and the old
 * player has it removed before release, so only the current player drives the loader views.
 */
class PlayHashTagVideosActivity : BaseBindingActivity(), Player.EventListener  {

    internal lateinit var binding: ActivityPlayHashTagVideosBinding
    var playHashTagVideosAdapter: PlayHashTagVideosAdapter? = null
    /**
     * Backs the adapter. When Config.videoList is non-null this field points at that same list
     * object (a Kotlin reference assignment copies nothing), so clear/add here also changes the
     * list the opening screen handed over.
     */
    var dataList: MutableList<ForYouVideosListResponseModel.Video?>? =
        null
    /**
     * Starts from the "totalPage" extra and is then overwritten by pagination.total on each
     * successful page; loadMoreItems requests only while this is greater than currentPage.
     */
    var TOTAL_PAGES = 0
    /**
     * Advanced before a page request and rolled back on any failure for pages above 1. Example: a
     * request for page 3 fails, currentPage returns to 2, and the next scroll to the end asks for
     * page 3 again.
     */
    var currentPage = 1
    private var PAGE_START = 1
    /**
     * Set only when a response has no pagination.next; cleared again only by swipe-to-refresh.
     */
    private var isLastPage1 = false
    /**
     * Page size sent as the item count on every hashtag request.
     */
    internal var totaliteminpage = 12
    /**
     * Set true just before a page request and cleared on every response and failure path; the
     * pagination listener reads it through isLoading() to avoid stacking requests.
     */
    private var isLoadingitem = false
    private var dialog: Dialog? = null
    /**
     * Comes from the "enableRefresh" extra; with isMusicVideo it decides whether refresh and
     * paging may call the server at all.
     */
    internal var isRefreshEnable = false
    lateinit var viewModel: PlayHashTagVideoViewModel
    private var cacheDataSourceFactory: CacheDataSourceFactory? = null
    private var simpleCache: SimpleCache? = null
    var player: SimpleExoPlayer? = null
    var receiver: BroadcastReceiver? = null
    var intentFilter: IntentFilter? = null
    var videoId: String? = null
    internal var layoutManager: LinearLayoutManager? = null
    var isFirstVisibleItem = true
    var handler = Handler()
    /**
     * Shows the progress bar. It is posted one second after buffering starts and removed when the
     * player is ready, so short stalls never show the spinner.
     */
    var runnable: Runnable? = null
    /**
     * Index of the video to open on; taken from the "position" extra and reset to 0 by refresh.
     */
    var position = 0
    private var commentListResponse: MutableLiveData<CommentListResponseModel>? =
        null
    private var repositry: Repositry? = null
    internal var value: String? = null
    private var commonResponse: MutableLiveData<CommonResponseModel>? = null
    private var uId: String? = null
    var isMusicVideo: Boolean? = null
    /**
     * Index of the row whose video was last started; -1 means none. The idle-scroll handler
     * returns early when the settled row equals this, so a small drag that snaps back does not
     * restart the video.
     */
    private var lastPosition = -1
    /**
     * Inflates the layout through data binding and makes the activity its lifecycle owner so
     * LiveData-backed bindings update. The view model is built by calling its Factory's create
     * directly with this activity.
     */
    override fun setBinding() {
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_play_hash_tag_videos
        )
        binding.setLifecycleOwner(this)
        viewModel = PlayHashTagVideoViewModel.Factory(
                this
            ).create(PlayHashTagVideoViewModel::class.java)
    }

    override fun createActivityObject(savedInstanceState: Bundle?) {
        mActivity = this
    }

    /**
     * Reads the launch extras, builds the adapter on dataList, and attaches a vertical linear
     * layout with a pager snap. It then wires refresh, paging, clicks and the broadcast receiver,
     * and, for a notification launch, fetches the single target video.
     */
    override fun initializeObject() {
        dialog = Dialog(this)
        dataList = ArrayList()
        // Reuses the caller's already loaded list so the feed opens with the same videos and
        // position without a new request.
        if (Config.videoList != null) {
            dataList = Config.videoList
        }
        value = intent.getStringExtra("hashtag")
        // A missing extra gives page 0 and total 0, so loadMoreItems never requests until a
        // refresh sets real values.
        currentPage = intent.getIntExtra("currentPage", 0)
        TOTAL_PAGES = intent.getIntExtra("totalPage", 0)
        position = intent.getIntExtra("position", 0)
        isRefreshEnable = intent.getBooleanExtra("enableRefresh", false)
        uId = intent.getStringExtra("uId")
        isMusicVideo = intent.getBooleanExtra("isMusicVideo", false)
        repositry = Repositry(mActivity!!)
        commentListResponse = MutableLiveData()
        commonResponse = MutableLiveData()
        binding.swipeToRefresh.setColorSchemeResources(R.color.color_FF174E)

        layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        playHashTagVideosAdapter = PlayHashTagVideosAdapter(this, dataList as List<ForYouVideosListResponseModel.Video>)

        binding.recyclerVideo.layoutManager = layoutManager
        // PagerSnapHelper makes each fling settle on exactly one full-height row. This is what
        // lets the idle-scroll handler treat the first completely visible item as the video to
        // play.
        val snapHelper: SnapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(binding.recyclerVideo)
        binding.recyclerVideo.adapter = playHashTagVideosAdapter
        // Only moves the list. Playback here starts through playVideo, which is called from the
        // idle-scroll handler and from click type 9.
        binding.recyclerVideo.scrollToPosition(position)
        // The single-video fetch runs only for a notification launch when the device is online and
        // the user is not a guest; otherwise the list from Config is shown as is.
        if (intent.getBooleanExtra("isRedirectFrmNotification", false)) {
            if (Utility.isOnline(this)) {
                if (!Utility.isGuestUser(this)) {
                    callApiGetVideo(intent.getStringExtra("videoId"))
                }
            }
        }
        setRunnabble()
        setRecyclerScroll()
        setSwipeRefresh()
        recyclerViewItemClick()
        registerBroadCast()
        binding.adView.loadAd(AdRequest.Builder().build())
    }



    /**
     * Builds the delayed spinner task once, so onPlayerStateChanged can post and cancel the same
     * instance.
     */
    private fun setRunnabble() {
        runnable= object  : Runnable {
            override fun run() {
                binding.progressBar.visibility = View.VISIBLE
                binding.progressBar.show()
            }
        }
    }

    /**
     * Observes the repository's LiveData with this activity as lifecycle owner, so the callback
     * fires whenever it emits while the activity is active.
     */
    private fun callApiGetVideo(videoId: String?) {
        repositry?.getSingleVideo(videoId)!!.observe(mActivity!!, object :
            Observer<LikeOrCommentedVideoResponse?>
        {

            override fun onChanged(response: LikeOrCommentedVideoResponse?) {
                if (response != null && response.data != null) {
                     if (response.data?.video!=null)
                         {
                             // Replaces the whole feed with the one returned video. A null
                             // response, null data or null video leaves the list untouched.
                             dataList?.clear()
                             dataList?.add( response.data?.video!!)
                             playHashTagVideosAdapter?.notifyItemInserted(0)
                         }
                }
            }

        })
    }

    /**
     * Only the back arrow is wired here; onClick handles it.
     */
    override fun setListeners() {
        binding.ivBack.setOnClickListener(this)
    }

    private fun setSwipeRefresh() {
        binding.swipeToRefresh.setOnRefreshListener(object :SwipeRefreshLayout.OnRefreshListener
        {
            // Refresh goes ahead only for a refresh-enabled, non-music feed while online. In every
            // other case it just stops the spinner, so the gesture never leaves it spinning.
            override fun onRefresh() {
                if (isRefreshEnable && !isMusicVideo!!) {
                    if (Utility.isOnline(mActivity!!)) {
                        // Releases the playing player first so its video does not keep sounding
                        // while the list is cleared and reloaded.
                        if (player != null) {
                            player?.removeListener(this@PlayHashTagVideosActivity)
                            player?.playWhenReady = false
                            player?.release()
                        }
                        // Resets all paging state to page 1 so the reload behaves like a fresh
                        // first load; page 1 also clears dataList when it arrives.
                        PAGE_START = 1
                        isLoadingitem = false
                        isLastPage1 = false
                        TOTAL_PAGES = 0
                        currentPage = PAGE_START
                        position = 0
                        isFirstVisibleItem = true
                        showLoadingIndicator(true)
                        // Requires the "hashtag" extra; the `!!` throws if the activity was
                        // launched without it.
                        getVideoList(currentPage, totaliteminpage, value!!)
                    } else {
                        binding.swipeToRefresh.isRefreshing = false
                    }
                } else binding.swipeToRefresh.isRefreshing = false
            }

        })
    }

    /**
     * Listens for local broadcasts with the action this filter names, and only for type
     * "videoaction". "follow" and "unfollow" set followuser for every video posted by the given
     * user id, compared ignoring case. "share" does nothing. The receiver is unregistered in
     * onDestroy.
     */
    private fun registerBroadCast() {
        intentFilter = IntentFilter("com.dramaking")
        receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                if (intent != null) {
                    if (intent.getStringExtra("type").equals("videoaction")) {
                        if (dataList != null && dataList!!.size > 0) {
                            val action = intent.getStringExtra("action")
                            if (action.equals("follow")) {
                                // Scans the whole list because one user can have several videos in
                                // the feed, so every match must flip.
                                for (model in dataList!!) {
                                    if (model!!.postedById!!.equals(
                                            intent.getStringExtra("user"),
                                            ignoreCase = true
                                        )
                                    ) {
                                        // Each video's postedById and followuser must be non-null
                                        // here, or the `!!` throws inside the receiver.
                                        if (!model.followuser!!) model.followuser = true
                                    }
                                    playHashTagVideosAdapter!!.notifyDataSetChanged()
                                }
                            } else if (action.equals("unfollow")) {
                                for (model in dataList!!) {
                                    if (model!!.postedById!!.equals(
                                            intent.getStringExtra("user"),
                                            ignoreCase = true
                                        )
                                    ) {
                                        if (model.followuser!!) model.followuser = false
                                    }
                                    playHashTagVideosAdapter!!.notifyDataSetChanged()
                                }
                            } else if (action.equals("share")) {
                            }
                        }
                    }
                }
            }
        }
        LocalBroadcastManager.getInstance(mActivity!!)
            .registerReceiver(receiver!!, intentFilter!!)
    }

    /**
     * Requests one page of videos for the tag, using the guest endpoint for guests and the
     * signed-in one otherwise, both with type "hashtag". The callback appends or replaces rows,
     * updates paging state, and always ends the loading state.
     */
    private fun getVideoList(page: Int, item: Int, value: String) {
        val call: Call<HashTagVideosResponseModel>
        if (Utility.isGuestUser(mActivity!!)) call =
            ServiceGenerator.getInstance(mActivity!!).clientService.getHashTagVideoForGuest(
                "hashtag",
                page, item, value
            ) else call =
            ServiceGenerator.getInstance(mActivity!!).clientService.getHashTagVideo(
                "hashtag",
                page, item, value
            )
        call.enqueue(object : Callback<HashTagVideosResponseModel?> {
            override fun onResponse(
                call: Call<HashTagVideosResponseModel?>,
                response: Response<HashTagVideosResponseModel?>
            ) {
                if (response.isSuccessful) {
                    // Success needs both a 2xx HTTP response and a body status of exactly 200; a
                    // 2xx with any other status goes to the else branch below.
                    if (response.body() != null && response.body()!!.status != null && response.body()!!.status == 200
                    ) {
                        // Page 1 replaces the list, so a refresh never shows old rows mixed with
                        // new ones.
                        if (page == 1) {
                            dataList!!.clear()
                        }
                        val responseModel = response.body()
                        // Size is taken before addAll so only the new rows are announced. Example:
                        // 12 rows and a page 2 of 12 give notifyItemRangeInserted(12, 12).
                        val size = dataList?.size
                        isLoadingitem = false
                        if (responseModel?.data?.videos != null) {
                            if (responseModel.data?.videos?.size!! > 0) dataList?.addAll(
                                responseModel.data?.videos!!
                            )
                        }

                        // Only page 1 decides between the list and the empty-state view; later
                        // pages just append.
                        if (page == 1) {
                            if (dataList?.size == 0) {
                                    binding.recyclerVideo.visibility = View.GONE
                                    binding.linearNoData.visibility=View.VISIBLE
                            } else {
                                binding.linearNoData.visibility=View.GONE
                                binding.recyclerVideo.visibility = View.VISIBLE
                            }
                            playHashTagVideosAdapter!!.notifyDataSetChanged()
                        } else playHashTagVideosAdapter!!.notifyItemRangeInserted(size!!, dataList!!.size - size)
                        // Expects pagination and its total to be present on every successful
                        // response; the `!!` throws otherwise.
                        TOTAL_PAGES = responseModel?.pagination?.total!!
                        // A missing next link marks the end, so the pagination listener stops
                        // asking even if TOTAL_PAGES suggests more.
                        if (responseModel?.pagination?.next == null) {
                            isLastPage1 = true
                        }
                    }else
                        {
                            isLoadingitem = false
                            // Rolls the page back so the same page is retried next time; page 1 is
                            // never decremented below 1.
                            if (page > 1) currentPage = page - 1
                            binding.linearNoData.visibility=View.VISIBLE
                        }
                    showLoadingIndicator(false)

                } else {
                    isLoadingitem = false
                    if (page > 1) currentPage = page - 1
                    Utility.showErrorResponse(mActivity!!, response.errorBody(), response.raw())
                    showLoadingIndicator(false)
                }
                // Runs after both the success and error branches so the pull-to-refresh spinner
                // always stops.
                if (binding.swipeToRefresh.isRefreshing) {
                    binding.swipeToRefresh.isRefreshing = false
                }
            }

            // A network-level failure does the same rollback and stops both indicators, but shows
            // no message to the user.
            override fun onFailure(call: Call<HashTagVideosResponseModel?>, t: Throwable) {
                isLoadingitem = false
                if (page > 1) currentPage = page - 1
                if (binding.swipeToRefresh.isRefreshing) {
                    binding.swipeToRefresh.isRefreshing = false
                }
                showLoadingIndicator(false)
            }
        })
    }

    /**
     * Swaps the shimmer placeholder on and off; stopShimmer runs before hiding so the animation is
     * not left running.
     */
    private fun showLoadingIndicator(active: Boolean) {
        if (active) {
            binding.shimmerViewContainer.visibility = View.VISIBLE
            binding.shimmerViewContainer.startShimmer()
        } else {
            binding.shimmerViewContainer.stopShimmer()
            binding.shimmerViewContainer.visibility = View.GONE
        }
    }

    /**
     * Pauses without releasing, so onResume can continue the same video from where it stopped.
     */
    override fun onPause() {
        if (player != null) {
            player!!.playWhenReady = false
        }
        super.onPause()
    }

    /**
     * Resumes the current player, if any, and hides the play icon.
     */
    override fun onResume() {
        if (player != null) {
            player!!.playWhenReady = true
        }
        if (binding.imgPlay.getVisibility() == View.VISIBLE) binding.imgPlay.setVisibility(
            View.GONE
        )
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
        if (player != null) {
            player!!.playWhenReady = false
        }
    }

    /**
     * Routes adapter clicks by type: 1 opens the share sheet, 3 the poster's profile, 4 the
     * comment list, 5 the crown dialog, 6 the song's video list, and 9 plays the row's video. Any
     * other type is ignored.
     */
    private fun recyclerViewItemClick() {
        if (playHashTagVideosAdapter != null) {
            playHashTagVideosAdapter!!.setOnRecyclerViewItemClick(object : PlayHashTagVideosAdapter.OnRecyclerViewItemClick {
                override fun onItemClick(
                    model: ForYouVideosListResponseModel.Video?,
                    position: Int,
                    type: Int,
                    bindingchild: LayoutPlayHashtagVideoRowBinding?
                ) {
                    when (type) {
                        // Sharing needs a signed-in user and the camera permission check to pass;
                        // otherwise nothing opens here.
                        1 -> if (Utility.checkUserSignedIn(mActivity!!) && isCameraPermissionGiven()) {
                            createDir()
                            videoId = model?.id
                            val shareFragment = ShareFragment()
                            shareFragment.setOnDismissListener(
                                PlayHashTagVideosActivityRecyclerViewItemClickOnItemClickClosure1x1(
                                    model,
                                    bindingchild
                                )
                            )
                            val bundle = Bundle()
                            bundle.putString("videoId", model?.id)
                            bundle.putString("url", model?.originalVideo)
                            bundle.putString("postedById", model?.postedById)
                            bundle.putLong(
                                "shareCount",
                                model?.shareCount!!
                            )
                            model?.let {
                                bundle.putBoolean(
                                    "duet",
                                    it.allowDuet!!
                                )
                                bundle.putBoolean("threeScreen", it.allowTriplet!!)
                            }
                            // The row index is stored as a Serializable (a boxed Int), so the
                            // share sheet must read it back that way.
                            bundle.putSerializable(
                                "position",
                                position
                            )
                            shareFragment.setArguments(bundle)
                            shareFragment.show(supportFragmentManager, "Share")
                        }
                        // Tapping your own avatar just closes the feed. This first check is
                        // case-sensitive and the inner one ignores case, so an id differing only
                        // in letter case also reaches the inner else and finishes.
                        3 -> if (model!!.postedById.equals(
                                appPreferences.getStringValue(AppPreferences.USER_ID)
                            )
                        ) {
                            finish()
                        } else {
                            if (Utility.checkUserSignedIn(mActivity!!)) {
                                if (!model.postedById.equals(appPreferences.getStringValue(
                                        AppPreferences.USER_ID
                                    ), ignoreCase = true)) {
                                    val intent = Intent(mActivity!!, OtherProfileActivity::class.java)
                                    intent.putExtra("id", model.postedById)
                                    startActivity(intent)
                                    // Finishes after opening the profile so this feed and its
                                    // player are not left on the back stack.
                                    finish()
                                }
                                else
                                {
                                    finish()
                                }
                            }
                        }
                        4 ->if (Utility.checkUserSignedIn(mActivity!!)) {
                            // Comments need a signed-in user; the dismiss listener receives the
                            // model and row binding.
                            val commentListFragment =
                                CommentListFragment(mActivity!!)
                            commentListFragment.setOnDismissListener(
                                PlayHashTagVideosActivityRecyclerViewItemClickOnItemClickClosure1x2(
                                    model,
                                    bindingchild
                                )
                            )
                            val bundle = Bundle()
                            bundle.putString("videoId", model?.id)
                            bundle.putString("postedBy", model?.postedById)
                            bundle.putBoolean("showEmozi", true)
                            commentListFragment.setArguments(bundle)
                            commentListFragment.show(supportFragmentManager, "COMMENTlIST")
                        }
                        // The balance is refreshed only when online, but the dialog opens either
                        // way; the send button checks the stored balance when tapped.
                        5 -> if (Utility.checkUserSignedIn(mActivity!!)) {
                            if (Utility.isOnline(mActivity!!)) {
                                viewModel.getMyBalance()
                            }
                            showCrownDialog(model)
                        }
                        // A refresh-enabled music feed clears the shared list and closes instead
                        // of opening another song screen. Otherwise a signed-in user who does not
                        // own the video opens MusicVideosActivity with its songID.
                        6 -> {
                            if (isRefreshEnable) {
                                if (isMusicVideo != null) {
                                    if (isMusicVideo!!) {
                                        Config.videoList?.clear()
                                        finish()
                                        return
                                    }
                                }
                            }
                            if (Utility.checkUserSignedIn(mActivity!!)) {
                                if (!model?.postedById.equals(appPreferences.getStringValue(
                                        AppPreferences.USER_ID
                                    ), ignoreCase = true
                                ))
                                {

                                    val intent = Intent(mActivity, MusicVideosActivity::class.java)
                                    intent.putExtra("musicId", model?.songID)
                                    startActivity(intent)
                                }
                            }
                        }
                        9 -> {
                            // Recorded so a later idle scroll that settles on this same row does
                            // not restart the video.
                            lastPosition = position
                            val url = model?.hlsUrl
                            playVideo(
                                url, bindingchild!!, playHashTagVideosAdapter?.data?.get(position)?.id,model!!.postedById
                            )
                        }
                    }
                }

                override fun onHashTagClick(hashTag: String?) {}
            })
        }
    }



    /**
     * Shows the crown picker, which defaults to 5. Each option resets all five icons and marks
     * itself. Send compares the stored balance with the choice, and when online hides the button,
     * shows progress and hands the request, dialog and binding to the view model. Offline, the tap
     * does nothing and the dialog stays open.
     */
    fun showCrownDialog(model: ForYouVideosListResponseModel.Video?) {
        // Captured and changed by the five option listeners, so Send always reads the latest
        // choice.
        var selectedCrown = 5
        val dialog = Dialog(mActivity!!)
        if (dialog.window != null) {
            dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        }
        val dialogBinding: DialogSendCrownBinding = DataBindingUtil.inflate(
            LayoutInflater.from(
                mActivity
            ), R.layout.dialog_send_crown, null, false
        )
        dialog.setContentView(dialogBinding.root)
        dialog.setCancelable(true)
        dialogBinding.tvSend.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                appPreferences.getIntegerValue(AppPreferences.MYBALANCE)

                // Example: a balance of 12 with 20 selected fails this check, so the low-balance
                // dialog opens and the picker closes.
                if (appPreferences.getIntegerValue(AppPreferences.MYBALANCE) >= selectedCrown) {
                    if (Utility.isOnline(mActivity!!)) {
                        dialogBinding.tvSend.visibility = View.GONE
                        dialogBinding.linearProgress.visibility = View.VISIBLE
                        dialogBinding.progressBar.show()
                        val map = HashMap<String, String>()
                        // Both the model and its postedById must be non-null, or building the
                        // request throws.
                        map["receiverID"] = model!!.postedById!!
                        map["crown"] = selectedCrown.toString()
                        viewModel.trensferCrown(map, dialog, dialogBinding)
                    }
                } else {
                    showMinBalanceDialog(mActivity!!)
                    dialog.dismiss()
                }
            }
        })
        dialogBinding.imgSelect5.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                resetView(dialogBinding)
                dialogBinding.imgSelect5.setImageDrawable(
                    ContextCompat.getDrawable(
                        mActivity!!,
                        R.drawable.ic_selected
                    )
                )
                selectedCrown = 5
            }
        })
        dialogBinding.imgSelect10.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                resetView(dialogBinding)
                dialogBinding.imgSelect10.setImageDrawable(
                    ContextCompat.getDrawable(
                        mActivity!!,
                        R.drawable.ic_selected
                    )
                )
                selectedCrown = 10
            }
        })
        dialogBinding.imgSelect20.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                resetView(dialogBinding)
                dialogBinding.imgSelect20.setImageDrawable(
                    ContextCompat.getDrawable(
                        mActivity!!,
                        R.drawable.ic_selected
                    )
                )
                selectedCrown = 20
            }
        })
        dialogBinding.imgSelect30.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                resetView(dialogBinding)
                dialogBinding.imgSelect30.setImageDrawable(
                    ContextCompat.getDrawable(
                        mActivity!!,
                        R.drawable.ic_selected
                    )
                )
                selectedCrown = 30
            }
        })
        dialogBinding.imgSelect50.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                resetView(dialogBinding)
                dialogBinding.imgSelect50.setImageDrawable(
                    ContextCompat.getDrawable(
                        mActivity!!,
                        R.drawable.ic_selected
                    )
                )
                selectedCrown = 50
            }
        })
        dialog.show()
    }

    /**
     * Shows a yes/no dialog that cannot be cancelled, so the user must choose. "Ok" opens
     * BuyCrownActivity and closes the dialog.
     */
    fun showMinBalanceDialog(context: Context) {
        val dialog = Dialog(context)
        if (dialog.window != null) {
            dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        }
        val binding: LayoutCommonDialogBinding = DataBindingUtil.inflate(
            LayoutInflater.from(
                context
            ), R.layout.layout_common_dialog, null, false
        )
        dialog.setContentView(binding.root)
        dialog.setCancelable(false)
        binding.tvtitle.text = "Low balance"
        binding.tvmessage.text =
            "Your crown balance is low, you need to buy some crown to send someone"
        binding.tvNo.text = "Not now"
        binding.tvYes.text = "Ok"
        binding.tvOk.visibility = View.GONE
        binding.linearYesNo.visibility = View.VISIBLE
        binding.tvYes.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val intent = Intent(mActivity, BuyCrownActivity::class.java)
                context.startActivity(intent)
                dialog.dismiss()
            }
        })
        binding.tvNo.setOnClickListener(PlayHashTagVideosActivityShowMinBalanceDialogClosure2(dialog))
        dialog.show()
    }

    /**
     * Marks all five crown options unselected; the option listeners call this first so only one
     * icon ever shows as selected.
     */
    fun resetView(binding: DialogSendCrownBinding) {
        binding.imgSelect5.setImageDrawable(ContextCompat.getDrawable(mActivity!!, R.drawable.ic_unselect))
        binding.imgSelect10.setImageDrawable(ContextCompat.getDrawable(mActivity!!, R.drawable.ic_unselect))
        binding.imgSelect20.setImageDrawable(ContextCompat.getDrawable(mActivity!!, R.drawable.ic_unselect))
        binding.imgSelect30.setImageDrawable(ContextCompat.getDrawable(mActivity!!, R.drawable.ic_unselect))
        binding.imgSelect50.setImageDrawable(ContextCompat.getDrawable(mActivity!!, R.drawable.ic_unselect))
    }

        /**
         * Adds the pagination listener that loads further pages and starts playback when a scroll
         * comes to rest.
         */
        private fun setRecyclerScroll() {
            binding.recyclerVideo.addOnScrollListener(object : PaginationListener(layoutManager!!) {
                // Loads the next page only online, only for a refresh-enabled non-music feed, and
                // only while pages remain. Example: TOTAL_PAGES 3 and currentPage 2 request page
                // 3; with currentPage 3 nothing is sent.
                override fun loadMoreItems() {
                    if (Utility.isOnline(mActivity!!)) {
                        if (isRefreshEnable && !isMusicVideo!!) {
                            if (TOTAL_PAGES != 1) {
                                if (TOTAL_PAGES > currentPage) {
                                    // Set before the request so the listener sees a load in
                                    // progress and does not send a second one.
                                    isLoadingitem = true
                                    currentPage += 1
                                    getVideoList(currentPage, totaliteminpage, value!!)
                                }
                            }
                        }
                    }
                }

                override fun getTotalPageCount(): Int
                    = TOTAL_PAGES

                override fun isLastPage(): Boolean {
                    return isLastPage1
                }

                override fun isLoading(): Boolean
                    = isLoadingitem

                // Acts only when scrolling stops, which after the pager snap means exactly one row
                // is settled.
                override fun onscrollStateChanged(recyclerView: RecyclerView, newState: Int) {

                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val firstCompletelyVisiblePosition = layoutManager?.findFirstCompletelyVisibleItemPosition()
                        // Returns when the settled row is already playing.
                        // findFirstCompletelyVisibleItemPosition gives -1 when no row is fully
                        // visible, which also matches the initial lastPosition.
                        if (firstCompletelyVisiblePosition == lastPosition) {
                            return
                        }
                        // Despite its name, this is the row's root view, not a ViewHolder.
                        val viewHolder =
                            binding.recyclerVideo.layoutManager!!.findViewByPosition(firstCompletelyVisiblePosition!!)
                        if (viewHolder != null) {
                            lastPosition = firstCompletelyVisiblePosition
                            val bindingChild: LayoutPlayHashtagVideoRowBinding? =
                                DataBindingUtil.bind(viewHolder)
                            if (bindingChild != null) {
                                playVideo(
                                    playHashTagVideosAdapter?.data?.get(firstCompletelyVisiblePosition)?.hlsUrl,
                                    bindingChild,
                                    playHashTagVideosAdapter?.data?.get(firstCompletelyVisiblePosition)?.id,playHashTagVideosAdapter?.data?.get(firstCompletelyVisiblePosition)?.postedById
                                )
                            }
                        }
                    }

                }
            })
        }

    /**
     * Starts one video in one row. It fully tears down any previous player so only one ever plays
     * or holds decoders, then builds a new one. The new player reads the HLS stream through the
     * app's SimpleCache, loops it, attaches it to the row, counts a view, and spins the row's disk
     * image.
     */
    private fun playVideo(
        originalVideo: String?,
        bindingChild: LayoutPlayHashtagVideoRowBinding,
        videoId: String?,
        postedById: String?
    ) {
        binding.imgPlay.visibility = View.GONE
        binding.imgPlay.isEnabled = false
        // Listener removal, stop and release come before the field is replaced; without release
        // the old player would keep its resources after it is no longer referenced.
        if (player != null) {
            player?.removeListener(this);
            player?.playWhenReady = false
            player?.stop()
            player?.release()
        }
        if (mActivity != null) {
            if (binding.imgPlay.getVisibility() == View.VISIBLE)
                binding.imgPlay.visibility = View.GONE
            player = SimpleExoPlayer.Builder(mActivity!!, DefaultRenderersFactory(mActivity!!)).build()

            val bandwidthMeter = DefaultBandwidthMeter()
            simpleCache = App.getSimpleCache()
            // HTTP reads go through the shared cache. FLAG_IGNORE_CACHE_ON_ERROR makes reads skip
            // the cache after a cache error instead of failing playback.
            cacheDataSourceFactory = CacheDataSourceFactory(
                simpleCache!!,
                DefaultHttpDataSourceFactory(
                    Util.getUserAgent(mActivity!!, getString(R.string.app_name)),
                    bandwidthMeter
                ),
                CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR
            )


            player!!.seekTo(0)
            // REPEAT_MODE_ALL over a single item replays the video endlessly while it is on
            // screen.
            player!!.setRepeatMode(Player.REPEAT_MODE_ALL)
            player!!.addListener(this)
            player!!.addAnalyticsListener(PlayHashTagVideosActivityPlayVideoClosure(bindingChild))
            val mediaSource = HlsMediaSource.Factory(cacheDataSourceFactory!!)
                .setAllowChunklessPreparation(true)
                .createMediaSource(Uri.parse(originalVideo))
            // resetPosition true starts from the default position; resetState false keeps the
            // player's other state.
            player!!.prepare(mediaSource, true, false)
            bindingChild.playerViewStory.setPlayer(player)
            player!!.playWhenReady = true
            if (!Utility.isGuestUser(mActivity!!)) {
                // For a signed-in user, postedById must be non-null. Your own videos are not
                // counted.
                if (!postedById!!.equals(
                        appPreferences.getStringValue(AppPreferences.USER_ID),
                        true
                    )
                ) {
                    // Sends one "view+" per playVideo call. Example: scrolling away from a row and
                    // back to it starts it again and sends a second view.
                    viewModel.setVideoAction(videoId!!, "view+")
                }
            }
            val animation = AnimationUtils.loadAnimation(mActivity, R.anim.cycle_rotation)
            bindingChild.disklayout.startAnimation(animation)

        }
    }

    /**
     * Buffering shows the loader layouts at once and posts the spinner for one second later. Ready
     * cancels any pending spinner posts and hides everything. Other states leave the views
     * unchanged.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        if (playbackState == Player.STATE_BUFFERING) {
            handler.postDelayed(runnable!!, 1000)
            binding.rlLoader.visibility = View.VISIBLE
            binding.rlLoader2.visibility = View.VISIBLE

        } else if (playbackState == Player.STATE_READY) {
            handler.removeCallbacks(runnable!!)
            binding.rlLoader.visibility = View.GONE
            binding.rlLoader2.visibility = View.GONE
            binding.progressBar.hide()
        }
    }

    /**
     * Playback errors are only logged; the row shows no error state.
     */
    override fun onPlayerError(error: ExoPlaybackException) {
        Log.d("errorPLAYER", "" + error.toString())
    }

    /**
     * Handles only the camera/video request code. It counts denials while ignoring
     * MANAGE_EXTERNAL_STORAGE. With no denials it calls createDir, but only when at least four
     * results are granted. If any denial has no rationale to show, the user is sent to the
     * settings dialog; otherwise a snackbar explains the need.
     */
    override fun  onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if(requestCode==Constants.PERMISSION_CAMERA_VIDEO_REQUEST_CODE)
        {
            val  deniedpermission:HashMap<String,Int> = HashMap();
            var deniedCount=0;
            for(i in 0 until (grantResults.size as Int))
            {
                if(grantResults[i] === PackageManager.PERMISSION_DENIED && permissions[i].equals("android.permission.MANAGE_EXTERNAL_STORAGE",true)==false)
                {
                    deniedpermission.put(permissions[i],grantResults[i]);
                    deniedCount++;
                }
            }
            if(deniedCount==0)
            {
                // With fewer than four results nothing happens, even though no permission was
                // denied.
                if (grantResults.size > 3 && grantResults[0] === PackageManager.PERMISSION_GRANTED && grantResults[1] === PackageManager.PERMISSION_GRANTED && grantResults[2] === PackageManager.PERMISSION_GRANTED && grantResults[3] === PackageManager.PERMISSION_GRANTED) {
                    createDir();
                }

            }
            else
            {
                var permanentlydeniedcount=0;
                for(item in deniedpermission.entries)
                {
                    // shouldShowRequestPermissionRationale returns false after the user chose
                    // "don't ask again". Example: camera denied that way counts here and leads to
                    // the settings dialog rather than the snackbar.
                    if(item.key.equals("android.permission.MANAGE_EXTERNAL_STORAGE",true)==false &&(ActivityCompat.shouldShowRequestPermissionRationale(this,item.key)===false))
                    {
                        permanentlydeniedcount++;
                    }

                }
                if(permanentlydeniedcount>0)
                {
                    showSettingDialog(dialog,mActivity);
                }
                else
                {
                    Utility.showSnackBar(binding.swipeToRefresh as View,getString(R.string.require_camera_storage_permission));
                }
            }
        }
    }

    /**
     * The back arrow stops and releases the player, empties the shared list so the caller does not
     * keep stale videos, and closes the feed.
     */
    override fun onClick(view: View) {
        if (view == binding.ivBack) {
            if (player != null) {
                player?.stop()
                player?.release()
            }
            Config.videoList?.clear()
            finish()
        }
    }

    /**
     * Does the same cleanup as the back arrow. When no HomeActivity instance is recorded, it
     * starts one first so back lands on the home screen.
     */
    override fun onBackPressed() {
        if (player != null) {
            player?.stop()
            player?.release()
        }
        Config.videoList?.clear()
        if (HomeActivity.instance == null) {
            startActivity(
                Intent(
                    mActivity!!,
                    HomeActivity::class.java
                )
            )
            finish()
        } else {
            finish()
        }
    }

    /**
     * Unregisters the local receiver registered in initializeObject, empties the shared list, and
     * releases any player still held.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (receiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver!!)
        }
        Config.videoList?.clear()
        if (player != null) {
            player?.stop()
            player?.release()
        }
    }
}
