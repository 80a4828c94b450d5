/*
 * Supplies the fragments for the profile pager's tabs. Position 0 shows all videos and position 1
 * shows liked videos. The tab count comes from the caller, and only the visible fragment is
 * resumed.
 */
package com.velreno.dramaking.ui.components.adapters

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.velreno.dramaking.ui.components.fragments.allvideo.AllVideoFragment
import com.velreno.dramaking.ui.components.fragments.likevideo.LikeVideoFragment

/**
 * fm must not be null, or the !! throws when the adapter is built.
 */
class ProfileAdapter(private val mContext : Context,private val tabCount: Int,fm: FragmentManager? ) :
 FragmentStatePagerAdapter(fm!!,FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getItem(position: Int): Fragment {
        when(position){
            0 -> {return AllVideoFragment()}
            1 -> {return LikeVideoFragment()}
            else -> return AllVideoFragment()
        }
    }

    override fun getCount(): Int {
        return tabCount
    }
}
