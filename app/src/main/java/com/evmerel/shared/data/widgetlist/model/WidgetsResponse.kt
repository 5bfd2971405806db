/*
 * Maps a reply whose data list holds CmsWidgetModel entries, alongside totalWidgetCount, count and
 * hasMore, all nullable.
 */
package com.evmerel.shared.data.widgetlist.model

import com.google.gson.annotations.SerializedName

data class WidgetsResponse (
    @SerializedName("data") val data: List<CmsWidgetModel>?,
    @SerializedName("totalWidgetCount")  val totalWidgetCount: Int?,
    @SerializedName("count")  val count: Int?,
    @SerializedName("hasMore")  val hasMore: Boolean?
)
