package com.telnedex.evmerel.now.ui.nowMain.home

/** A tap on a "now-information" carousel banner opens its deeplink through the home screen. */
class CarouselBannerClickCallback(private val fragment: NowHomeFragment) : (String) -> Unit {
    override fun invoke(deeplink: String) {
        fragment.handleBannerClick(deeplink)
    }
}
