/*
 * Loads the user's profile and performs logout through Repositry, observing each returned LiveData
 * with the context as lifecycle owner. Profile results feed userData and store the email in
 * preferences, while any logout reply clears the stored preferences. Both calls cast context to
 * HomeActivity, so this view model must be created with that activity.
 */
package com.velreno.dramaking.ui.components.fragments.profile

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.velreno.dramaking.data.remote.Repositry
import com.velreno.dramaking.model.responseModel.LogoutResponseModel
import com.velreno.dramaking.model.responseModel.UserResponseModel
import com.velreno.dramaking.ui.components.activities.home.HomeActivity
import com.velreno.dramaking.utils.AppPreferences

class ProfileViewModel(val context: Context):ViewModel() {
    var userData: MutableLiveData<UserResponseModel.Info> ? =MutableLiveData()
    /**
     * This starts as null, so the social profile is only published once a LiveData has been
     * assigned here.
     */
    var socialData: MutableLiveData<UserResponseModel.SocialProfile> ? =null
    internal var appPreferences: AppPreferences
    private var respositry: Repositry? = null

    init {
        appPreferences = AppPreferences.getPrefs(context)
        respositry = Repositry(context)
    }
    fun getProfile() {
        // Each call registers a fresh observer on the LiveData that the repository returns.
        respositry?.getProfile()?.observe(context as HomeActivity,object:
            Observer<UserResponseModel> {
            override fun onChanged(model: UserResponseModel?) {
                if(model!=null && model.data!=null){
                    if(model.data?.info!=null){
                        // Results with a null model, data or info are ignored, so userData keeps
                        // its previous value.
                        userData?.value=model.data?.info
                        appPreferences.setStringValue(AppPreferences.EMAIL,model.data?.info?.email)
                        socialData?.value=userData?.value?.socialProfile
                    }
                }
            }
        })
    }

    fun logout(){
            respositry?.logout()?.observe(context as HomeActivity, object : Observer<LogoutResponseModel>{
                override fun onChanged(model: LogoutResponseModel?) {

                    if(model!=null){
                        // Any non-null reply clears all stored preferences, whatever its contents.
                        appPreferences.clearPreference()
                    }
                }
            })
    }

    class Factory(val context: Context):ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Returns a ProfileViewModel for whatever class is requested, through an unchecked
            // cast.
            return ProfileViewModel(context) as T
        }
    }
}
