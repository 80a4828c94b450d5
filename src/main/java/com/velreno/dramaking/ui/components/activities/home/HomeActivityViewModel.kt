/*
 * ViewModel for the home screen. It holds screen state as LiveData and loading visibility as an
 * ObservableInt, which starts as GONE. It also forwards notification and version-code maps to the
 * repository, which is built from the same context.
 */
package com.velreno.dramaking.ui.components.activities.home

import android.content.Context
import android.util.Log
import android.view.View
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.velreno.dramaking.data.remote.Repositry
import com.velreno.dramaking.model.responseModel.UserResponseModel
import com.velreno.dramaking.utils.AppPreferences
import java.util.HashMap

class HomeActivityViewModel(val context: Context):ViewModel() {
    var onStop: MutableLiveData<Boolean>? = MutableLiveData()
    /**
     * Null until some caller assigns it, unlike the other LiveData fields, which are created up
     * front.
     */
    var socialData: MutableLiveData<UserResponseModel.SocialProfile>? = null

    /**
     * Starts at position 0.
     */
    var selectedPosition:MutableLiveData<Int>? = MutableLiveData(0)
    private var appPreferences: AppPreferences = AppPreferences.getPrefs(context)
    private var respositry: Repositry? = Repositry(context)
    var  loadingVisibility: ObservableInt = ObservableInt(View.GONE)

    class Factory(val context: Context): ViewModelProvider.NewInstanceFactory() {
        // The unchecked cast returns a HomeActivityViewModel whatever modelClass is requested.
        override fun <T: ViewModel> create(modelClass: Class<T>): T {
            return HomeActivityViewModel(context) as T

        }
    }
    /**
     * Sends the map through the repository and logs each non-null result at error level under the
     * tag Check; nothing is returned to the caller.
     */
    fun notification(hashMap: HashMap<String, String>) {
        respositry?.callApiNotification(hashMap)
            ?.observeForever(androidx.lifecycle.Observer {
                if (it != null) {
                    Log.e("Check", "list - ${it.toString()}")
                }
            })
    }

    /**
     * The observer has an empty body, so the response is ignored.
     */
    fun sendVersionCode(hashMap: HashMap<String, String>) {
        respositry?.callApiSendVersionCode(hashMap)
            ?.observeForever(androidx.lifecycle.Observer {
            })
    }
}
