/*
 * Fetches the signed-in user's profile for GetStartActivity, caches it in AppPreferences and
 * chooses the next screen. getProfile observes the repository's LiveData with the hosting activity
 * as lifecycle owner, so the context passed to Factory must be a GetStartActivity, and every cast
 * in the class relies on this. A response carrying profile info is written field by field and then
 * handed to navigateToHome, which starts either the home or the language screen and finishes the
 * activity. A missing response or missing info instead reveals the Get Started button.
 */
package com.velreno.dramaking.ui.components.activities.splash

import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.velreno.dramaking.R
import com.velreno.dramaking.data.remote.Repositry
import com.velreno.dramaking.model.responseModel.UserResponseModel
import com.velreno.dramaking.ui.components.activities.home.HomeActivity
import com.velreno.dramaking.ui.components.activities.language.PrefredLangActivity
import com.velreno.dramaking.utils.AppPreferences

class  GetStartActivityViewModel(val context: Context) : ViewModel() {
    var userData = MutableLiveData<UserResponseModel.Info>()
    private val respositry: Repositry = Repositry(context)
    private var appPreferences: AppPreferences = AppPreferences.getPrefs(context)

    fun getProfile() {
        // A null result from getProfile() skips the observe entirely, so neither the button nor
        // navigation changes.
        respositry.getProfile()?.observe(context as LifecycleOwner, Observer { response ->
            if (response?.data?.info == null) (context as GetStartActivity).findViewById<View>(R.id.btnGetStart)?.visibility = View.VISIBLE
            if (response != null) {
                response.data?.let {
                    if (it.info != null) {
                        appPreferences.setStringValue(AppPreferences.USER_ID, response.data?.info?.id)
                        appPreferences.setStringValue(
                            AppPreferences.FIRST_NAME,
                            response.data?.info?.firstName
                        )
                        appPreferences.setStringValue(
                            AppPreferences.LAST_NAME,
                            response.data?.info?.lastName
                        )
                        appPreferences.setStringValue(
                            AppPreferences.USERNAME,
                            response.data?.info?.username
                        )
                        // Counts go through toString on a nullable value, so 12 is stored as "12"
                        // and a null count becomes the text "null".
                        appPreferences.setStringValue(
                            AppPreferences.FOLLOWERS,
                            response.data?.info?.followers.toString()
                        )
                        appPreferences.setStringValue(
                            AppPreferences.FOLLOWING,
                            response.data?.info?.following.toString()
                        )
                        appPreferences.setStringValue(
                            AppPreferences.LIKES,
                            response.data?.info?.likes.toString()
                        )
                        appPreferences.setStringValue(
                            AppPreferences.IMAGE,
                            response.data?.info?.image
                        )
                        appPreferences.setStringValue(
                            AppPreferences.ABOUT,
                            response.data?.info?.about
                        )
                        appPreferences.setStringValue(
                            AppPreferences.NAME,
                            response.data?.info?.name
                        )
                        appPreferences.setStringValue(
                            AppPreferences.PHONE,
                            response.data?.info?.mobile
                        )
                        appPreferences.setStringValue(
                            AppPreferences.EMAIL,
                            response.data?.info?.email
                        )
                        navigateToHome(response)
                    }
                }
            }
        })
    }

    private fun navigateToHome(response: UserResponseModel?) {
        // A null or empty languages list counts as 0, so that user is sent to PrefredLangActivity,
        // while one or more entries, e.g. 2, go to home.
        if ((response?.data?.languages?.size ?: 0) > 0) {
            HomeActivity.startActivity((context as GetStartActivity), null, true)
        } else {
            PrefredLangActivity.startActivity(context as GetStartActivity, null, true)
        }
        (context as GetStartActivity).finish()
    }

    class Factory(val context: Context) : ViewModelProvider.NewInstanceFactory() {
        /**
         * Returns GetStartActivityViewModel whatever modelClass is asked for, and the unchecked
         * cast holds only when callers pass that class.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return GetStartActivityViewModel(context) as T
        }
    }
}
