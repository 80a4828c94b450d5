/*
 * Holds only a Context for the discover screen; its Factory ignores the requested class and always
 * returns a new DiscoverViewModel cast to T.
 */
package com.velreno.dramaking.ui.components.fragments.discover

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

@Suppress("UNCHECKED_CAST")
class DiscoverViewModel(val context: Context) : ViewModel() {


    class Factory(val context: Context) :
        ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return DiscoverViewModel(context) as T
        }


    }
}
