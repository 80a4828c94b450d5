/*
 * Loads the music category list once, when the view model is created, and exposes it as live data
 * for the screen to observe. The init block builds the repository and then starts the request, and
 * Factory passes the context in. The observer copies categories into musicCatList only when both
 * the response data and its categories are non-null.
 */
package com.velreno.dramaking.ui.components.activities.cmra

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.velreno.dramaking.data.remote.Repositry
import com.velreno.dramaking.model.responseModel.SongCategoryResponseModel

class MusicActivityViewModel(val context: Context) : ViewModel() {
    private var respositry: Repositry? = null
    private var musicCatList =
        MutableLiveData<List<SongCategoryResponseModel.Category>>()

    init {
        respositry = Repositry(context)
        callApiGetMusicCategory()
    }

    private fun callApiGetMusicCategory() {
        respositry?.let {
            // If getMusicCategory returns null, nothing is observed and musicCatList keeps no
            // value.
            it.getMusicCategory()?.let { it1 ->
                it1.observeForever(Observer { model ->
                    if (model?.data != null && model?.data?.categories != null) {
                        musicCatList.value = model.data?.categories
                    }
                })
            }
        }
    }

    fun getMusicCatList(): MutableLiveData<List<SongCategoryResponseModel.Category>> {
        return musicCatList
    }

    class Factory(val context: Context) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return MusicActivityViewModel(context) as T
        }
    }
}
