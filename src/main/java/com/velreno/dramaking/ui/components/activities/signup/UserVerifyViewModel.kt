/*
 * Runs phone-verified sign-up. getOtp asks for a code for the mobile number and starts the
 * activity's resend timer. submitOtp sends the entered code; a non-null reply calls signUp, which
 * registers the account from the LiveData fields and then calls signInwithEmail with the same
 * email and password. A good sign-in stores the token, then getProfile caches profile fields in
 * AppPreferences and navigateToHome picks the next screen. Each step observes repository LiveData
 * with the activity as LifecycleOwner; in every step but getProfile, a null reply hides the
 * progress and ends the chain.
 */
package com.velreno.dramaking.ui.components.activities.signup

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.velreno.dramaking.data.remote.Repositry
import com.velreno.dramaking.model.responseModel.GetSelectedLanguageResponse
import com.velreno.dramaking.model.responseModel.UserResponseModel
import com.velreno.dramaking.ui.components.activities.home.HomeActivity
import com.velreno.dramaking.ui.components.activities.language.PrefredLangActivity
import com.velreno.dramaking.utils.AppPreferences
import com.velreno.dramaking.utils.Utility

/**
 * The context must be a UserVerifyActivity, because it is cast to one here and in every callback.
 */
class UserVerifyViewModel(@SuppressLint("StaticFieldLeak") val context: Context) : ViewModel() {
    private var appPreferences: AppPreferences = AppPreferences.getPrefs(context)
    var activity: UserVerifyActivity? = (context as UserVerifyActivity)
    private var repositry: Repositry? = Repositry(context)
    /**
     * These fields are read with toString, so an unset value is sent or stored as the text "null",
     * not as an empty value.
     */
    var otp: MutableLiveData<String>? = MutableLiveData<String>()
    var name: MutableLiveData<String>? = MutableLiveData<String>()
    var uname: MutableLiveData<String>? = MutableLiveData<String>()
    var email: MutableLiveData<String>? = MutableLiveData<String>()
    var mobile: MutableLiveData<String>? = MutableLiveData<String>()
    var pass: MutableLiveData<String>? = MutableLiveData<String>()
    var about: MutableLiveData<String>? = MutableLiveData<String>()
    /**
     * Builds the registration form from the current field values and uses a non-null response as
     * the signal to continue to sign-in.
     */
    fun signUp() {
        var hashMap: HashMap<String, String> = HashMap()
        hashMap["name"] = name?.value.toString()
        hashMap["email"] = email?.value.toString()
        hashMap["username"] = uname?.value.toString()
        hashMap["about"] = about?.value.toString()
        hashMap["mobile"] = mobile?.value.toString()
        hashMap["password"] = pass?.value.toString()
        repositry?.callApiSignUp(hashMap)?.observe((context as LifecycleOwner), Observer {
            if (it != null) {
                // Sign the new account in with the credentials it was registered with
                var map: HashMap<String, String> = HashMap()
                // These keys were filled just above from toString results, so the non-null
                // assertions hold.
                map["email"] = hashMap["email"]!!
                map["password"] = hashMap["password"]!!
                signInwithEmail(map)
            } else {
                activity?.hideProgress()
            }
        })
    }

    /**
     * A reply counts as success only when the response, its data and its token are all non-null.
     */
    fun signInwithEmail(hashMap: HashMap<String, String>) {
        repositry?.callApisignInEmail(hashMap)
            ?.observe((context as LifecycleOwner), Observer {
                if (it != null && it.data != null && it.data?.token != null) {
                    // The token and login flag are saved before getProfile is called, so they are
                    // already stored when the profile request is made.
                    appPreferences.setStringValue(AppPreferences.AUTH_TOKEN, it.data!!.token)
                    appPreferences.setBooleanValue(AppPreferences.IS_LOGIN, true)
                    getProfile()
                } else {
                    activity!!.hideProgress()
                }
            })
    }

    fun getProfile() {
        // Uses activity as the owner, which is the same object as context because of the cast at
        // construction.
        repositry?.getProfile()?.observe((activity as LifecycleOwner), Observer {
            if (it != null) {
                // Safe calls mean a missing info block writes null for every field. For the
                // numeric counters the null becomes the string "null" through toString.
                appPreferences.setStringValue(AppPreferences.USER_ID, it.data?.info?.id)
                appPreferences.setStringValue(
                    AppPreferences.FIRST_NAME,
                    it.data?.info?.firstName
                )
                appPreferences.setStringValue(AppPreferences.LAST_NAME, it.data?.info?.lastName)
                appPreferences.setStringValue(AppPreferences.USERNAME, it.data?.info?.username)
                appPreferences.setStringValue(AppPreferences.ABOUT, it.data?.info?.about)
                appPreferences.setStringValue(AppPreferences.NAME, it.data?.info?.name)
                appPreferences.setStringValue(AppPreferences.PHONE, it.data?.info?.mobile)
                appPreferences.setStringValue(AppPreferences.EMAIL, it.data?.info?.email)
                appPreferences.setStringValue(
                    AppPreferences.FOLLOWERS,
                    it.data?.info?.followers.toString()
                )
                appPreferences.setStringValue(
                    AppPreferences.FOLLOWING,
                    it.data?.info?.following.toString()
                )
                appPreferences.setStringValue(AppPreferences.LIKES, it.data?.info?.likes.toString())
                appPreferences.setStringValue(AppPreferences.IMAGE, it.data?.info?.image)
                navigateToHome(it)
            } else {
                activity!!.hideProgress()
                // A null profile reply still navigates. With no data, the language list is null,
                // so the user is sent to the language screen.
                navigateToHome(it)
            }
        })
    }

    private fun navigateToHome(it: UserResponseModel?) {
        var lang: List<GetSelectedLanguageResponse.Language?>? = it?.data?.languages
        // Chooses home only when the language list is non-empty. For example, two saved languages
        // open HomeActivity, while a null or zero-size list opens PrefredLangActivity. Both
        // branches hide the progress and finish this activity.
        if (lang != null && (it?.data?.languages?.size ?: 0) > 0) {
            HomeActivity.startActivity(context as UserVerifyActivity, null, true)
            (context as UserVerifyActivity).hideProgress()
            (context as UserVerifyActivity).finish()
        } else {
            PrefredLangActivity.startActivity(context as UserVerifyActivity, null, true)
            (context as UserVerifyActivity).hideProgress()
            (context as UserVerifyActivity).finish()
        }
    }

    fun getOtp(view: View) {
        // When offline, nothing happens: no progress is shown and no message appears.
        if (Utility.isOnline(context)) {
            activity?.showProgress()
            var hashMap = HashMap<String, String>()
            hashMap["mobile"] = "${mobile?.value.toString()}"
            repositry?.callApiGetVerificationCode(hashMap)
                ?.observe((context as LifecycleOwner), Observer {
                    if (it != null) {
                        activity?.hideProgress()
                        (context as UserVerifyActivity).binding.textResend.visibility = View.GONE
                        (context as UserVerifyActivity).binding.textTimer.visibility = View.VISIBLE
                        // The countdown restarts only after the server accepts the code request,
                        // which swaps the resend link for the timer.
                        if ((context as UserVerifyActivity).timer != null) (context as UserVerifyActivity).timer.start()
                    } else {
                        activity?.hideProgress()
                    }
                })
        }
    }

    fun submitOtp(view: View) {
        activity?.showProgress()
        // A value of only whitespace, such as "  ", trims to length 0 and shows the error dialog.
        // In that case the progress shown just above is hidden again.
        if (otp?.value != null && otp?.value?.trim()?.length ?: 0 > 0) {
            var hashMap = HashMap<String, String>()
            hashMap["mobile"] = "${mobile?.value.toString()}"
            hashMap["otp"] = "${otp?.value.toString()}"
            repositry?.callApiVerifyUserCode(hashMap)
                ?.observe((context as LifecycleOwner), Observer {
                    if (it != null) {
                        // Code accepted: register the account, which then signs in
                        signUp()
                    } else {
                        activity?.hideProgress()
                    }
                })
        } else {
            activity?.hideProgress()
            Utility.showErrorDialog(context, "", "Enter valid otp")
        }
    }

    class Factory(val context: Context) : ViewModelProvider.NewInstanceFactory() {
        /**
         * Ignores modelClass and always builds a UserVerifyViewModel from the stored context. The
         * unchecked cast therefore only works when that class is the one requested.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return UserVerifyViewModel(context) as T
        }
    }

}
