/*
 * Verifies the one-time code the user entered, and resends that code on request. It drives the
 * activity's progress indicator, resend link and countdown while doing so. A successful
 * verification stores the auth token and login flag, then calls getProfile. getProfile copies the
 * profile fields into AppPreferences and passes the response to navigateToHome. navigateToHome
 * opens the home screen or the language picker and closes every activity in the task. Each
 * repository result is observed with the activity as lifecycle owner, so the context must be an
 * OtpVerifyActivity or the casts throw.
 */
package com.velreno.dramaking.ui.components.activities.otpverify

import android.content.Context
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.velreno.dramaking.data.remote.Repositry
import com.velreno.dramaking.databinding.ActivityOtpVerifyBinding
import com.velreno.dramaking.model.responseModel.UserResponseModel
import com.velreno.dramaking.ui.components.activities.home.HomeActivity
import com.velreno.dramaking.ui.components.activities.language.PrefredLangActivity
import com.velreno.dramaking.utils.AppPreferences

class OtpVerifyViewModel(
    var context: Context,
    val binding: ActivityOtpVerifyBinding,
) : ViewModel() {
    /**
     * Shared preferences hold the token, login flag and profile fields that other screens read
     * after this flow.
     */
    private var appPreferences: AppPreferences = AppPreferences.getPrefs(context)
    private var respositry: Repositry? = Repositry(context)

    // used to get user profile and store in shared preferences
    fun getProfile() {
        respositry?.getProfile()?.observe(context as OtpVerifyActivity, Observer {

            // Navigation runs whether or not profile info came back; only the caching depends on
            // it.
            if (it?.data?.info != null) {
                appPreferences.setStringValue(AppPreferences.USER_ID, it?.data?.info?.id)
                appPreferences.setStringValue(AppPreferences.FIRST_NAME, it?.data?.info?.firstName)
                appPreferences.setStringValue(AppPreferences.LAST_NAME, it?.data?.info?.lastName)
                appPreferences.setStringValue(AppPreferences.USERNAME, it?.data?.info?.username)
                // The counts pass through toString, so a missing count is stored as the text
                // "null" rather than left unset.
                appPreferences.setStringValue(
                    AppPreferences.FOLLOWERS,
                    it?.data?.info?.followers.toString()
                )
                appPreferences.setStringValue(
                    AppPreferences.FOLLOWING,
                    it?.data?.info?.following.toString()
                )
                appPreferences.setStringValue(AppPreferences.LIKES, it?.data?.info?.likes.toString())
                appPreferences.setStringValue(AppPreferences.IMAGE, it?.data?.info?.image)
                appPreferences.setStringValue(AppPreferences.ABOUT, it?.data?.info?.about)
                appPreferences.setStringValue(AppPreferences.NAME, it?.data?.info?.name)
                appPreferences.setStringValue(AppPreferences.PHONE, it?.data?.info?.mobile)
                appPreferences.setStringValue(AppPreferences.EMAIL, it?.data?.info?.email)
                navigateToHome(it)
            } else {
                navigateToHome(it)
            }
        })
    }

    // used to handle navigation logic
    private fun navigateToHome(it: UserResponseModel?) {
        // The home screen opens only when the languages list has at least one entry. A null or
        // empty list, such as size 0, opens the language picker instead.
        if (it?.data?.languages != null && it?.data?.languages?.size!! > 0) {
            HomeActivity.startActivity(context as OtpVerifyActivity, null, true)
        } else {
            PrefredLangActivity.startActivity(context as OtpVerifyActivity, null, true)
        }
        (context as OtpVerifyActivity).hideProgress()
        (context as OtpVerifyActivity).finishAffinity()
    }

    // used to verify otp
    fun varifyOtp(hashMap: HashMap<String, String>) {
        respositry?.callApiVerityOtp(hashMap)
            ?.observe(context as OtpVerifyActivity, Observer { otpResponseModel ->
                when {
                    // The token and login flag are saved before the profile request. On this path
                    // the progress indicator is hidden later, by navigateToHome.
                    otpResponseModel?.data?.token != null -> {
                        appPreferences.setStringValue(
                            AppPreferences.AUTH_TOKEN,
                            otpResponseModel.data!!.token
                        )
                        appPreferences.setBooleanValue(AppPreferences.IS_LOGIN, true)
                        getProfile()
                    }

                    else -> (context as OtpVerifyActivity).hideProgress()
                }

            })
    }

    // used to resend otp
    fun resendOtp() {
        // The phone number must already be stored under PHONE, because the `!!` throws when it is
        // absent.
        respositry?.callApiresendCode(appPreferences.getStringValue(AppPreferences.PHONE)!!)
            ?.observe(context as OtpVerifyActivity, Observer {
                when {
                    it == null -> {
                        (context as OtpVerifyActivity).hideProgress()
                    }

                    else -> {
                        (context as OtpVerifyActivity).hideProgress()
                        // A successful resend swaps the resend link for the countdown and restarts
                        // the activity's timer.
                        binding.textResend.visibility = View.GONE
                        binding.textTimer.visibility = View.VISIBLE
                        if ((context as OtpVerifyActivity).timer != null) {
                            (context as OtpVerifyActivity).timer.start()
                        }
                    }
                }
            })
    }

    /**
     * The view model needs a context and a binding, which the no-argument default factory cannot
     * supply.
     */
    class Factory(
        val context: Context,
        val binding: ActivityOtpVerifyBinding,
    ) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The cast is unchecked, so this factory assumes it is only asked for
            // OtpVerifyViewModel.
            @Suppress("UNCHECKED_CAST")
            return OtpVerifyViewModel(context, binding) as T
        }
    }
}
