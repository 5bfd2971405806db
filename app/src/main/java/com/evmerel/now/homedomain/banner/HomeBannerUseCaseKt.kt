/*
 * Turns the first home banner of a type into BannerModels numbered from 1. Each gets a promotion
 * id chosen by type and a category id cut from the link.
 */
@file:JvmName("HomeBannerUseCaseKt")

package com.evmerel.now.homedomain.banner

import com.evmerel.now.banner.HomeBanner
import com.evmerel.now.banner.HomeBannerType
import com.evmerel.now.core.ext.getSafe

/**
 * For example, the third item of a SLIDER gets position 3 and promotionId "Hero Banner 3". A null
 * link leaves categoryId null.
 */
internal fun List<HomeBanner?>.getBannerList(type: HomeBannerType) =
    firstOrNull { it?.homeSliderType == type }?.itemList?.mapIndexed { index, bannerItem ->
        BannerModel(
            imageUrl = bannerItem?.imageUrl,
            categoryId = bannerItem?.link?.getCategoryId(),
            deepLink = bannerItem?.link,
            title = bannerItem?.title,
            position = index + 1,
            promotionId = if (type == HomeBannerType.SLIDER) "Hero Banner ${index + 1}" else "Hero Mini Banner ${index + 1}"
        )
    }.getSafe()


/**
 * For example, "shop?id=12" gives "12". A link without "?id=" gives "". With several occurrences,
 * only the segment after the first is kept.
 */
private fun String.getCategoryId(): String =
    if (this.split("?id=").size > 1) this.split("?id=")[1]
    else ""
