/*
 * Listens to player analytics events and, when the video size changes, reshapes the row's player
 * view to suit the video's proportions. Only onVideoSizeChanged is overridden, and it sets the
 * view's layout params and resize mode together, so each call fully overwrites the previous
 * choice.
 */
package com.velreno.dramaking.ui.components.fragments.contestvideo

import android.view.ViewGroup
import android.widget.RelativeLayout
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.velreno.dramaking.databinding.LayoutVideoListRowBinding

class ContestVideosFragmentPlayVideoClosure internal constructor(private val binding: LayoutVideoListRowBinding) : AnalyticsListener {

    override fun onVideoSizeChanged(
        eventTime: AnalyticsListener.EventTime,
        width1: Int,
        height1: Int,
        unappliedRotationDegrees: Int,
        pixelWidthHeightRatio: Float
    ) {
        val width = width1
        val height = height1

        // The test amounts to height greater than one and a half times width, with the half
        // rounded down: 1080×1920 gives 1920 > 1620 and takes the first branch. 1080×1440 fails
        // 1440 > 1620 and falls to the second branch, as do square and landscape videos.
        when
        {
            // Clearly portrait videos fill the whole row; everything else keeps full height only
            height > width && height > width + width / 2 -> {

                val para = RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                para.addRule(RelativeLayout.CENTER_IN_PARENT)
                binding.playerViewStory.layoutParams = para
                binding.playerViewStory.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT
            }
            else -> {

                val para = RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                para.addRule(RelativeLayout.CENTER_IN_PARENT)
                binding.playerViewStory.layoutParams = para
                binding.playerViewStory.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH
            }
        }

    }
}
