/*
 * Lets the user pick a song for a video: it lists music categories, favorites fetched page by
 * page, MP3 files found on the device, search results and per-category songs, and returns the
 * chosen track to the calling activity. initializeObject builds the lists, adapters and layout
 * managers, then starts the favorites, category and local-music loads, and setRecyclerScroll
 * attaches one pagination listener per remote list. Search, category and favorites each keep their
 * own page number, loading flag, last-page flag and page total, which the network callbacks update
 * and the scroll listeners read. Typing in the search field is debounced through a shared handler
 * before a search request is sent, and setMusicToVideo ends the screen with the chosen path, name
 * and id.
 */
package com.velreno.dramaking.ui.components.activities.cmra

import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.os.Bundle
import android.os.Handler
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.annimon.stream.Stream
import com.velreno.dramaking.R
import com.velreno.dramaking.data.ServiceGenerator
import com.velreno.dramaking.data.remote.Repositry
import com.velreno.dramaking.databinding.ActivityMusicBinding
import com.velreno.dramaking.model.requestModel.LocalMusicModel
import com.velreno.dramaking.model.responseModel.CategoryMusicResponseModel
import com.velreno.dramaking.model.responseModel.CommonResponseModel
import com.velreno.dramaking.model.responseModel.FavMusicListResponse
import com.velreno.dramaking.model.responseModel.SearchMusicResponseModel
import com.velreno.dramaking.model.responseModel.SongCategoryResponseModel
import com.velreno.dramaking.ui.base.BaseBindingActivity
import com.velreno.dramaking.ui.components.adapters.CatSongsAdapter
import com.velreno.dramaking.ui.components.adapters.DiscoverSongAdapter
import com.velreno.dramaking.ui.components.adapters.FavMusicAdapter
import com.velreno.dramaking.ui.components.adapters.LocalMusicAdapter
import com.velreno.dramaking.ui.components.adapters.SongCategoryAdapter
import com.velreno.dramaking.utils.Config
import com.velreno.dramaking.utils.PaginationListener
import com.velreno.dramaking.utils.Utility

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Click events from the registered views reach onClick because setListeners passes the activity
 * itself as the listener.
 */
class MusicActivity : BaseBindingActivity() {

    /**
     * Adapters are created in initializeObject and later dereferenced with !!, so anything that
     * pauses or notifies them needs initializeObject to have run.
     */
    var discoverSongAdapter: DiscoverSongAdapter? = null
    var localMusicAdapter: LocalMusicAdapter? = null
    var favMusicAdapter: FavMusicAdapter? = null
    /**
     * Search results, filled in place by getMusicList, which then notifies discoverSongAdapter of
     * the change.
     */
    var dataList: MutableList<SearchMusicResponseModel.Music>  ?= null
    var catDataList: MutableList<CategoryMusicResponseModel.Song> ?= null
    var favMusicList: MutableList<FavMusicListResponse.Favorite>  ?= null
    /**
     * tvCancel blanks the name and path before finishing; the chosen track itself leaves through
     * setMusicToVideo's intent extras.
     */
    var audioId: String ?= null
    var audioName: String ?= null
    var audioPath: String ?= null
    /**
     * Time in milliseconds of the last non-blank edit, compared by input_finish_checker.
     */
    var last_text_edit: Long = 0
    /**
     * Current search text; set on each non-blank edit, emptied when the field is cleared, and
     * reused by the discover list's loadMoreItems for later pages.
     */
    private var query: String ?= null
    private lateinit var viewModel: MusicActivityViewModel
    internal var musicCatList: MutableList<SongCategoryResponseModel.Category> ?= null
    private var repositry: Repositry? = null
    private var layoutManager: LinearLayoutManager? = null
    private var favLayoutManager: LinearLayoutManager? = null
    private var catLayoutManager: LinearLayoutManager? = null
    /**
     * Page size sent with search and favorites requests.
     */
    internal var totaliteminpage = 10
    /**
     * First page number; a page 1 response clears its list before adding results.
     */
    private var PAGE_START = 1

    /**
     * Search paging state: isLoadingitem is set before a next-page request and cleared in both
     * callbacks, isLastPage1 turns true when pagination.next is null, and TOTAL_PAGES holds
     * pagination.total from the latest successful page.
     */
    private var isLoadingitem = false
    private var isLastPage1 = false
    private var TOTAL_PAGES = 0
    private var currentPage = PAGE_START


    /**
     * Category paging follows the same rules as the search state; catId remembers the open
     * category so later pages ask for the same one.
     */
    internal var catTotaliteminpage = 10
    private var catCurrentPage = PAGE_START

    private var catIsLoadingitem = false
    private var catIsLastPage1 = false
    internal var cat_TOTAL_PAGES = 0
    private var catId: String? = null

    /**
     * Favorites paging state, kept by the same rules as the search state.
     */
    private var FAV_currentPage = PAGE_START
    internal var FAV_isLoadingitem = false
    internal var FAV_isLastPage1 = false
    private var FAV_TOTAL_PAGES = 0

    internal var songCategoryAdapter: SongCategoryAdapter ?= null
    internal var catSongAdapter: CatSongsAdapter? = null
    /**
     * Animations played when the category panel opens (slideRight) and closes (slideLeft); both
     * are loaded at the end of initializeObject.
     */
    var slideLeft: Animation? = null
    var slideRight: Animation? = null

    var delay: Long = 1000 // 1 seconds after user stops typing

    /**
     * Handler for the debounced search; onTextChanged removes the pending checker and
     * afterTextChanged posts a fresh one, so a new keystroke replaces the waiting search.
     */
    var handler = Handler()
    /**
     * Searches page 1 of query only if more than delay minus 500 ms have passed since the last
     * edit. Example: an edit at t=0 posts the checker for t=1000; 1000 > 0 + 1000 - 500, so it
     * searches. query!! relies on afterTextChanged having set query before posting.
     */
    val input_finish_checker = Runnable {
        if (System.currentTimeMillis() > last_text_edit + delay - 500) {
            getMusicList(query!!,1,totaliteminpage)

        }
    }
    lateinit var binding:ActivityMusicBinding
    /**
     * Plays the enter transition, inflates the layout through data binding and builds the view
     * model; initializeObject reads binding and viewModel, so this must run first.
     */
    override fun setBinding() {
        overridePendingTransition(
            R.anim.anim_slice_in_right,
            R.anim.anim_slice_out_left
        )
        binding = DataBindingUtil.setContentView(this,R.layout.activity_music)
        viewModel = MusicActivityViewModel.Factory(this).create(MusicActivityViewModel::class.java)
        binding.lifecycleOwner = this
    }

    /**
     * Stores the activity as mActivity, which the adapters and network calls below use as their
     * context.
     */
    override fun createActivityObject(savedInstanceState: Bundle?) {
       mActivity = this
    }

    /**
     * Creates all lists, layout managers and adapters before any load starts, so the callbacks
     * find a list to fill.
     */
    override fun initializeObject() {
        dataList = ArrayList()
        dataList!!.clear()
        musicCatList = ArrayList()
        catDataList = ArrayList()
        favMusicList = ArrayList()
        repositry = Repositry(this)
        layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL,false)
        favLayoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL,false)
        catLayoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL,false)
        // The category adapter is given musicCatList, which getMusicCat clears and refills.
        songCategoryAdapter = SongCategoryAdapter(mActivity!!, musicCatList!!)
        binding.rvMusicCategory!!.adapter = songCategoryAdapter


        catSongAdapter = CatSongsAdapter(mActivity!!, catDataList)
        binding.rvCatSongs!!.layoutManager = catLayoutManager
        binding.rvCatSongs!!.adapter = catSongAdapter

        discoverSongAdapter = DiscoverSongAdapter(mActivity!!, dataList)
        binding.rvDiscoverSong!!.layoutManager = layoutManager
        binding.rvDiscoverSong!!.adapter = discoverSongAdapter

        // The scroll listeners use the layout managers created above, so this call must follow
        // them.
        setRecyclerScroll()


        // Local songs live in the shared Config.localMusicList; a fresh list is assigned each time
        // this runs, and getLocalMusic appends to it.
        Config.localMusicList  = ArrayList<LocalMusicModel>()
        localMusicAdapter = LocalMusicAdapter(mActivity!!, Config.localMusicList)
        binding.rvLocalSong!!.adapter = localMusicAdapter

        favMusicAdapter = FavMusicAdapter(mActivity!!, favMusicList)
        binding.rvFavSong!!.adapter = favMusicAdapter
        binding.rvFavSong!!.layoutManager = favLayoutManager


       // The full-screen progress shown here is hidden by getFavMusic's callbacks.
       showProgress()
       getFavMusic(FAV_currentPage,totaliteminpage)
        // The local scan is posted 500 ms later instead of running inline.
        Handler().postDelayed({
            getLocalMusic()
        },500)
        /////////// get music categories
        getMusicCat()
        slideLeft = AnimationUtils.loadAnimation(this, R.anim.anim_slice_out_left)

        slideRight =
            AnimationUtils.loadAnimation(this, R.anim.anim_slice_in_right)
    }

    /**
     * Observes the view model's category list; a null or empty emission leaves the current
     * categories as they are, otherwise the list is replaced with the items that pass
     * MusicActivityGetMusicCatClosure1x1 and the adapter is redrawn.
     */
    private fun getMusicCat() {
        viewModel.getMusicCatList().observe(this, Observer { it ->
            if(it != null) {
                if(it.size > 0) {
                    musicCatList?.clear()
                    musicCatList?.addAll(Stream.of(it).filter(MusicActivityGetMusicCatClosure1x1).toList())
                    songCategoryAdapter?.notifyDataSetChanged()
                }
            }

        })
    }

    /**
     * Registers the activity for the five clickable views and wires the search box.
     */
    override fun setListeners() {
       binding.tvCancel!!.setOnClickListener(this)
       binding.imgCross!!.setOnClickListener(this)
        binding.tvCatCancel!!.setOnClickListener(this)
        binding.tvLocalMusic!!.setOnClickListener(this)
        binding.tvMyFavMusic!!.setOnClickListener(this)

        binding.etSearch!!.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {
                // Blank or whitespace-only text takes the else branch and returns to the local and
                // favorites view.
                if (s != null && s.trim().length > 0) {
                    binding.tvTitle!!.text = "Discover"

                    // Any playing preview is paused as soon as a search starts.
                    discoverSongAdapter!!.pauseSong()
                    localMusicAdapter!!.pauseSong()
                    binding.progressBar!!.show()
                    binding.imgCross!!.visibility = View.VISIBLE
                    // Offline, the title, spinner and cross button still change but no search is
                    // scheduled.
                    if (Utility.isOnline(mActivity!!)) {
                        binding.relSearchProgressBar!!.visibility = View.VISIBLE
                        binding.linearLocalMusic!!.visibility = View.GONE
                        binding.rvDiscoverSong!!.visibility = View.VISIBLE



                        // Resetting currentPage and isLastPage1 starts paging over for the new
                        // query.
                        query = s.toString()
                        currentPage = PAGE_START
                        isLastPage1 = false
                        last_text_edit = System.currentTimeMillis()
                        handler.postDelayed(input_finish_checker, delay)

                    }


                } else {
                    // An empty query switches back to the music tabs and hides the search results;
                    // no request is made.
                    query = ""
                    binding.tvTitle!!.text = "Music"
                    binding.relSearchProgressBar!!.visibility = View.GONE
                    binding.imgCross!!.visibility = View.GONE
                    binding.linearLocalMusic!!.visibility = View.VISIBLE
                    binding.rvDiscoverSong!!.visibility = View.GONE
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Cancels the search scheduled by the previous keystroke; afterTextChanged, called
                // after this, posts a new one. Example: keys at t=0 and t=300 ms leave only the
                // second checker, which runs at t=1300.
                handler.removeCallbacks(input_finish_checker)
            }
        })
    }

    /**
     * Method that closes the keyboard on every touch while a view has focus
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // After the keyboard is hidden the event is still passed on through super, so the touch
        // reaches the views as usual.
        if (currentFocus != null) {
            val inputMethodManager =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(
                currentFocus!!.getWindowToken(),
                0
            )
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Loads one page of favorites. The favorites scroll listener advances FAV_currentPage before
     * calling; if the request fails or the body status is not 200, the page number is rolled back,
     * but only while FAV_currentPage still equals this page. Example: page 3 failing moves
     * FAV_currentPage from 3 to 2, so the next scroll asks for page 3 again.
     */
    private fun getFavMusic(page:Int,totaliteminpage:Int){
        ServiceGenerator.getInstance(mActivity!!)
            .clientService.getCategoryFavMusic(page,totaliteminpage).enqueue(object : Callback<FavMusicListResponse> {
                    override fun onResponse(
                        call: Call<FavMusicListResponse>,
                        response: Response<FavMusicListResponse>
                    ) {
                        // Cleared first so a later scroll can ask for another page whatever the
                        // outcome.
                        FAV_isLoadingitem = false
                        if (response.body()?.status != 200 && page > 1 && FAV_currentPage == page) FAV_currentPage = page - 1
                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                if (response.body()!!.status == 200) {
                                    // Page 1 replaces the list; later pages append to it.
                                    if(page == 1){
                                        favMusicList?.clear()
                                    }
                                    // Size before adding, used as the insert start. Example: 10
                                    // items plus a page of 10 notifies the range starting at 10
                                    // with count 10.
                                    val beforeFetched = favMusicList!!.size
                                    val model = response.body()
                                    FAV_isLoadingitem = false
                                    favMusicList?.addAll(model?.data?.favorites!!)
                                    // For page 1 the list is hidden when empty and fully redrawn.
                                    if(page == 1){
                                        if(favMusicList?.size == 0){
                                            binding.rvFavSong!!.visibility = View.GONE
                                        }
                                        else{
                                            binding.rvFavSong!!.visibility = View.VISIBLE
                                        }
                                        favMusicAdapter?.notifyDataSetChanged()
                                    }else{
                                        favMusicAdapter?.notifyItemRangeInserted(beforeFetched, favMusicList!!.size - beforeFetched)
                                    }
                                    // pagination.total is kept as the page total that the scroll
                                    // listener compares with FAV_currentPage; a null next marks
                                    // the last page.
                                    FAV_TOTAL_PAGES = model?.pagination?.total!!
                                    if (model.pagination?.next == null) {
                                        FAV_isLastPage1 = true
                                    }
                                }
                            }
                        } else {
                            // Non-2xx responses go to Utility.showErrorResponse; a 2xx body with
                            // another status only triggers the rollback above.
                            Utility.showErrorResponse(mActivity!!, response.errorBody(), response.raw())
                        }
                        // Both callbacks hide the full-screen progress.
                        hideProgress()
                    }


                    override fun onFailure(call: Call<FavMusicListResponse>, t: Throwable) {
                        FAV_isLoadingitem = false
                        if (page > 1 && FAV_currentPage == page) FAV_currentPage = page - 1
                        hideProgress()

                    }
                })
        }

    /**
     * Searches for q; follows the same paging, rollback and insert rules as getFavMusic, but on
     * the search state and dataList, and hides the search spinner instead of the full-screen
     * progress.
     */
    private fun getMusicList(q: String,page:Int,totaliteminpage:Int) {
        ServiceGenerator.getInstance(mActivity!!)
            .clientService.searchMusic(q,page,totaliteminpage)
            .enqueue(object : Callback<SearchMusicResponseModel> {
                override fun onResponse(
                    call: Call<SearchMusicResponseModel>,
                    response: Response<SearchMusicResponseModel>
                ) {
                    isLoadingitem = false
                    if (response.body()?.status != 200 && page > 1 && currentPage == page) currentPage = page - 1
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            if (response.body()!!.status == 200) {
                                if(page == 1){
                                    dataList?.clear()
                                }
                                val beforeFetched = dataList!!.size
                                val model = response.body()
                                isLoadingitem = false
                                dataList?.addAll(model?.data?.music!!)
                                if(page == 1){
                                    if(dataList?.size == 0){
                                        binding.rvDiscoverSong!!.visibility = View.GONE
                                    }
                                    else{
                                        binding.rvDiscoverSong!!.visibility = View.VISIBLE
                                    }
                                    discoverSongAdapter!!.notifyDataSetChanged()
                                }else{
                                    discoverSongAdapter!!.notifyItemRangeInserted(beforeFetched, dataList!!.size - beforeFetched)
                                }
                                TOTAL_PAGES = model?.pagination?.total!!
                                if (model.pagination?.next == null) {
                                    isLastPage1 = true
                                }
                            }
                        }
                    } else {
                        Utility.showErrorResponse(mActivity!!, response.errorBody(), response.raw())
                    }
                    binding.relSearchProgressBar!!.visibility = View.GONE


                }


                override fun onFailure(call: Call<SearchMusicResponseModel>, t: Throwable) {
                    isLoadingitem = false
                    if (page > 1 && currentPage == page) currentPage = page - 1
                    binding.relSearchProgressBar!!.visibility = View.GONE
                }
            })
    }

    /**
     * Method that shows the category screen and loads its songs
     */
    public fun callApigetCatMusic(catId:String,catName:String){
        // Offline, the panel stays closed and nothing loads. Online, category paging is reset and
        // catId is stored so the scroll listener's later pages ask for the same category.
        if(Utility.isOnline(mActivity!!)) {
            binding.relCatSong!!.visibility = View.VISIBLE
            localMusicAdapter?.pauseSong()
            discoverSongAdapter?.pauseSong()
            binding.relCatSong!!.startAnimation(slideRight)
            binding.tvCatTitle!!.text = catName
            this.catId = catId
            catCurrentPage = PAGE_START
            catIsLastPage1 = false
            getCategoryMusicList(catId,1,catTotaliteminpage)
        }
    }

    /**
     * Method to get list of music from category id
     */

    public fun getCategoryMusicList(q: String,page:Int,totaliteminpage:Int) {
        // q is the category id, passed last to getCategoryMusic. The same paging, rollback and
        // insert rules as getFavMusic apply to the category state and catDataList, and both
        // callbacks hide relSearchProgressBar.
        ServiceGenerator.getInstance(mActivity!!)
            .clientService.getCategoryMusic(page,totaliteminpage,q)
            .enqueue(object : Callback<CategoryMusicResponseModel> {
                override fun onResponse(
                    call: Call<CategoryMusicResponseModel>,
                    response: Response<CategoryMusicResponseModel>
                ) {
                    catIsLoadingitem = false
                    if (response.body()?.status != 200 && page > 1 && catCurrentPage == page) catCurrentPage = page - 1
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            if (response.body()!!.status == 200) {
                                if(page == 1){
                                    catDataList?.clear()
                                }
                                val beforeFetched = catDataList!!.size
                                val model = response.body()
                                catIsLoadingitem = false
                                catDataList?.addAll(model?.data?.songs!!)
                                if(page == 1){
                                    if(catDataList?.size == 0){
                                        binding.rvCatSongs!!.visibility = View.GONE
                                    }
                                    else{
                                        binding.rvCatSongs!!.visibility = View.VISIBLE
                                    }
                                    catSongAdapter!!.notifyDataSetChanged()
                                }else{
                                    catSongAdapter!!.notifyItemRangeInserted(beforeFetched, catDataList!!.size - beforeFetched)
                                }
                                cat_TOTAL_PAGES = model?.pagination?.total!!
                                if (model.pagination?.next == null) {
                                    catIsLastPage1 = true
                                }
                            }
                        }
                    } else {
                        Utility.showErrorResponse(mActivity!!, response.errorBody(), response.raw())
                    }
                    binding.relSearchProgressBar!!.visibility = View.GONE
                }


                override fun onFailure(call: Call<CategoryMusicResponseModel>, t: Throwable) {
                    catIsLoadingitem = false
                    if (page > 1 && catCurrentPage == page) catCurrentPage = page - 1
                    binding.relSearchProgressBar!!.visibility = View.GONE
                }
            })
    }

    /**
     * Method to set up pagination on the song lists
     */
    private fun setRecyclerScroll() {
        // Search list pagination: loadMoreItems asks for the next page only when online and only
        // while TOTAL_PAGES exceeds currentPage; with a total of 1 it does nothing. The getters
        // hand PaginationListener the search state.
        binding.rvDiscoverSong!!.addOnScrollListener(object : PaginationListener(layoutManager!!) {
            override fun loadMoreItems() {
                if(Utility.isOnline(mActivity!!)) {
                    if(TOTAL_PAGES == 1) {

                    }
                    else {
                        if (TOTAL_PAGES > currentPage) {
                            // The page is advanced before the request; the callbacks roll it back
                            // if that page fails.
                            isLoadingitem = true
                            currentPage += 1
                            getMusicList(query!!,currentPage,totaliteminpage)
                        }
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

            override fun onscrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            }

        })

        // Category list pagination, following the same rules over the category state.
        binding.rvCatSongs!!.addOnScrollListener(object : PaginationListener(catLayoutManager!!) {
            override fun loadMoreItems() {
                if(Utility.isOnline(mActivity!!)) {
                    if(cat_TOTAL_PAGES == 1) {

                    }
                    else {
                        if (cat_TOTAL_PAGES > catCurrentPage) {
                            catIsLoadingitem = true
                            catCurrentPage += 1
                            // catId!! needs callApigetCatMusic to have opened a category first.
                            getCategoryMusicList(catId!!,catCurrentPage,catTotaliteminpage)
                        }
                    }
                }

            }

            override fun getTotalPageCount(): Int {
                return cat_TOTAL_PAGES
            }

            override fun isLastPage(): Boolean {
                return catIsLastPage1
            }

            override fun isLoading(): Boolean {
                return catIsLoadingitem

            }

            override fun onscrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            }

        })

        // Favorites pagination, following the same rules over the favorites state.
        binding.rvFavSong!!.addOnScrollListener(object : PaginationListener(favLayoutManager!!) {
            override fun loadMoreItems() {
                if(Utility.isOnline(mActivity!!)) {
                    if(FAV_TOTAL_PAGES == 1) {

                    }
                    else {
                        if (FAV_TOTAL_PAGES > FAV_currentPage) {
                            FAV_isLoadingitem = true
                            FAV_currentPage += 1
                            getFavMusic(FAV_currentPage,totaliteminpage)
                        }
                    }
                }

            }

            override fun getTotalPageCount(): Int {
                return FAV_TOTAL_PAGES
            }

            override fun isLastPage(): Boolean {
                return FAV_isLastPage1
            }

            override fun isLoading(): Boolean {
                return FAV_isLoadingitem

            }

            override fun onscrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            }

        })

    }

    /**
     * Scans the device's music entries through MediaStore, appends each MP3 that has a duration to
     * Config.localMusicList, then redraws the local adapter once. Columns are read by position in
     * the projection: 0 id, 2 title, 3 file path, 5 duration, 6 artist.
     */
    private fun getLocalMusic() {

        // managedQuery ties the cursor to the activity's lifecycle; only rows whose IS_MUSIC is
        // not zero are returned.
        val cursor: Cursor? = managedQuery(
            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, arrayOf(
                MediaStore.Audio.Media._ID,
                MediaStore.Audio.Media.ARTIST,
                MediaStore.Audio.Media.TITLE,
                MediaStore.Audio.Media.DATA,
                MediaStore.Audio.Media.DISPLAY_NAME,
                MediaStore.Audio.Media.DURATION,
                MediaStore.Audio.Media.ARTIST
            ), MediaStore.Audio.Media.IS_MUSIC + " != 0", null, null
        )

        if (cursor != null) {
            while (cursor.moveToNext()) {
                // Rows without a file path are skipped.
                if (cursor.getString(3) != null) {
                    // The extension is the text from the last dot onward. Example:
                    // /music/track.MP3 gives .MP3, which matches .mp3 ignoring case; a path with
                    // no dot gives null and is skipped.
                    val ext = if (cursor.getString(3).contains(".")) cursor.getString(3).substring(cursor.getString(3).lastIndexOf(".")) else null
                    if (ext != null) {
                        val ext1 = cursor.getString(3).substring(cursor.getString(3).lastIndexOf("."));
                        if (ext1.equals(".mp3", ignoreCase = true)) {
                            // Rows without a duration are skipped; the duration text is parsed
                            // with toLong.
                            if (cursor.getString(5) != null) {
                                var audio = LocalMusicModel()
                                audio.id = cursor.getString(0).toString()
                                audio.title = cursor.getString(2).toString()
                                audio.audioPath = cursor.getString(3).toString()
                                audio.duration = cursor.getString(5).toLong()
                                audio.artist = cursor.getString(6).toString()
                                Config.localMusicList?.add(audio)
                                val listSize = Config.localMusicList?.size
                                // The local list is made visible once an entry is added.
                                if(listSize!! > 0){
                                    binding.rvLocalSong!!.visibility = View.VISIBLE
                                }else{
                                    binding.rvLocalSong!!.visibility = View.GONE
                                }
                            }
                        }
                    }
                }

            }
        }
        // The redraw happens once after the scan, including when nothing was found or the cursor
        // was null.
        localMusicAdapter?.notifyDataSetChanged()
    }


   /**
    * Returns the chosen track to the caller as RESULT_OK with the extras musicpath, musicname and
    * musicid, then closes the screen; any of the three may be null.
    */
   public fun setMusicToVideo(musicPath:String?,musicName:String?,musicId:String?){
       val data = Intent()
       data.putExtra("musicpath", musicPath);
       data.putExtra("musicname", musicName);
       data.putExtra("musicid", musicId);
       setResult(RESULT_OK, data);
       finish();
    }

    /**
     * All click listeners handled here
     */
    override fun onClick(v: View) {
        // Cancel closes without setting a result, so the caller receives the default canceled
        // result.
        if(v == binding.tvCancel){
            audioPath = ""
            audioName = ""
            pauseAdapterSongs()
            hideProgress()
            finish()
        }
        else if(v == binding.imgCross){
            // Clearing the text also fires the TextWatcher's empty branch, which resets the title
            // and hides the cross.
            binding.etSearch!!.setText("")
            pauseAdapterSongs()
            binding.linearLocalMusic!!.visibility = View.VISIBLE
            binding.rvDiscoverSong!!.visibility = View.GONE
        }
        else if(v == binding.tvCatCancel){
            // Closing the category panel stops its preview and plays the slide-out animation.
            catSongAdapter!!.pauseSong()
            binding.relCatSong!!.visibility = View.GONE
            binding.relCatSong!!.startAnimation(slideLeft)
            hideProgress()
        }
        else if(v == binding.tvLocalMusic){
            // Local tab: it is highlighted and its list is shown only when Config.localMusicList
            // has entries, while favorites are hidden.
            binding.tvMyFavMusic!!.setTextColor(ContextCompat.getColor(mActivity!!, R.color.color_white))
            binding.tvLocalMusic!!.setTextColor(ContextCompat.getColor(mActivity!!, R.color.red_light))
            binding.rvFavSong!!.visibility = View.GONE
            if(Config.localMusicList != null){
                if(Config.localMusicList?.size!! > 0) {
                    binding.rvLocalSong!!.visibility = View.VISIBLE
                }else{
                    binding.rvLocalSong!!.visibility = View.GONE
                }
            }else{
                binding.rvLocalSong!!.visibility = View.GONE
            }

           pauseAdapterSongs()
        }
        else if(v == binding.tvMyFavMusic){
            // Favorites tab: its list is shown only when favMusicList has entries, while local
            // songs are hidden.
            binding.tvMyFavMusic!!.setTextColor(ContextCompat.getColor(mActivity!!, R.color.red_light))
            binding.tvLocalMusic!!.setTextColor(ContextCompat.getColor(mActivity!!, R.color.color_white))
            binding.rvLocalSong!!.visibility = View.GONE
            if(favMusicList != null){
                if(favMusicList?.size!! > 0) {
                    binding.rvFavSong!!.visibility = View.VISIBLE
                }else{
                    binding.rvFavSong!!.visibility = View.GONE
                }
            }
            else{
                binding.rvFavSong!!.visibility = View.GONE
            }
            pauseAdapterSongs()
        }
    }

    /**
     * Method to delete song from favorite list
     */

    fun deleteFromFav(musicId: String?,position:Int){
        // Removes the row at position once the repository's LiveData emits any non-null response;
        // position must still be a valid index in favMusicList, or removeAt throws. The progress
        // is hidden on every emission.
        repositry?.deleteFromFav(musicId)?.observe(mActivity!!,
            Observer<CommonResponseModel> { response ->
                if(response != null){
                    favMusicList?.removeAt(position)
                    favMusicAdapter?.notifyItemRemoved(position)
                    if(favMusicList?.size == 0){
                        binding.rvFavSong!!.visibility = View.GONE
                    }
                    else{
                        binding.rvFavSong!!.visibility = View.VISIBLE
                    }
                }
                hideProgress()
            }
        )
    }

    /**
     * Previews are paused whenever the screen leaves the foreground.
     */
    override fun onPause() {
        pauseAdapterSongs()
        super.onPause()
    }

    /**
     * Stops playback in all four adapters; each is dereferenced with !!, so this needs
     * initializeObject to have run.
     */
    private fun pauseAdapterSongs() {
        discoverSongAdapter!!.pauseSong()
        localMusicAdapter!!.pauseSong()
        catSongAdapter!!.pauseSong()
        favMusicAdapter!!.pauseSong()
    }

    override fun onStop() {
        pauseAdapterSongs()
        super.onStop()
    }

    /**
     * Full-screen progress overlay, shown at start and hidden by the favorites callbacks, the
     * cancel actions, back and deleteFromFav.
     */
    fun showProgress(){
        binding.includeProgress.relprogress.visibility = View.VISIBLE
        binding.includeProgress.progressBar.show()
    }

    fun hideProgress(){
        binding.includeProgress.relprogress.visibility = View.GONE
        binding.includeProgress.progressBar.hide()
    }

    /**
     * Back first closes the category panel if it is open, and only otherwise leaves the activity;
     * in both cases previews are paused and the progress is hidden.
     */
    override fun onBackPressed() {
        pauseAdapterSongs()
        hideProgress()
        if(binding.relCatSong!!.visibility == View.VISIBLE){
            binding.relCatSong!!.visibility = View.GONE
        }else{
            super.onBackPressed()
        }

    }

}
