/*
 * Holds one item parsed by Gson from JSON, mapping each capitalized key to a property that stays
 * null when the key is absent.
 */
package com.evmerel.shared.data.widgetlist.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so callers must handle missing values themselves.
 */
data class CmsMobileItemModel(
    @SerializedName("Image") val image: String?,
    @SerializedName("Type") val type: Int?,
    @SerializedName("Url") val url: String?,
    @SerializedName("ItemAnalyticsName") val itemAnalyticsName: String?,
    @SerializedName("Title") val title: String?,
    @SerializedName("UrlIsExternal") val urlIsExternal: Boolean?,
)
