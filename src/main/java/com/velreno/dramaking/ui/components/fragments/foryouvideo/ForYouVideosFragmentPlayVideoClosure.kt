/*
 * Resizes a list row's video player view once the player reports the video's dimensions, so the
 * frame fits the clip's shape. It is registered as an ExoPlayer analytics listener and overrides
 * only the size callback. Every branch replaces the player view's layout params with new centred
 * RelativeLayout params and sets a matching AspectRatioFrameLayout resize mode.
 */
package com.velreno.dramaking.ui.components.fragments.foryouvideo

import android.view.ViewGroup
import android.widget.RelativeLayout
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.velreno.dramaking.databinding.LayoutVideoListRowBinding

class ForYouVideosFragmentPlayVideoClosure(private val bindingChild: LayoutVideoListRowBinding) : AnalyticsListener {
    @Override
    override fun onVideoSizeChanged(
        eventTime: AnalyticsListener.EventTime,
        width: Int,
        height: Int,
        unappliedRotationDegrees: Int,
        pixelWidthHeightRatio: Float
    ) {
        // Clearly tall videos fill the whole view; all others keep their width and fill the height
        if (height > width) {
            // Tall here means height above 1.5 times width, with integer division: 1080x1920 gives
            // 1920 > 1620 and goes full screen, while 1080x1500 falls to the else branch.
            if (height > width + width / 2) {
                val videoViewfullscreen =
                    RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                videoViewfullscreen.addRule(RelativeLayout.CENTER_IN_PARENT)
                bindingChild.playerViewStory.layoutParams = videoViewfullscreen
                // Fixed-height mode keeps the frame's height and derives the width from the
                // video's aspect ratio.
                bindingChild.playerViewStory.resizeMode =
                    AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT
            } else {
                val videoViewthumb =
                    RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                videoViewthumb.addRule(RelativeLayout.CENTER_IN_PARENT)
                bindingChild.playerViewStory.layoutParams = videoViewthumb
                bindingChild.playerViewStory.resizeMode =
                    AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH
            }
        } else {
            // Landscape and square clips (height not above width) get the same layout as
            // moderately tall ones.
            val videoViewthumb =
                RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            videoViewthumb.addRule(RelativeLayout.CENTER_IN_PARENT)
            bindingChild.playerViewStory.layoutParams = videoViewthumb
            bindingChild.playerViewStory.resizeMode =
                AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH
        }
    }
}
