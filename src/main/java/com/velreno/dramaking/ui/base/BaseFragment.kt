/*
 * Base fragment that captures its host activity on attach and builds its view through subclass
 * hooks. In onCreateView it loads preferences from the host, inflates the subclass binding,
 * enables the options menu, and then calls createActivityObject and initializeObject. setListeners
 * waits until onViewCreated. The host must be a BaseBindingActivity, or the cast in onCreateView
 * throws. onResume throws if mActivity was never set. It also offers the same four-permission
 * check as the activity, but the request is made through the fragment with its own request code.
 */
package com.velreno.dramaking.ui.base

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

import com.velreno.dramaking.model.responseModel.ForYouVideosListResponseModel
import com.velreno.dramaking.utils.AppPreferences
import com.velreno.dramaking.utils.Constants

abstract class BaseFragment : Fragment(), View.OnClickListener {
    var source: ForYouVideosListResponseModel.Video? = null
    lateinit var appPreferences: AppPreferences

    var mActivity: Activity? = null
    /**
     * This is the host as the framework reports it, which is null when the fragment is detached.
     */
    val lifecycleActivity get() = activity
    override fun onResume() {
        super.onResume()
        if (mActivity == null) {
            throw NullPointerException("must create activity object")
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This throws ClassCastException if the attaching context is not an Activity.
        mActivity = context as Activity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        appPreferences = AppPreferences.getPrefs(lifecycleActivity as BaseBindingActivity)
        val binding = setBinding(inflater, container)
        // setBinding must return a non-null binding, otherwise the !! throws here.
        val rootView = binding!!.root

        setHasOptionsMenu(true)
        createActivityObject()
        initializeObject()
        return rootView
    }


    protected abstract fun setBinding(inflater: LayoutInflater?, container: ViewGroup?): ViewDataBinding?

    protected abstract fun createActivityObject()

    protected abstract fun setListeners()

    protected abstract fun initializeObject()

    override fun onClick(view: View) {

    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are attached here, after onCreateView has returned the root view, rather than
        // together with the other hooks.
        setListeners()
    }


    //Check Permission for Marshmallow
    fun isCameraPermissionGiven(context: Context): Boolean {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (context.checkSelfPermission(android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                    || context.checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    || context.checkSelfPermission(android.Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    || context.checkSelfPermission(android.Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                    // Because this is the fragment's requestPermissions, the result comes back to
                    // this fragment's onRequestPermissionsResult. The separate request code tells
                    // it apart from the activity's request.
                    requestPermissions(
                        arrayOf(
                            android.Manifest.permission.CAMERA,
                            android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            android.Manifest.permission.READ_EXTERNAL_STORAGE,
                            android.Manifest.permission.RECORD_AUDIO
                        ), Constants.FRAGMENT_PERMISSION_CAMERA_VIDEO_REQUEST_CODE
                    )
                    return false
                }
            }
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Any exception is logged and reported as not granted.
        return false
    }


}
