/*
 * Shows the user's chat conversations in a paged list that supports swipe-to-refresh, with a
 * collapsing app bar that shows a search row when it is fully collapsed. onResume resets the
 * paging state and loads page 1. The scroll listener then asks for the next page, and uses the
 * search endpoint instead when the search text is longer than three characters after trimming.
 * Both requests share currentPage, TOTAL_PAGES, isLoadingitem and isLastPage1 with the scroll
 * listener and the text watcher. Swiping a row left removes it at once and opens a confirm dialog:
 * No puts the row back, and Yes passes the deletion to the view model.
 */
package com.velreno.dramaking.ui.components.fragments.chat

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.AppBarLayout
import com.velreno.dramaking.R
import com.velreno.dramaking.data.ServiceGenerator
import com.velreno.dramaking.databinding.ChatFragmentBinding
import com.velreno.dramaking.databinding.LayoutCommonDialogBinding
import com.velreno.dramaking.model.responseModel.ChatUsersResponseModel
import com.velreno.dramaking.ui.base.BaseFragment
import com.velreno.dramaking.ui.components.activities.home.HomeActivity
import com.velreno.dramaking.ui.components.adapters.ChatUsersListAdapter
import com.velreno.dramaking.utils.PaginationListener
import com.velreno.dramaking.utils.RecyclerItemTouchHelper
import com.velreno.dramaking.utils.Utility

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Receives swipe callbacks from RecyclerItemTouchHelper through onSwiped. initializeObject
 * dereferences binding, so setBinding must have run before it.
 */
class ChatFragment: BaseFragment(), RecyclerItemTouchHelper.RecyclerItemTouchHelperListener {
    /**
     * Nullable, but every method asserts it non-null, so none of them may run before setBinding or
     * after the view is gone.
     */
    internal var binding: ChatFragmentBinding? = null
    internal lateinit var viewModel: ChatViewModel
    internal var navController: NavController? = null
    private var onClickListener: View.OnClickListener? = null
    private var isSearchClicked = false
    /**
     * Read from the "Back" argument in initializeObject.
     */
    private var backCheck: String? = null
    var chatUserList: MutableList<ChatUsersResponseModel.Chat>? = null
    var chatUsersListAdapter: ChatUsersListAdapter? = null
    private var layoutManager: LinearLayoutManager? = null
    internal var menu: Menu? = null
    /**
     * Paging state. PAGE_START is reset to 1 before every first-page request. currentPage is the
     * page last requested, and it is rolled back by one when a request fails.
     */
    internal var PAGE_START = 1
    internal var TOTAL_PAGES: Int = 0
    internal var currentPage = PAGE_START
    /**
     * Sent as the page size on both the list request and the search request.
     */
    internal var totaliteminpage = 10
    /**
     * Set true just before a next-page request and cleared in the search callbacks; reported to
     * PaginationListener through isLoading.
     */
    internal var isLoadingitem = false
    internal var isLastPage1 = false
    internal var chatId: String? = null

    /**
     * Styles the status bar, finds the nav controller from the activity's nav host, inflates the
     * layout, and builds the view model through its Factory with this fragment.
     */
    override fun setBinding(inflater: LayoutInflater?, container: ViewGroup?): ViewDataBinding? {
        if (lifecycleActivity != null)
            if (lifecycleActivity is Activity) {
                setStatusBarGradiant(lifecycleActivity!!)
                navController =  Navigation.findNavController(lifecycleActivity!!, R.id.nav_host_fragment)
            }

        binding = DataBindingUtil.inflate(inflater!!, R.layout.chat_fragment, container, false)
        // The fragment itself handles clicks; setListeners routes both search icons to onClick.
        onClickListener = this
        // Lets bound data in the layout follow this fragment's lifecycle.
        binding!!.lifecycleOwner = this
        val factory = ChatViewModel.Factory(binding!!.root.context, this)
        viewModel = factory.create(ChatViewModel::class.java)
        return binding
    }

    /**
     * Runs only on API 21 and later. It makes the status bar transparent and sets the window
     * background to the colour resource, so that colour shows behind the bar. The flag added below
     * is what lets statusBarColor take effect.
     */
    fun setStatusBarGradiant(activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window = activity.window
            val background = activity.resources.getDrawable(R.color.color_FF174E)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = activity.resources.getColor(android.R.color.transparent)
            window.navigationBarColor = activity.resources.getColor(R.color.colorPrimaryDark)
            window.setBackgroundDrawable(background)
        }
    }

    /**
     * Keeps mActivity pointing at the host activity; it is cleared again in onDetach and
     * onDestroy.
     */
    override fun createActivityObject() {
        if (lifecycleActivity != null)
            if (lifecycleActivity is Activity) {
                mActivity = lifecycleActivity!!
            }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Activity) {
            mActivity = context
        }
    }

    /**
     * Wires the toolbar, the collapsing behaviour, the list, the swipe handler, paging, refresh
     * and search. Most of it dereferences binding.
     */
    override fun initializeObject() {
        Utility.checkUserSignedIn(binding?.root?.context!!)
        // Makes this fragment's toolbar the home activity's action bar, with no up arrow.
        if (HomeActivity.instance != null){
            HomeActivity.instance?.setSupportActionBar(binding!!.toolbar)
            HomeActivity.instance?.actionBar?.setHomeButtonEnabled(false)
            HomeActivity.instance?.supportActionBar!!.setDisplayHomeAsUpEnabled(false)
        }
        if (arguments != null) {
            backCheck = arguments?.getString("Back")
            chatId = arguments?.getString("ChatId")
        }

        binding!!.appbarLayout.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            // scrollRange is cached on the first callback. isShow stops the expanded branch from
            // repeating its work on every offset change.
            var scrollRange = -1
            var isShow = true
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.totalScrollRange
                }
                // True only when fully collapsed: with a totalScrollRange of 300, an offset of
                // -300 gives 0. The search row appears only if search was requested; otherwise the
                // menu search icon is offered.
                if (scrollRange + verticalOffset == 0) {
                    binding!!.relRecyclerbg.setBackgroundColor(lifecycleActivity!!.resources.getColor(R.color.black))
                    binding!!.collapsingToolbar.title = "    Chats"
                    if(isSearchClicked){
                        binding!!.linearSearch.visibility = View.VISIBLE
                        menu!!.findItem(R.id.menu_search).isVisible = false
                    }else{
                        binding!!.linearSearch.visibility = View.GONE
                        menu!!.findItem(R.id.menu_search).isVisible = true
                    }
                    isShow = true
                } else if (isShow) {
                    isSearchClicked = false
                    binding!!.linearSearch.visibility = View.GONE
                    if(menu != null){
                        menu!!.findItem(R.id.menu_search).isVisible = false
                    }
                    binding!!.relRecyclerbg.background =  ContextCompat.getDrawable(mActivity!!,R.drawable.bg_white_top_left_corner)
                    binding!!.collapsingToolbar.title = " "
                    isShow = false
                }
            }
        })

        // Pops back to the home destination, which stays on the stack.
        binding!!.toolbar.setNavigationOnClickListener {
            navController!!.popBackStack(R.id.navigation_home,false)
        }
        // The adapter receives this same list instance, so the request callbacks can clear or
        // append to it and then notify the adapter.
        chatUserList = ArrayList();
        layoutManager = LinearLayoutManager(binding?.root?.context, LinearLayoutManager.VERTICAL, false)
        binding!!.rvChatUsers.layoutManager = layoutManager
        chatUsersListAdapter = ChatUsersListAdapter(binding?.root?.context!!, chatUserList, this)
        binding!!.adapter = chatUsersListAdapter
        binding!!.swipeToRefresh.setColorSchemeResources(R.color.color_FF174E)
        // Swipe is left-only, and 0 drag directions means rows cannot be reordered.
        val itemTouchHelperCallback: ItemTouchHelper.SimpleCallback = RecyclerItemTouchHelper(0, ItemTouchHelper.LEFT, this)
        val itemTouchHelper = ItemTouchHelper(itemTouchHelperCallback)
        itemTouchHelper.attachToRecyclerView(binding!!.rvChatUsers)
        setRecyclerScroll()
        setSwipeToRefresh()
        searchTextWatcher()
    }

    private fun searchTextWatcher() {
        binding!!.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
            }

            override fun beforeTextChanged(p0: CharSequence?,p1: Int,p2: Int,p3: Int) {
            }

            // Starts a page-1 search only when the trimmed text is longer than three characters:
            // "abcd" searches, "abc" does not. Every qualifying keystroke resets paging and
            // refetches. Shortening the text does not reload the full list; the cross button does
            // that.
            override fun onTextChanged(text: CharSequence?,p1: Int,p2: Int,p3: Int) {
                if (text != null) {
                    if(text.toString().trim().length > 3){
                        if (Utility.isOnline(binding?.root?.context!!) && !Utility.isGuestUser(binding?.root?.context!!)) {
                            PAGE_START = 1
                            isLoadingitem = false
                            isLastPage1 = false
                            TOTAL_PAGES = 0
                            currentPage = PAGE_START
                            calApiSearchUsers(text.toString())
                        }
                    }
                }
            }
        })
    }

    /**
     * Both callbacks clear isLoadingitem and stop the refresh spinner. A failure moves currentPage
     * back one step, though never below 1, so the next scroll retries the same page.
     */
    private fun calApiSearchUsers(query: String) {
        ServiceGenerator.getInstance(binding?.root?.context!!).clientService.
            getSearchChatUsers(query, totaliteminpage, currentPage).enqueue(object :
            Callback<ChatUsersResponseModel>{
            override fun onFailure(call: Call<ChatUsersResponseModel>, t: Throwable) {
                isLoadingitem = false
                if (currentPage > 1) currentPage -= 1
                if(binding!!.swipeToRefresh.isRefreshing){
                    binding!!.swipeToRefresh.isRefreshing = false
                }
            }

            override fun onResponse(call: Call<ChatUsersResponseModel>, response: Response<ChatUsersResponseModel>) {
                isLoadingitem = false
                // A null body also counts as a non-200 status here, so the page counter rolls back
                // in that case too.
                if (response.body()?.status != 200 && currentPage > 1) currentPage -= 1
                if(binding!!.swipeToRefresh.isRefreshing){
                    binding!!.swipeToRefresh.isRefreshing = false
                }
                if (response.isSuccessful) {
                    if (response.body() != null) {
                        if (response.body()!!.status == 200) {
                            val model = response.body()
                            isLoadingitem = false
                            // Page 1 replaces the list, and later pages append to it.
                            if (currentPage == 1) {
                                chatUserList!!.clear()
                            }
                            if (model?.data?.chats != null && model?.data?.chats!!.isNotEmpty()!!) {
                                chatUserList?.addAll(model?.data?.chats!!)
                            }
                            // The label counts rows loaded so far, not the server's total.
                            binding!!.totalCount.text = chatUserList!!.size.toString() + " Chats"

                            // The empty state is decided only on page 1, so an empty later page
                            // leaves the list visible.
                            if (currentPage == 1) {
                                if (chatUserList != null && chatUserList!!.size == 0){
                                    binding!!.rvChatUsers.visibility = View.GONE
                                    binding!!.tvNoData.visibility = View.VISIBLE
                                    binding!!.totalCount.visibility = View.GONE
                                }else{
                                    binding!!.tvNoData.visibility = View.GONE
                                    binding!!.totalCount.visibility = View.VISIBLE
                                    binding!!.rvChatUsers.visibility = View.VISIBLE
                                }
                            }
                            // loadMoreItems compares this value with currentPage to decide whether
                            // another page exists.
                            TOTAL_PAGES = model?.pagination?.total!!
                            chatUsersListAdapter?.notifyDataSetChanged()
                            // A missing next link marks the last page for PaginationListener.
                            if (model?.pagination?.next == null) {
                                isLastPage1 = true
                            }
                        }
                    }
                }else{
                    // Non-2xx HTTP responses go to the shared error display.
                    Utility.showErrorResponse(binding?.root?.context!!,response.errorBody(),response.raw())
                }
            }
        })
    }

    /**
     * The search item starts hidden. The offset listener shows it only while the bar is collapsed
     * and the search row is not open.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        this.menu = menu
        inflater.inflate(R.menu.menu_search, menu)
        menu.findItem(R.id.menu_search).isVisible = false
    }

    /**
     * Collapsing the bar makes the offset listener open the search row, because isSearchClicked is
     * now true. The selection is still passed to super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        when (id) {
            R.id.menu_search -> {
                isSearchClicked = true
                binding!!.appbarLayout.setExpanded(false)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Reloads from page 1 every time the fragment resumes, which drops any pages appended earlier.
     */
    override fun onResume() {
        super.onResume()
        getUserList()
    }

    /**
     * When offline or a guest, the list is replaced by the empty-state view and the spinner is
     * stopped instead of sending a request.
     */
    private fun getUserList() {
        if (Utility.isOnline(binding?.root?.context!!) && !Utility.isGuestUser(binding?.root?.context!!) ) {
            PAGE_START = 1
            isLoadingitem = false
            isLastPage1 = false
            TOTAL_PAGES = 0
            currentPage = PAGE_START
            getChatUsers(totaliteminpage, currentPage)
        }else{
            binding!!.rvChatUsers.visibility = View.GONE
            binding!!.tvNoData.visibility = View.VISIBLE
            binding!!.totalCount.visibility = View.GONE
            binding!!.swipeToRefresh.isRefreshing = false
        }
    }

    /**
     * getUserList checks for a guest user again, so a guest refresh ends in the empty state.
     */
    private fun setSwipeToRefresh() {
        binding!!.swipeToRefresh.setOnRefreshListener {
            if (Utility.isOnline(binding?.root?.context!!)) {
                getUserList()
            }else{
                binding!!.swipeToRefresh.isRefreshing = false
            }
        }
    }

    /**
     * The overrides expose the shared paging fields to PaginationListener, which calls
     * loadMoreItems.
     */
    private fun setRecyclerScroll() {
        if (binding != null)
            if (binding!!.rvChatUsers != null)
                binding!!.rvChatUsers.addOnScrollListener(object :PaginationListener(layoutManager) {
                    override fun loadMoreItems() {
                        if (Utility.isOnline(binding?.root?.context!!) && !Utility.isGuestUser(binding?.root?.context!!)) {
                            // Fetches only while more pages remain. For example, with TOTAL_PAGES
                            // 3 and currentPage 1, page 2 is requested; with TOTAL_PAGES 1,
                            // nothing is requested.
                            if (TOTAL_PAGES != 1 && TOTAL_PAGES > currentPage) {
                                isLoadingitem = true
                                currentPage += 1
                                // The current search text decides whether paging continues the
                                // search results or the full list.
                                val query = binding!!.etSearch.text.toString()
                                if (query.trim().length > 3) {
                                    calApiSearchUsers(query)
                                } else {
                                    getChatUsers(totaliteminpage, currentPage)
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
                });
    }

    /**
     * The parameters shadow the fields of the same name. The callback object receives this
     * fragment and the page being requested.
     */
    private fun getChatUsers(totaliteminpage: Int, currentPage: Int) {
        ServiceGenerator.getInstance(binding?.root?.context!!).clientService.
        getChatUsers(totaliteminpage, currentPage).enqueue(ChatFragmentGetChatUsersClosure(this, currentPage))
    }

    override fun setListeners() {
        binding!!.imgSearch.setOnClickListener(this)
        binding!!.imgCross.setOnClickListener(this)
    }

    /**
     * Hides the keyboard for the home activity's focused view. The soft-input mode line sits
     * outside the focus check, so it runs whenever HomeActivity.instance exists.
     */
    fun closeKeyboard() {
        if(HomeActivity.instance != null){
            val view = HomeActivity.instance?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            if(view != null)
                if(HomeActivity.instance?.currentFocus != null)
                    view.hideSoftInputFromWindow(HomeActivity.instance?.currentFocus!!.getWindowToken(), 0)
                    HomeActivity.instance?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        }
    }

    /**
     * Expects onSwiped to have already removed the row. The dialog cannot be cancelled, so the
     * user must choose Yes or No.
     */
    fun showDeleteDialog(position: Int, item: ChatUsersResponseModel.Chat) {
        val dialog = Dialog(binding!!.root.context)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        val bindingDialog = DataBindingUtil.inflate<LayoutCommonDialogBinding>(
            LayoutInflater.from(context),
            R.layout.layout_common_dialog,
            null,
            false
        )
        dialog.setContentView(bindingDialog.root)
        dialog.setCancelable(false)
        bindingDialog.tvtitle.text = "Delete"
        bindingDialog.tvmessage.text = "Are you sure you want to delete this conversation?"
        bindingDialog.tvOk.visibility = View.GONE
        bindingDialog.linearYesNo.visibility = View.VISIBLE
        bindingDialog.tvYes.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Deletion is handed to the view model only when online and not a guest. The
                // dialog closes either way, and the row stays removed from the list until the next
                // reload.
                if (Utility.isOnline(binding?.root?.context!!) && !Utility.isGuestUser(
                        binding!!.root.context
                    )) {
                    viewModel.deleteConveration(item, position)
                }
                dialog.dismiss()
            }
        })
        bindingDialog.tvNo.setOnClickListener {
            // Puts the row back at the index it was removed from, restoring the list.
            chatUserList!!.add(position, item)
            chatUsersListAdapter?.notifyItemInserted(position)
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * The search icon collapses the bar, which opens the search row. The cross closes search and
     * reloads the full list. Clearing the text also fires onTextChanged, but an empty string is
     * below the four-character threshold, so no search runs.
     */
    override fun onClick(view: View) {
        if (view == binding!!.imgSearch) {
            isSearchClicked = true
            binding!!.appbarLayout.setExpanded(false)
        } else if (view == binding!!.imgCross) {
            closeKeyboard()
            isSearchClicked = false
            binding!!.linearSearch.visibility = View.GONE
            binding!!.etSearch.setText("")
            menu!!.findItem(R.id.menu_search).isVisible = true
            getUserList()
            binding!!.appbarLayout.setExpanded(true)
        }
    }

    /**
     * Removes the swiped row from both the list and the adapter first, then asks for confirmation,
     * so No must reinsert it.
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder,direction: Int,position: Int) {
        if (viewHolder is ChatUsersListAdapter.ChatUsersListViewHolder) {
            val chatUser = chatUserList!![position]
            val deletedIndex = viewHolder.getAdapterPosition()
            chatUserList!!.removeAt(deletedIndex)
            chatUsersListAdapter?.notifyItemRemoved(deletedIndex)
            showDeleteDialog(deletedIndex, chatUser)
        }
    }

    /**
     * Drops the activity reference so the fragment does not hold on to a detached activity.
     */
    override fun onDetach() {
        super.onDetach()
        mActivity = null
    }

    override fun onDestroy() {
        super.onDestroy()
        mActivity = null
    }

}
