/*
 * Pairs slider banners with regular banners; either list may be null.
 */
package com.evmerel.now.homedomain.banner

import com.evmerel.now.core.EvmerelModel

data class HomeBannerUIModel(
    val sliderList: List<BannerModel>?,
    val bannerList: List<BannerModel>?
) : EvmerelModel()
