package com.evmerel.now.banner

import com.google.gson.annotations.SerializedName

/** A group of home banners of one type (the slider, or the small banners). */
data class HomeBanner(
    @SerializedName("HomeSliderType") val homeSliderType: HomeBannerType?,
    @SerializedName("ItemList") val itemList: List<HomeBannerItem?>?
)

/** One banner: its image, the deep link it opens and its title. */
data class HomeBannerItem(
    @SerializedName("ImageUrl") val imageUrl: String?,
    @SerializedName("Link") val link: String?,
    @SerializedName("Title") val title: String?
)
