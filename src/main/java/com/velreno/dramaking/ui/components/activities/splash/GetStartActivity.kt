/*
 * Shows the entry screen that either forwards the user or reveals a Get Started button. With
 * camera permission held, navigatePage sends a signed-in, online user through
 * GetStartActivityViewModel's profile fetch, and that fetch leaves this screen itself. Everyone
 * else goes to a short timer. The timer clicks the button automatically once USER_ENTERED_ONCE is
 * set, and otherwise fades it in. The permission callback re-enters this flow after the first four
 * results come back granted.
 */
package com.velreno.dramaking.ui.components.activities.splash

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import com.google.android.gms.ads.MobileAds
import com.google.firebase.iid.FirebaseInstanceId
import com.velreno.dramaking.R
import com.velreno.dramaking.databinding.ActivityGetStartBinding
import com.velreno.dramaking.ui.base.BaseBindingActivity
import com.velreno.dramaking.ui.components.activities.home.HomeActivity
import com.velreno.dramaking.utils.AppPreferences
import com.velreno.dramaking.utils.Constants
import com.velreno.dramaking.utils.Utility

class GetStartActivity : BaseBindingActivity() {
    private var isGetStartedVisible: Boolean = false
    private var binding: ActivityGetStartBinding? = null
    private lateinit var viewModel: GetStartActivityViewModel

    companion object{
        /**
         * With isClear the existing task is cleared, so this screen becomes its new root and Back
         * cannot return to the caller.
         */
        fun startActivity(activity: Activity, bundle: Bundle?, isClear: Boolean){
            val intent = Intent(activity, GetStartActivity::class.java)
            bundle?.let { intent.putExtra("bundle", it) }
            if (isClear) {
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            }
            activity.startActivity(intent)
        }
    }

    override fun setBinding() {
        // The no-title feature must be requested before setContentView, and the no-limits flag
        // lets the layout draw under the system bars.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        binding = DataBindingUtil.setContentView(this, R.layout.activity_get_start)
        binding?.lifecycleOwner = this
        // The view model is built straight from the factory rather than through a
        // ViewModelProvider, so each call makes a fresh instance with this activity as its
        // context.
        viewModel = GetStartActivityViewModel.Factory(this).create(GetStartActivityViewModel::class.java)
    }

    override fun createActivityObject(savedInstanceState: Bundle?) {
        mActivity = this
    }

    override fun initializeObject() {
        MobileAds.initialize(this);
        FirebaseInstanceId.getInstance().instanceId.addOnSuccessListener(this) {
            // the token itself is kept out of the log
            Log.e("FCM Token", "FCM token received")
        }
        navigatePage()
    }

    private fun navigatePage() {
        // Without camera permission nothing happens here, and navigation waits for
        // onRequestPermissionsResult.
        if (isCameraPermissionGiven()) {
            createDir()
            if (!Utility.isGuestUser(mActivity!!)) {
                if (Utility.isOnline(mActivity!!)) {
                    viewModel.getProfile()
                } else {
                    startSplashTimer(100)
                }
            }else{
                startSplashTimer(100)
            }
        }
    }

    override fun setListeners() {
        binding!!.btnGetStart.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnGetStart -> {
                // This flag is what lets later launches skip the button, since startSplashTimer
                // clicks the button automatically when the flag is true.
                appPreferences.setBooleanValue(AppPreferences.USER_ENTERED_ONCE, true)
                HomeActivity.startActivity(this, null, true)
                finish()
            }
        }
    }

    private fun startSplashTimer(time: Long) {
        try {
            // After time milliseconds (100 from every caller), a returning user is forwarded by a
            // simulated click into onClick, while a first-time user sees the button fade in.
            Handler().postDelayed({
                if (appPreferences.getBooleanValue(AppPreferences.USER_ENTERED_ONCE)) {
                    binding?.btnGetStart?.performClick()
                } else {
                    binding!!.btnGetStart.visibility = View.VISIBLE
                    val animation = AnimationUtils.loadAnimation(
                        applicationContext,
                        R.anim.fade_in
                    )
                    binding!!.btnGetStart.startAnimation(animation)
                }
            }, time)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            Constants.PERMISSION_CAMERA_VIDEO_REQUEST_CODE -> {
                // The size check guards the four indexed reads, so a three-item result or any
                // denial among the first four goes to the else branch.
                if (grantResults.size > 3
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED
                    && grantResults[2] == PackageManager.PERMISSION_GRANTED
                    && grantResults[3] == PackageManager.PERMISSION_GRANTED
                ) {
                    createDir()
                    navigatePage()
                } else {
                    // This branch reads IS_LOGIN instead of the guest check in navigatePage, so a
                    // signed-in user who is offline gets neither a fetch nor a timer.
                    if (appPreferences.getBooleanValue(AppPreferences.IS_LOGIN)) {
                        if (Utility.isOnline(mActivity!!)) {
                            viewModel.getProfile()
                        }
                    }else{
                        startSplashTimer(100)
                    }
                }
            }
        }
    }

}
