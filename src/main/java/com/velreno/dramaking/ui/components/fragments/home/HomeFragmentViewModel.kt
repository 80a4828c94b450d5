/*
 * Holds state for HomeFragment: a loading visibility flag used through data binding, plus LiveData
 * for the selected page and a stop signal.
 */
package com.velreno.dramaking.ui.components.fragments.home

import android.content.Context
import android.view.View
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class HomeFragmentViewModel(
    val context: Context
) : ViewModel() {
    // loading indicator starts hidden
    var loadingVisibility: ObservableInt? = ObservableInt(View.GONE)
    var onPageSelect: MutableLiveData<Int>? = MutableLiveData<Int>()
    var onStop: MutableLiveData<Boolean>? = MutableLiveData<Boolean>()


    /**
     * Needed because the view model takes a Context argument, which NewInstanceFactory's
     * no-argument construction cannot supply.
     */
    class Factory(val context: Context) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("unchecked_cast")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return HomeFragmentViewModel(context) as T
        }
    }
}
