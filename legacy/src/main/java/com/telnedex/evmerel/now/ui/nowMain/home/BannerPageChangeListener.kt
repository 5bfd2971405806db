package com.telnedex.evmerel.now.ui.nowMain.home

import androidx.viewpager.widget.ViewPager

/**
 * Each page change of the home slider restarts the auto-slide timer, so a page chosen by hand
 * stays for a full interval.
 */
class BannerPageChangeListener(private val fragment: NowHomeFragment) :
    ViewPager.SimpleOnPageChangeListener() {

    override fun onPageSelected(position: Int) {
        fragment.slideCounter++
        fragment.startAutoSlide()
    }
}
