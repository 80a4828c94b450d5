/*
 * Shows the user's profile screen: a collapsing header, a two-page tab pager, a draft-video banner
 * and a bottom sheet of account actions that open other activities or a logout confirmation.
 * setBinding inflates the layout and creates the view model. initializeObject then wires the
 * toolbar, tabs and header behaviour, checks the local draft table, and registers a local
 * broadcast receiver that re-checks drafts when one is deleted. Profile data is requested from the
 * view model on each resume, but only when the device is online and the user is not a guest.
 * Nearly every method dereferences binding, so setBinding must have run first, and onDestroyView
 * removes the receiver registered here.
 */
package com.velreno.dramaking.ui.components.fragments.profile

import android.app.Activity
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.TranslateAnimation
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavController
import androidx.navigation.Navigation

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.velreno.dramaking.R
import com.velreno.dramaking.data.local.db.DramaKingDb
import com.velreno.dramaking.databinding.FragmentUserProfileBinding
import com.velreno.dramaking.databinding.LayoutCommonDialogBinding
import com.velreno.dramaking.model.responseModel.UserResponseModel
import com.velreno.dramaking.ui.base.BaseFragment
import com.velreno.dramaking.ui.components.activities.crown.BuyCrownActivity
import com.velreno.dramaking.ui.components.activities.editProfile.AdvanceSettingActivity
import com.velreno.dramaking.ui.components.activities.editProfile.EditProfileActivity
import com.velreno.dramaking.ui.components.activities.following.FollowingActivity
import com.velreno.dramaking.ui.components.activities.home.DraftVideoActivity
import com.velreno.dramaking.ui.components.activities.home.HomeActivity
import com.velreno.dramaking.ui.components.activities.playuservideo.UserVideoList
import com.velreno.dramaking.ui.components.adapters.ProfileAdapter
import com.velreno.dramaking.utils.LayoutResizeAnim
import com.velreno.dramaking.utils.MyTextAnimMarginListener
import com.velreno.dramaking.utils.MyThumbAnimationListener
import com.velreno.dramaking.utils.Utility

/**
 * Acts as its own click listener: setListeners registers this fragment on the header views, so
 * every tap on them goes through onClick by view id.
 */
class ProfileFragment : BaseFragment() {
    /**
     * Built by setTabLayout from the tab count at that moment, so it serves exactly the tabs that
     * exist then.
     */
    private var adapter: ProfileAdapter? = null
    private var userResponse: UserResponseModel? = null
    private var onClickListener: View.OnClickListener? = null
    /**
     * Resolved from the host activity's nav_host_fragment in setBinding; the toolbar's navigation
     * click uses it to pop back to the home destination.
     */
    internal var navController: NavController? = null
    private var popup: PopupMenu? = null
    /**
     * Null until setBinding inflates the layout; most methods use it with !! and so assume the
     * view already exists.
     */
    internal var binding: FragmentUserProfileBinding? = null
    /**
     * Assigned in setBinding; reading it before then throws UninitializedPropertyAccessException.
     */
    protected lateinit var viewModel: ProfileViewModel
    private var menu: Menu? = null
    /**
     * Both are set by registerBroadCast; receiver is cleared in onDestroyView after it is
     * unregistered.
     */
    var receiver: BroadcastReceiver? = null
    var intentFilter: IntentFilter? = null
    /**
     * Holds only the latest sheet from showBottomSheetDialog; its click handlers dismiss whatever
     * sheet this field holds when they run.
     */
    internal var mBottomSheetDialog: BottomSheetDialog? = null


    /**
     * Must run before any method that reads binding. It styles the status bar, looks up the nav
     * controller, and inflates the layout with this fragment as lifecycle owner so LiveData-bound
     * views update. It then places the view model in the layout.
     */
    override fun setBinding(inflater: LayoutInflater?, container: ViewGroup?): ViewDataBinding? {
        if (activity != null && activity is Activity) {
            setStatusBarGradiant(activity as Activity)
            // Navigation.findNavController throws if the activity has no nav controller on this
            // id, so the host must contain nav_host_fragment.
            this.navController = Navigation.findNavController(
                activity as Activity,
                R.id.nav_host_fragment
            )
        }
        binding =
            DataBindingUtil.inflate(inflater!!, R.layout.fragment_user_profile, container, false)
        binding!!.lifecycleOwner = this
        // The factory's create is called directly, not through a ViewModelProvider, so each call
        // builds a new ProfileViewModel that no ViewModelStore keeps.
        viewModel = ProfileViewModel.Factory(binding!!.root.context).create(ProfileViewModel::class.java)
        binding!!.viewModel = viewModel
        this.onClickListener = this
        return binding
    }

    override fun createActivityObject() {
        if (activity != null && activity is Activity) {
            mActivity = activity as Activity
        }
    }

    /**
     * Captures the host activity as soon as the fragment attaches; onDetach and onDestroy clear it
     * again.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Activity) {
            mActivity = context
        }
    }

    /**
     * Reads binding.root.context and the header views, so binding must already be inflated. The
     * profile toolbar becomes the HomeActivity action bar, without home or up buttons, only when
     * HomeActivity.instance is set.
     */
    override fun initializeObject() {
        Utility.checkUserSignedIn(binding?.root?.context!!)
        userResponse = UserResponseModel()
        setTabLayout()
        if (HomeActivity.instance != null) {
            HomeActivity.instance?.setSupportActionBar(binding!!.toolbar)
            HomeActivity.instance?.supportActionBar!!.setHomeButtonEnabled(false)
            HomeActivity.instance?.supportActionBar!!.setDisplayHomeAsUpEnabled(false)
        }
        // Shows the user name as the collapsed title only when the header is fully collapsed.
        // verticalOffset runs from 0 when expanded to minus totalScrollRange when collapsed. With
        // a range of 300, an offset of -300 sums to 0 and sets the title, while -120 clears it.
        binding!!.appbarLayout.addOnOffsetChangedListener(object :
            AppBarLayout.OnOffsetChangedListener {

            // Read once on the first callback and reused for every later one.
            var scrollRange = -1
            // Starts true so the first non-collapsed callback clears the title; afterwards the
            // title is cleared once per exit from the collapsed state, not on every scroll step.
            var isShow = true
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.totalScrollRange
                }
                if (scrollRange + verticalOffset == 0) {
                    binding!!.collapsingToolbar.title = binding!!.tvUserName.text.toString()
                    binding!!.collapsingToolbar.collapsedTitleGravity = Gravity.CENTER_HORIZONTAL
                    isShow = true
                } else if (isShow) {
                    binding!!.collapsingToolbar.title = " "
                    isShow = false
                }
            }
        })
        // Pops the back stack down to navigation_home; false keeps that destination itself on the
        // stack.
        binding!!.toolbar.setNavigationOnClickListener {
            navController!!.popBackStack(R.id.navigation_home, false)
        }
        checkDraft()
        registerBroadCast()
    }

    /**
     * Reads every saved draft from the local database on the calling thread and toggles the draft
     * banner. With 3 drafts the banner shows "3 Draft videos" and the delayed view animation is
     * scheduled; with a null or empty list the banner is hidden and its text cleared. Any
     * exception is printed and leaves the banner as it was.
     */
    private fun checkDraft() {
        try {
            val list = DramaKingDb.getDataBase(binding?.root?.context!!).draftVideoDao().getAllDraft()
            if (list != null && list.size > 0) {
                binding!!.relDraftData.visibility = View.VISIBLE
                binding!!.tvDraftCount.text = "" + list.size + " Draft videos"
                startViewAnimation()
            } else {
                binding!!.relDraftData.visibility = View.GONE
                binding!!.tvDraftCount.text = ""
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Listens for the local broadcast action "com.dramaking" and reacts only when the "type" extra
     * equals "draftDelete", by re-running checkDraft.
     */
    private fun registerBroadCast() {
        intentFilter = IntentFilter("com.dramaking")
        receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                intent?.run {
                    val result = intent.getStringExtra("type")
                    if (result == "draftDelete") {
                        checkDraft()
                    }
                }
            }
        }
        // Registration goes through HomeActivity.instance, so nothing is registered when that is
        // null. LocalBroadcastManager.getInstance returns one instance per application, so
        // onDestroyView can unregister through the fragment's context.
        HomeActivity.instance?.run {
            LocalBroadcastManager.getInstance(this).registerReceiver(receiver!!, intentFilter!!)
        }
    }

    /**
     * On API 21 and above, makes the status bar transparent and sets the window background to
     * bg_profile so that drawable shows behind it. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for
     * the bar colours to take effect. Older versions are left unchanged.
     */
    fun setStatusBarGradiant(activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window: Window = activity.window
            val background: Drawable? =
                ContextCompat.getDrawable(activity, R.drawable.bg_profile)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = activity.resources.getColor(android.R.color.transparent)
            window.navigationBarColor = activity.resources.getColor(R.color.colorPrimaryDark)
            window.setBackgroundDrawable(background)
        }
    }


    /**
     * Refreshes the profile on every return to the screen, but only when online and not a guest;
     * otherwise the shown data stays as it was.
     */
    override fun onResume() {
        super.onResume()
        if (Utility.isOnline(binding?.root?.context!!)) {
            if (!Utility.isGuestUser(binding!!.root.context))
                viewModel.getProfile()
        }
    }

    /**
     * Posts ProfileFragmentStartViewAnimationClosure, built with this fragment, to run once 1000
     * ms later on the looper of the calling thread. Each call schedules another run.
     */
    fun startViewAnimation() {
        Handler().postDelayed(ProfileFragmentStartViewAnimationClosure(this), 1000)
    }

    /**
     * Converts width from dp to pixels and resizes the layout to it over 400 ms with
     * LayoutResizeAnim. Does nothing when binding or its root context is null.
     */
    internal fun setViewVisible(linearLayout: LinearLayout, width: Int) {
        if (binding?.root?.context != null) {
            val valueInPixel = Utility.dpToPx(binding?.root?.context!!, width)
            val resizeAnimation = LayoutResizeAnim(linearLayout, valueInPixel)
            resizeAnimation.duration = 400
            linearLayout.startAnimation(resizeAnimation)
        }
    }

    /**
     * The TranslateAnimation has every delta at 0, so it moves nothing. It only supplies a 400 ms
     * run whose callbacks reach MyThumbAnimationListener, which gets 40 dp and 12 dp in pixels and
     * the direction.
     */
    fun moveThumb(toBottom: Boolean, rel: RelativeLayout) {
        if (binding?.root?.context != null) {
            val animate =
                TranslateAnimation(0f, 0f, 0f, 0f)
            animate.duration = 400
            animate.fillAfter = false
            val width = Utility.dpToPx(binding?.root?.context!!, 40)
            val min = Utility.dpToPx(binding?.root?.context!!, 12)
            animate.setAnimationListener(MyThumbAnimationListener(rel, width, min, toBottom))

            rel.startAnimation(animate)
        }
    }

    /**
     * Uses the same zero-distance 400 ms animation as moveThumb; its listener receives the text
     * view and the margin converted from dp to pixels.
     */
    fun moveText(margin: Int, textView: AppCompatTextView) {
        if (binding?.root?.context != null) {
            val animate =
                TranslateAnimation(0f, 0f, 0f, 0f)
            animate.duration = 400
            animate.fillAfter = false
            val width = Utility.dpToPx(binding?.root?.context!!, margin)
            animate.setAnimationListener(MyTextAnimMarginListener(textView, width))

            textView.startAnimation(animate)
        }
    }

    /**
     * Takes the same steps as setViewVisible; whether the layout grows or shrinks depends only on
     * the width the caller passes.
     */
    internal fun setViewHide(linearLayout: LinearLayout, width: Int) {
        if (binding?.root?.context != null) {
            val valueInPixel = Utility.dpToPx(binding?.root?.context!!, width)
            val resizeAnimation = LayoutResizeAnim(linearLayout, valueInPixel)
            resizeAnimation.duration = 400
            linearLayout.startAnimation(resizeAnimation)
        }
    }

    /**
     * Called before logout starts; hideProgress reverses both steps.
     */
    fun showProgress() {
        binding!!.includeProgress.relprogress.visibility = View.VISIBLE
        binding!!.includeProgress.progressBar.show()
    }

    fun hideProgress() {
        binding!!.includeProgress.relprogress.visibility = View.GONE
        binding!!.includeProgress.progressBar.hide()
    }

    /**
     * Rebuilds the two tabs, feed and hidden favourites, and links them with the pager both ways:
     * swiping the pager selects the tab, and selecting a tab moves the pager. removeAllTabs stops
     * repeated calls from adding duplicate tabs.
     */
    private fun setTabLayout() {


        val tabLayout = binding?.tabLayout!!
        tabLayout.removeAllTabs()
        tabLayout.addTab(tabLayout.newTab().setIcon(R.drawable.ic_feed))
        tabLayout.addTab(
            tabLayout.newTab().setIcon(R.drawable.ic_favourites_hidden)
        )
        tabLayout.tabGravity = TabLayout.GRAVITY_FILL

        binding!!.viewPager.addOnPageChangeListener(
            TabLayout.TabLayoutOnPageChangeListener(
                binding!!.tabLayout
            )
        )
        binding!!.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                binding!!.viewPager.currentItem = tab.position
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

        })
        // The adapter is created after the tabs are added, so tabCount is 2. It uses
        // childFragmentManager, so its pages are children of this fragment.
        val tabCount = binding!!.tabLayout.tabCount
        adapter = ProfileAdapter(
            binding?.root?.context!!,
            tabCount, childFragmentManager
        )
        binding!!.viewPager.adapter = adapter
    }

    override fun setListeners() {
        binding!!.imgUserProfile.setOnClickListener(this)
        binding!!.linearFollowing.setOnClickListener(this)
        binding!!.linearFollwers.setOnClickListener(this)
        binding!!.relDraftData.setOnClickListener(this)
        binding!!.ivreward.setOnClickListener(this)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        this.menu = menu
        inflater.inflate(R.menu.menu_profile, menu)
    }

    /**
     * Opens the account sheet for menu_more, but returns the superclass result for every item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_more) {
            showBottomSheetDialog()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Builds a fresh sheet on every call. Crown purchase, edit profile and settings open only when
     * checkUserSignedIn returns true, and only then dismiss the sheet. Any exception while
     * inflating or wiring the views is printed, and the sheet is not shown.
     */
    fun showBottomSheetDialog() {

        try {
            mBottomSheetDialog = BottomSheetDialog(
                binding?.root?.context!!,
                R.style.TransparentDialog
            )

            val view =
                layoutInflater.inflate(R.layout.bottomsheet_setting_logout, null)
            view.findViewById<LinearLayout>(R.id.linearCrown)!!.setOnClickListener() {
                if (Utility.checkUserSignedIn(binding!!.root.context)) {
                    startActivity(Intent(binding?.root?.context!!, BuyCrownActivity::class.java))
                    mBottomSheetDialog!!.dismiss()
                }
            }
            view.findViewById<AppCompatTextView>(R.id.tv_edit_profile)!!.setOnClickListener() {
                if (Utility.checkUserSignedIn(binding!!.root.context)) {
                    startActivity(Intent(binding?.root?.context!!, EditProfileActivity::class.java))
                    mBottomSheetDialog!!.dismiss()
                }
            }
            view.findViewById<AppCompatTextView>(R.id.tv_setting)!!.setOnClickListener() {
                if (Utility.checkUserSignedIn(binding!!.root.context)) {
                    startActivity(
                        Intent(
                            binding?.root?.context!!,
                            AdvanceSettingActivity::class.java
                        )
                    )
                    mBottomSheetDialog!!.dismiss()
                }
            }
            // Guests see the item labelled Login and other users see Logout; both labels share the
            // click handler below.
            if (Utility.isGuestUser(binding?.root?.context!!)) {
                view.findViewById<AppCompatTextView>(R.id.tv_logout)!!.text = "Login"
            } else {
                view.findViewById<AppCompatTextView>(R.id.tv_logout)!!.text = "Logout"
            }
            // Offline, the tap only closes the sheet. Online and signed in, it opens the logout
            // confirmation. The final dismiss runs on every path, so the sheet closes after any
            // tap here.
            view.findViewById<AppCompatTextView>(R.id.tv_logout)!!.setOnClickListener {
                if (Utility.isOnline(binding?.root?.context!!)) {
                    if (Utility.checkUserSignedIn(binding!!.root.context)) {
                        showLogoutDialog(binding?.root?.context!!)
                    } else {
                        mBottomSheetDialog!!.dismiss()
                    }
                }
                mBottomSheetDialog!!.dismiss()
            }
            view.findViewById<AppCompatTextView>(R.id.tv_cancel)!!.setOnClickListener {
                mBottomSheetDialog!!.dismiss()
            }
            mBottomSheetDialog!!.setContentView(view)
            mBottomSheetDialog!!.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Handles the views registered in setListeners by id; any other id is ignored.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.imgUserProfile -> {
                if (activity != null && activity is Activity) {
                    EditProfileActivity.startActivity(
                        activity as Activity,
                        null,
                        false
                    )
                }
            }
            R.id.linearFollowing -> {
                // The following and followers lists open only after profile data has loaded and
                // the count is above 0. A count of 0, or a null value, makes the tap do nothing.
                if (viewModel.userData?.value != null) {
                    if (viewModel.userData?.value?.following != null && viewModel.userData?.value?.following!! > 0L) {
                        val intent = Intent(binding?.root?.context!!, FollowingActivity::class.java)
                        intent.putExtra("query", "following")
                        intent.putExtra("user", "me")
                        binding?.root?.context!!.startActivity(intent)
                    }
                }
            }
            R.id.linearFollwers -> {
                if (viewModel.userData?.value != null) {
                    if (viewModel.userData?.value?.followers != null && viewModel.userData?.value?.followers!! > 0L) {
                        val intent = Intent(binding?.root?.context!!, FollowingActivity::class.java)
                        intent.putExtra("query", "followers")
                        intent.putExtra("user", "me")
                        binding?.root?.context!!.startActivity(intent)
                    }
                }
            }
            R.id.relDraftData -> {
                val intent = Intent(binding?.root?.context!!, DraftVideoActivity::class.java)
                startActivity(intent)
            }
            R.id.ivreward -> {
                startActivity(
                    Intent(
                        binding?.root?.context!!,
                        UserVideoList::class.java
                    )
                )
            }
        }
    }


    /**
     * Unregisters before super, so a later "draftDelete" broadcast no longer reaches checkDraft.
     * Clearing receiver makes a second call skip the unregister.
     */
    override fun onDestroyView() {
        receiver?.let { r ->
            context?.let { LocalBroadcastManager.getInstance(it).unregisterReceiver(r) }
        }
        receiver = null
        super.onDestroyView()
    }

    /**
     * Both onDetach and onDestroy drop the activity reference that onAttach set.
     */
    override fun onDetach() {
        super.onDetach()
        mActivity = null
    }

    override fun onDestroy() {
        super.onDestroy()
        mActivity = null
    }

    /**
     * Shows a confirmation dialog that cannot be cancelled, with the single OK button hidden and
     * the yes/no row shown. Yes shows the progress overlay, asks the view model to log out and
     * closes the dialog. No is handled by ProfileFragmentShowLogoutDialogClosure2, which receives
     * the dialog.
     */
    fun showLogoutDialog(context: Context) {
        lateinit var dialog: Dialog
        dialog = Dialog(context)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // From here on, this local binding hides the fragment's binding field inside the method;
        // showProgress still uses the field.
        val binding = DataBindingUtil.inflate<LayoutCommonDialogBinding>(
            LayoutInflater.from(context),
            R.layout.layout_common_dialog,
            null,
            false
        )
        dialog.setContentView(binding.root)
        dialog.setCancelable(false)
        binding.tvtitle.text = resources.getString(R.string.logout)
        binding.tvmessage.text = resources.getString(R.string.are_you_sure_logout)
        binding.tvOk.visibility = View.GONE
        binding.linearYesNo.visibility = View.VISIBLE
        binding.tvYes.setOnClickListener {
            showProgress()
            viewModel.logout()
            dialog.dismiss()
        }
        binding.tvNo.setOnClickListener(ProfileFragmentShowLogoutDialogClosure2(dialog))
        dialog.show()
    }
}
