package com.telnedex.evmerel.now.ui.nowMain.home

/** A tap on a home slider banner opens its deeplink through the home screen. */
class BannerClickCallback(private val fragment: NowHomeFragment) : (String) -> Unit {
    override fun invoke(deeplink: String) {
        fragment.handleBannerClick(deeplink)
    }
}
