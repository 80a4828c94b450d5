/*
 * Reacts to the player's video-size events by re-laying out the row's player view. The reported
 * width and height choose both the view's layout size and its resize mode, so tall clips fill the
 * row and other clips keep their width, centered.
 */
package com.velreno.dramaking.ui.components.fragments.contestvideo

import android.widget.RelativeLayout
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.velreno.dramaking.databinding.LayoutVideoListRowBinding

class ContestfinalVideosFragmentPlayVideoClosure(private val bindingChild: LayoutVideoListRowBinding) :
        AnalyticsListener {

    override  fun onVideoSizeChanged(
        eventTime: AnalyticsListener.EventTime,
        width: Int,
        height: Int,
        unappliedRotationDegrees: Int,
        pixelWidthHeightRatio: Float
    ) {
        // Tall portrait videos fill the row, everything else keeps its width and is centered
        if (height > width &&   height > width + width / 2) {
            // The fill case needs height to exceed width plus half of it, using integer division.
            // For 1080x1920, 1920 > 1620, so the view fills. For 1080x1440, 1440 > 1620 is false,
            // so the else branch is taken.
            val lp =
                RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
            lp.addRule(RelativeLayout.CENTER_IN_PARENT)

            bindingChild.playerViewStory.layoutParams = lp
            bindingChild.playerViewStory.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT
        } else {
            val lp = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
            )
            lp.addRule(RelativeLayout.CENTER_IN_PARENT)
            bindingChild.playerViewStory.layoutParams = lp
            bindingChild.playerViewStory.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH
        }
    }
}
