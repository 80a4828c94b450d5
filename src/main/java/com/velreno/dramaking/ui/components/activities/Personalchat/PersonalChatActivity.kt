/*
 * Runs a one-to-one chat screen: it reads the other user and conversation from the launching
 * intent, joins the conversation over a shared socket.io socket, and loads the message history in
 * pages of 30 from a REST call into a reversed RecyclerView. Outgoing messages go out as socket
 * "message" events, and incoming ones arrive through a listener registered on that same event.
 * Paging state (currentPage, TOTAL_PAGES, isLoadingitem, isLastPage1) is shared between
 * connectSocket, the scroll listener and the chat callback. The toolbar menu and a confirmation
 * dialog hand clear and delete requests to the view model. onDestroy detaches the listener,
 * disconnects the socket and frees both sound players.
 */
package com.velreno.dramaking.ui.components.activities.Personalchat

import android.app.Activity
import android.app.Dialog
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.PopupMenu
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.nkzawa.emitter.Emitter
import com.github.nkzawa.socketio.client.Socket
import com.velreno.dramaking.App
import com.velreno.dramaking.R
import com.velreno.dramaking.data.ServiceGenerator
import com.velreno.dramaking.data.remote.Repositry
import com.velreno.dramaking.databinding.ActivityPersonalChatBinding
import com.velreno.dramaking.databinding.LayoutCommonDialogBinding
import com.velreno.dramaking.model.responseModel.UserChatsResponseModel
import com.velreno.dramaking.ui.base.BaseBindingActivity
import com.velreno.dramaking.ui.components.adapters.PersonalChatAdapter
import com.velreno.dramaking.utils.AppPreferences
import com.velreno.dramaking.utils.PageTransformer
import com.velreno.dramaking.utils.PaginationListener
import com.velreno.dramaking.utils.TimeZoneUtills
import com.velreno.dramaking.utils.Utility
import com.vanniktech.emoji.EmojiPopup
import com.vanniktech.emoji.listeners.OnEmojiPopupDismissListener
import com.vanniktech.emoji.listeners.OnEmojiPopupShownListener
import org.json.JSONObject
import java.net.URISyntaxException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class PersonalChatActivity : BaseBindingActivity() {

    /**
     * Holds the most recent toolbar menu so that the item click handler can dismiss it; each tap
     * on the menu icon replaces it.
     */
    private var popup: PopupMenu? = null
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var viewModel: PersonalChatViewModel
    private lateinit var binding: ActivityPersonalChatBinding
    private var uid: String? = null
    private var uName: String? = null
    private var conversationId: String? = null
    var emojiPopup: EmojiPopup? = null
    private var onNewMessage: Emitter.Listener? = null
    /**
     * Created in initializeObject, but none of this class's methods read it.
     */
    private var respositry: Repositry? = null
    /**
     * Sound players created in initializeObject; onDestroy releases them and sets them to null, so
     * any later use must allow for null.
     */
    internal var mpSend: MediaPlayer? = null
    internal var mpGet: MediaPlayer? = null
    /**
     * Taken from the intent or its "bundle" extra, defaulting to 0; the name is reused by a
     * parameter of showDateOfMsg, which hides this field there.
     */
    private var position: Int? = null
    /**
     * Page size sent with every history request, so page 2 asks for messages 31 to 60 if the
     * server counts pages from 1.
     */
    private var totaliteminpage = 30
    private var PAGE_START = 1
    internal var isLoadingitem = false
    internal var isLastPage1 = false
    var personalChatAdapter: PersonalChatAdapter? = null
    /**
     * The list handed to PersonalChatAdapter at setup; showPopMenu checks its size to decide
     * whether the first menu item appears.
     */
    var msgList: MutableList<UserChatsResponseModel.Chat>? = null
    /**
     * Starts at 0 and is reset to 0 on every connect. Until something assigns a larger value,
     * loadMoreItems never requests another page, because 0 > currentPage is false.
     */
    var TOTAL_PAGES: Int = 0
    var currentPage = PAGE_START
    private var mSocket: Socket? = null

    override fun setBinding() {
        setStatusBarGradiant(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_personal_chat) as ActivityPersonalChatBinding
        binding.lifecycleOwner = this
        // Built straight from the factory instead of through a ViewModelProvider, so each time
        // setBinding runs it creates a new view model.
        viewModel = PersonalChatViewModel.Factory(this).create(PersonalChatViewModel::class.java)
    }

    override fun createActivityObject(savedInstanceState: Bundle?) {
        mActivity = this
    }

    /**
     * Needs setBinding to have run first, because it writes to binding.tvName and binding.rvChat.
     */
    override fun initializeObject() {
        mpSend = MediaPlayer.create(this, R.raw.tick)
        mpGet = MediaPlayer.create(this, R.raw.getmsg)
        respositry = Repositry(this)
        // Each extra is checked for null and empty before use, so a missing or empty "uId" leaves
        // uid as null rather than "".
        if (intent.getStringExtra("uId") != null && intent.getStringExtra(
                "uId"
            )!!.length > 0
        ) {
            uid = intent.getStringExtra("uId")
        }
        if (intent.getStringExtra("uname") != null && intent.getStringExtra(
                "uname"
            )!!.length > 0
        ) {
            uName = intent.getStringExtra("uname")
            binding.tvName.text = uName
        }
        conversationId = intent.getStringExtra("conversationId")
        position = intent.getIntExtra("position", 0)
        // When a "bundle" extra is present, its values replace the top-level extras. Its
        // conversationId is assigned even if it is null, and position becomes the bundle's int, or
        // 0 if that key is missing.
        if (intent.getBundleExtra("bundle") != null) {
            val bundle = intent.getBundleExtra("bundle")
            if (bundle?.getString("uId") != null && bundle.getString("uId")!!.length > 0) {
                uid = bundle.getString("uId")
            }
            if (bundle?.getString("uname") != null && bundle.getString(
                    "uname"
                )!!.length > 0
            ) {
                uName = bundle.getString("uname")
                binding.tvName.text = uName
            }
            conversationId = bundle?.getString("conversationId")
            position = bundle?.getInt("position", 0)
        }
        // The third argument turns on reverse layout, so adapter position 0 is drawn at the bottom
        // and higher positions appear above it.
        layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, true)
        binding.rvChat.layoutManager = layoutManager
        msgList = ArrayList()
        personalChatAdapter = PersonalChatAdapter(mActivity!!, msgList!!)
        binding.adapter = personalChatAdapter
        binding.rvChat.addOnLayoutChangeListener(ChatLayoutChangeListener(this))
        setRecyclerScroll()

        setUpEmojiPopup()
        connectSocket()
    }

    /**
     * Does nothing while offline. conversationId must be non-null here, or the !! in the history
     * request throws.
     */
    fun connectSocket() {

        if (Utility.isOnline(mActivity!!)) {
            mSocket = App.socketInstance
            // The socket must be connected before the "login" emit in startConversation, and the
            // listener has to exist before on() is called, which is why updateSocket runs before
            // the registration.
            mSocket!!.connect()
            startConversation()
            updateSocket()
            mSocket!!.on("message", onNewMessage)
            showProgress()
            // Resets every paging flag so that a reconnect loads history from page 1 again instead
            // of continuing from the last page reached.
            PAGE_START = 1
            isLoadingitem = false
            isLastPage1 = false
            TOTAL_PAGES = 0
            currentPage = 1
            getAllChats(conversationId!!, totaliteminpage, currentPage)
        }

    }

    override fun setListeners() {
        binding.imgBack.setOnClickListener(this)
        binding.imgMenu.setOnClickListener(this)
        binding.tvSend.setOnClickListener(this)
        // Switches between the emoji panel and the soft keyboard; emojiPopup is built in
        // initializeObject, so this click assumes that method has already run.
        binding.imgImoji.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                emojiPopup!!.toggle()
            }
        })
        etMessageTextWatcher()
    }

    private fun updateSocket() {
        // Creates the listener only once, so repeated calls from sendMessage keep the same
        // instance that was registered with on() and that onDestroy later passes to off().
        if (onNewMessage == null) onNewMessage = NewMessageListener(this)
    }

    private fun etMessageTextWatcher() {
        binding.etMessage.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The trim makes input made only of spaces hide the send button, so "   " counts
                // as empty and "hi " shows it.
                if (s == null || s.trim().toString().length <= 0) {
                    binding.tvSend.setVisibility(View.GONE)
                } else {
                    binding.tvSend.setVisibility(View.VISIBLE)
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
    }

    /**
     * Asynchronous: the result goes to ChatCallback, and nothing in this method touches
     * isLoadingitem or the page counters.
     */
    private fun getAllChats(roomId: String, totaliteminpage: Int, currentPage: Int) {
        ServiceGenerator.getInstance(this).clientService.getPersonalChat(
            roomId,
            totaliteminpage,
            currentPage
        )
            .enqueue(ChatCallback(this))
    }

    private fun setRecyclerScroll() {
        binding.rvChat.addOnScrollListener(object :
            PaginationListener(layoutManager) {
            // Fetches only when online, when TOTAL_PAGES is not 1, and when more pages remain.
            // With TOTAL_PAGES 3 and currentPage 1 it sets the loading flag and requests page 2;
            // at currentPage 3 it does nothing.
            override fun loadMoreItems() {
                if (Utility.isOnline(mActivity!!)) {
                    if (TOTAL_PAGES != 1) {
                        if (TOTAL_PAGES > currentPage) {
                            isLoadingitem = true
                            currentPage += 1
                            getAllChats(conversationId!!, totaliteminpage, currentPage)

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
    }

    /**
     * Sends the "login" event with conversation ID, user ID and stored auth token, which joins
     * this conversation on the socket before any messages are exchanged.
     */
    private fun startConversation() {
        try {
            val userId = JSONObject()
            userId.put("conversationID", conversationId)
            userId.put("userID", uid)
            userId.put("token", appPreferences.getStringValue(AppPreferences.AUTH_TOKEN))
            mSocket!!.emit("login", userId)
        } catch (e: URISyntaxException) {
            e.printStackTrace()
        }

    }

    /**
     * Attaches the emoji panel to the root layout and targets etMessage; the shown and dismiss
     * callbacks change the toggle icon between the keyboard and smiley drawables.
     */
    private fun setUpEmojiPopup() {
        emojiPopup = EmojiPopup.Builder.fromRootView(binding.relParent)
            .setOnEmojiBackspaceClickListener(EmojiBackspaceClickListener)
            .setOnEmojiClickListener(EmojiClickListener)
            .setOnEmojiPopupShownListener(object : OnEmojiPopupShownListener {
                override fun onEmojiPopupShown() {
                    binding.imgImoji.setImageResource(R.drawable.ic_keyboard)
                }
            })
            .setOnSoftKeyboardOpenListener(SoftKeyboardOpenListener)
            .setOnEmojiPopupDismissListener(object : OnEmojiPopupDismissListener {
                override fun onEmojiPopupDismiss() {
                    binding.imgImoji.setImageResource(R.drawable.ic_happy)
                }
            })
            .setOnSoftKeyboardCloseListener(SoftKeyboardCloseListener)
            .setKeyboardAnimationStyle(R.style.emoji_fade_animation_style)
            .setPageTransformer(PageTransformer())
            .build(binding.etMessage)
    }

     fun showProgress() {
        binding.includeProgress.relprogress.visibility = View.VISIBLE
        binding.includeProgress.progressBar.show()
    }

     fun hideProgress() {
        binding.includeProgress.relprogress.visibility = View.GONE
        binding.includeProgress.progressBar.hide()
    }

    /**
     * Sends only while the socket reports connected, and otherwise drops the text silently.
     * Clearing the field afterwards fires the text watcher, which hides the send button.
     */
    private fun sendMessage() {
        if (mSocket?.connected() == true) {
            val userId = JSONObject()
            userId.put("conversationID", conversationId)
            userId.put("userID", uid)
            userId.put("token", appPreferences.getStringValue(AppPreferences.AUTH_TOKEN))
            userId.put("message", binding.etMessage.text.toString().trim())
            mSocket!!.emit("message", userId)
            binding.etMessage.setText("")
            updateSocket()
        }


    }

    override fun onClick(view: View) {
        if (view == binding.imgBack) {
            finish()
        } else if (view == binding.imgMenu) {
            showPopMenu(binding.imgMenu)
        } else if (view == binding.tvSend) {
            // Repeats the non-blank check from the text watcher and adds an online check, so a tap
            // while offline leaves the typed text in place.
            if (binding.etMessage.text != null && binding.etMessage.text.toString().trim().length > 0) {
                if (Utility.isOnline(mActivity!!)) {
                    sendMessage()
                }

            }
        }
    }

    private fun showPopMenu(view: View) {
        popup = PopupMenu(this, view)
        val inflater = popup!!.menuInflater
        inflater.inflate(R.menu.menu_chat, popup!!.menu)
        popup!!.show()
        // The first menu item is shown only when messages are loaded. Items 2 and 3 are always
        // hidden, so the indexes depend on the order of items in menu_chat.
        if (msgList!!.size > 0) {
            popup!!.menu.getItem(0).setVisible(true)
        } else {
            popup!!.menu.getItem(0).setVisible(false)
        }
        popup!!.menu.getItem(3).setVisible(false)
        popup!!.menu.getItem(2).setVisible(false)

        popup!!.setOnMenuItemClickListener(object : PopupMenu.OnMenuItemClickListener {
            override fun onMenuItemClick(item: MenuItem?): Boolean {
                when (item?.itemId) {
                    R.id.menu_clear_chat -> {
                        // When offline, the clear request is skipped but the click is still
                        // reported as handled.
                        if (Utility.isOnline(mActivity!!)) {
                            showProgress()
                            viewModel.callApiClearChat(conversationId!!)
                            popup!!.dismiss()
                        }
                        return true
                    }
                    R.id.menu_block -> return true
                    R.id.menu_Unblock -> return true
                    R.id.menu_delete_conv -> {
                        showDeleteDialog(conversationId!!)
                        return false
                    }
                    else -> return false
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the same listener instance that connectSocket registered, so that a later screen
        // using the shared socket does not receive it.
        mSocket?.off("message", onNewMessage)
        mSocket?.disconnect()
        mpSend?.release()
        mpSend = null
        mpGet?.release()
        mpGet = null
    }

    fun setStatusBarGradiant(activity: Activity) {
        // The system-bar flag lets the window paint the status bar and navigation bar colours that
        // are assigned below.
        if (Build.VERSION.SDK_INT >= 21) {
            val window = window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = activity.resources.getColor(android.R.color.black)
            window.navigationBarColor = activity.resources.getColor(R.color.colorPrimaryDark)
        }
    }

    /**
     * Builds the day label for the message at position: "Today", "Yesterday", "dd MMM" for an
     * earlier day in the current year, or "dd MMM yyyy" otherwise. Any exception is logged and an
     * empty string is returned.
     */
    fun showDateOfMsg(
        isAdapterDate: Boolean,
        position: Int,
        uniDate: Date,
        data: List<UserChatsResponseModel.Chat>
    ): String {

        var dateMsg = ""
        try {
            val futureDate = TimeZoneUtills.getUtcToLocalDate(
                uniDate,
                TimeZone.getDefault().id
            )
            val futureDateTime = TimeZoneUtills.getUtcToLocalDateTime(
                uniDate,
                TimeZone.getDefault().id
            )

            val date = futureDate.time
            var futureDate1: Long? = null

            // With the reversed layout, position + 1 is the message drawn above this one. Its
            // createdAt is parsed so that the label can be left out when both fall on the same
            // local day.
            if (position != data.size - 1) {
                val cc = SimpleDateFormat(
                    "yyyy-MM-dd'T'HH:mm:ss"
                )
                val date1 = cc.parse(data[position + 1].createdAt!!)
                futureDate1 = TimeZoneUtills.getUtcToLocalDate(
                    date1,
                    TimeZone.getDefault().id
                ).time
            }

            // For adapter use, a message shares its neighbour's label and gets "" when both local
            // dates match. The last item in the list always gets a label.
            if (isAdapterDate && date == futureDate1 && position != data.size - 1) {

            } else {

                // The difference is truncated to whole days. A gap of 90,000,000 ms (25 hours)
                // gives 1, so "Yesterday"; a date up to a day in the future gives 0, so "Today";
                // one further ahead gives a negative number and falls through to "".
                if (TimeUnit.MILLISECONDS.toDays(TimeZoneUtills.getCurrentDate()!!.time - date)
                        .toInt() == 0
                ) {
                    dateMsg = "Today"
                } else if (TimeUnit.MILLISECONDS.toDays(TimeZoneUtills.getCurrentDate()!!.time - date)
                        .toInt() == 1
                ) {
                    dateMsg = "Yesterday"
                } else if (TimeUnit.MILLISECONDS.toDays(TimeZoneUtills.getCurrentDate()!!.time - date).toInt() > 1
                ) {
                    val condition = TimeZoneUtills.compareYear(TimeZoneUtills.getCurrentDate()!!, futureDate)

                    // A result of 0 from compareYear leads to the shorter format without the year.
                    if (condition == 0) {
                        val sdf = SimpleDateFormat("dd MMM")
                        dateMsg = sdf.format(futureDateTime)
                    } else {
                        val sdf = SimpleDateFormat("dd MMM yyyy")
                        dateMsg = sdf.format(futureDateTime)
                    }
                } else {
                    dateMsg = ""
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()

        }

        return dateMsg
    }

    /**
     * The dialog cannot be cancelled with Back or an outside tap, so it closes only through Yes or
     * No.
     */
    fun showDeleteDialog(roomId: String) {
        val dialog = Dialog(mActivity!!)
        val window = dialog.window
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        val dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(mActivity!!), R.layout.layout_common_dialog, null, false) as LayoutCommonDialogBinding
        dialog.setContentView(dialogBinding.root)
        dialog.setCancelable(false)
        dialogBinding.tvtitle.text = "Delete"
        dialogBinding.tvmessage.text = "Are you sure you want to delete this conversation?"
        dialogBinding.tvOk.visibility = View.GONE
        dialogBinding.linearYesNo.visibility = View.VISIBLE
        dialogBinding.tvYes.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View) {
                // While offline, Yes closes the dialog without sending the delete request.
                if (Utility.isOnline(mActivity!!)) {
                    viewModel.deleteConveration(roomId)
                }
                dialog.dismiss()
            }
        })
        dialogBinding.tvNo.setOnClickListener(DialogOkButton(dialog))
        dialog.show()
    }

    /**
     * Used by the No button; it only closes the dialog it was given and changes no other state.
     */
    inner class DialogOkButton(val dialog: Dialog) :View.OnClickListener{

        override fun onClick(p0: View?) {
            dialog.dismiss()
        }

    }
}
