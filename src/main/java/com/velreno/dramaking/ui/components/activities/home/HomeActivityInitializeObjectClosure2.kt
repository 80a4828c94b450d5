/*
 * Failure listener for a Play services task that logs the exception message at debug level under
 * the tag deviceToken.
 */
package com.velreno.dramaking.ui.components.activities.home

import android.util.Log
import com.google.android.gms.tasks.OnFailureListener

class HomeActivityInitializeObjectClosure2 internal constructor() : OnFailureListener {
    override fun onFailure(p0: Exception) {
        Log.d("deviceToken", p0.message!!)
    }

}
