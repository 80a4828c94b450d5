/*
 * Collects a phone number with a country code picker and asks the server to send a one-time code
 * to it. When the call returns data, it stores the full number and opens the code entry screen.
 * The next button closes the keyboard, rejects short input, and calls sendOtp only when online.
 * sendOtp shows the progress overlay until the repository's LiveData emits, and navigation depends
 * on that emission being non-null.
 */
package com.velreno.dramaking.ui.components.activities.signupmobile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.velreno.dramaking.R
import com.velreno.dramaking.data.remote.Repositry
import com.velreno.dramaking.databinding.ActivitySignUpMobileBinding
import com.velreno.dramaking.ui.base.BaseBindingActivity
import com.velreno.dramaking.ui.components.activities.otpverify.OtpVerifyActivity
import com.velreno.dramaking.utils.AppPreferences
import com.velreno.dramaking.utils.Utility

class SignUpMobileActivity : BaseBindingActivity() {

    companion object {
        /**
         * Passes an optional bundle under the extra key "bundle". With isFinish true, the
         * clear-task and new-task flags empty the back stack, so this screen becomes the only one
         * in its task.
         */
        fun startActivity(activity: Activity, bundle: Bundle? = null, isFinish: Boolean = false) {
            val intent = Intent(activity, SignUpMobileActivity::class.java)
            bundle?.let { intent.putExtra("bundle", it) }
            if (isFinish) {
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            }
            activity.startActivity(intent)
        }
    }

    private lateinit var binding: ActivitySignUpMobileBinding
    /**
     * Created in initializeObject. While it is null, the safe call in sendOtp skips the request.
     */
    private var respositry: Repositry? = null

    override fun setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_up_mobile)
        binding.lifecycleOwner = this
    }

    override fun createActivityObject(savedInstanceState: Bundle?) {
        mActivity = this
    }

    override fun initializeObject() {
        respositry = Repositry(this)
    }

    override fun setListeners() {
        binding.imgBack.setOnClickListener(this)
        binding.imgNext.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.imgBack -> finish()
            R.id.imgNext -> {
                Utility.closeKeyboard(mActivity!!)
                val mobile = binding.edtMobile.text.toString().trim()
                // Only the length is checked. For example "123" is refused while "1234" passes.
                if (mobile.length < 4) {
                    Utility.showSnackBar(binding.root, "Please enter valid mobile no.")
                } else if (Utility.isOnline(mActivity!!)) {
                    // The plus is put before the picker's code. For example, code 91 and
                    // "9876543210" give "+919876543210".
                    sendOtp("+${binding.ccp.selectedCountryCode}$mobile")
                }
            }
        }
    }

    // asks the server for an OTP, then opens the screen where it is entered
    private fun sendOtp(mobileWithCode: String) {
        showProgress()
        // The observer runs for each emission while this screen is active. A null emission only
        // hides the progress, so nothing is saved and the user stays here.
        respositry?.callApiSignUpMobile(mobileWithCode)?.observe(this, Observer {
            hideProgress()
            if (it != null) {
                // Saved before navigating, so the number with its country code is kept under
                // PHONE.
                appPreferences.setStringValue(AppPreferences.PHONE, mobileWithCode)
                OtpVerifyActivity.startActivity(this, null, false)
            }
        })
    }

    fun showProgress() {
        binding.layoutProgress.relprogress.visibility = View.VISIBLE
        binding.layoutProgress.progressBar.show()
    }

    fun hideProgress() {
        binding.layoutProgress.relprogress.visibility = View.GONE
        binding.layoutProgress.progressBar.hide()
    }
}
