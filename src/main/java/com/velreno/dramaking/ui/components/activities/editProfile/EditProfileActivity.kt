/*
 * Lets the user view and edit a profile, replace the profile picture and upload an identity
 * document image, with the bound view model doing validation and network calls. The top-right
 * button switches between edit and save modes based on its current label. Profile pictures go from
 * a camera or gallery bottom sheet, through onActivityResult, into cropImage, which copies the
 * image into the temporary file mFileTemp and hands it to UCrop. The crop result sets filePath,
 * which a later save turns into a 140x140 multipart upload. ID documents skip cropping: the picked
 * file is sent straight to viewModel.uploadId under the document type chosen first.
 */
package com.velreno.dramaking.ui.components.activities.editProfile

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.ThumbnailUtils
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ActivityCompat
import androidx.core.content.PermissionChecker
import androidx.databinding.DataBindingUtil

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.velreno.dramaking.R
import com.velreno.dramaking.databinding.ActivityEditProfileBinding
import com.velreno.dramaking.ui.base.BaseBindingActivity
import com.velreno.dramaking.utils.Constants
import com.velreno.dramaking.utils.Utility
import com.yalantis.ucrop.UCrop

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.HashMap
import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Request codes used below are 155 for a gallery profile pick, 156 for a camera capture, 158 for
 * an ID document pick and REQ_CODE_GALLERY_PICKER3 (30) for the UCrop result.
 */
class EditProfileActivity : BaseBindingActivity() {

    lateinit var binding: ActivityEditProfileBinding
    private lateinit var viewModel: EditProfileViewModel
    private var dialog: Dialog? = null
    /**
     * Evaluated once when the activity object is built, as the current millisecond count plus
     * ".png". Every crop in this instance therefore reuses the same file name, and each new pick
     * overwrites the previous one.
     */
    val TEMP_PHOTO_FILE_NAME: String = System.currentTimeMillis().toString() + ".png"
    val REQ_CODE_GALLERY_PICKER3 = 30

    /**
     * Null or empty means no new cropped picture is waiting. It is cleared to "" when a capture or
     * pick starts, and the save branch uploads a picture only when it is non-empty.
     */
    var filePath: String? = null

    override fun setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_profile)
        binding.lifecycleOwner = this
        // The factory is called directly with this activity and its binding, so a new view model
        // is made on each setBinding call instead of being fetched from a provider.
        viewModel = EditProfileViewModel.Factory(this@EditProfileActivity, binding).create(EditProfileViewModel::class.java)
        binding.viewModel = viewModel
    }

    override fun createActivityObject(savedInstanceState: Bundle?) {
        mActivity = this@EditProfileActivity
    }

    override fun initializeObject() {
        dialog = Dialog(this)
        binding.appBar.tvSave.text = resources.getString(R.string.edit_)
        // Must run before any crop, because cropImage writes into mFileTemp, which stays null
        // until createAppDir sets it.
        createAppDir()
    }

    /**
     * Runs on every resume, so the title and button visibility are reapplied after returning from
     * the camera, the gallery or UCrop.
     */
    override fun onResume() {
        super.onResume()
        binding.appBar.tvTitle.text = resources.getString(R.string.profile)
        binding.appBar.imgInviteFriend.visibility = View.GONE
        binding.appBar.tvSave.visibility = View.VISIBLE
    }

    override fun setListeners() {
        binding.appBar.imgBack.setOnClickListener(this)
        binding.ArrowName.setOnClickListener(this)
        binding.appBar.tvSave.setOnClickListener(this)
        binding.rlCamera.setOnClickListener(this)
        binding.rlProfileImage.setOnClickListener(this)
        binding.tvUpoadId.setOnClickListener(this)

    }

    /**
     * Decodes the cropped image at filePath and center-crops and scales it to a 140x140 thumbnail.
     * It then sends the file returned by Utility.storeBitmapOnCache as the multipart field "file".
     * Any exception, such as a missing file, is only printed, and in that case no profile update
     * is sent.
     */
    fun uploadImageMultipart() {
        try {
            val bitmap = ((ThumbnailUtils.extractThumbnail(
                BitmapFactory.decodeFile(filePath),
                140, 140
            )))
            val file = Utility.storeBitmapOnCache(mActivity!!, bitmap)
            val reqFile: RequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file)
            val fileToUpload: MultipartBody.Part =
                MultipartBody.Part.createFormData("file", file?.name, reqFile)

            viewModel.updateProfile(fileToUpload, binding)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Both option rows use this activity as their click listener, so the choice is handled in
     * onClick under linearCapturePhotos or linearSelectPhotos. The dialog is kept in
     * mBottomSheetDialog so onActivityResult can dismiss it later.
     */
    private fun showBottomPhotosSheetDialog() {
        try {
            mBottomSheetDialog = BottomSheetDialog(this)
            var sheetView = layoutInflater.inflate(R.layout.layout_bottom_sheet_select_photo, null)
            val txtTakePhoto = sheetView.findViewById<LinearLayout>(R.id.linearCapturePhotos)!!
            txtTakePhoto.setOnClickListener(this@EditProfileActivity)
            val txtPickPhoto = sheetView.findViewById<LinearLayout>(R.id.linearSelectPhotos)!!
            txtPickPhoto.setOnClickListener(this@EditProfileActivity)
            val txtCancel = sheetView.findViewById<AppCompatTextView>(R.id.tv_cancel)!!
            txtCancel.setOnClickListener {
                mBottomSheetDialog!!.dismiss()
            }
            mBottomSheetDialog!!.setContentView(sheetView)
            mBottomSheetDialog!!.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shares mBottomSheetDialog with the photo sheet. Each call replaces the stored reference with
     * a new dialog, and the chosen row is handled in onClick, which dismisses it.
     */
    private fun showBottomIDSheetDialog() {
        try {
            mBottomSheetDialog = BottomSheetDialog(this)
            var sheetView = layoutInflater.inflate(R.layout.bottomsheet_id_type, null)
            val txtadhaar = sheetView.findViewById<LinearLayout>(R.id.linearadhaar)!!
            txtadhaar.setOnClickListener(this@EditProfileActivity)
            val txtpan = sheetView.findViewById<LinearLayout>(R.id.linearpan)!!
            txtpan.setOnClickListener(this@EditProfileActivity)
            val txtdl = sheetView.findViewById<LinearLayout>(R.id.lineardl)!!
            txtdl.setOnClickListener(this@EditProfileActivity)
            val txtCancel = sheetView.findViewById<AppCompatTextView>(R.id.tv_cancel)!!
            txtCancel.setOnClickListener {
                mBottomSheetDialog!!.dismiss()
            }
            mBottomSheetDialog!!.setContentView(sheetView)
            mBottomSheetDialog!!.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private var mFileTemp: File? = null
    /**
     * The temporary file lives in the cache directory when external storage reports MEDIA_MOUNTED,
     * and in filesDir otherwise. Only the location changes; the name is always
     * TEMP_PHOTO_FILE_NAME.
     */
    private fun createAppDir() {
        val cacheDir = File(mActivity?.cacheDir?.absolutePath!!)
        if (!cacheDir.exists()) {
            cacheDir.mkdirs()
        }
        val state = Environment.getExternalStorageState()
        mFileTemp = if (state == Environment.MEDIA_MOUNTED) {
            File(mActivity!!.cacheDir?.absolutePath, TEMP_PHOTO_FILE_NAME)
        } else {
            File(filesDir, TEMP_PHOTO_FILE_NAME)
        }
    }

    /**
     * Copies the selected content into mFileTemp, then starts UCrop with that same file as both
     * source and destination. The cropped JPEG at quality 80 therefore replaces the copy in place,
     * with a 1:1 aspect ratio. If the URI cannot be opened, the method returns without starting a
     * crop.
     */
    private fun cropImage(selectedImage: Uri?) {
        var inputStream: InputStream? = null
        try {
            inputStream = contentResolver.openInputStream(selectedImage!!)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }
        // A null stream means the content could not be opened, so nothing is copied or cropped.
        if (inputStream == null) return
        val fileOutputStream: FileOutputStream
        try {
            fileOutputStream = FileOutputStream(mFileTemp)
            copyStream(inputStream!!, fileOutputStream)
            fileOutputStream.close()
            inputStream.close()
            val options = UCrop.Options()
            options.setCompressionFormat(Bitmap.CompressFormat.JPEG)
            options.setCompressionQuality(80)
            options.setToolbarColor(resources.getColor(R.color.colorAccent))
            options.setToolbarWidgetColor(resources.getColor(R.color.white))
            options.setStatusBarColor(resources.getColor(R.color.colorAccent))
            options.setActiveControlsWidgetColor(resources.getColor(R.color.red_light))
            UCrop.of(Uri.fromFile(mFileTemp), Uri.fromFile(mFileTemp))
                .withOptions(options)
                .withAspectRatio(1f, 1f)
                .withMaxResultSize(
                    android.R.attr.maxWidth,
                    android.R.attr.maxHeight
                )
                .start(this@EditProfileActivity as AppCompatActivity, REQ_CODE_GALLERY_PICKER3)

        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    @Throws(IOException::class)
    fun copyStream(input: InputStream, output: OutputStream) {
        val buffer = ByteArray(1024)
        var bytesRead: Int
        while (input.read(buffer).also { bytesRead = it } != -1) {
            output.write(buffer, 0, bytesRead)
        }
    }

    /**
     * Each of the three ID options sets viewModel.docType first, because uploadId runs later from
     * onActivityResult with request code 158. The type chosen at the moment of the pick decides
     * how the upload is labelled. When isCameraPermissionGiven returns false, these branches do
     * nothing further here.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.imgBack -> {
                finish()
            }
            R.id.ArrowCopy -> Utility.copyToClipBoard(mActivity!!, binding.tvCopy.text.toString())
            R.id.linearadhaar -> {
                if (isCameraPermissionGiven()) {
                    if (mBottomSheetDialog != null && mBottomSheetDialog!!.isShowing) {
                        mBottomSheetDialog?.dismiss()
                    }
                    viewModel.docType?.value = "adhaar card"
                    val photoPickerIntent =
                        Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                    startActivityForResult(
                        photoPickerIntent,
                        158
                    )
                }
            }
            R.id.lineardl -> {
                if (isCameraPermissionGiven()) {
                    if (mBottomSheetDialog != null && mBottomSheetDialog!!.isShowing) {
                        mBottomSheetDialog?.dismiss()
                    }
                    viewModel.docType?.value = "driving licence"
                    val photoPickerIntent =
                        Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                    startActivityForResult(
                        photoPickerIntent,
                        158
                    )
                }
            }
            R.id.linearpan -> {
                if (isCameraPermissionGiven()) {
                    if (mBottomSheetDialog != null && mBottomSheetDialog!!.isShowing) {
                        mBottomSheetDialog?.dismiss()
                    }
                    viewModel.docType?.value = "pan card"
                    val photoPickerIntent =
                        Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                    startActivityForResult(
                        photoPickerIntent,
                        158
                    )
                }
            }
            // The button's label acts as the mode flag. In "edit" it unlocks editing through
            // isEditEnable and relabels itself "save". In "save" it validates, restores view mode,
            // and updates the profile with a new picture only when filePath is non-empty. Nothing
            // happens when Utility.isOnline is false.
            R.id.tvSave -> {
                if (Utility.isOnline(mActivity!!)) {
                    if (binding.appBar.tvSave.text.toString()
                            .equals(getString(R.string.edit_), true)
                    ) {
                        binding.tvEditPhoto.visibility = View.VISIBLE
                        binding.appBar.tvTitle.text = resources.getString(R.string.edit_profile)
                        binding.cardUserImage.background =
                            resources.getDrawable(R.drawable.bg_edit_profile_white)
                        viewModel.isEditEnable.value = true
                        binding.tvEditPhoto.visibility = View.VISIBLE
                        binding.tvlogout.visibility = View.GONE
                        binding.appBar.tvSave.text = resources.getString(R.string.save)
                    } else if (binding.appBar.tvSave.text.toString()
                            .equals(resources.getString(R.string.save), true)
                    ) {
                        if (viewModel.isValidate()) {
                            binding.appBar.tvTitle.text = resources.getString(R.string.profile)
                            binding.tvlogout.visibility = View.VISIBLE
                            binding.tvEditPhoto.visibility = View.GONE
                            binding.cardUserImage.background =
                                resources.getDrawable(R.drawable.bg_edit_profile_image)
                            // Without a cropped picture the profile is updated with a null part,
                            // so only the other fields are sent.
                            if (filePath != null && filePath!!.length > 0) uploadImageMultipart()
                            else viewModel.updateProfile(null, binding)
                        }
                    }

                }
            }
            R.id.linearCapturePhotos -> {
                // A new MediaStore image row is inserted and its URI is passed as EXTRA_OUTPUT, so
                // the camera writes there. The URI is kept in photoURI because the camera result
                // intent is not read for code 156.
                val values = ContentValues()
                values.put(MediaStore.Images.Media.TITLE, Utility.getUniqueId() + ".png")
                photoURI = null
                binding.imgUserProfile.setImageURI(null);
                filePath = ""
                photoURI = contentResolver.insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    values
                )
                val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                startActivityForResult(
                    cameraIntent,
                    156
                )
            }
            // The preview is cleared and filePath reset before the pick. A cancelled pick
            // therefore leaves no picture pending for the next save.
            R.id.linearSelectPhotos -> {
                binding.imgUserProfile.setImageURI(null);
                filePath = ""
                val photoPickerIntent =
                    Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                startActivityForResult(
                    photoPickerIntent,
                    155
                )
            }
            // Both the empty-camera area and the existing image open the same photo sheet, and
            // only when isCameraPermissionGiven returns true.
            R.id.rlCamera -> {
                if (isCameraPermissionGiven())
                    showBottomPhotosSheetDialog()
            }
            R.id.rlProfileImage -> {
                if (isCameraPermissionGiven())
                    showBottomPhotosSheetDialog()
            }
            R.id.tvlogout -> {
                viewModel.showLogoutDialog(mActivity!!)
            }
            R.id.tvUpoadId -> {
                showBottomIDSheetDialog()
            }
        }
    }

    private var photoURI: Uri? = null
    private var mBottomSheetDialog: BottomSheetDialog? = null
    /**
     * Only RESULT_OK results are handled; cancelled or failed results leave every field as it was.
     * Codes 155 and 156 feed cropImage, code 158 uploads an ID image without cropping, and code 30
     * reads the UCrop output.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            // The ID image is resolved to a file path through Utility.getRealPathFromURI, and is
            // uploaded only when that path is non-empty.
            if (requestCode == 158) {
                val filePath = data?.data
                if (filePath != null) {
                    val path = Utility.getRealPathFromURI(mActivity!!, filePath)
                    if (path != null && path.isNotEmpty())
                        addFileToMultipart(path)
                }
            } else if (requestCode == 155) {
                cropImage(data?.data)
                if (mBottomSheetDialog?.isShowing == true)
                    mBottomSheetDialog?.dismiss()
            } else if (requestCode == 156) {
                cropImage(photoURI)
                if (mBottomSheetDialog?.isShowing == true)
                    mBottomSheetDialog?.dismiss()
            } else if (requestCode == REQ_CODE_GALLERY_PICKER3) {
                val resultUri = UCrop.getOutput(data!!)
                val path = resultUri?.path
                val file = File(path)
                // Integer division in kilobytes: 204,799 bytes gives 199 and takes the direct
                // branch, while 204,800 bytes gives 200 and goes to the coroutine.
                val sizeInKB = file.length() / 1024
                if (sizeInKB >= 200) {
                    // crops of 200 KB or more are handled in a background coroutine
                    val compressedImage = AtomicReference<File?>(null)
                    // The coroutine receives the cropped file, this activity and an empty
                    // AtomicReference. No filePath or preview is set on this thread for large
                    // crops.
                    GlobalScope.launch(
                        block = EditProfileActivityOnActivityResultInlinedLetLambda1(
                            file,
                            this@EditProfileActivity,
                            compressedImage
                        )
                    )
                } else {
                    // The small crop is used as is: its path becomes the pending upload and its
                    // file URI is shown in the preview.
                    filePath = file.absolutePath
                    val uri = Uri.parse(path)
                    binding.imgUserProfile.setImageURI(uri)
                }
                // The image area replaces the camera placeholder after any crop result, whichever
                // size branch ran.
                binding.rlProfileImage.visibility = View.VISIBLE
                binding.rlCamera.visibility = View.GONE
            }
        }
    }

    /**
     * Sends the whole selected file, without thumbnailing, as the multipart field "image". The
     * progress indicator is shown before uploadId starts, and exceptions are printed and otherwise
     * ignored.
     */
    private fun addFileToMultipart(path: String) {
        try {
            val file = File(path)
            val reqFile = RequestBody.create(MediaType.parse("multipart/form-data"), file)
            val body = MultipartBody.Part.createFormData("image", file.name, reqFile)
            viewModel.showProgress()
            viewModel.uploadId(body)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Denials of MANAGE_EXTERNAL_STORAGE are left out of the count, so that permission alone
        // never blocks the granted branch.
        if (requestCode == Constants.PERMISSION_CAMERA_VIDEO_REQUEST_CODE) {
            val permissionDeniedList = HashMap<String, Int>()
            var deniedCount = 0
            for ((i, permission) in grantResults.withIndex()) {
                if (permission == PackageManager.PERMISSION_DENIED && !permissions[i].equals(
                        Manifest.permission.MANAGE_EXTERNAL_STORAGE,
                        true
                    )
                ) {
                    permissionDeniedList[permissions[i]] = grantResults[i]
                    deniedCount++
                }
            }
            if (deniedCount == 0) {//allowed
                // createDir runs only when more than three results came back and the first four
                // are all granted.
                if (grantResults.size > 3 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PermissionChecker.PERMISSION_GRANTED && grantResults[2] == PermissionChecker.PERMISSION_GRANTED
                    && grantResults[3] == PermissionChecker.PERMISSION_GRANTED
                ) {
                    createDir()
                }
            } else {//denied
                // Counts denied permissions for which no rationale should be shown. At least one
                // such permission opens the settings dialog; otherwise a snackbar asks for camera
                // and storage permission.
                var i = 0
                for ((key) in permissionDeniedList) {
                    if (!key.equals(
                            Manifest.permission.MANAGE_EXTERNAL_STORAGE,
                            true
                        ) && !ActivityCompat.shouldShowRequestPermissionRationale(
                            this,
                            key
                        )
                    ) {
                        i++
                    }
                }
                if (i > 0) {
                    showSettingDialog(dialog, mActivity)
                } else {
                    Utility.showSnackBar(
                        binding.relParent,
                        getString(R.string.require_camera_storage_permission)
                    )
                }
            }
        }
    }


    companion object {
        /**
         * Passes an optional bundle under the extra key "bundle". When isClear is true, the
         * current task is cleared and this screen starts a new one.
         */
        fun startActivity(activity: Activity, bundle: Bundle?, isClear: Boolean) {
            val mIntent = Intent(activity, EditProfileActivity::class.java)
            bundle?.let { bundle ->
                mIntent.putExtra("bundle", bundle)
            }
            if (isClear) {
                mIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            }
            activity.startActivity(mIntent)
        }
    }
}
