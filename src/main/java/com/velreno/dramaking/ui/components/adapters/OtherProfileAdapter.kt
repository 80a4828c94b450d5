/*
 * Supplies a pager with exactly one page: getCount returns 1, and getItem builds a new
 * OtherAllVideoFragment whatever the position. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only
 * the current fragment is resumed, and fm must be non-null.
 */
package com.velreno.dramaking.ui.components.adapters

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.velreno.dramaking.ui.components.fragments.allvideo.OtherAllVideoFragment

class OtherProfileAdapter(private val mContext: Context, private val tabCount: Int, fm: FragmentManager?) :
        FragmentStatePagerAdapter(fm!!, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getItem(position: Int): Fragment {
            return  OtherAllVideoFragment()

    }

    override fun getCount(): Int {
        return 1
    }
}
