/*
 * Runs a two-step password reset for ForgotPassActivity. First it checks an email and asks the
 * repository to send an OTP. Then it checks the OTP and the new password and submits them. The
 * context is cast to the activity to show or hide progress, move to step two, focus fields and
 * finish. It is also cast to LifecycleOwner to observe the repository's LiveData. The reset
 * request reuses the email entered in the first step, so sendOtp must run before reset.
 */
package com.velreno.dramaking.ui.components.activities.login

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.velreno.dramaking.R
import com.velreno.dramaking.data.remote.Repositry
import com.velreno.dramaking.databinding.LayoutCommonDialogBinding
import com.velreno.dramaking.model.responseModel.CommonResponseModel
import com.velreno.dramaking.utils.AppPreferences
import com.velreno.dramaking.utils.Utility

/**
 * The context must be a ForgotPassActivity, since several methods cast it to that activity.
 */
class ForgotPassViewModel(var context: Context) : ViewModel() {

    private val appPreferences: AppPreferences? = AppPreferences.getPrefs(context)
    private val respositry: Repositry = Repositry(context);
    /**
     * These four fields hold the form input that sendOtp, reset and isValidate read.
     */
    var email: MutableLiveData<String>? = MutableLiveData()
    var otp: MutableLiveData<String>? = MutableLiveData()
    var password: MutableLiveData<String>? = MutableLiveData()
    var confrmPass: MutableLiveData<String>? = MutableLiveData()

    private fun isValidEmail(email: String?): Boolean {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }


    fun sendOtp(view: View) {
        // Any failed email check shows the same error and moves focus back to the email field.
        if (email!!.value != null && email!!.value!!.isNotEmpty() && isValidEmail(email!!.value!!)) {
            if (Utility.isOnline(context)) {
                Utility.closeKeyboard(context)
                (context as ForgotPassActivity)?.showProgress()
                // The OTP request body has a single "email" key.
                var map = HashMap<String, String>()
                map.put("email", email?.value!!)
                forgetPass(map)
            }
        } else {
            Utility.showErrorDialog(context, "", context.getString(R.string.enter_valid_email))
            (context as ForgotPassActivity).binding.edtEmail.requestFocus()
        }
    }


    /**
     * The email here comes from the first step, so a blank email field would break the request
     * body.
     */
    fun reset(view: View) {
        if (isValidate()) {
            if (Utility.isOnline(context)) {
                Utility.closeKeyboard(context)
                (context as ForgotPassActivity)?.showProgress()
                var map = HashMap<String, String>()
                map.put("email", email?.value!!)
                map.put("otp", otp?.value!!)
                map.put("password", password?.value!!)
                resetPass(map)
            }
        }
    }

    /**
     * The checks run in order and stop at the first failure, which shows a message and focuses the
     * matching field. For example, OTP "1234", password "abc" and confirm "abd" pass the first
     * three checks and fail the match check.
     */
    private fun isValidate(): Boolean {
        if (otp!!.value == null || otp!!.value!!.length == 0) {
            Utility.showErrorDialog(context, "", "Enter valid otp")
            (context as ForgotPassActivity).binding.edtOtp.requestFocus()
            return false
        } else if (password?.value == null || password?.value!!.length == 0) {
            Utility.showErrorDialog(context, "", "Enter valid passsword")
            (context as ForgotPassActivity).binding.edtPassword.requestFocus()
            return false
        } else if (confrmPass?.value == null || confrmPass?.value!!.length == 0) {
            Utility.showErrorDialog(context, "", "Please confirm password")
            (context as ForgotPassActivity).binding.edtCnfrmPassword.requestFocus()
            return false
        } else if (!confrmPass?.value!!.equals(password?.value)) {
            Utility.showErrorDialog(context, "", "Password doesn't mach")
            (context as ForgotPassActivity).binding.edtCnfrmPassword.requestFocus()
            return false
        } else {
            return true
        }


    }


    // requests an otp for the entered email
    fun forgetPass(data: HashMap<String, String>) {

        // The observer is tied to the activity lifecycle. A null response keeps the user on step
        // one, but the progress is hidden either way.
        respositry.forgotPass(data)?.observe(context as LifecycleOwner, object : Observer<CommonResponseModel?> {
            override fun onChanged(t: CommonResponseModel?) {

                if (t != null) {
                    (context as ForgotPassActivity)?.step2()

                }
                (context as ForgotPassActivity)?.hideProgress()

            }

        })

    }


    // sets the new password using the otp
    fun resetPass(data: HashMap<String, String>) {

        respositry.resetPassword(data)?.observe(context as LifecycleOwner, object : Observer<CommonResponseModel?> {
            override fun onChanged(t: CommonResponseModel?) {

                if (t != null) {
                    // On success, the user leaves through this dialog, whose OK button closes the
                    // activity.
                    showDialog(context, "", "Password changed sccessfully, you can login now")


                }
                (context as ForgotPassActivity)?.hideProgress()

            }

        })

    }


    /*common dialog*/
    fun showDialog(context: Context, status: String, msg: String) {
        val dialog = Dialog(context)
        val window: Window? = dialog.window
        // A transparent window lets the inflated layout's own background show.
        window?.setBackgroundDrawableResource(android.R.color.transparent)

        val binding: LayoutCommonDialogBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_common_dialog, null, false)

        dialog.setContentView(binding.root)

        // The dialog cannot be cancelled, so only OK closes it and runs finish.
        dialog.setCancelable(false)

        binding.tvtitle.setText(status)

        binding.tvmessage.setText(msg)

        binding.tvOk.visibility = View.VISIBLE

        // Hiding the yes/no row leaves OK as the only button.
        binding.linearYesNo.visibility = View.GONE

        binding.tvOk.setOnClickListener {

            dialog.dismiss()
            (context as ForgotPassActivity).finish()


        }


        dialog.show()
    }


    /*viewModel Factory*/
    class Factory(val context: Context) : ViewModelProvider.NewInstanceFactory() {
        /**
         * modelClass is ignored, so the factory always builds a ForgotPassViewModel and casts it
         * unchecked to T.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {

            return (ForgotPassViewModel(context) as T)
        }
    }
}
