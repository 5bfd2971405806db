package com.evmerel.shared.data.widgetlist.model

import com.google.gson.annotations.SerializedName

/**
 * A brand card of the liked-brands widget as the CMS answers it.
 */
data class LikedBrandItem(
    @SerializedName("id") val id: String?,
    @SerializedName("brand_id") val brandId: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("logo") val logo: String?,
    @SerializedName("cover") val cover: String?,
    @SerializedName("SeoFriendlyURl") val seoFriendlyURl: String?,
    @SerializedName("code") val code: String?
)
