/*
 * Hosts the bottom-navigation home screen and runs a background video upload whose inputs all sit
 * in the shared Config object. For non-guest users who are online, initializeObject also registers
 * the push token, reports the app version and requests notifications. onResume starts a coroutine
 * once Config.videoPath is set and no upload is running. addToVideoMultiPart turns the Config
 * fields into multipart parts, and videoUpload sends them through Repositry. When the reply
 * arrives it shows a notification or sends a local broadcast, then clearUploadData resets Config
 * and the static isUploading flag so the next upload can begin.
 */
package com.velreno.dramaking.ui.components.activities.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI

import com.annimon.stream.Stream
import com.google.firebase.iid.FirebaseInstanceId
import com.velreno.dramaking.BuildConfig
import com.velreno.dramaking.R
import com.velreno.dramaking.data.ServiceGenerator
import com.velreno.dramaking.data.remote.Repositry
import com.velreno.dramaking.databinding.ActivityHomeBinding
import com.velreno.dramaking.model.responseModel.CommonResponseModel
import com.velreno.dramaking.model.responseModel.NotificationListResponseModel
import com.velreno.dramaking.ui.base.BaseBindingActivity
import com.velreno.dramaking.ui.components.activities.ecommercemodule.ProductListActivity
import com.velreno.dramaking.utils.Config
import com.velreno.dramaking.utils.Constants
import com.velreno.dramaking.utils.Utility

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.HashMap

class HomeActivity : BaseBindingActivity() {
    var binding: ActivityHomeBinding? = null
    private lateinit var viewModel: HomeActivityViewModel
    private var repositry: Repositry? = null
    @JvmField
    var videoId: String? = null
    /**
     * Main-thread handler. onDestroy removes all of its callbacks and messages, so work posted to
     * it never runs against a destroyed activity.
     */
    val updateHandler = Handler(Looper.getMainLooper())
    /**
     * LiveData handed to the notification-list callback together with this activity.
     */
    private val notificationResponse = MutableLiveData<NotificationListResponseModel>()

    companion object {
        // Static, so it is shared by every HomeActivity instance and a recreated activity cannot
        // start a second upload while one runs. It is set in onResume and reset only in
        // clearUploadData.
        private var isUploading = false

        @JvmField
        var instance: HomeActivity? = null

        fun getInstance(): HomeActivity? {
            return instance
        }

        // The bundle travels under the key "bundle", which initializeObject reads back. isFinish
        // clears the task, so the home screen becomes its root and Back does not return to the
        // caller.
        fun startActivity(activity: Activity, bundle: Bundle? = null, isFinish: Boolean = false) {
            val intent = Intent(activity, HomeActivity::class.java)
            bundle?.let { intent.putExtra("bundle", it) }
            if (isFinish) {
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            }
            activity.startActivity(intent)
        }
    }

    override fun createActivityObject(savedInstanceState: Bundle?) {
        mActivity = this
        instance = this
    }

    override fun setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home)
        binding!!.lifecycleOwner = this
        viewModel = HomeActivityViewModel.Factory(this).create(HomeActivityViewModel::class.java)
    }

    override fun initializeObject() {
        repositry = Repositry(this)
        // The nav host is built only when none is attached. After recreation the fragment manager
        // restores the existing one, so the chat deep link below runs only on first creation.
        if (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) == null) {
            val navHostFragment = NavHostFragment.create(R.xml.mobile_navigation)
            supportFragmentManager.beginTransaction().replace(R.id.nav_host_fragment, navHostFragment)
                .setPrimaryNavigationFragment(navHostFragment).commitNow()
            // commitNow attaches the fragment synchronously, so its navController is ready to be
            // bound to the bottom bar and used for the navigate call right away.
            NavigationUI.setupWithNavController(binding!!.navView, navHostFragment.navController)
            val bundle = intent.getBundleExtra("bundle")
            // Example: a bundle holding Fragment="ChatFragment" and TargetId="42" opens
            // navigation_chat with ChatId "42". Any other bundle, or none, leaves the start
            // destination showing.
            if (bundle?.getString("Fragment") == "ChatFragment") {
                val args = Bundle()
                args.putString("ChatId", bundle.getString("TargetId"))
                navHostFragment.navController.navigate(R.id.navigation_chat, args)
            }
        }
        // Guests and offline users skip token registration, version reporting and the notification
        // request.
        if (!Utility.isGuestUser(this) && Utility.isOnline(this)) {
            // The listener is registered against this activity, so Play Services drops it when the
            // activity stops. The token goes to the view model under "token", with the platform
            // under the key "plateform".
            FirebaseInstanceId.getInstance().instanceId.addOnSuccessListener(this) {
                val hashMap = HashMap<String, String>()
                hashMap["token"] = it.token
                hashMap["plateform"] = "android"
                viewModel.notification(hashMap)
            }.addOnFailureListener(HomeActivityInitializeObjectClosure2())
            val versionMap = HashMap<String, String>()
            versionMap["os"] = "android"
            // The map only holds strings, so the integer version code is sent as text.
            versionMap["versionCode"] = BuildConfig.VERSION_CODE.toString()
            versionMap["versionName"] = BuildConfig.VERSION_NAME
            viewModel.sendVersionCode(versionMap)
            getAllNotificationList()
        }
    }

    override fun setListeners() {
        binding!!.imgShop.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        if (view.id == R.id.imgShop && Utility.checkUserSignedIn(this)) {
            startActivity(Intent(this, ProductListActivity::class.java))
        }
    }

    override fun onResume() {
        super.onResume()
        instance = this
        // Example: the first resume with a path set flips isUploading to true and launches the
        // coroutine. Any later resume while the flag is still true does nothing.
        if (!isUploading && !Config.videoPath.isNullOrEmpty()) {
            isUploading = true
            // GlobalScope ties the coroutine to no lifecycle, so it keeps running after this
            // activity is paused or destroyed.
            GlobalScope.launch(block = HomeActivityCompressVideoClosure(this, Config.videoPath))
        }
    }

    override fun onDestroy() {
        updateHandler.removeCallbacksAndMessages(null)
        if (instance === this) {
            instance = null
        }
        super.onDestroy()
    }

    fun setVideoId(id: String?) {
        videoId = id
    }

    // unread count for the badge of HomeFragment, polled again by HomeActivityGetAllNotificationListClosure
    fun getAllNotificationList() {
        ServiceGenerator.getInstance(this).clientService.getAllNotification(1, 10)
            .enqueue(HomeActivityGetAllNotificationListClosure(this, notificationResponse))
    }

    /**
     * Reaches only receivers registered with LocalBroadcastManager in this process for the action
     * "com.dramaking". videoUpload uses it when there is no thumbnail bitmap.
     */
    fun sendBroadCast() {
        val intent = Intent("com.dramaking")
        intent.putExtra("type", "uploadVideo")
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }

    // destination of the compressed video: kept in the download folder when the user asked to save it
    fun saveVideoFile(filePath: String?): File? {
        // A null path returns null. When doSaveVideo is true the file goes under Constants.root;
        // otherwise it goes to the external cache, falling back to internal cache when external
        // storage is unavailable.
        filePath?.let {
            val dir = if (Config.doSaveVideo == true) File(Constants.root) else externalCacheDir ?: cacheDir
            // Example: "/x/clip.mp4" at time 1700000000000 gives "1700000000000_clip.mp4" inside
            // the chosen folder.
            val desFile = File(dir, "${System.currentTimeMillis()}_${File(it).name}")
            if (desFile.exists()) {
                desFile.delete()
            }
            try {
                // If creation throws, the exception is only printed and the File object is still
                // returned.
                desFile.createNewFile()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return desFile
        }
        return null
    }

    fun addToVideoMultiPart() {
        // Requires Config.videoPath to be set; the !! throws when it is null.
        val videoFile = File(Config.videoPath!!)
        val video = MultipartBody.Part.createFormData(
            "video", videoFile.name, RequestBody.create(MediaType.parse("video/mp4"), videoFile)
        )
        // The thumbnail and audio parts are optional and stay null when their Config file is null.
        val thumbnail = Config.thumbFile?.let {
            MultipartBody.Part.createFormData("thumbnail", it.name, RequestBody.create(MediaType.parse("image/*"), it))
        }
        val audio = Config.audioFile?.let {
            MultipartBody.Part.createFormData("audio", it.name, RequestBody.create(MediaType.parse("audio/*"), it))
        }
        val partMap = HashMap<String, RequestBody>()
        // textPart turns null into an empty string, so every one of these keys is always sent.
        // Null flags count as false, e.g. allowDuet null sends "false". songID is added only when
        // set.
        partMap["description"] = textPart(Config.description)
        partMap["allowDuet"] = textPart((Config.allowDuet == true).toString())
        partMap["allowTriplet"] = textPart((Config.allowTriplet == true).toString())
        partMap["contest"] = textPart(Config.contest)
        partMap["songName"] = textPart(Config.audioName)
        Config.songId?.let { partMap["songID"] = textPart(it) }
        videoUpload(video, thumbnail, audio, partMap)
    }

    private fun textPart(value: String?): RequestBody {
        return RequestBody.create(MediaType.parse("text/plain"), value ?: "")
    }

    private fun videoUpload(
        video: MultipartBody.Part,
        thumbnail: MultipartBody.Part?,
        audio: MultipartBody.Part?,
        partMap: HashMap<String, RequestBody>
    ) {
        val tags: MutableList<MultipartBody.Part> = ArrayList()
        val mentions: MutableList<MultipartBody.Part> = ArrayList()
        // Each entry of tagList and mentionList is handed to a closure that holds the matching
        // part list. A null list contributes nothing.
        Stream.of(Config.tagList ?: ArrayList()).forEach(HomeActivityVideoUploadClosure<String>(tags))
        Stream.of(Config.mentionList ?: ArrayList()).forEach(HomeActivityVideoUploadClosure2<String>(mentions))
        // observeForever keeps delivering while the activity is not started, so the upload result
        // is handled even when the user is on another screen.
        repositry!!.uploadVideo(video, thumbnail, audio, partMap, tags, mentions)
            .observeForever(Observer<CommonResponseModel> { response ->
                if (response != null) {
                    // With a thumbnail bitmap, the user gets a system notification carrying the
                    // server's message; otherwise other screens are told through the local
                    // broadcast.
                    if (Config.thumbBitmap != null) {
                        Utility.showNotification(this, Config.thumbBitmap!!, response.data?.message)
                    } else {
                        sendBroadCast()
                    }
                }
                // Runs for a null response too, so a failed upload still resets Config and lets
                // the next upload start.
                clearUploadData()
            })
    }

    fun clearUploadData() {
        // Touches views, so it must run on the main thread, as LiveData observer callbacks do.
        binding!!.relprogress.visibility = View.GONE
        binding!!.progressBar.hide()
        binding!!.textPercentage.visibility = View.GONE
        Config.videoPath = null
        Config.isCamraVideo = null
        Config.thumbBitmap = null
        Config.thumbFile = null
        Config.description = null
        Config.doSaveVideo = null
        Config.allowDuet = null
        Config.allowTriplet = null
        Config.tagList = null
        Config.mentionList = null
        // contest is reset to "2" rather than null, unlike the other fields.
        Config.contest = "2"
        Config.audioName = null
        Config.songId = null
        Config.audioFile = null
        isUploading = false
    }
}
