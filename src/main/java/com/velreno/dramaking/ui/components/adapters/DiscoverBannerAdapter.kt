/*
 * Pages trending slider items inside a ViewPager, inflating one data-bound banner view per page.
 * instantiateItem adds the banner's root view to the container and returns that same view as the
 * page key. isViewFromObject therefore matches pages by reference, and destroyItem removes the key
 * as a View. Tapping a banner that carries a hashtag opens HashTagVideosActivity with the
 * hashtag's string under "key".
 */
package com.velreno.dramaking.ui.components.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.velreno.dramaking.R
import com.velreno.dramaking.databinding.RowBannerBinding
import com.velreno.dramaking.model.responseModel.TrendingResponseModel
import com.velreno.dramaking.ui.components.activities.home.HashTagVideosActivity

class DiscoverBannerAdapter(private val mContext: Context, private val images: MutableList<TrendingResponseModel.Slider>) : PagerAdapter() {

    override fun getCount(): Int {
        return images.size

    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = DataBindingUtil.inflate<RowBannerBinding>(LayoutInflater.from(mContext), R.layout.row_banner, container, false)
        binding.model = images[position]
        container.addView(binding.root)

        binding.imgBanner.setOnClickListener {
            // Banners whose hashtag is null ignore taps. The lambda captures position, so it reads
            // whatever item sits at that index when the tap happens.
            if (images[position] != null && images[position].hashtag != null) {
                val intent = Intent(mContext, HashTagVideosActivity::class.java)
                intent.putExtra("key", images[position].hashtag.toString())
                mContext.startActivity(intent)
            }
        }
        return binding.root
    }

    /**
     * The cast to ViewPager throws if this adapter is given any other container.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        (container as ViewPager).removeView(`object` as View)
    }
}
