/*
 * Reacts to the player reporting a video's decoded size by re-laying out the row's player view.
 * Clearly tall videos get a full-size view scaled to the row's height; all others get a
 * width-wrapping view scaled to its width. Both stay centered in the RelativeLayout parent.
 */
package com.velreno.dramaking.ui.components.fragments.followingVideos

import android.view.ViewGroup
import android.widget.RelativeLayout
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.velreno.dramaking.databinding.LayoutVideoListRowBinding

class FollowingVideosFragmentPlayVideoClosure(
    private val bindingchild: LayoutVideoListRowBinding,
) : AnalyticsListener {
    override fun onVideoSizeChanged(
        eventTime: AnalyticsListener.EventTime,
        width: Int,
        height: Int,
        unappliedRotationDegrees: Int,
        pixelWidthHeightRatio: Float
    ) {
        // Tall means height is more than 1.5 times width, using integer division. 1080x1920 gives
        // 1920 > 1620 and takes this branch, while 720x1000 gives 1000 > 1080, which is false, so
        // it goes to the else branch.
        if (height > width && height > width + width / 2) {
            val params = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            params.addRule(RelativeLayout.CENTER_IN_PARENT)   // In RelativeLayout
            bindingchild.playerViewStory.layoutParams = params
            bindingchild.playerViewStory.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT

        }else {
            val params = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            params.addRule(RelativeLayout.CENTER_IN_PARENT)   // In RelativeLayout
            bindingchild.playerViewStory.layoutParams = params
            bindingchild.playerViewStory.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH
        }
    }
}
