package com.velreno.dramaking.utils

import android.view.View
import androidx.viewpager.widget.ViewPager

class PageTransformer : ViewPager.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        // Fades the emoji pages in and out as they slide
        page.alpha = if (position <= -1f || position >= 1f) 0f else 1f - Math.abs(position)
    }
}
