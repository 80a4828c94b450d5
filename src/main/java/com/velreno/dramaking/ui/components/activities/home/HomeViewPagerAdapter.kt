/*
 * Pager adapter with three fixed pages, each given the owning HomeFragment.
 */
package com.velreno.dramaking.ui.components.activities.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.velreno.dramaking.ui.components.fragments.contestvideo.ContestfinalVideosFragment
import com.velreno.dramaking.ui.components.fragments.followingVideos.FollowingVideosFragment
import com.velreno.dramaking.ui.components.fragments.foryouvideo.ForYouVideosFragment
import com.velreno.dramaking.ui.components.fragments.home.HomeFragment

class HomeViewPagerAdapter(val fm1: HomeFragment, fm: FragmentManager, behavior: Int): FragmentPagerAdapter(fm, behavior) {
    override fun getCount(): Int = 3

    /**
     * Position 0 gives the following feed and 1 gives the for-you feed; any other position, which
     * in practice is 2, gives the contest feed. Every call builds a new fragment instance.
     */
    override fun getItem(position: Int): Fragment {
        return when(position) {
            0 -> FollowingVideosFragment(fm1)
            1 -> ForYouVideosFragment(fm1)
            else -> ContestfinalVideosFragment(fm1)
        }
    }
}
