/*
 * Runs the verification step that follows signup. initializeObject copies the signup details
 * passed as intent extras into UserVerifyViewModel and tells the user the code went to the mobile
 * number. It also makes the "Click here" phrase a link that closes the screen and starts a
 * 60-second resend countdown. The timer updates textTimer once a second, and when it ends it swaps
 * that text for the resend view. The back button and the link both only finish this activity.
 */
package com.velreno.dramaking.ui.components.activities.signup

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.databinding.DataBindingUtil
import com.velreno.dramaking.R
import com.velreno.dramaking.databinding.ActivityUserVerifyBinding
import com.velreno.dramaking.interfaces.TextClickListener
import com.velreno.dramaking.ui.base.BaseBindingActivity
import com.velreno.dramaking.utils.Utility

class UserVerifyActivity : BaseBindingActivity(), TextClickListener {

    lateinit var timer : CountDownTimer
    lateinit var binding : ActivityUserVerifyBinding
    private lateinit var viewModel : UserVerifyViewModel

    override fun setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_verify)
        viewModel = UserVerifyViewModel.Factory(this).create(UserVerifyViewModel::class.java)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
    }

    override fun createActivityObject(savedInstanceState: Bundle?) {
        mActivity = this
    }

    override fun initializeObject() {
        // Extras are read by these keys. The ?. skips an assignment when that view-model field is
        // null, and a missing extra stores null.
        viewModel.name?.value = intent.getStringExtra("name")
        viewModel.email?.value = intent.getStringExtra("email")
        viewModel.uname?.value = intent.getStringExtra("username")
        viewModel.about?.value = intent.getStringExtra("about")
        viewModel.mobile?.value = intent.getStringExtra("mobile")
        viewModel.pass?.value = intent.getStringExtra("password")

        binding.tvSentmsg.text = "Otp sent to ${viewModel.mobile?.value}"

        // Taps on the listed phrases come back to getClickedString, because this activity is
        // passed as the listener.
        Utility.multiTextClicked(binding.tvChangeEmail,
            "change mobile ? Click here",
            arrayOf("Click here",""),
            arrayOf(getString(R.color.color_55D0D8),getString(R.color.color_55D0D8)),
            floatArrayOf(1f,1f) ,
            booleanArrayOf(true, true),
            booleanArrayOf(true, true),
            this )

        // Counts down 60,000 ms in total, with a tick every 1,000 ms.
        timer = object: CountDownTimer(60000, 1000) {

            override fun onTick(millisUntilFinished: Long) {
                // Integer division drops the fraction: with 59,800 ms left, the text reads "Resend
                // in 59 sec".
                binding.textTimer.text = "Resend in " + millisUntilFinished / 1000 +" sec"
            }

            override fun onFinish() {
                // When the countdown ends, the timer text is hidden and the resend text is shown
                // in its place.
                binding.textTimer.visibility = View.GONE
                binding.textResend.visibility = View.VISIBLE
            }
        }
        timer.start()
    }

    override fun setListeners() {
        binding.imgBack.setOnClickListener(this)
    }

    fun showProgress() {
        binding.layoutProgress.relprogress.visibility = View.VISIBLE
        binding.layoutProgress.progressBar.show()
    }

    fun hideProgress() {
        binding.layoutProgress.relprogress.visibility = View.GONE
        binding.layoutProgress.progressBar.hide()
    }


    override fun getClickedString(clickedString: String) {
        // The match ignores case, so "click here" also closes the screen.
        if(clickedString.equals("Click here",true)){
            finish()
        }
    }

    override fun onClick(view: View) {
        if(view==binding.imgBack){
            finish()
        }
    }


}
