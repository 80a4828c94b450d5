/*
 * Shows the videos that use one song, loaded page by page into a three-column grid, and lets the
 * user preview the song, favourite it or use it. initializeObject reads the musicId extra and
 * builds the grid over dataList. It then asks getVideoList for page 1, whose response also fills
 * the song header through the view model. The scroll listener in setRecyclerScroll advances
 * currentPage and requests later pages. Those pages are appended, and currentPage, TOTAL_PAGES,
 * isLoadingitem and isLastPage1 gate further loads. A single mediaPlayer plays the preview and is
 * torn down when the screen pauses, stops, goes back or is destroyed while it is playing.
 */
package com.velreno.dramaking.ui.components.activities.home

import android.app.Dialog
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.os.Bundle
import android.view.View

import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.velreno.dramaking.R
import com.velreno.dramaking.data.ServiceGenerator
import com.velreno.dramaking.data.remote.Repositry
import com.velreno.dramaking.databinding.ActivityMusicVideosBinding
import com.velreno.dramaking.model.responseModel.ForYouVideosListResponseModel
import com.velreno.dramaking.model.responseModel.MusicVideosResponseModel
import com.velreno.dramaking.ui.base.BaseBindingActivity
import com.velreno.dramaking.ui.components.adapters.MusicVideosAdapter
import com.velreno.dramaking.utils.Constants
import com.velreno.dramaking.utils.GridPaginationListener
import com.velreno.dramaking.utils.UseSoundTask
import com.velreno.dramaking.utils.Utility.Companion.isOnline
import com.velreno.dramaking.utils.Utility.Companion.loadImage
import com.velreno.dramaking.utils.Utility.Companion.showSnackBar

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MusicVideosActivity : BaseBindingActivity() {

    /**
     * Assigned in setBinding; any earlier access throws, so every other hook depends on setBinding
     * having run first.
     */
    private lateinit var binding: ActivityMusicVideosBinding
    private var dialog: Dialog? = null
    private var musicVideosAdapter: MusicVideosAdapter? = null
    private var layoutManager: GridLayoutManager? = null
    /**
     * Same instance is handed to MusicVideosAdapter, so changing it and then calling a notify
     * method is how the grid updates; replacing the list object would detach it from the adapter.
     */
    var dataList: MutableList<ForYouVideosListResponseModel.Video>? = null
    /**
     * Read by the pagination listener; true while a later page is in flight so scrolling does not
     * request it twice.
     */
    private var isLoadingitem = false
    private var isLastPage1 = false
    /**
     * Total page count from the last response; it stays 0 until the first page arrives, which
     * blocks loadMoreItems.
     */
    var TOTAL_PAGES = 0
    /**
     * Page size sent with every request.
     */
    private var totaliteminpage = 10
    private var PAGE_START = 1
    private var songId: String? = null
    private var songName: String? = null
    private var repositry: Repositry? = null
    private var viewModel: MusicVideosViewModel? = null
    var currentPage = PAGE_START
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Set only from the page 1 response, so the play button does nothing until that page has
     * loaded.
     */
    private var musicUrl: String? = null
    private var songPath: String? = null


    override fun setBinding() {

        binding = DataBindingUtil.setContentView(this, R.layout.activity_music_videos)
        // Built straight from its factory, so each setBinding call makes a new view model
        // instance.
        viewModel = MusicVideosViewModel.Factory(this).create(MusicVideosViewModel::class.java)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

    }

    override fun createActivityObject(savedInstanceState: Bundle?) {
        mActivity = this
    }

    override fun initializeObject() {
        dialog = Dialog(this)
        dataList = ArrayList()
        repositry = Repositry(mActivity!!)
        dataList?.clear()
        songName = ""
        songId = ""
        viewModel?.isMusicPlay?.value = false
        // getVideoList dereferences songId with !!, so the starting intent must carry a musicId
        // extra.
        songId = intent.getStringExtra("musicId")
        layoutManager = GridLayoutManager(mActivity, 3, GridLayoutManager.VERTICAL, false)
        binding.header.tvTitle.text = ""
        musicVideosAdapter = MusicVideosAdapter(this, dataList)
        binding.recyclerVideo.layoutManager = layoutManager
        binding.adapter = musicVideosAdapter
        setRecyclerScroll()
        setSwipeRefresh()
        // When offline at start nothing is fetched; a swipe refresh is the way to retry.
        if (isOnline(this)) {
            if (currentPage == PAGE_START) showProgress()
            showLoadingIndicator(true)
            getVideoList(currentPage, totaliteminpage)
        }
    }

    /**
     * Only a playing player is released here; one still preparing is released by its prepared
     * listener, because the activity is no longer RESUMED.
     */
    override fun onPause() {
        if (mediaPlayer!=null){
            if (mediaPlayer!!.isPlaying) {
                mediaPlayer!!.stop()
                mediaPlayer!!.release()
                mediaPlayer = null
            }
        }
        super.onPause()
    }

    /**
     * Repeats the onPause check; if onPause already cleared the player this does nothing.
     */
    override fun onStop() {
        super.onStop()
        if (mediaPlayer!=null){
            if (mediaPlayer!!.isPlaying) {
                mediaPlayer!!.stop()
                mediaPlayer!!.release()
                mediaPlayer = null
            }
        }
    }


    override fun setListeners() {
        binding.header.imgBack.setOnClickListener(this)
        binding.cardUseSound.setOnClickListener(this)
        binding.imgPlayPause.setOnClickListener(this)
        binding.relAddRemoveFav.setOnClickListener(this)
    }


    /**
     * A refresh resets all paging state and reloads page 1; the page 1 response clears dataList,
     * so the grid is replaced rather than extended.
     */
    private fun setSwipeRefresh() {
        binding.swipeToRefresh.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {

                if (isOnline(mActivity!!)) {
                    // Checked before the reset, so the full-screen progress shows only if the user
                    // was already on the first page.
                    if (currentPage == PAGE_START) showProgress()
                    showLoadingIndicator(true)
                    PAGE_START = 1
                    isLoadingitem = false
                    isLastPage1 = false
                    TOTAL_PAGES = 0
                    currentPage = PAGE_START
                    getVideoList(currentPage, totaliteminpage)
                    // The spinner is hidden at once; the shimmer and progress views signal the
                    // running request instead.
                    binding.swipeToRefresh.isRefreshing = false
                } else
                    binding.swipeToRefresh.isRefreshing = false
            }
        })
    }

    /**
     * Fetches one page for songId. Page 1 also fills the header and resets the list, while later
     * pages are appended with a range insert. Failures roll currentPage back so the same page can
     * be requested again.
     */
    private fun getVideoList(page: Int, item: Int) {
        ServiceGenerator.getInstance(
            mActivity!!
        ).getClientService().getMusicVideo(page, item, songId!!).enqueue(
            object : Callback<MusicVideosResponseModel> {
                override fun onResponse(
                    call: Call<MusicVideosResponseModel>,
                    response: Response<MusicVideosResponseModel>
                ) {
                    if (binding.swipeToRefresh.isRefreshing)
                        binding.swipeToRefresh.isRefreshing = false
                    if (response.isSuccessful) {
                        val responeModel = response.body()
                        if (responeModel != null) {
                            if (responeModel.status == 200) {
                                // Only the first page carries the song details used for the
                                // header, favourite state and preview URL.
                                if (page == 1) {
                                    loadImage(binding.imgThumb, responeModel.data!!.song!!.thumbnail!!.url!!)
                                    songName=responeModel.data!!.song!!.name
                                    viewModel?.setMusicName(songName)
                                    viewModel?.setArtist(responeModel.data!!.song!!.artists!![0].name)
                                    viewModel?.setVideoCount(responeModel.data?.count)
                                    viewModel?.isFavMusic?.value = responeModel.data?.isFavourite
                                    musicUrl=responeModel.data!!.song!!.previewUrl
                                    dataList!!.clear()
                                }
                                // Size is captured before addAll so the inserted range can be
                                // reported; e.g. 10 items plus a page of 10 gives
                                // notifyItemRangeInserted(10, 10).
                                val previousListSize: Int? = dataList?.size
                                isLoadingitem = false
                                dataList?.addAll(responeModel.data?.videos!!)
                                if (page == 1) {
                                    if (dataList?.size == 0) {
                                        binding.recyclerVideo.visibility = View.GONE
                                        binding.linearNoData.visibility = View.VISIBLE
                                    } else {
                                        binding.linearNoData.visibility = View.GONE
                                        binding.recyclerVideo.visibility = View.VISIBLE
                                    }
                                    musicVideosAdapter!!.notifyDataSetChanged()
                                } else {
                                    musicVideosAdapter!!.notifyItemRangeInserted(previousListSize!!, dataList!!.size - previousListSize)
                                }
                                // With no next link, isLastPage1 tells the listener to stop asking
                                // for pages.
                                TOTAL_PAGES = responeModel.data!!.pagination!!.total!!
                                if (responeModel.data?.pagination?.next == null) {
                                    isLastPage1 = true
                                }
                            } else binding.linearNoData.visibility = View.VISIBLE
                        } else binding.linearNoData.visibility = View.VISIBLE
                        showLoadingIndicator(false)
                    } else {
                        isLoadingitem = false
                        // If page 3 fails while currentPage is 3, it drops back to 2 so the next
                        // scroll retries page 3; page 1 is never rolled back.
                        if (page > PAGE_START && currentPage == page) currentPage--
                        showLoadingIndicator(false)
                    }
                    hideProgress()
                }

                override fun onFailure(call: Call<MusicVideosResponseModel>, t: Throwable) {
                    if (binding.swipeToRefresh.isRefreshing)
                        binding.swipeToRefresh.isRefreshing = false
                    isLoadingitem = false
                    if (page > PAGE_START && currentPage == page) currentPage--
                    hideProgress()
                    showLoadingIndicator(false)
                }
            }
        )
    }

    /**
     * True shows and starts the shimmer placeholder; false hides it.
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

    private fun setRecyclerScroll() {
        binding.recyclerVideo.addOnScrollListener(object : GridPaginationListener(layoutManager!!) {
            override fun loadMoreItems() {
                // Worked example: with TOTAL_PAGES 3 and currentPage 2, page 3 is requested, after
                // which 3 > 3 fails. TOTAL_PAGES of 1, or 0 before any response, blocks loading.
                if (isOnline(mActivity!!) && TOTAL_PAGES != 1 && TOTAL_PAGES > currentPage) {
                    isLoadingitem = true
                    currentPage++
                    getVideoList(currentPage, totaliteminpage)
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
     * Stops a playing preview before leaving through the system back action.
     */
    override fun onBackPressed() {
        if (mediaPlayer!=null){
            if (mediaPlayer!!.isPlaying) {
                mediaPlayer!!.stop()
                mediaPlayer!!.release()
                mediaPlayer = null
            }
        }
        super.onBackPressed()
    }

    /**
     * Views are matched by identity against the binding's views.
     */
    override fun onClick(view: View) {
        when (view) {
            binding.header.imgBack -> {
                if (mediaPlayer!=null){
                    if (mediaPlayer!!.isPlaying) {
                        mediaPlayer!!.stop()
                        mediaPlayer!!.release()
                        mediaPlayer = null
                    }
                }
                finish()
            }
            binding.cardUseSound -> {
                // When permission is not yet given, onRequestPermissionsResult calls doUseSound
                // after the camera-video request comes back fully granted.
                if (isCameraPermissionGiven()) doUseSound()
            }
            binding.imgPlayPause -> {
                if (musicUrl != null && musicUrl!!.length > 0){
                    // Toggle driven by isMusicPlay, which initializeObject sets to false so the !!
                    // holds.
                    if (viewModel?.isMusicPlay?.value!!) {
                        if (mediaPlayer != null) {
                            runCatching { mediaPlayer!!.stop() }
                            mediaPlayer!!.release()
                            mediaPlayer = null
                            viewModel?.isMusicPlay?.value = false
                        }
                    } else {
                        // Any leftover player is released first, so at most one player exists at a
                        // time.
                        if (mediaPlayer != null) {
                            runCatching { mediaPlayer!!.stop() }
                            mediaPlayer!!.release()
                            mediaPlayer = null
                            viewModel?.isMusicPlay?.value = false
                        }
                        mediaPlayer = MediaPlayer()
                        try {
                            mediaPlayer!!.setDataSource(musicUrl)
                            // Between prepareAsync and this callback the user may toggle again or
                            // leave the screen. The identity and RESUMED checks release such a
                            // stale player instead of starting it.
                            mediaPlayer!!.setOnPreparedListener { mp ->
                                if (mediaPlayer === mp && lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                                    mp.start()
                                } else {
                                    mp.release()
                                    if (mediaPlayer === mp) {
                                        mediaPlayer = null
                                        viewModel?.isMusicPlay?.value = false
                                    }
                                }
                            }
                            // Returning true marks the error as handled; the player is released
                            // and the play state reset only if it is still the current one.
                            mediaPlayer!!.setOnErrorListener { mp, _, _ ->
                                mp.release()
                                if (mediaPlayer === mp) {
                                    mediaPlayer = null
                                    viewModel?.isMusicPlay?.value = false
                                }
                                true
                            }
                            mediaPlayer!!.prepareAsync()
                            // Set to true while still preparing, so a second tap during
                            // preparation stops and releases the player.
                            viewModel?.isMusicPlay?.value = true
                        } catch (e: Exception) {
                            mediaPlayer?.release()
                            mediaPlayer = null
                            viewModel?.isMusicPlay?.value = false
                        }
                    }
                }

            }
            binding.relAddRemoveFav -> {
                if (isOnline(mActivity!!)) {
                    val map = HashMap<String, String>()
                    map["songName"] = songName.toString()
                    map["songID"] = songId.toString()
                    // Adds only when the favourite flag is known to be false; a true or null flag
                    // leads to a delete request.
                    if (viewModel?.isFavMusic?.value != null && !viewModel?.isFavMusic?.value!!) {
                        viewModel?.addMusicToFav(map)
                    } else {
                        viewModel?.deleteFromFav(songId)
                    }
                }
            }
        }
    }



    /**
     * When songName contains "o-", the text between the first and second "o-" is passed on; e.g.
     * "abco-def" passes "def". Otherwise the whole name is passed.
     */
    private fun doUseSound() {
        if (songName!!.contains("o-")) {
            val list = songName?.split("o-")
            if (list?.size!! > 0) {
                UseSoundTask(this,musicUrl,list[1],songId)
            } else UseSoundTask(this,musicUrl,songName,songId)

        } else UseSoundTask(this,musicUrl,songName,songId)

    }

    /**
     * Handles only the camera-video request code; other results are ignored after the superclass
     * call.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        val permDeniedList: ArrayList<String> = ArrayList()
        if (requestCode == Constants.PERMISSION_CAMERA_VIDEO_REQUEST_CODE) {
            for (i in grantResults.indices) {
                val perm: String = permissions[i]
                when (grantResults[i]) {
                    PackageManager.PERMISSION_GRANTED -> {
                    }
                    PackageManager.PERMISSION_DENIED -> {

                        // A denied MANAGE_EXTERNAL_STORAGE is left out of the denied list, so it
                        // alone never blocks the action.
                        if (permissions[i].equals(
                                "android.permission.MANAGE_EXTERNAL_STORAGE",
                                ignoreCase = true
                            )
                        ) {

                        } else {
                            permDeniedList.add(perm)
                        }
                    }
                }
            }

            // Proceeds only when nothing else was denied and at least four results came back, the
            // first four all granted.
            if (permDeniedList.size == 0) {
                if (grantResults.size > 3) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED && grantResults[2] == PackageManager.PERMISSION_GRANTED && grantResults[3] == PackageManager.PERMISSION_GRANTED) {
                        createDir()
                        doUseSound()
                    }
                }

            } else {
                // A denied permission whose rationale is not to be shown counts as denied for
                // good. Any such permission opens the settings dialog; otherwise a snackbar asks
                // again.
                var foreverDenyCount = 0
                for (item in permDeniedList) {

                    if (item.equals(
                            "android.permission.MANAGE_EXTERNAL_STORAGE",
                            ignoreCase = true
                        )
                    ) {

                    } else {
                        if (!ActivityCompat.shouldShowRequestPermissionRationale(
                                this,
                                item
                            )
                        ) {
                            foreverDenyCount++
                        }
                    }
                }

                if (foreverDenyCount > 0) {
                    showSettingDialog(dialog, mActivity)
                } else showSnackBar(
                    binding.relParent,
                    getString(R.string.require_camera_storage_permission)
                )
            }
        }

    }

    /**
     * Full-screen progress overlay, shown for a first-page load.
     */
    fun showProgress() {
        binding.includeProgress.relprogress.visibility = View.VISIBLE
        binding.includeProgress.progressBar.show()
    }

    fun hideProgress() {
        binding.includeProgress.relprogress.visibility = View.GONE
        binding.includeProgress.progressBar.hide()
    }


    /**
     * Last chance to stop a playing preview before the activity goes away.
     */
    override fun onDestroy() {
        if (mediaPlayer!=null){
            if (mediaPlayer!!.isPlaying) {
                mediaPlayer!!.stop()
                mediaPlayer!!.release()
                mediaPlayer = null
            }
        }
        super.onDestroy()

    }


}
