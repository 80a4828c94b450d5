/*
 * Runs the edit-profile screen: it loads the user's profile when created, copies its social links
 * into editable LiveData fields, and sends edits back as multipart form parts. Network results
 * come back as LiveData, and each one is observed with the context cast to EditProfileActivity or
 * LifecycleOwner, so the context given to it must be that activity. The progress overlay in the
 * binding is shown before an update or logout and hidden in the observers. A successful update
 * saves the returned user fields to AppPreferences and closes the activity.
 */
package com.velreno.dramaking.ui.components.activities.editProfile

import android.app.Dialog
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.velreno.dramaking.R
import com.velreno.dramaking.data.remote.Repositry
import com.velreno.dramaking.databinding.ActivityEditProfileBinding
import com.velreno.dramaking.databinding.LayoutCommonDialogBinding
import com.velreno.dramaking.model.responseModel.UserResponseModel
import com.velreno.dramaking.utils.AppPreferences
import com.velreno.dramaking.utils.Utility

import java.util.concurrent.atomic.AtomicReference

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class EditProfileViewModel(val context: Context,val binding: ActivityEditProfileBinding):ViewModel() {
    internal var appPreferences: AppPreferences = AppPreferences.getPrefs(context)

    /**
     * Starts as false and is set back to false after a successful update.
     */
    var isEditEnable = MutableLiveData<Boolean>().apply {
        this.value = false
    }
    var userData: MutableLiveData<UserResponseModel.Info>? = MutableLiveData<UserResponseModel.Info>()
    /**
     * urlYoutube and urlInsta hold editable copies of the social links. They are filled by
     * youtubeUrl and instaUrl after the profile loads, and updateProfile copies them back into
     * socialProfile.
     */
    var urlYoutube = MutableLiveData<String>()
    var urlInsta = MutableLiveData<String>()
    /**
     * uploadId sends nothing unless this holds a non-empty value, and it is reset to an empty
     * string after every upload response.
     */
    var docType: MutableLiveData<String>? = MutableLiveData<String>()
    private var repositry: Repositry? = Repositry(context)
/**
 * Loading starts at construction, and the cast in getProfile runs at once, so the factory must
 * receive the activity itself.
 */
init {
    getProfile()
}
                  private fun getProfile(){
                      val data=repositry?.getProfile()
                      data?.observe(
                          context as EditProfileActivity,
                          Observer {
                              // Only a response with non-null info fills userData, and only then
                              // do the URL helpers run. They use !! and would throw on a missing
                              // profile.
                              if (it != null && it.data != null && it.data?.info != null) {
                                  userData?.value = it.data?.info
                                  // Both helpers apply !! to socialProfile, so a loaded profile
                                  // with a null socialProfile throws here.
                                  instaUrl()
                                  youtubeUrl()

                              }
                          }
                      )
                  }

    fun uploadId(docIc: MultipartBody.Part?) {
        // A null or empty docType shows the select-ID error dialog instead of uploading.
        if(docType?.value!=null && docType?.value!!.isNotEmpty()) {
            val typeData = MediaType.parse("multipart/form-data")
            // The document type goes in a form part keyed "type", next to the file part.
            val typeData1 = RequestBody.create(typeData, docType?.value)
            val mapData = HashMap<String, RequestBody>()
            mapData["type"] = typeData1
            val data = repositry?.uploadId(docIc, mapData)
            data?.observe(
                context as EditProfileActivity,
                Observer {
                // Both branches hide progress and clear docType, but only a non-null response
                // shows the success dialog.
                if (it != null) {
                    hideProgress()
                    docType?.value=""
                    Utility.showErrorDialog(context,"",context.getString(R.string.doc_upload_success))
                } else {
                    docType?.value=""
                    hideProgress()
                }
            })
        }else{
            Utility.showErrorDialog(context,"",context.getString(R.string.error_select_id))
        }

    }

    fun updateProfile(imgae:MultipartBody.Part?,binding: ActivityEditProfileBinding) {
        showProgress()
        // If socialProfile is null, these safe calls skip the assignment, and the social parts
        // below are built from null.
        userData?.value?.socialProfile?.instagram =urlInsta.value
        userData?.value?.socialProfile?.youtube =urlYoutube.value
        val name = MediaType.parse("multipart/form-data")
        // Calling toString on a null value gives the text "null". A missing name is therefore sent
        // as "null", which is why youtubeUrl and instaUrl treat "null" as empty.
        val name1 = RequestBody.create(name, userData?.value?.name.toString())
        val phoneNumber = MediaType.parse("multipart/form-data")
        val phoneNumber1 = RequestBody.create(phoneNumber, userData?.value?.mobile.toString())
        val userName = MediaType.parse("multipart/form-data")
        val userName1 = RequestBody.create(userName, userData?.value?.username.toString())
        val about = MediaType.parse("multipart/form-data")
        val about1 = RequestBody.create(about, userData?.value?.about.toString())

        //socila data
        val instagram= MediaType.parse("multipart/form-data")
        val instagram1= RequestBody.create(instagram, userData?.value?.socialProfile?.instagram.toString())


        val youtube= MediaType.parse("multipart/form-data")
        val youtube1= RequestBody.create(youtube, userData?.value?.socialProfile?.youtube.toString())




        val mapData = HashMap<String, RequestBody>()
        mapData["name"] = name1
        mapData["mobile"] = phoneNumber1
        mapData["username"] = userName1
        mapData["about"] = about1
        mapData["instagram"] = instagram1
        mapData["youtube"] = youtube1

        Log.d("request",mapData.toString())
        val data = repositry?.getUpdateProfile(imgae,mapData)
        data?.observe(context as EditProfileActivity, Observer {
            // Only a response that contains a user saves preferences and finishes the activity.
            // hideProgress below runs in every case.
            if (it!=null&&it.data!=null&&it.data?.user!=null) {
                isEditEnable.value = false
                (context as EditProfileActivity).binding.appBar.tvSave.text="Edit"
                Log.d("request",mapData.toString())
                appPreferences.setStringValue(AppPreferences.FIRST_NAME,it.data?.user?.firstName)
                appPreferences.setStringValue(AppPreferences.LAST_NAME,it.data?.user?.lastName)
                appPreferences.setStringValue(AppPreferences.USERNAME,it.data?.user?.username)
                // The counts are stored as strings, and a null count is stored as "null".
                appPreferences.setStringValue(AppPreferences.FOLLOWERS,it.data?.user?.followers.toString())
                appPreferences.setStringValue(AppPreferences.FOLLOWING,it.data?.user?.following.toString())
                appPreferences.setStringValue(AppPreferences.LIKES,it.data?.user?.likes.toString())
                appPreferences.setStringValue(AppPreferences.IMAGE,it.data?.user?.image)
                appPreferences.setStringValue(AppPreferences.ABOUT,it.data?.user?.about)
                appPreferences.setStringValue(AppPreferences.NAME,it.data?.user?.name)
                appPreferences.setStringValue(AppPreferences.PHONE,it.data?.user?.mobile)
                (context as EditProfileActivity).finish()
            }
            hideProgress()
        })
    }


    fun youtubeUrl(){
        // The check ignores case. A stored youtube value of "NULL" becomes "", while any other
        // non-null text, such as "chan", is kept as it is.
        urlYoutube.value= if(userData!!.value!!.socialProfile!!.youtube!=null && !userData!!.value!!.socialProfile!!.youtube!!.equals("null",true)){
          userData!!.value!!.socialProfile!!.youtube!!
        }else{
            ""
        }
    }

    fun instaUrl() {
        // Works the same way as youtubeUrl, but for the Instagram link.
        if(userData!!.value!!.socialProfile!!.instagram!=null && !userData!!.value!!.socialProfile!!.instagram!!.equals("null",true)){
            urlInsta.value=userData!!.value!!.socialProfile!!.instagram!!
        }else{
            urlInsta.value=""
        }
    }

    /**
     * A non-null response clears every stored preference. A null response leaves the progress
     * overlay showing.
     */
    fun logout() {
        val data = repositry?.logout()
        data?.observe(context as LifecycleOwner, Observer {
            if (it != null) {
                hideProgress()
                appPreferences.clearPreference()
            }
        })
    }


    fun isValidate(): Boolean {

        // A null name passes this check. Only a non-null name that is blank after trim, such as "
        // ", fails. The !! calls throw if the profile never loaded.
        if (userData!!.value!!.name !=null && userData!!.value!!.name.toString().trim().isEmpty()) {
            Utility.showErrorDialog(context,"Error",context.getString(R.string.enter_your_name))
            return false
        }


        // Works like the name check: a null username passes, and a blank one shows the dialog and
        // returns false.
        if (userData!!.value!!.username != null && userData!!.value!!.username.toString().trim().isEmpty()) {
            Utility.showErrorDialog(context,"Error",context.getString(R.string.enter_your_username))
            return false
        }
        return true
    }

    /**
     * relprogress and progressBar both change together, so the overlay and the spinner stay in
     * step.
     */
    fun showProgress(){
        binding.includeProgresss.relprogress.visibility=View.VISIBLE
        binding.includeProgresss.progressBar.show()
    }

    fun hideProgress(){
        binding.includeProgresss.relprogress.visibility=View.GONE
        binding.includeProgresss.progressBar.hide()
    }

    fun showLogoutDialog(context: Context) {
        val dialog = Dialog(context)
        dialog.window?.setBackgroundDrawableResource(
            android.R.color.transparent )
        // The cast to LayoutCommonDialogBinding requires layout_common_dialog to be a data-binding
        // layout. The generic inflate call alone does not check this.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(context),
                R.layout.layout_common_dialog,
                null,
                false
            ) as LayoutCommonDialogBinding
        dialog.setContentView(binding.root)
        // The dialog cannot be cancelled, so it closes only through the Yes or No buttons.
        dialog.setCancelable((false))
        binding.tvtitle.text = context.getString(R.string.logout)
        binding.tvmessage.text = context.getString(R.string.are_you_sure_logout)
        // Hides the single OK button and shows the Yes/No pair instead.
        binding.tvOk.visibility = View.GONE
        binding.linearYesNo.visibility = View.VISIBLE
        binding.tvYes.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // When offline, the dialog closes without logging out and without any message.
                if (Utility.isOnline(context)) {
                    showProgress()
                    logout()
                }
                dialog.dismiss()
            }
        })
        binding.tvNo.setOnClickListener(EditProfileViewModelShowLogoutDialogClosure2(AtomicReference<Dialog?>(dialog)))
        dialog.show()
    }


    /**
     * The ViewModel needs a context and a binding in its constructor, so the default factory
     * cannot build it. This factory supplies both.
     */
    class Factory (val context: Context,val binding: ActivityEditProfileBinding) : ViewModelProvider.NewInstanceFactory() {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // modelClass is ignored, so this always returns an EditProfileViewModel through an
            // unchecked cast, whatever class was asked for.
            return EditProfileViewModel(context,binding) as T
        }
    }
}
