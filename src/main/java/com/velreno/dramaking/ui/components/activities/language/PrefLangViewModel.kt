/*
 * Saves the languages the user ticked on the preferred-language screen, then leaves that screen.
 * The stored context must be a PrefredLangActivity, whose dataList supplies the choices and whose
 * bundle decides where to go next.
 */
package com.velreno.dramaking.ui.components.activities.language

import android.app.Activity
import android.content.Context
import android.view.View

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.annimon.stream.Stream
import com.velreno.dramaking.data.remote.Repositry
import com.velreno.dramaking.model.responseModel.CommonResponseModel
import com.velreno.dramaking.ui.components.activities.home.HomeActivity
import com.velreno.dramaking.utils.AppPreferences

import java.util.ArrayList
import java.util.HashMap

class PrefLangViewModel(var context: Context): ViewModel(){
    private  var appPreferences: AppPreferences=AppPreferences.getPrefs(context)
    private var respositry= Repositry(context)

    fun onSavedClicked(view: View) {
        (context as PrefredLangActivity).showProgress()
        // Keeps only the selected entries; an entry whose selected flag is null throws.
        var list=
            Stream.of((context as PrefredLangActivity).dataList!!).filter {
                    filter -> filter.selected!!
            }.toList()
        // With nothing selected, no request is sent, but the screen still closes below.
        if(list.size>0){
            val idLang=ArrayList<String>()
            Stream.of(list).forEach {
                    consumer-> idLang.add(consumer.id!!)
            }
            // The ids are sent as one list under the "languages" key, so two picks give
            // {languages=[id1, id2]}.
            val hashMap=HashMap<String,List<String>>()
            hashMap.put("languages",idLang)
            respositry?.callApisetLanguage(hashMap)?.observe(context as LifecycleOwner,object: Observer<CommonResponseModel>{
                override fun onChanged(model: CommonResponseModel?) {
                }
            })
        }

        (context as PrefredLangActivity).hideProgress()
        // This runs right after the request starts, not from its observer. With no bundle, the
        // home screen is opened before the activity finishes.
        if((context as PrefredLangActivity).bundle==null){
            HomeActivity.startActivity(context as Activity, null, true)
        }
        (context as PrefredLangActivity).finish()
    }

    class Factory(val context: Context): ViewModelProvider.NewInstanceFactory(){
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return PrefLangViewModel(context) as T
        }
    }
}
