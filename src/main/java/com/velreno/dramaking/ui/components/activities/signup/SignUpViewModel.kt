/*
 * Drives a sign-up screen. signup validates the fields held in requestModel and, if the device is
 * online, getOtp requests a verification code for the full mobile number, then opens
 * UserVerifyActivity carrying every form value as an extra. A separate path starts at
 * signInwithEmail, which stores the auth token and login flag; getProfile then copies the profile
 * into AppPreferences, and navigateToHome picks the next screen based on the returned languages.
 * Results arrive through LiveData observers tied to the activity, and the context is cast to
 * SignupActivity throughout, so Factory must be given that activity.
 */
package com.velreno.dramaking.ui.components.activities.signup

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Patterns
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.velreno.dramaking.data.remote.Repositry
import com.velreno.dramaking.model.requestModel.SignUpRequestModel
import com.velreno.dramaking.model.responseModel.UserResponseModel
import com.velreno.dramaking.ui.components.activities.home.HomeActivity
import com.velreno.dramaking.ui.components.activities.language.PrefredLangActivity
import com.velreno.dramaking.utils.AppPreferences
import com.velreno.dramaking.utils.Utility

class SignUpViewModel(val context: Context) : ViewModel() {


    private var respositry: Repositry? = Repositry(context)


    private var appPreferences: AppPreferences =
        AppPreferences.getPrefs(context)

    /**
     * The cast throws ClassCastException at construction if the context is not a SignupActivity.
     */
    var activity: SignupActivity? = context as SignupActivity
    var requestModel: SignUpRequestModel? = SignUpRequestModel()


    /**
     * Shows progress first and hides it in both observer branches. The mobile value is "+" plus
     * the picker's country code plus the typed digits; for example, code 91 and 9876543210 give
     * +919876543210.
     */
    fun getOtp() {
        activity?.showProgress()
        var map = HashMap<String, String>()
        map["mobile"] =
            "+" + (context as SignupActivity).binding.ccp.selectedCountryCode + requestModel?.mobile!!
        // Any non-null response counts as success. The mobile string is built again for the extra,
        // so the verify screen gets the full international number.
        respositry?.callApiGetVerificationCode(map)?.observe(context as LifecycleOwner, Observer {
            if (it != null) {
                activity?.hideProgress()
                var intent = Intent(context, UserVerifyActivity::class.java)
                // These !! operators rely on isValidate having already rejected null or empty
                // name, username, about and password.
                intent.putExtra("name", requestModel?.name!!)
                intent.putExtra("email", requestModel?.email.toString())
                intent.putExtra("username", requestModel?.username!!)
                intent.putExtra("about", requestModel?.about!!)
                intent.putExtra(
                    "mobile",
                    "+" + (context as SignupActivity).binding.ccp.selectedCountryCode + requestModel?.mobile!!
                )
                intent.putExtra("password", requestModel?.password!!)

                (context as SignupActivity).startActivity(
                    intent
                )

            } else
                activity?.hideProgress()
        })
    }

    /**
     * When offline nothing happens here and no message is shown; progress has not been shown yet
     * either, since getOtp is what shows it.
     */
    fun callApiSignUp() {

        if (Utility.isOnline(context)) {
            getOtp()
        }


    }

    /**
     * Closes the keyboard before validating. On failure isValidate has already shown its snackbar,
     * so this branch only hides progress.
     */
    fun signup(view: View) {
        Utility.closeKeyboard(context)
        if (isValidate()) {
            callApiSignUp()
        } else
            activity?.hideProgress()
    }



    /**
     * Checks the fields in a fixed order and stops at the first failure, showing one snackbar for
     * it. The mobile number needs at least 4 characters, so "123" fails. The email must match
     * Patterns.EMAIL_ADDRESS. The password needs at least 4 characters, so "abcd" passes.
     */
    private fun isValidate(): Boolean {
        if (requestModel?.name == null || requestModel?.name!!.length == 0) {

            activity?.showSnackBar("Enter name")
            return false
        } else if ((context as SignupActivity).binding.ccp.selectedCountryCode == null) {

            activity?.showSnackBar("Please select valid country code")
            return false
        } else if (requestModel?.mobile == null || requestModel?.mobile!!.length == 0) {

            activity?.showSnackBar("Enter valid mobile no")
            return false
        } else if (requestModel?.mobile!!.length < 4) {

            activity?.showSnackBar("Enter valid mobile no")
            return false
        } else if (requestModel?.email == null || requestModel?.email!!.length == 0 || !isValidEmail(
                requestModel?.email!!
            )
        ) {
            activity?.showSnackBar("Enter valid email")
            return false
        } else if (requestModel?.username == null || requestModel?.username!!.length == 0) {

            activity?.showSnackBar("Enter username")
            return false
        } else if (requestModel?.about == null || requestModel?.about!!.length == 0) {

            activity?.showSnackBar("Write something about you")
            return false
        } else if (requestModel?.password == null || requestModel?.password!!.length == 0 || requestModel?.password!!.length < 4) {

            activity?.showSnackBar("Enter valid password (password length must be more than 4 keyword)")
            return false
        } else
            return true
    }

    /**
     * Returns false for empty input before the pattern is tried.
     */
    private fun isValidEmail(target: CharSequence): Boolean {
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches()
    }


    /**
     * On a non-null response, writes each profile field to preferences. The follower, following
     * and likes counts go through toString, so a null count is stored as "null". A null response
     * still navigates, and navigateToHome then treats the missing languages as an empty list.
     */
    fun getProfile() {
        respositry?.getProfile()?.observe(activity!!, Observer {
            if (it != null) {
                appPreferences.setStringValue(AppPreferences.USER_ID, it.data?.info?.id)
                appPreferences.setStringValue(AppPreferences.FIRST_NAME, it.data?.info?.firstName)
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
                appPreferences.setStringValue(
                    AppPreferences.LIKES,
                    it.data?.info?.likes.toString()
                )
                appPreferences.setStringValue(AppPreferences.IMAGE, it.data?.info?.image)

                navigateToHome(it)
            } else {
                activity!!.hideProgress()
                navigateToHome(it)
            }
        })
    }

    /**
     * A non-empty languages list opens HomeActivity. A null response or a null or empty list opens
     * PrefredLangActivity. Either way it hides progress and finishes SignupActivity, which removes
     * the form from the back stack.
     */
    private fun navigateToHome(it: UserResponseModel?) {
        if (it?.data?.languages != null && it?.data?.languages?.size!! > 0) {
            HomeActivity.startActivity(
                context as SignupActivity,
                null, true
            )

        } else
            PrefredLangActivity.startActivity(context as SignupActivity,
                null, true)
        (context as SignupActivity).hideProgress()
        (context as SignupActivity).finish()
    }


    /**
     * Counts as success only when a token is present. The token and IS_LOGIN are saved before
     * getProfile is called. Otherwise only progress is hidden.
     */
    fun signInwithEmail(hashMap: HashMap<String, String>) {
            respositry?.callApisignInEmail(hashMap)?.observe(activity!!, Observer {
                if (it != null && it?.data != null && it?.data?.token != null) {
                    appPreferences.setStringValue(AppPreferences.AUTH_TOKEN, it.data?.token)
                    appPreferences.setBooleanValue(AppPreferences.IS_LOGIN, true)
                    getProfile()

                } else
                    activity!!.hideProgress()

            })

    }


    /**
     * Ignores modelClass and always builds a SignUpViewModel, so the unchecked cast to T holds
     * only when that class is requested.
     */
    class Factory(val context: Context) : ViewModelProvider.NewInstanceFactory() {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return SignUpViewModel(
                context
            ) as T
        }

    }

}
