/*
 * Drives a sign-in dialog fragment through a three-step flow kept in `step`: 1 shows the start, 2
 * takes the mobile number, 3 takes the OTP. On the mobile path, a validated number is sent for an
 * OTP, which starts the resend countdown and stores the phone in preferences. The OTP is then
 * verified, which saves the auth token, and the profile is fetched into preferences before moving
 * to home or language selection. Google and Facebook sign-in are handed to the fragment, whose
 * result comes back through socialLogin. Every repository LiveData is observed with `context` as
 * its LifecycleOwner, and navigation casts the same context to BaseBindingActivity.
 */
package com.velreno.dramaking.ui.components.fragments.signinn

import android.content.Context
import android.os.CountDownTimer
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.velreno.dramaking.data.remote.Repositry
import com.velreno.dramaking.model.responseModel.SignUpMobileResponseModel
import com.velreno.dramaking.model.responseModel.SocialLoginResponseModel
import com.velreno.dramaking.model.responseModel.UserResponseModel
import com.velreno.dramaking.model.responseModel.UserVerifyResponseModel
import com.velreno.dramaking.ui.base.BaseBindingActivity
import com.velreno.dramaking.ui.components.activities.home.HomeActivity
import com.velreno.dramaking.ui.components.activities.language.PrefredLangActivity
import com.velreno.dramaking.ui.components.activities.login.LoginActivity
import com.velreno.dramaking.ui.components.activities.signin.PrivacyPolicyActivity
import com.velreno.dramaking.utils.AppPreferences
import com.velreno.dramaking.utils.Utility

/**
 * Built through Factory; `context` is cast to both LifecycleOwner and BaseBindingActivity below,
 * so it must be an activity that is both, or those casts throw ClassCastException.
 */
class SigninnViewModel(val context: Context, val fragment: SigninFragment) : ViewModel() {

    var respositry: Repositry? = null
    var appPreferences: AppPreferences
    /**
     * Created once in init and restarted by each successful send or resend; calling start again
     * begins a fresh 60 second run.
     */
    lateinit var timer: CountDownTimer

    /**
     * Holds 1, 2 or 3; the fragment's UI presumably switches on this value, moving 1→2 on mobile
     * click and 2→3 after an OTP is sent.
     */
    var step: MutableLiveData<Int>? = null
    var mobileWithCode: MutableLiveData<String>? = null
    var mobile: MutableLiveData<String>? = null
    var cCode: MutableLiveData<String>? = null
    var otp: MutableLiveData<String>? = null
    /**
     * Starts as "0" and goes back to "0" when the countdown ends, so "0" marks that no countdown
     * is running.
     */
    var remainingTime: MutableLiveData<String>? = null

    init {
        respositry = Repositry(context)
        appPreferences = AppPreferences.getPrefs(context)
        step = MutableLiveData()
        mobileWithCode = MutableLiveData()
        mobile = MutableLiveData()
        cCode = MutableLiveData()
        otp = MutableLiveData()
        remainingTime = MutableLiveData("0")
        step?.value = 1
        // Must run in init because sendOtp and resendOtp call timer.start, and an uninitialized
        // lateinit would throw.
        createTimer()

    }

    // 60 second countdown for the OTP resend, updated every second
    private fun createTimer() {
        timer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division drops the fraction, e.g. 42500 ms left gives 42 and shows "42
                // S".
                remainingTime?.value = "${millisUntilFinished/1000} S"
            }

            override fun onFinish() {
                remainingTime?.value = "0"
            }

        }
    }

    fun onMobileSigninClick(view: View) {
        step?.setValue(2)
    }

    fun onGoogleLogin(view: View) {
        fragment.GoogleSignIn()
    }

    fun onFBLogin(view: View) {
        fragment.fbLogin()
    }

    fun onCrossClick(view: View) {
        mobile?.setValue("")
    }

    fun onMobileEnteredClick(view: View) {
        // Read from the country picker just before validation, so the check sees the current
        // selection.
        cCode?.value=fragment.binding.ccp.selectedCountryCode
        if (isValidateMobile()) {
            // For example, code 91 and mobile " 9876543210 " give "+919876543210"; only the outer
            // whitespace is trimmed.
            mobileWithCode?.value="+${cCode?.value}${mobile?.value?.trim()}"
            // Shown here and hidden on every branch of sendOtp, offline included.
            fragment.showProgress()
            sendOtp()
        }
    }
    private fun sendOtp() {
        if (Utility.isOnline(context)) {
            val responseData = respositry?.callApiSignUpMobile(mobileWithCode?.value)

            responseData?.observe(
                context as LifecycleOwner,
                Observer<SignUpMobileResponseModel> { t ->
                    if (t != null) {
                        // Only a non-null response moves to the OTP step; a null one leaves the
                        // user on step 2.
                        step?.setValue(3)
                        timer.start()
                        fragment.hideProgress()
                        // resendOtp sends this stored number, so a resend needs an earlier
                        // successful send or a stored phone from login.
                        appPreferences.setStringValue(AppPreferences.PHONE, mobileWithCode?.value)
                    }else{
                        fragment.hideProgress()
                    }
                })
        } else {
            fragment.hideProgress()
        }
    }

    fun onLoginClick() {
        LoginActivity.startActivity(
            context as BaseBindingActivity,
            null,
            false
        )
    }

    fun onPrivacyClick() {
        PrivacyPolicyActivity.startActivity(
            context as BaseBindingActivity,
            null,
            false
        )
    }

    fun onOtpEnteredClick(view:View) {
        if (isValidateOTP()) {
            fragment.showProgress()
            // Keys "mobile" and "otp" form the verification request; isValidateOTP has already
            // ensured the OTP is non-null.
            val hashMap: HashMap<String, String?> = HashMap()
            hashMap["mobile"] = mobileWithCode?.value
            hashMap["otp"] = otp?.value
            varifyOtp(hashMap)
        }
    }

    fun onResendClick(view: View) {
        fragment.showProgress()
        // Progress is hidden in resendOtp's observer on both branches.
        resendOtp()
    }

    fun onLoginClick(view: View) {}


    /**
     * Ignores modelClass and always returns a SigninnViewModel, through an unchecked cast to T.
     */
    class Factory(val context: Context, val signinFragment: SigninFragment) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return SigninnViewModel(context, signinFragment) as T
        }
    }


    fun onBackPressed() {

    }

    /**
     * The map comes from the fragment's social sign-in; progress is hidden on every outcome.
     */
    fun socialLogin(data: HashMap<String, String>) {
        respositry?.doSocialLogin(data)
            ?.observe(context as LifecycleOwner, Observer<SocialLoginResponseModel> {
                if(it!=null){
                    if(it.data?.user!=null){
                        appPreferences.setStringValue(AppPreferences.AUTH_TOKEN, it.data?.token)
                        appPreferences.setStringValue(AppPreferences.AUTH_TOKEN, it.data?.token)
                        appPreferences.setBooleanValue(AppPreferences.IS_LOGIN, true)
                        appPreferences.setStringValue(AppPreferences.USER_ID, it.data?.user?.id)
                        appPreferences.setStringValue(AppPreferences.NAME, it.data?.user?.name)
                        appPreferences.setStringValue(AppPreferences.USERNAME, it.data?.user?.username)
                        appPreferences.setStringValue(AppPreferences.PHONE, it.data?.user?.mobile)
                        appPreferences.setStringValue(AppPreferences.EMAIL, it.data?.user?.email)
                        // A non-empty languages list goes to home; a null or empty list goes to
                        // language selection first.
                        if(it.data?.languages!=null&&it.data?.languages!!.isNotEmpty()){
                            HomeActivity.startActivity(context as BaseBindingActivity, null, true)
                        }else{
                            PrefredLangActivity.startActivity(context as BaseBindingActivity, null, true)
                        }
                        fragment.hideProgress()
                        fragment.dismiss()
                        // Returning here skips the trailing hideProgress, which the failure path
                        // needs.
                        return@Observer
                    }
                }
                fragment.hideProgress()

            })
    }

    fun varifyOtp(hashMap: HashMap<String, String?>) {
        // The unchecked cast is erased at runtime, so null values in the map are passed on as they
        // are.
        val responseData = respositry?.callApiVerityOtp(hashMap as HashMap<String, String>)
        responseData?.observe(context as LifecycleOwner, Observer<UserVerifyResponseModel> {
            if(it!=null){
                if(it.data!=null){
                    if(it.data?.token!=null){
                        appPreferences.setStringValue(AppPreferences.AUTH_TOKEN, it.data?.token)
                        appPreferences.setBooleanValue(AppPreferences.IS_LOGIN,true)
                        // Progress stays visible while the profile loads; getProfile hides it.
                        getProfile()
                        return@Observer
                    }
                }
            }
            fragment.hideProgress()
        })
    }

    fun getProfile() {
        val loginRes = respositry?.getProfile()
        loginRes?.observe(context as LifecycleOwner, Observer<UserResponseModel> {
            if(it!=null){
                if(it.data!=null){
                    if(it.data?.info!=null){
                        appPreferences.setStringValue(AppPreferences.USER_ID, it.data?.info?.id)
                        appPreferences.setStringValue(AppPreferences.FIRST_NAME, it.data?.info?.firstName)
                        appPreferences.setStringValue(AppPreferences.LAST_NAME, it.data?.info?.lastName)
                        appPreferences.setStringValue(AppPreferences.USERNAME, it.data?.info?.username)
                        // Calling toString on a nullable value gives "null" when the count is
                        // missing, and that text is what gets stored.
                        appPreferences.setStringValue(AppPreferences.FOLLOWERS, it.data?.info?.followers.toString())
                        appPreferences.setStringValue(AppPreferences.FOLLOWING, it.data?.info?.following.toString())
                        appPreferences.setStringValue(AppPreferences.LIKES, it.data?.info?.likes.toString())
                        appPreferences.setStringValue(AppPreferences.IMAGE, it.data?.info?.image)
                        appPreferences.setStringValue(AppPreferences.ABOUT, it.data?.info?.about)
                        appPreferences.setStringValue(AppPreferences.NAME, it.data?.info?.name)
                        appPreferences.setStringValue(AppPreferences.PHONE, it.data?.info?.mobile)
                        appPreferences.setStringValue(AppPreferences.EMAIL, it.data?.info?.email)
                        // Navigation starts before this dialog is hidden and dismissed.
                        navigateToHome(it)
                        fragment.hideProgress()
                        fragment.dismiss()
                        return@Observer
                    }
                }
            }
            // When the profile fails, the dialog still closes, and the token and IS_LOGIN saved in
            // varifyOtp stay set.
            fragment.hideProgress()
            fragment.dismiss()
        })
    }

    private fun navigateToHome(it: UserResponseModel) {
        if(it.data?.languages!=null&&it.data?.languages!!.isNotEmpty()){
            HomeActivity.startActivity(context as  BaseBindingActivity,null,true)
        }else{
            PrefredLangActivity.startActivity(context as  BaseBindingActivity,null,true)
        }
    }

    fun resendOtp() {
        // The !! throws if PHONE was never stored, for example before any successful sendOtp.
        val responseData = respositry?.callApiresendCode(appPreferences.getStringValue(AppPreferences.PHONE)!!)
        responseData?.observe(context as LifecycleOwner, Observer<SignUpMobileResponseModel> {
            if (it != null) {
               fragment.hideProgress()
                // Restarts the 60 second countdown shown in remainingTime.
                timer.start()
            } else {
                fragment.hideProgress()
            }
        })
    }


    fun isValidateMobile(): Boolean {
        // cCode was just set from the picker, so this fails only when the picker returns null.
        if(cCode?.value  ==null)  {
            Utility.showErrorDialog(context,"","Please select valid country code")
            return false
        }
        // Blank or whitespace-only input is rejected; length, digits and format are not checked.
        if (mobile?.value == null || mobile?.value!!.trim().isEmpty()) {
            Utility.showErrorDialog(context,"","Please enter valid mobile no.")
            return false
        }
        return true
    }
    private fun isValidateOTP(): Boolean {
        // Needs exactly six characters after trimming the ends; " 12345 " becomes five and fails,
        // and whether they are digits is not checked.
        if (otp?.value == null || otp?.value!!.trim().length != 6) {
            Utility.showErrorDialog(context, "", "Please enter valid otp")
            return false
        }
        return true

    }

}
