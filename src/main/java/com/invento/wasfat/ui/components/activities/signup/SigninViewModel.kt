/*
 * Runs a social login through the repository and, once the result arrives, saves the returned
 * token and user fields to preferences and opens either the home or the language screen. The
 * context passed in must be a SigninActivity, because it serves as lifecycle owner, navigation
 * source and progress host.
 */
package com.invento.wasfat.ui.components.activities.signup

import android.content.Context
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.velreno.dramaking.data.remote.Repositry
import com.velreno.dramaking.model.responseModel.SocialLoginResponseModel
import com.velreno.dramaking.ui.components.activities.home.HomeActivity
import com.velreno.dramaking.ui.components.activities.language.PrefredLangActivity
import com.velreno.dramaking.ui.components.activities.signin.SigninActivity
import com.velreno.dramaking.utils.AppPreferences

// SigninActivity's view model: the social login of fragments.signinn.SigninnViewModel, whose
// progress and dismiss calls go to a SigninFragment, here for an activity.
class SigninViewModel(val context: Context) : ViewModel() {

    private var respositry: Repositry = Repositry(context)
    private var appPreferences: AppPreferences = AppPreferences.getPrefs(context)

    /**
     * Each call observes the live data returned for this request, with the activity as owner. If
     * the response has no user, nothing is saved or opened and only the progress indicator is
     * hidden.
     */
    fun socialLogin(data: HashMap<String, String>) {
        respositry.doSocialLogin(data).observe(context as SigninActivity, Observer<SocialLoginResponseModel> {
            if (it?.data?.user != null) {
                appPreferences.setStringValue(AppPreferences.AUTH_TOKEN, it.data?.token)
                appPreferences.setBooleanValue(AppPreferences.IS_LOGIN, true)
                appPreferences.setStringValue(AppPreferences.USER_ID, it.data?.user?.id)
                appPreferences.setStringValue(AppPreferences.NAME, it.data?.user?.name)
                appPreferences.setStringValue(AppPreferences.USERNAME, it.data?.user?.username)
                appPreferences.setStringValue(AppPreferences.PHONE, it.data?.user?.mobile)
                appPreferences.setStringValue(AppPreferences.EMAIL, it.data?.user?.email)
                // A non-empty languages list sends the user straight to home; a null or empty list
                // sends them to pick a language first.
                if (it.data?.languages != null && it.data?.languages!!.isNotEmpty()) {
                    HomeActivity.startActivity(context as SigninActivity, null, true)
                } else {
                    PrefredLangActivity.startActivity(context as SigninActivity, null, true)
                }
            }
            (context as SigninActivity).hideProgress()
        })
    }

    /**
     * Returns a SigninViewModel built with the given context, whatever modelClass asks for.
     */
    class Factory(val context: Context) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return SigninViewModel(context) as T
        }
    }
}
