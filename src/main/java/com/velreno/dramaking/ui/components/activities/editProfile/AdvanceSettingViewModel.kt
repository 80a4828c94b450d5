/*
 * Holds a settings screen's five privacy and notification flags and a language label as LiveData.
 * It loads the flags from the repository when created online, and sends them back when
 * updateSetting runs. Both the load and the update observe repository LiveData through a Context
 * cast to LifecycleOwner, so the supplied context must be a lifecycle owner. The
 * silent-notification flag is copied into AppPreferences after each successful load and update.
 * Factory passes the context in because the ViewModel needs it at construction.
 */
package com.velreno.dramaking.ui.components.activities.editProfile

import android.content.Context
import android.view.View

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.velreno.dramaking.R
import com.velreno.dramaking.data.remote.Repositry
import com.velreno.dramaking.utils.AppPreferences
import com.velreno.dramaking.utils.Utility

class AdvanceSettingViewModel(val context: Context) : ViewModel() {

    private var appPreferences: AppPreferences = AppPreferences.getPrefs(context)

    private var repositry: Repositry? = Repositry(context)

    /**
     * These five flags stay null until a load delivers a privacy block, and updateSetting reads
     * any null as "not loaded yet".
     */
    var isProfilePrivate: MutableLiveData<Boolean> = MutableLiveData()
    var postIsPublic: MutableLiveData<Boolean> = MutableLiveData()
    var pushNotification: MutableLiveData<Boolean> = MutableLiveData()
    var silentNotification: MutableLiveData<Boolean> = MutableLiveData()
    var chatNotification: MutableLiveData<Boolean> = MutableLiveData()

    var selectedLanguage: MutableLiveData<String> = MutableLiveData()

    init {
        // This placeholder is set before any load, and nothing in this class changes it
        // afterwards.
        selectedLanguage.value = "No language selected"
        // When offline, no load happens, so the flags stay null until a later updateSetting call
        // retries.
        if (Utility.isOnline(context)) {
            getPrivacySetting()
        }

    }

    private fun getPrivacySetting() {
        val data = repositry!!.getAdvSetting()
        // Each call registers a new observer bound to the context's lifecycle, so repeated calls
        // from updateSetting add more observers.
        data.observe(context as LifecycleOwner, Observer { response ->
            if (response != null) {
                // A null response or missing privacy block leaves the current flag values
                // untouched.
                if (response.data?.privacy != null) {
                    isProfilePrivate.value = response.data!!.privacy!!.isProfilePrivate
                    postIsPublic.value = response.data!!.privacy!!.postIsPublic
                    pushNotification.value = response.data!!.privacy!!.pushNotification
                    silentNotification.value = response.data!!.privacy!!.silentNotification
                    chatNotification.value = response.data!!.privacy!!.chatNotification
                    // This saves the freshly loaded silent flag to local preferences.
                    appPreferences.setBooleanValue(AppPreferences.SLIENT_NOTIFICATION, silentNotification.value!!)

                }
            }

        })
    }


    fun updateSetting(view: View) {
        if (Utility.isOnline(context)) {
            // If any flag is missing, nothing is sent: the settings are reloaded instead, and the
            // user has to trigger the update again.
            if (isProfilePrivate.value == null || postIsPublic.value == null || pushNotification.value == null ||
                silentNotification.value == null || chatNotification.value == null) {
                getPrivacySetting()
                return
            }
            // The flags are sent as strings through concatenation, so true becomes "true".
            val map: HashMap<String, String> = HashMap()
            map.put("isProfilePrivate", "" + isProfilePrivate.value)
            map.put("postIsPublic", "" + postIsPublic.value)
            map.put("pushNotification", "" + pushNotification.value)
            map.put("silentNotification", "" + silentNotification.value)
            map.put("chatNotification", "" + chatNotification.value)

            val data = repositry!!.updateAdvSetting(map)
            // This observes on the view's context rather than the constructor's, and that context
            // must also be a LifecycleOwner.
            data.observe(view.context as LifecycleOwner, Observer { response ->
                if (response != null) {
                    // Any non-null response counts as success here, and the message is shown
                    // through the error-dialog helper with an empty title.
                    Utility.showErrorDialog(
                        view.context,
                        "",
                        context.getString(
                            R.string.Setting_updated_successfully
                        ))
                    // This saves the value that was just sent, so the local preference matches the
                    // update.
                    appPreferences.setBooleanValue(AppPreferences.SLIENT_NOTIFICATION, silentNotification.value!!)
                }
            })
        }
    }



    class Factory(val context: Context) : ViewModelProvider.NewInstanceFactory() {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return AdvanceSettingViewModel(context) as T
        }
    }
}
