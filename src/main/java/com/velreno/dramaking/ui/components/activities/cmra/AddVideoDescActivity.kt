/*
 * Collects a caption, hashtags, mentions and sharing toggles for a recorded or drafted video,
 * writes them into static Config fields and then finishes. initializeObject reads the launch
 * intent. For "camera" it settles the audio source, extracting the video's own audio to an .mp3
 * when no music id is given, and grabs a frame as the thumbnail. For "draftvideo" it restores the
 * fields from Config.draftVideo. Posting branches on Config.contest: "2" calls sendDataToUpload
 * directly, while other values first fetch an order id, open a Razorpay checkout and call
 * sendDataToContastUpload from onPaymentSuccess.
 */
package com.velreno.dramaking.ui.components.activities.cmra

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.annimon.stream.Stream
import com.google.android.gms.ads.AdRequest
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.velreno.dramaking.R
import com.velreno.dramaking.data.ServiceGenerator
import com.velreno.dramaking.data.local.dao.DraftVideoDao
import com.velreno.dramaking.data.local.daoModel.DraftVideoModel
import com.velreno.dramaking.data.local.db.DramaKingDb
import com.velreno.dramaking.data.remote.Repositry
import com.velreno.dramaking.databinding.ActivityAddVideoDescBinding
import com.velreno.dramaking.databinding.LayoutErrorDialogBinding
import com.velreno.dramaking.model.responseModel.BuyCrownResponseModel
import com.velreno.dramaking.model.responseModel.FollowersListResponseModel
import com.velreno.dramaking.ui.base.BaseBindingActivity
import com.velreno.dramaking.ui.components.activities.cmra.tencantcamera.videoeditor.TCVideoEditerActivity
import com.velreno.dramaking.ui.components.activities.cmra.tencantcamera.videorecord.TCVideoRecordActivity
import com.velreno.dramaking.ui.components.fragments.mentions.MentionFragment
import com.velreno.dramaking.utils.AppPreferences
import com.velreno.dramaking.utils.AudioExtractor
import com.velreno.dramaking.utils.Config
import com.velreno.dramaking.utils.Constants
import com.velreno.dramaking.utils.Utility
import com.nex3z.flowlayout.FlowLayout
import com.razorpay.Checkout
import com.razorpay.PaymentResultListener

import id.zelory.compressor.Compressor

import java.io.File

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AddVideoDescActivity : BaseBindingActivity(), PaymentResultListener {
    private lateinit var binding: ActivityAddVideoDescBinding
    var videotype = "1"
    private var isCamraVideo = false
    private var videoPath: String? = null
    /**
     * Ends up as a music id from the intent, "local" when a device music file was picked, or
     * "camera" when the video's own audio track is extracted. It is copied to Config.songId only
     * when non-empty.
     */
    private var audioId: String? = null
    /**
     * Replaced wholesale when getAllHashTag gets results. The bottom sheet works on a copy, so
     * tags picked there stay in this list for the next opening.
     */
    private lateinit var suggestedHashtagList: MutableList<String>
    /**
     * Replaced with the MentionFragment selection each time that fragment is dismissed. Only the
     * ids reach Config.mentionList.
     */
    var mentionList: MutableList<FollowersListResponseModel.Info>? = null
    /**
     * Path of a device music file. In the camera flow its file name also becomes audioName.
     */
    private var bacMusicPath: String? = null
    private var audioName: String? = null
    private var videoType: String? = null
    var thumbFile: File? = null
    /**
     * First video frame or the draft's image. It is stored with drafts and sent as
     * Config.thumbBitmap, and it is used to rebuild thumbFile when that is null at post time.
     */
    private var bitmap: Bitmap? = null
    /**
     * This flag and the two below are set to true in initializeObject and afterwards follow the
     * toggles wired in setListeners.
     */
    private var doSave: Boolean? = null
    private var isDuetAllowed: Boolean? = null
    private var isThreeScrnAllowed: Boolean? = null
    private var repositry: Repositry? = null
    private var mBottomSheetDialog: BottomSheetDialog? = null
    private var category: MutableList<String>? = null
    private var draftVideoDao: DraftVideoDao? = null
    private var draftData: DraftVideoModel? = null
    private var description: MutableLiveData<String>? = null
    private var tags: MutableList<String>? = null
    override fun setBinding() {
        // Setting lifecycleOwner lets LiveData-bound expressions in the layout update while this
        // activity is active.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_video_desc)
        binding.lifecycleOwner = this
    }

    override fun createActivityObject(savedInstanceState: Bundle?) {
        // mActivity is dereferenced with !! in dialogs, observers and click handlers, so it must
        // be assigned before any of them run.
        mActivity = this

    }

    override fun initializeObject() {
        isCameraPermissionGiven()
        binding.tvMention.text = "@Mention"
        // Consumes Enter on key-down so a hardware Enter adds no line break to the caption. All
        // other keys return false and pass through. Newlines that still get in, for example from a
        // paste, are turned into spaces by the send methods.
        binding.edtDesc.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                //You can identify which key pressed buy checking keyCode value with KeyEvent.KEYCODE_
                if (event!!.action == KeyEvent.ACTION_DOWN) {
                    when (keyCode) {
                        KeyEvent.KEYCODE_ENTER -> {
                            return true
                        }
                    }
                }
                return false
            }

        })
        suggestedHashtagList = mutableListOf()
        mentionList = arrayListOf()
        // Draft DAO used by saveToDraft for its lookup and for the insert or update.
        draftVideoDao = DramaKingDb.getDataBase(this).draftVideoDao()
        repositry =
            Repositry(this@AddVideoDescActivity)
        isDuetAllowed = true
        isThreeScrnAllowed = true
        doSave = true
        // Hashtag suggestions are only requested when online. Offline, tvHashtag keeps the
        // visibility set in the layout.
        if (Utility.isOnline(this@AddVideoDescActivity)) {
            getAllHashTag()
        }

        description = MutableLiveData()
        appPreferences = AppPreferences.getPrefs(this@AddVideoDescActivity)
        category = mutableListOf()
        tags = mutableListOf()
        audioId = ""
        // Only "camera" and "draftvideo" are handled. Any other value leaves videoPath and the
        // thumbnail unset.
        videoType = intent.getStringExtra("videoType")
        if (videoType == "camera") {
            videoPath = intent.getStringExtra("videoPath")
            audioName = if (intent.getStringExtra("musicname") != null) {
                intent.getStringExtra("musicname").toString()
            } else {
                ""
            }
            showProgress()
            // A music id is taken from the intent only when it is non-null, non-empty and not
            // "camera". For example, "camera" or "" falls through to the audio-extraction branch
            // below.
            if (intent.getStringExtra("musicid") != null && intent.getStringExtra("musicid")!!.length > 0 && intent.getStringExtra(
                    "musicid"
                ) != "camera"
            ) {
                audioId = intent.getStringExtra("musicid")
                // "local" means a music file on the device. Without a musicPath extra, the code
                // falls back to extracting the video's audio into the external cache and switches
                // audioId to "camera".
                if (audioId == "local") {

                    if (intent.getStringExtra("musicPath") != null) {
                        bacMusicPath = intent.getStringExtra("musicPath")
                        // Config.audioFile is shared global state, read outside this screen.
                        Config.audioFile = File(bacMusicPath)

                    } else {
                        bacMusicPath = ""
                        audioId = "camera"
                        val videoRoot = mActivity!!.externalCacheDir!!.absolutePath
                        val videoRootFile = File(videoRoot)
                        if (!videoRootFile.exists()) {
                            videoRootFile.mkdirs()
                        }
                        // A unique id keeps each extracted track from overwriting an earlier one
                        // in the same folder.
                        val audiopath = videoRoot + "/" + Utility.getUniqueId() + ".mp3"
                        AudioExtractor().genVideoUsingMuxer(
                            videoPath,
                            audiopath,
                            -1,
                            -1,
                            true,
                            false
                        )

                        // The File is built from the path alone, with no check of whether the
                        // extraction produced it.
                        val audioFile = File(audiopath)
                        Config.audioFile = audioFile

                    }
                } else {
                    audioId = intent.getStringExtra("musicid")
                }
                hideProgress()
            } else {
                // With no usable music id, the video's own audio is extracted into Constants.root
                // rather than the external cache.
                audioId = "camera"
                val videoRoot = Constants.root
                val videoRootFile = File(videoRoot)
                if (!videoRootFile.exists()) {
                    videoRootFile.mkdirs()
                }
                val audiopath = videoRoot + "/" + Utility.getUniqueId() + ".mp3"
                AudioExtractor().genVideoUsingMuxer(
                    videoPath,
                    audiopath,
                    -1,
                    -1,
                    true,
                    false
                )
                val audioFile = File(audiopath)
                Config.audioFile = audioFile
                hideProgress()
            }
            // A non-empty "tag" extra pre-fills the caption.
            if (intent.getStringExtra("tag") != null && intent.getStringExtra("tag")!!.length > 0) {
                binding.edtDesc.setText("${intent.getStringExtra("tag")}")
            }
            // A device music file names the audio by its file name, e.g. "/music/song.mp3" gives
            // "song.mp3". That name later becomes "Original audio- song.mp3" at send time.
            if (bacMusicPath != null && bacMusicPath!!.length > 0) {
                audioName = File(bacMusicPath!!).name
            }
            // The grabbed frame is shown as a preview and also cached to a file, because the
            // upload path needs a File as well as the Bitmap.
            if (videoPath != null) {
                bitmap = Utility.retriveVideoFrameFromVideo(this!!.videoPath!!)
                binding.imageThumb.setImageBitmap(bitmap)
                thumbFile = Utility.storeBitmapOnCache(this@AddVideoDescActivity, bitmap)
            } else {
                Utility.showSnackBar(
                    binding.parentlayout,
                    getString(R.string.Something_went_wrong_please_select_video_again)
                )
            }
        } else if (videoType == "draftvideo") {
            // Clearing Config.draftVideo right after reading it means the draft is used only once.
            // A later launch with "draftvideo" finds null and restores nothing.
            draftData = Config.draftVideo
            Config.draftVideo = null
            if (draftData != null) {
                videoPath = draftData!!.videoPath
                audioId = draftData!!.songId
                audioName = draftData!!.songName
                bacMusicPath = draftData!!.songPath
                binding.edtDesc.setText("${draftData!!.descriptions}")
                bitmap = draftData!!.image
                binding.imageThumb.setImageBitmap(draftData!!.image)
                thumbFile = Utility.storeBitmapOnCache(this@AddVideoDescActivity, bitmap)
            }
        }
        binding.edtDesc.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {

            }
        }

        // Loads the banner ad with a default request.
        val adRequest: AdRequest = AdRequest.Builder().build()
        binding.adView.loadAd(adRequest)
    }

    private fun getAllHashTag() {
        // The observer is bound to the activity lifecycle. The chip opener tvHashtag is shown only
        // when at least one tag arrives; a null response or an empty list hides it.
        repositry?.getAllHashTag()?.observe(mActivity!!,
            Observer {
                if (it != null && it.data != null) {
                    if (it.data!!.hashTags != null && it.data!!.hashTags!!.size > 0) {
                        suggestedHashtagList = mutableListOf<String>()
                        suggestedHashtagList.addAll(it.data!!.hashTags!!)
                        binding.tvHashtag.visibility = View.VISIBLE
                    } else {
                        binding.tvHashtag.visibility = View.GONE
                    }
                } else {
                    binding.tvHashtag.visibility = View.GONE
                }
            })
    }

    /**
     * The three toggles write straight into the flags that the send methods copy into Config, so
     * the state at the moment of posting is what gets sent.
     */
    override fun setListeners() {
        binding.imgCamera.setOnClickListener(this)
        binding.textPOST.setOnClickListener(this)
        binding.imgPlay.setOnClickListener(this)
        binding.tvHashtag.setOnClickListener(this)
        binding.fabSaveDraft.setOnClickListener(this)
        binding.textforyou.setOnClickListener(this)
        binding.textcontest.setOnClickListener(this)
        binding.tvMention.setOnClickListener(this)
        binding.toggleDuetPermission.setOnCheckedChangeListener { buttonView, isChecked ->
            isDuetAllowed = isChecked
        }
        binding.toggleThreeScreenPermission.setOnCheckedChangeListener { buttonView, isChecked ->
            isThreeScrnAllowed = isChecked
        }
        binding.toggleSave.setOnCheckedChangeListener { buttonView, isChecked ->
            doSave = isChecked
        }
    }

    /**
     * Rebuilds every mention chip from scratch. A cancel tap removes index i and calls this method
     * again, so the indices captured by the click closures always match the current list. For
     * example, with [a, b, c], cancelling b calls removeAt(1) and redraws [a, c] with indices 0
     * and 1.
     */
    private fun setFlowUsers() {
        binding.flowUsers.removeAllViews()
        if (mentionList != null) {
            if (mentionList!!.size > 0) {
                binding.tvUserMentioned.visibility = View.VISIBLE
                binding.flowUsers.visibility = View.VISIBLE

                for (i in mentionList!!.indices) {
                    val mLayoutInflater = LayoutInflater.from(this@AddVideoDescActivity)
                    val relativeLayout = mLayoutInflater.inflate(
                        R.layout.row_added_mentioned_user,
                        binding.flowUsers,
                        false
                    )

                    // A user with a null username still gets a row, with its content hidden, so
                    // the row's index stays aligned with mentionList.
                    if (mentionList!![i].username == null) {
                        relativeLayout.findViewById<LinearLayout>(R.id.relContent)!!.visibility =
                            View.GONE
                    } else {
                        relativeLayout.findViewById<LinearLayout>(R.id.relContent)!!.visibility =
                            View.VISIBLE
                        relativeLayout.findViewById<AppCompatTextView>(R.id.text_stuff_name)!!.text =
                            mentionList!![i].username

                    }

                    relativeLayout.findViewById<ImageView>(R.id.img_cancel)!!.setOnClickListener {
                        mentionList?.removeAt(i)
                        setFlowUsers()
                    }
                    binding.flowUsers.addView(relativeLayout)
                }
            } else {
                binding.tvUserMentioned.visibility = View.GONE
                binding.flowUsers.visibility = View.GONE
            }
        } else {
            binding.tvUserMentioned.visibility = View.GONE
            binding.flowUsers.visibility = View.GONE
        }

    }

    fun showProgress() {
        // Both progress helpers post to the UI thread, so they can be called from off the main
        // thread as well.
        runOnUiThread {

            binding.includeProgresss.relprogress.visibility = View.VISIBLE
            binding.includeProgresss.progressBar.show()
        }

    }

    fun hideProgress() {
        runOnUiThread {

            binding.includeProgresss.relprogress.visibility = View.GONE
            binding.includeProgresss.progressBar.hide()
        }

    }

    override fun onClick(view: View) {
        // Post path. Config.contest is "2" after tapping textforyou or after an earlier
        // sendDataToUpload; any other value, such as "1" from textcontest, goes through payment
        // first.
        if (view == binding.textPOST) {
            if (Config.contest == "2") {
                showProgress()
                if (thumbFile != null) {
                    if ("${binding.edtDesc.text}".trim().isNotEmpty()) {

                        var file: File? = null
                        // Integer division in KB decides compression. For example, 102399 bytes
                        // gives 99 and is sent as is, while 102400 bytes gives 100 and is
                        // compressed.
                        if ((thumbFile!!.length() / 1024) >= 100) {
                            // Compression runs on GlobalScope, which is not tied to this
                            // activity's lifecycle. The send step is posted back to the UI thread
                            // because it touches views and calls finish.
                            thumbFile?.let { thumb ->
                                GlobalScope.launch {
                                    // Shrink a large thumbnail before it is handed over for upload
                                    file = Compressor.compress(this@AddVideoDescActivity, thumb)
                                    thumbFile = file
                                    runOnUiThread { sendDataToUpload() }
                                }
                            }

                        } else {
                            sendDataToUpload()
                        }
                    } else {
                        hideProgress()
                        Utility.showErrorDialog(
                            mActivity!!, "", getString(R.string.Please_enter_video_description)
                        )
                    }
                } else {
                    // With no cached thumbnail, one is written from bitmap before the size check.
                    thumbFile = Utility.storeBitmapOnCache(this, bitmap)
                    if ("${binding.edtDesc.text}".trim().isNotEmpty()) {

                        var file: File? = null
                        if ((thumbFile!!.length() / 1024) >= 100) {
                            thumbFile?.let { thumb ->
                                GlobalScope.launch {
                                    // Shrink a large thumbnail before it is handed over for upload
                                    file = Compressor.compress(this@AddVideoDescActivity, thumb)
                                    thumbFile = file
                                    runOnUiThread { sendDataToUpload() }
                                }
                            }

                        } else {
                            sendDataToUpload()
                        }
                    } else {
                        hideProgress()
                        Utility.showErrorDialog(
                            mActivity!!, "", getString(R.string.Please_enter_video_description)
                        )
                    }
                }
            } else {
                // The contest path checks the caption before asking for an order. getOrderId shows
                // its own progress indicator, so none is shown here.
                if ("${binding.edtDesc.text}".trim().isNotEmpty()) {
                    val amount = "2000"
                    getOrderId(amount)
                } else {
                    Utility.showErrorDialog(
                        mActivity!!, "", getString(R.string.Please_enter_video_description)
                    )
                }
            }

        } else if (view == binding.imgCamera) {
            // The camera button does not open the camera directly. It asks whether to save a draft
            // before re-recording.
            showWarningDialog(mActivity!!, "")
        } else if (view == binding.textcontest) {
            // Choosing contest hides the draft-saving area. Choosing "for you" below restores it
            // and sets Config.contest back to "2".
            Config.contest = "1"
            binding.textcontest.background = getDrawable(R.drawable.bg_rect_select_gray)
            binding.textforyou.background = getDrawable(R.drawable.bg_rect_unselect_gray)
            binding.llsavedraft.visibility = View.GONE

        } else if (view == binding.textforyou) {
            Config.contest = "2"
            binding.llsavedraft.visibility = View.VISIBLE
            binding.textforyou.background = getDrawable(R.drawable.bg_rect_select_gray)
            binding.textcontest.background = getDrawable(R.drawable.bg_rect_unselect_gray)
        } else if (view == binding.imgPlay) {
            val intent =
                Intent(
                    this@AddVideoDescActivity,
                    PlayerActivity::class.java
                )
            // The preview player receives the local video path under the "player_uri" extra.
            intent.putExtra("player_uri", videoPath)
            startActivity(intent)
        } else if (view == binding.tvHashtag) {
            showBottomSheetHashTag()
        } else if (view == binding.fabSaveDraft) {
            // The activity closes only when the permission check passes. Otherwise the tap does
            // nothing.
            if (isCameraPermissionGiven()) {
                saveToDraft()
                finish()
            }
        } else if (view == binding.tvMention) {
            val mentionFrag = MentionFragment(mActivity!!, mentionList)
            // On dismissal the fragment's selection replaces mentionList entirely rather than
            // being merged into it, and the chips are rebuilt.
            mentionFrag.onDismissListener = (object : MentionFragment.OnDismissListener {
                override fun onDismissed(selectedUsers: MutableList<FollowersListResponseModel.Info>) {
                    if (selectedUsers != null) {
                        mentionList = mutableListOf()
                        mentionList!!.addAll(selectedUsers)
                        setFlowUsers()
                    } else {
                        binding.tvUserMentioned.visibility = View.GONE
                        binding.flowUsers.visibility = View.GONE
                    }

                }
            })
            mentionFrag.setArguments(Bundle())
            mentionFrag.show(
                supportFragmentManager,
                "MentionsList"
            )
        }
    }

    /**
     * Saves a draft keyed by videoPath, which must be non-null because of the !!. If a draft with
     * this path exists it is updated, otherwise a new one is inserted, so saving twice from one
     * video keeps one row.
     */
    private fun saveToDraft() {
        var model = DraftVideoModel()
        // A null or empty caption is stored as "".
        if (binding.edtDesc.text != null) {
            if ("${binding.edtDesc.text}".length > 0) {
                model.descriptions = "${binding.edtDesc.text}"
            } else {
                model.descriptions = ""
            }
        } else model.descriptions = ""
        model.videoPath = videoPath!!
        model.songId = audioId
        model.songName = audioName
        // The song path is taken from the launch intent's musicPath extra, not from bacMusicPath.
        if (intent.getStringExtra("musicPath") != null && intent.getStringExtra("musicPath")!!.length > 0) {
            model.songPath = intent.getStringExtra("musicPath")
        } else {
            model.songPath = ""
        }
        model.image = bitmap
        if (draftVideoDao!!.selectDraftVideo(videoPath!!).size > 0) {
            draftVideoDao!!.updateDraft(model)
        } else {
            draftVideoDao!!.insertToDraft(model)
        }
        Utility.showToast(mActivity!!, "Saved to draft")
    }

    /**
     * Publishes every upload field to Config and closes the screen. The caption has its newlines
     * flattened to spaces before tags are parsed from it.
     */
    internal fun sendDataToUpload() {
        val description = "${binding.edtDesc.text}".replace("\n", " ")
        Config.videoPath = videoPath
        Config.isCamraVideo = isCamraVideo
        Config.thumbBitmap = bitmap
        Config.thumbFile = thumbFile
        Config.description = description
        Config.doSaveVideo = doSave
        Config.allowDuet = isDuetAllowed
        Config.allowTriplet = isThreeScrnAllowed
        // Tag and mention lists are reset on each call, so values from an earlier post never carry
        // over.
        Config.tagList = arrayListOf()
        // Marks this as the non-contest upload. sendDataToContastUpload writes "1" instead.
        Config.contest = "2"
        Config.mentionList = arrayListOf()
        if (description.isNotEmpty()) {
            // Hashtags come from splitting on single spaces and keeping tokens that start with '#'
            // and are longer than one character after trimming. For example, "Fun #dance #  ok"
            // splits into "Fun", "#dance", "#", "", "ok" and yields only "#dance". Punctuation
            // stays attached, so "#dance!" is kept as is.
            val tList = description.split(" ")
            if (tList.isNotEmpty()) {
                try {
                    Stream.of(tList).forEach {
                        if (it.startsWith("#") && it.trim { it <= ' ' }.length > 1) {
                            Config.tagList!!.add(it)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        if (mentionList != null && mentionList!!.size > 0) {
            Stream.of(mentionList).forEach {
                // Only the ids are forwarded. A mention with a null id throws here.
                Config.mentionList!!.add(it!!.id!!)
            }
        }

        // Audio label fallback order: the audio name first, then the stored username, then the
        // user id, then the word "user". For example, no audio name and username "sam" give
        // "Original video- sam".
        if (audioName != null && audioName!!.length > 0) {
            Config.audioName = audioName
            Config.audioName = "Original audio- $audioName"
        } else {
            if (appPreferences!!.getStringValue(AppPreferences.USERNAME) != null && appPreferences!!.getStringValue(
                    AppPreferences.USERNAME
                )!!.length > 0
            ) {
                Config.audioName = "Original video- ${appPreferences!!.getStringValue(AppPreferences.USERNAME)}"
            } else {
                if (appPreferences!!.getStringValue(AppPreferences.USER_ID) != null && appPreferences!!.getStringValue(
                        AppPreferences.USER_ID
                    )!!.length > 0
                ) {
                    Config.audioName = "Original video- ${appPreferences!!.getStringValue(AppPreferences.USER_ID)}"
                } else {
                    Config.audioName = "Original video- user"
                }
            }
        }
        // When audioId is null or empty, Config.songId is left unchanged and keeps whatever value
        // it already had.
        if (audioId != null && audioId!!.isNotEmpty()) {
            Config.songId = audioId
        }
        hideProgress()
        // Closing the screen is the only hand-off. The next stage reads the Config fields set
        // above.
        finish()

    }

    /**
     * Same hand-off as sendDataToUpload, but it marks the upload as a contest entry with
     * Config.contest "1". It is reached only from onPaymentSuccess.
     */
    internal fun sendDataToContastUpload() {
        val description = "${binding.edtDesc.text}".replace("\n", " ")
        Config.videoPath = videoPath
        Config.isCamraVideo = isCamraVideo
        Config.thumbBitmap = bitmap
        Config.thumbFile = thumbFile
        Config.description = description
        Config.doSaveVideo = doSave
        Config.allowDuet = isDuetAllowed
        Config.contest = "1"
        Config.allowTriplet = isThreeScrnAllowed
        Config.tagList = arrayListOf()
        Config.mentionList = arrayListOf()
        if (description.isNotEmpty()) {
            val tList = description.split(" ")
            if (tList.isNotEmpty()) {
                try {
                    Stream.of(tList).forEach {
                        if (it.startsWith("#") && it.trim { it <= ' ' }.length > 1) {
                            Config.tagList!!.add(it)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        if (mentionList != null && mentionList!!.size > 0) {
            Stream.of(mentionList).forEach {
                Config.mentionList!!.add(it!!.id!!)
            }
        }
        if (audioName != null && audioName!!.length > 0) {
            Config.audioName = audioName
            Config.audioName = "Original audio- $audioName"
        } else {
            if (appPreferences!!.getStringValue(AppPreferences.USERNAME) != null && appPreferences!!.getStringValue(
                    AppPreferences.USERNAME
                )!!.length > 0
            ) {
                Config.audioName = "Original video- ${appPreferences!!.getStringValue(AppPreferences.USERNAME)}"
            } else {
                if (appPreferences!!.getStringValue(AppPreferences.USER_ID) != null && appPreferences!!.getStringValue(
                        AppPreferences.USER_ID
                    )!!.length > 0
                ) {
                    Config.audioName = "Original video- ${appPreferences!!.getStringValue(AppPreferences.USER_ID)}"
                } else {
                    Config.audioName = "Original video- user"
                }
            }
        }
        if (audioId != null && audioId!!.isNotEmpty()) {
            Config.songId = audioId
        }
        hideProgress()
        finish()


    }

    /**
     * The sheet works on a copy of suggestedHashtagList, so tags removed by picking them reappear
     * the next time it opens. Any exception while building the sheet is printed, and no sheet is
     * shown.
     */
    fun showBottomSheetHashTag() {
        val mConatct = arrayListOf<String>()
        mConatct.clear()
        mConatct.addAll(suggestedHashtagList)
        try {
            mBottomSheetDialog =
                BottomSheetDialog(mActivity!!, R.style.TransparentDialog)
            val sheetView = this.layoutInflater
                .inflate(R.layout.layout_hastag_suggestions, null)
            setFlowHashTag(sheetView.findViewById<FlowLayout>(R.id.flowHastag), mConatct)
            sheetView.findViewById<LinearLayout>(R.id.linearClose)!!
                .setOnClickListener { mBottomSheetDialog!!.dismiss() }
            mBottomSheetDialog!!.setContentView(sheetView)

            mBottomSheetDialog!!.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Rebuilds all tag chips after every pick, so each closure's index i matches the shrunken
     * copy, the same way setFlowUsers does for mentions.
     */
    private fun setFlowHashTag(flowHashTag: FlowLayout?, mConatct: ArrayList<String>) {
        flowHashTag?.removeAllViews()

        if (mConatct.size > 0) {
            for (i in 0..mConatct.size - 1) {
                val mLayoutInflater = LayoutInflater.from(this@AddVideoDescActivity)
                val relativeLayout = mLayoutInflater.inflate(
                    R.layout.layout_hashtag_item_row,
                    flowHashTag,
                    false
                )

                if (mConatct[i] == null) {
                    relativeLayout!!.findViewById<LinearLayout>(R.id.relContent)!!.visibility =
                        View.GONE
                } else {
                    relativeLayout!!.findViewById<LinearLayout>(R.id.relContent)!!.visibility =
                        View.VISIBLE
                    relativeLayout!!.findViewById<AppCompatTextView>(R.id.text_stuff_name)!!.text =
                        mConatct[i]

                }

                relativeLayout!!.findViewById<LinearLayout>(R.id.relContent)!!.setOnClickListener {
                    // Appends the tag after a space and moves the cursor to the end. For example,
                    // "Hi" plus "#fun" gives "Hi #fun", and an empty caption gives " #fun".
                    binding.edtDesc.setText("${binding.edtDesc.text} ${mConatct[i]}")
                    if (binding.edtDesc.text != null)
                        binding.edtDesc.setSelection(binding.edtDesc.text!!.length)
                    mConatct.removeAt(i)
                    setFlowHashTag(flowHashTag, mConatct)

                }
                flowHashTag?.addView(relativeLayout)

            }
        }

    }

    /**
     * Non-cancelable, so one of the two buttons must be tapped. Yes tries to save a draft and open
     * the recorder in "simple" mode, then dismisses and finishes whether or not the permission
     * check passed. No only closes the dialog.
     */
    fun showWarningDialog(context: Context, status: String) {
        val dialog = Dialog(context)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        val binding: LayoutErrorDialogBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_error_dialog,
            null,
            false
        )
        dialog.setContentView(binding.root)
        dialog.setCancelable(false)
        binding.tvmessage.text = getString(R.string.svae_draft_warn)
        binding.linearYesNo.visibility = View.VISIBLE
        binding.tvYes.text = getString(R.string.save_draft)
        binding.tvNo.setTextColor(resources.getColor(R.color.color_black))
        binding.tvNo.text = getString(R.string.abandon)
        binding.tvYes.setOnClickListener {

            if (isCameraPermissionGiven()) {
                saveToDraft()
                val intent = Intent(mActivity, TCVideoRecordActivity::class.java)
                intent.putExtra("recordtype", "simple")
                startActivity(intent)

            } else Utility.showToast(
                mActivity!!, getString(R.string.require_camera_storage_permission)
            )
            dialog.dismiss()
            finish()
        }
        binding.tvNo.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * Back returns to the video editor instead of the previous screen, and only when permissions
     * are granted. super.onBackPressed is never called, so without permission back does nothing.
     */
    override fun onBackPressed() {
        if (isCameraPermissionGiven()) {
            val intent = Intent(this, TCVideoEditerActivity::class.java)
            // A missing audio id is reported to the editor as "camera", the same marker used when
            // the video's own audio was extracted.
            if (audioId == null || audioId!!.isEmpty()) {
                audioId = "camera"
            }
            intent.putExtra("audioId", audioId)
            intent.putExtra("audioname", audioName)
            if (this.intent.getStringExtra("tag") != null && this.intent.getStringExtra("tag")!!.length > 0) {
                intent.putExtra("tag", this.intent.getStringExtra("tag"))
            }
            // The audio path passed to the editor prefers bacMusicPath and falls back to the
            // launch intent's musicPath extra.
            if (bacMusicPath != null && bacMusicPath!!.trim().length > 0) {
                intent.putExtra("audioPath", bacMusicPath)
            } else {
                if (this.intent.getStringExtra("musicPath") != null && this.intent.getStringExtra("musicPath")!!.length > 0) {
                    intent.putExtra("audioPath", this.intent.getStringExtra("musicPath"))
                }
            }
            intent.putExtra("key_video_editer_path", videoPath)
            startActivity(intent)
            finish()
        }
    }

    /**
     * Asks the backend for an order for the given amount in INR. Checkout opens only when the
     * response carries an orderID, and the progress indicator is hidden in every branch.
     */
    fun getOrderId(amount: String) {
        showProgress()
        val data = HashMap<String, String>()
        data["amount"] = "${amount}"
        data["currency"] = "INR"
        repositry?.callApigetOrderId(data)?.observe(this@AddVideoDescActivity, Observer {
            if (it != null && it.data != null) {
                if (it.data?.order != null && it.data?.order?.orderID != null) {
                    startPayment("${it.data!!.order!!.orderID}")
                    hideProgress()
                } else {
                    hideProgress()
                }
            } else {
                hideProgress()
            }
        })
    }

    /**
     * Builds the checkout options and opens the payment sheet on this activity. The result arrives
     * later in onPaymentSuccess or onPaymentError. Any exception while building or opening the
     * options ends in a toast, and no payment starts.
     */
    private fun startPayment(orderId: String?) {
        val activity: Activity = this
        val co = Checkout()
        co.setKeyID("YOUR_RAZORPAY_KEY_ID")
        co.setImage(R.drawable.razor_pay_logo)
        try {
            Log.d("qwerty", "${orderId}___")
            val options = JSONObject()
            options.put("name", "${getString(R.string.app_name)}")
            options.put("description", "Contest payment")
            options.put("image", "https://s3.amazonaws.com/rzp-mobile/images/rzp.png");
            options.put("order_id", orderId);
            options.put("theme.color", "#FF174E");
            options.put("currency", "INR");
            options.put("amount", "${("1".toInt() * 100)}");//pass amount in currency subunits
            // A missing email or phone is sent as an empty prefill rather than omitted.
            if (appPreferences!!.getStringValue(AppPreferences.EMAIL) != null)
                options.put(
                    "prefill.email",
                    "${appPreferences!!.getStringValue(AppPreferences.EMAIL)}"
                );
            else
                options.put("prefill.email", "");
            if (appPreferences!!.getStringValue(AppPreferences.PHONE) != null)
                options.put(
                    "prefill.contact",
                    "${appPreferences!!.getStringValue(AppPreferences.PHONE)}"
                );
            else
                options.put("prefill.contact", "");
            // Allows the payer up to 4 retries inside the checkout before it reports a failure.
            val retryObj = JSONObject();
            retryObj.put("enabled", true);
            retryObj.put("max_count", 4);
            options.put("retry", retryObj);
            co.open(activity, options);
        } catch (e: Exception) {
            Utility.showToast(this@AddVideoDescActivity, "Error in payment: " + e.message);
            e.printStackTrace();
        }
    }

    /**
     * Reports the payment id to the backend, then repeats the post-path checks on thumbnail size
     * and caption, ending in the contest hand-off instead of the normal one.
     */
    override fun onPaymentSuccess(razorpayPaymentID: String?) {
        val data = HashMap<String, String>()
        data["transactionID"] = "$razorpayPaymentID"
        // The transaction report is enqueued and not awaited, so the upload hand-off continues
        // regardless of its result.
        ContestPayment(data)
        showProgress()
        if (thumbFile != null) {
            if ("${binding.edtDesc.text}".trim().isNotEmpty()) {

                var file: File? = null
                if ((thumbFile!!.length() / 1024) >= 100) {
                    thumbFile?.let { thumb ->
                        GlobalScope.launch {
                            // Shrink a large thumbnail before it is handed over for upload
                            file = Compressor.compress(this@AddVideoDescActivity, thumb)
                            thumbFile = file
                            runOnUiThread { sendDataToContastUpload() }
                        }
                    }

                } else {
                    sendDataToContastUpload()
                }
            } else {
                hideProgress()
                Utility.showErrorDialog(
                    mActivity!!, "", getString(R.string.Please_enter_video_description)
                )
            }
        } else {
            thumbFile = Utility.storeBitmapOnCache(this, bitmap)
            if ("${binding.edtDesc.text}".trim().isNotEmpty()) {

                var file: File? = null
                if ((thumbFile!!.length() / 1024) >= 100) {
                    thumbFile?.let { thumb ->
                        GlobalScope.launch {
                            // Shrink a large thumbnail before it is handed over for upload
                            file = Compressor.compress(this@AddVideoDescActivity, thumb)
                            thumbFile = file
                            runOnUiThread { sendDataToContastUpload() }
                        }
                    }

                } else {
                    sendDataToContastUpload()
                }
            } else {
                hideProgress()
                Utility.showErrorDialog(
                    mActivity!!, "", getString(R.string.Please_enter_video_description)
                )
            }
        }
    }

    /**
     * The error code and response are ignored, and the user just sees a retry toast.
     */
    override fun onPaymentError(code: Int, response: String?) {
        Utility.showToast(mActivity!!, "Payment failed!! please try again.")
    }

    /**
     * Sends the payment id asynchronously with Retrofit's enqueue and returns at once. The
     * response body is not read, and a failure is only printed.
     */
    fun ContestPayment(data: HashMap<String, String>): MutableLiveData<BuyCrownResponseModel?> {
        val loginReponse = MutableLiveData<BuyCrownResponseModel?>()
        ServiceGenerator.getInstance(this@AddVideoDescActivity).clientService.transaction_contest(data)
            .enqueue(object : Callback<BuyCrownResponseModel?> {

                override fun onResponse(
                    call: Call<BuyCrownResponseModel?>,
                    response: Response<BuyCrownResponseModel?>
                ) {
                }

                override fun onFailure(call: Call<BuyCrownResponseModel?>, t: Throwable) {
                    t.printStackTrace()
                }
            })
        return loginReponse
    }
}
