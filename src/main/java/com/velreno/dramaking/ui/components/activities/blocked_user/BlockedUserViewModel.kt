/*
 * Holds a context and a Repositry built from it; the nested Factory lets a ViewModelProvider
 * create it with that context, since NewInstanceFactory alone needs a no-argument constructor.
 */
package com.velreno.dramaking.ui.components.activities.blocked_user

import android.annotation.SuppressLint
import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.velreno.dramaking.data.remote.Repositry
import com.velreno.dramaking.ui.components.activities.cmra.MusicActivityViewModel

class BlockedUserViewModel(@SuppressLint("StaticFieldLeak") val context: Context) : ViewModel() {
    private var respositry: Repositry = Repositry(context)
    class Factory(val context:Context) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>) = BlockedUserViewModel(context) as T
    }

}
