/*
 * Runs the screen where the user enters the one-time code sent to the phone number saved in
 * AppPreferences. setBinding inflates the layout and builds the view model with this activity and
 * its binding. initializeObject then shows the number and starts a one-minute countdown. Taps on
 * next validate the code and pass it with the number to the view model. Taps on resend ask the
 * view model for a new code.
 */
package com.velreno.dramaking.ui.components.activities.otpverify

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View

import androidx.databinding.DataBindingUtil

import com.google.android.material.snackbar.Snackbar
import com.velreno.dramaking.R
import com.velreno.dramaking.databinding.ActivityOtpVerifyBinding
import com.velreno.dramaking.ui.base.BaseBindingActivity
import com.velreno.dramaking.utils.AppPreferences
import com.velreno.dramaking.utils.Utility

class OtpVerifyActivity : BaseBindingActivity() {

    private lateinit var binding: ActivityOtpVerifyBinding

    private lateinit var verifyViewModel: OtpVerifyViewModel
    /**
     * Assigned only in initializeObject; onDestroy cancels it, so if initializeObject never ran,
     * onDestroy throws UninitializedPropertyAccessException.
     */
    lateinit var timer: CountDownTimer

    override fun setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_otp_verify)
        binding.lifecycleOwner = this

        val factory = OtpVerifyViewModel.Factory(this,binding)
        // Calling the factory directly makes a fresh view model each time setBinding runs, instead
        // of one kept by a ViewModelProvider.
        verifyViewModel = factory.create(OtpVerifyViewModel::class.java)
    }

    override fun createActivityObject(savedInstanceState: Bundle?) {
        mActivity = this
    }

    override fun initializeObject() {
        binding.tvSendMobile.setText(resources.getString(R.string.enter_six_digit_code_text)+" "+
                appPreferences.getStringValue(AppPreferences.PHONE))
        // Resend becomes available once the countdown ends
        timer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 59500 ms left shows as "59 S".
                binding.textTimer.setText((millisUntilFinished / 1000).toString() + " S")
            }

            override fun onFinish() {
                binding.textTimer.visibility = View.GONE
                binding.textResend.visibility = View.VISIBLE
            }
        }.start()

    }

    override fun setListeners() {
        binding.imgBack.setOnClickListener(this)
        binding.imgNext.setOnClickListener(this)
        binding.textResend.setOnClickListener(this)

    }

    override fun onClick(view: View) {
        when(view.id){
            R.id.imgBack->{
                finish()
            }
            R.id.imgNext->{
                Utility.closeKeyboard(mActivity!!)
                // The overlay is shown before validation; only the invalid branch hides it here.
                showProgress()
                if(isValidate()){
                    val info = HashMap<String, String>()
                    // The non-null assertion throws if no phone number was saved.
                    info["mobile"] =appPreferences.getStringValue(AppPreferences.PHONE)!!
                    info["otp"] =binding.edtOtp.text.toString().trim()
                    verifyViewModel.varifyOtp(info)
                }
                else {
                    hideProgress()
                }
            }

            R.id.textResend->{
                showProgress()
                verifyViewModel.resendOtp()
            }
        }

    }

    private fun isValidate(): Boolean {
        // The code is trimmed before the check, so "12345 " counts as five characters and fails;
        // letters are not rejected here.
        if(binding.edtOtp.text==null || binding.edtOtp.text.toString().trim().length!=6){

            Snackbar.make(binding.relParent,"Please enter valid otp", Snackbar.LENGTH_SHORT)
                .show();
            return false
        }
        return true
    }

    fun showProgress(){
        binding.layoutProgress.relprogress.visibility= View.VISIBLE
        binding.layoutProgress.progressBar.show()
    }

    fun hideProgress(){
        binding.layoutProgress.relprogress.visibility= View.GONE
        binding.layoutProgress.progressBar.hide()
    }

    companion object{
        fun startActivity(
            activity: Activity,
            bundle: Bundle?,
            isClear: Boolean
        ) {
            val intent = Intent(activity, OtpVerifyActivity::class.java)
            // A caller's extras arrive nested under the single key "bundle".
            if (bundle != null) intent.putExtra("bundle", bundle)
            // With isClear, the existing back stack is discarded and this screen becomes the root
            // of a new task.
            if (isClear) intent.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            activity.startActivity(intent)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops further ticks from writing to the binding after the activity is gone.
        timer.cancel()
    }
}
