/*
 * Formats music name, artist and video count into LiveData strings for display, and keeps a
 * favourite flag in step with repository add and delete calls. Each favourite call sets isFavMusic
 * only when the repository's LiveData emits.
 */
package com.velreno.dramaking.ui.components.activities.home

import android.content.Context

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.velreno.dramaking.data.remote.Repositry
import com.velreno.dramaking.model.responseModel.AddToFavResponseModel
import com.velreno.dramaking.model.responseModel.CommonResponseModel
import com.velreno.dramaking.utils.Utility

import java.util.HashMap

class MusicVideosViewModel(val context: Context): ViewModel(){
    var isMusicPlay= MutableLiveData<Boolean>()
    var isFavMusic= MutableLiveData<Boolean>()

    var nameMusic= MutableLiveData<String>()
    var nameArtist= MutableLiveData<String>()
    var countVideo= MutableLiveData<String>()
    private var respositry= Repositry(context)

    fun setMusicName(name: String?){
        if(name==null){
            nameMusic.value=""
        }else{
            nameMusic.value=name.toString()
        }
    }

    /**
     * Null, empty or any-case "unknown" gives an empty string; any other name is prefixed, so
     * "Ana" becomes "ft. Ana".
     */
    fun setArtist(artistnme : String?){
        if(artistnme==null ||
            artistnme.equals("unknown",true)||
            artistnme.toString().length==0){
            nameArtist.value=""
        }else{
            nameArtist.value="ft. "+artistnme
        }
    }

    /**
     * Null and 0 both give "0 video", 1 gives the singular, and any other count, e.g. 5, goes
     * through Utility.prettyCount before " videos" is appended.
     */
    fun setVideoCount(count: Long?){
        if(count==null ||
            count==0L){
            countVideo.value="0 video"
        }else{
            if(count==1L){
                countVideo.value="1 video"
            }else{
                countVideo.value=Utility.prettyCount(count)+" videos"
            }
        }
    }

    /**
     * A non-null response marks the music as favourite; a null one sets the flag to false.
     */
    fun addMusicToFav(hashMap:HashMap<String,String>){
        respositry?.addToFav(hashMap)?.observeForever(object :Observer<AddToFavResponseModel>{
            override fun onChanged(model: AddToFavResponseModel?) {
                if(model!=null){
                    isFavMusic.value=true
                }else{
                    isFavMusic.value=false
                }
            }
        })
    }

    /**
     * Mirrors addMusicToFav: a non-null response clears the flag, while a null one sets it to
     * true.
     */
    fun deleteFromFav(musicId: String?){
        respositry?.deleteFromFav(musicId)?.observeForever(object :Observer<CommonResponseModel>{
            override fun onChanged(model: CommonResponseModel?) {
                if(model!=null){
                    isFavMusic.value=false
                }else{
                    isFavMusic.value=true
                }
            }
        })
    }
    class Factory(val context: Context): ViewModelProvider.NewInstanceFactory(){
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return MusicVideosViewModel(context) as T
        }
    }
}
