/*
 * Supplies ViewPager pages, one per Banner in itemList. Each page shows the banner image, loaded
 * by Picasso and fitted to its view, and isMiniSlider picks the smaller layout for every page.
 * Tapping a page passes the banner's link to onBannerClicked. A page view is added to the
 * container when it is instantiated and removed when it is destroyed, and that view is also the
 * key the pager matches with isViewFromObject.
 */
package com.telnedex.evmerel.now.ui.nowMain.home

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.ItemNowBannerViewPagerBinding
import com.telnedex.evmerel.databinding.ItemNowBannerViewPagerMiniBinding
import com.telnedex.evmerel.model.Banner
import com.telnedex.evmerel.utils.ext.bindingInflate

class NowHomeBannerPagerAdapter(
    var context: Context,
    var itemList: List<Banner>,
    val onBannerClicked: (String) -> Unit,
    var isMiniSlider: Boolean,
) : PagerAdapter() {

    /**
     * Both layouts are bound the same way; only the inflated layout differs. A tap sends the
     * page's link unless the link is null or exactly "#", and those are dropped. The click reads
     * itemList[position] when it fires, so if itemList has been replaced by then, the link comes
     * from the new list.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): View {
        val binding: ViewDataBinding
        if (isMiniSlider) {
            binding = container.bindingInflate(R.layout.item_now_banner_view_pager_mini)
        } else {
            binding = container.bindingInflate(R.layout.item_now_banner_view_pager)
        }
        when (binding) {
            is ItemNowBannerViewPagerMiniBinding -> binding.apply {
                EvmerelApplication.getPicasso()
                    .load(itemList[position].imageUrl)
                    .fit()
                    .into(ivBanner)
                root.setOnClickListener {
                    val bannerUrl = itemList[position].link
                    bannerUrl?.let {
                        if (bannerUrl != "#")
                            onBannerClicked(bannerUrl)
                    }
                }
            }
            is ItemNowBannerViewPagerBinding -> binding.apply {
                EvmerelApplication.getPicasso()
                    .load(itemList[position].imageUrl)
                    .fit()
                    .into(ivBanner)
                root.setOnClickListener {
                    val bannerUrl = itemList[position].link
                    bannerUrl?.let {
                        if (bannerUrl != "#")
                            onBannerClicked(bannerUrl)
                    }
                }
            }
        }
        container.addView(binding.root)
        return binding.root
    }

    /**
     * Returning POSITION_NONE makes the pager drop and re-create every page on
     * notifyDataSetChanged instead of keeping the existing ones.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    override fun getCount(): Int = itemList.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

    override fun destroyItem(container: View, position: Int, `object`: Any) {
        (container as ViewPager).removeView(`object` as View)
    }

    override fun finishUpdate(container: ViewGroup) {
        super.finishUpdate(container)
    }


    fun tryParseInt(value: String): Boolean {
        return try {
            value.toInt()
            true
        } catch (e: NumberFormatException) {
            false
        }
    }
}
