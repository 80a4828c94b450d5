/*
 * Listener that sets the user-video row player's resize mode whenever the video's size is
 * reported, so tall videos fill the height and others fit the width.
 */
package com.velreno.dramaking.ui.components.activities.playuservideo

import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.velreno.dramaking.databinding.LayoutPlayUserVideoRowBinding

class PlayUserVideoActivityPlayVideoClosure(private val bindingChild: LayoutPlayUserVideoRowBinding) : AnalyticsListener {

    override fun onVideoSizeChanged(
        eventTime: AnalyticsListener.EventTime,
        width: Int,
        height: Int,
        unappliedRotationDegrees: Int,
        pixelWidthHeightRatio: Float
    ) {
        // Fixed height applies only when height exceeds 1.5 times width, using integer halving.
        // For example, 720x1280 beats 1080 and gets fixed height, while 1000x1200 is under 1500
        // and gets fixed width.
        if(height > width){
            if (height > width + (width / 2)) {
                bindingChild.playerViewStory.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT
            } else {
                bindingChild.playerViewStory.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH
            }
        }else{
            bindingChild.playerViewStory.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH
        }

    }

}
