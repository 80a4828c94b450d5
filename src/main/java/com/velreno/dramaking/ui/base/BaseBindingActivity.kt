/*
 * Base activity that runs a fixed setup sequence and offers shared helpers to its subclasses. In
 * onCreate it loads appPreferences first and then calls four subclass hooks in order, so every
 * hook can already use the preferences. The helpers show a permission-denied dialog that links to
 * the app's system settings, check and request camera, storage and audio permissions together, and
 * create the directory at Constants.root. As a ToolbarCallback it toggles the up arrow, it
 * finishes when the home item is selected, and on resume it publishes mActivity into
 * Env.currentActivity when that field is set.
 */
package com.velreno.dramaking.ui.base

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

import com.velreno.dramaking.R
import com.velreno.dramaking.databinding.LayoutCommonDialogBinding
import com.velreno.dramaking.utils.AppPreferences
import com.velreno.dramaking.utils.Constants
import com.velreno.dramaking.utils.Env

import java.io.File

abstract class BaseBindingActivity : AppCompatActivity(), ToolbarCallback, View.OnClickListener {
    lateinit var appPreferences: AppPreferences
    /**
     * Nothing here assigns this field; onResume copies it into Env.currentActivity only when it is
     * non-null.
     */
    var mActivity: AppCompatActivity? = null
    protected var fragment: Fragment? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appPreferences = AppPreferences.getPrefs(this)
        // The hooks run in this fixed order. Because setListeners comes last, a subclass can rely
        // on its binding and objects already existing when it wires up its listeners.
        createActivityObject(savedInstanceState)
        setBinding()
        initializeObject()
        setListeners()

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // This closes the screen for the toolbar up arrow, but the item still goes to super so
            // the default handling runs as well.
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    protected abstract fun createActivityObject(savedInstanceState: Bundle?)

    protected abstract fun setBinding()

    protected abstract fun initializeObject()

    protected abstract fun setListeners()

    override fun onClick(view: View) {

    }


    override fun showUpIconVisibility(isVisible: Boolean) {
        // The !! means this throws if the activity has no support action bar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(isVisible)
    }


    /**
     * Does nothing here; a subclass has to override it to change the title.
     */
    override fun setToolbarCustomTitle(titleKey: String) {}


    public override fun onResume() {
        super.onResume()
        try {
            // When mActivity is null the value in Env.currentActivity is left unchanged.
            if (mActivity != null) {
                Env.currentActivity = mActivity!!
            }
        } catch (e: NullPointerException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onPause() {
        super.onPause()
    }

   //show setting dialog
    fun showSettingDialog(dialog: Dialog?, context: Context?) {
        // The caller supplies the Dialog. If it is null, the layout is still inflated and the
        // listeners are wired, but nothing is ever shown.
        if (dialog != null && dialog.window != null) {
            dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        }
        val binding1 = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context),
            R.layout.layout_common_dialog,
            null,
            false
        )

        binding1 as LayoutCommonDialogBinding

        dialog?.setContentView(binding1.root)
        dialog?.setCancelable(false)
        binding1.tvtitle.setText("Permission denied!!")
        binding1.tvmessage.setText(getString(R.string.go_to_setting_msg))
        // This hides the single OK button and shows the Yes/No pair instead, relabelled Setting
        // and Cancel.
        binding1.tvOk.visibility = View.GONE
        binding1.linearYesNo.visibility = View.VISIBLE
        binding1.tvYes.setText("Setting")
        binding1.tvNo.setText("Cancel")
        binding1.tvYes.setTextColor(resources.getColor(R.color.red_light))
        binding1.tvNo.setTextColor(resources.getColor(R.color.color_black))
        binding1.tvYes.setOnClickListener {
            dialog?.dismiss()
            // Opens this app's details page in the system settings, where the user can grant the
            // denied permissions.
            val i = Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", this.packageName, null)
            )
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(i)
            dialog?.dismiss()
        }
        binding1.tvNo.setOnClickListener {
            dialog?.dismiss()
        }
        // This avoids calling show again on a dialog that is already visible.
        if (dialog != null && !dialog.isShowing) {
            dialog.show()
        }
    }


    //Check Permission for Marshmallow
    fun isCameraPermissionGiven(): Boolean {
        try {
            // Below API 23 there are no runtime permissions, so the method returns true without
            // checking anything.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (checkSelfPermission(android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                    || checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    || checkSelfPermission(android.Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    || checkSelfPermission(android.Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                    // If even one of the four permissions is missing, all four are requested in a
                    // single call. The method then returns false, and the answer arrives later
                    // through onRequestPermissionsResult with
                    // PERMISSION_CAMERA_VIDEO_REQUEST_CODE.
                    requestPermissions(
                        arrayOf(
                            android.Manifest.permission.CAMERA,
                            android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            android.Manifest.permission.READ_EXTERNAL_STORAGE,
                            android.Manifest.permission.RECORD_AUDIO
                        ), Constants.PERMISSION_CAMERA_VIDEO_REQUEST_CODE
                    )
                    return false
                }
            }
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Any exception is logged and treated as not granted.
        return false
    }
     //create Dir
   fun createDir(){
       // mkdirs also creates any missing parent folders; its result is not checked.
       val file = File(Constants.root)
       if (!file.exists()) {
           file.mkdirs()
       }
   }

}
