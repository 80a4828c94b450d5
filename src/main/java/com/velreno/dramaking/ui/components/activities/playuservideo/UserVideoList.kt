/*
 * Screen that shows a RewardAllVideoFragment inside root_container, which comes from the
 * activity_user_video_list2 layout set in onCreate. The back view's click handler, clickback,
 * finishes the activity.
 */
package com.velreno.dramaking.ui.components.activities.playuservideo

import android.os.Bundle
import android.view.View
import com.google.android.gms.ads.rewarded.RewardedAd
import com.velreno.dramaking.R
import com.velreno.dramaking.ui.base.BaseBindingActivity
import com.velreno.dramaking.ui.components.fragments.allvideo.RewardAllVideoFragment

class UserVideoList : BaseBindingActivity()
{
    var mRewardedAd: RewardedAd? = null
    override fun setBinding() {

    }

    override fun setListeners() {

    }

    override fun createActivityObject(savedInstanceState: Bundle?) {
        mActivity = this
    }

    override fun initializeObject() {
        // replace swaps out any fragment already in the container. commitAllowingStateLoss does
        // not throw if state was already saved, but the change can be lost on restore.
        supportFragmentManager.beginTransaction().replace(
            R.id.root_container, RewardAllVideoFragment()
        )
            .commitAllowingStateLoss()
    }

    fun clickback(view: View) {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_video_list2)
    }
}
