/*
 * Receives a bitmap from Picasso and sizes the ImageView to fit its shape. Each call replaces the
 * view's layout params with new RelativeLayout params centred in the parent. Very tall images get
 * a full-parent height. All other images, and null bitmaps, wrap their height. Failed loads and
 * placeholders are ignored, so the view keeps what it already shows.
 */
package com.velreno.dramaking.utils

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.RelativeLayout
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

class UtilityCompanionLoadThumbImageClosure(private val view: ImageView) : Target {
    override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {

        val bitmapHeight = bitmap?.height
        val bitmapWidth = bitmap?.width

        if (bitmapHeight != null && bitmapWidth != null) {
           // Tall images fill the parent, others wrap their height
           if (bitmapHeight>bitmapWidth && bitmapHeight>bitmapWidth+bitmapWidth/2){
               val params = RelativeLayout.LayoutParams(
                   RelativeLayout.LayoutParams.MATCH_PARENT,
                   RelativeLayout.LayoutParams.MATCH_PARENT)
               params.addRule(RelativeLayout.CENTER_IN_PARENT)
               view.layoutParams = params
               view.setImageBitmap(bitmap)
           }else{
               val params = RelativeLayout.LayoutParams(
                   RelativeLayout.LayoutParams.MATCH_PARENT,
                   RelativeLayout.LayoutParams.WRAP_CONTENT)
               params.addRule(RelativeLayout.CENTER_IN_PARENT)
               view.layoutParams = params
               view.setImageBitmap(bitmap)
           }
        }else{
            // A null bitmap reaches this branch and setImageBitmap(null) clears the image.
            val params = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT)
            params.addRule(RelativeLayout.CENTER_IN_PARENT)
            view.layoutParams = params
            view.setImageBitmap(bitmap)
        }
    }

    override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {}

    override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}

}
