package com.telnedex.evmerel.now.ui.nowMain.home

import androidx.viewpager.widget.ViewPager

/** Page changes of the "now-information" carousel; it has no timer, so a page change needs nothing. */
class CarouselPageChangeListener : ViewPager.SimpleOnPageChangeListener()
