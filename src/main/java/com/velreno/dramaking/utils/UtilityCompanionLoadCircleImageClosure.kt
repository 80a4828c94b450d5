/*
 * Loads an image into an ImageView as a circle. Glide hands the decoded bitmap to setResource,
 * which wraps it in a RoundedBitmapDrawable with isCircular set and puts it on view.
 */
package com.velreno.dramaking.utils

import android.graphics.Bitmap
import android.widget.ImageView
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import com.bumptech.glide.request.target.BitmapImageViewTarget

class UtilityCompanionLoadCircleImageClosure(private val view:ImageView,targetView: ImageView) : BitmapImageViewTarget(targetView){
    override fun setResource(resource: Bitmap?) {
        val circularBitmapDrawable =
                RoundedBitmapDrawableFactory.create(view.context.resources, resource)
        circularBitmapDrawable.isCircular = true
        view.setImageDrawable(circularBitmapDrawable)
    }

}
