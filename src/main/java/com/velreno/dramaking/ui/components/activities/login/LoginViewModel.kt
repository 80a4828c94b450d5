/*
 * Runs email sign-in for LoginActivity. signInwithEmail sends credentials through Repositry and
 * saves the returned token and login flag. It then calls getProfile, which copies profile fields
 * into AppPreferences and hands off to navigateToHome. navigateToHome opens the home or language
 * screen, hides progress and finishes the task. Both observers use the context cast to
 * LoginActivity as lifecycle owner, so the context supplied through Factory must be a
 * LoginActivity.
 */
package com.velreno.dramaking.ui.components.activities.login

import android.content.Context
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.velreno.dramaking.data.remote.Repositry
import com.velreno.dramaking.model.responseModel.UserResponseModel
import com.velreno.dramaking.model.responseModel.UserVerifyResponseModel
import com.velreno.dramaking.ui.components.activities.home.HomeActivity
import com.velreno.dramaking.ui.components.activities.language.PrefredLangActivity
import com.velreno.dramaking.utils.AppPreferences

/**
 * The context is cast to LoginActivity for observing, navigation and progress calls, so any other
 * Context type throws ClassCastException at those casts.
 */
class LoginViewModel(var context: Context) : ViewModel() {
    private var respositry: Repositry
    private var appPreferences: AppPreferences

    init {
        appPreferences = AppPreferences.getPrefs(context)
        respositry = Repositry(context)
    }


    fun getProfile() {
        respositry?.getProfile()?.observe(
            context as LoginActivity,
            object : Observer<UserResponseModel> {
                override fun onChanged(it: UserResponseModel?) {
                    // Profile fields are saved only when data and info are both present, but
                    // navigation runs in both branches, so a failed profile fetch still leaves the
                    // login screen.
                    if (null != it && null != it.data && null != it.data?.info) {
                        appPreferences.setStringValue(
                            AppPreferences.USER_ID,
                            it.data?.info?.id
                        )
                        appPreferences.setStringValue(
                            AppPreferences.FIRST_NAME,
                            it.data?.info?.firstName
                        )
                        appPreferences.setStringValue(
                            AppPreferences.LAST_NAME,
                            it.data?.info?.lastName
                        )
                        appPreferences.setStringValue(
                            AppPreferences.USERNAME,
                            it.data?.info?.username
                        )
                        appPreferences.setStringValue(AppPreferences.ABOUT, it.data?.info?.about)
                        appPreferences.setStringValue(AppPreferences.NAME, it.data?.info?.name)
                        appPreferences.setStringValue(AppPreferences.PHONE, it.data?.info?.mobile)
                        appPreferences.setStringValue(AppPreferences.EMAIL, it.data?.info?.email)
                        // Counts are stored as text, and a null count is saved as the string
                        // "null" because toString is called on a nullable value.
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
                        navigateToHome(it)
                    }
                }
            }
        )
    }

    // Users without any chosen language are sent to language selection first.
    private fun navigateToHome(it: UserResponseModel?) {
        // For example, a languages list of size 2 opens HomeActivity, while a null or empty list
        // opens PrefredLangActivity.
        if (it?.data?.languages != null && it?.data?.languages?.size!! > 0) {
            HomeActivity.startActivity(context as LoginActivity, isFinish = true)
        } else {
            PrefredLangActivity.startActivity(context as LoginActivity, isFinish = true)
        }
        (context as LoginActivity).hideProgress()
        (context as LoginActivity).finishAffinity()
    }

    fun signInwithEmail(hashMap: HashMap<String, String>) {
        respositry?.callApisignInEmail(
            hashMap = hashMap
        )?.observe(context as LoginActivity, object : Observer<UserVerifyResponseModel> {
            override fun onChanged(t: UserVerifyResponseModel?) {
                // Only a non-null token counts as success. The token and IS_LOGIN are saved before
                // getProfile is called. Any other result just hides progress and leaves the user
                // on the login screen.
                if (null != t && null != t.data && null != t.data?.token) {
                    appPreferences.setStringValue(AppPreferences.AUTH_TOKEN, t?.data!!.token)
                    appPreferences.setBooleanValue(AppPreferences.IS_LOGIN, true)
                    getProfile()
                } else {
                    (context as LoginActivity).hideProgress()
                }
            }
        })
    }

    class Factory(val context: Context) : ViewModelProvider.NewInstanceFactory() {
        /**
         * modelClass is ignored and a LoginViewModel is always built, so the unchecked cast only
         * holds when LoginViewModel or one of its supertypes is requested.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return LoginViewModel(context) as T
        }
    }

}
