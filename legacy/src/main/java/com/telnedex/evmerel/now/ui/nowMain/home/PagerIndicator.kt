/*
 * Contract for handing a CircleIndicatorLoopPager banner pager to its implementer.
 */
package com.telnedex.evmerel.now.ui.nowMain.home

import com.telnedex.evmerel.utils.ui.CircleIndicatorLoopPager

interface PagerIndicator {
    fun setViewPager(vpBanner: CircleIndicatorLoopPager)
}
