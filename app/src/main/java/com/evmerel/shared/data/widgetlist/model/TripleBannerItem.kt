/*
 * Gson model of one item of the triple banner: its title, subtitle, image, link URL and analytics
 * name.
 */
package com.evmerel.shared.data.widgetlist.model

import com.google.gson.annotations.SerializedName

data class TripleBannerItem(
    @SerializedName("Title") val title: String?,
    @SerializedName("Subtitle") val subtitle: String?,
    @SerializedName("Image") val image: String?,
    @SerializedName("Url") val url: String?,
    @SerializedName("ItemAnalyticsName") val itemAnalyticsName: String?
)
