/*
 * Describes one widget entry of the initialize request. Gson skips nulls by default, so groupBy
 * and itemGroupIds left null are omitted.
 */
package com.evmerel.product.data.search.widgetinitialize

import com.google.gson.annotations.SerializedName

data class WidgetInitializeDto(
    @SerializedName("filter")
    val filter: FilterDto?,
    @SerializedName("groupBy")
    val groupBy: String? = null,
    @SerializedName("itemGroupIds")
    val itemGroupIds: List<Int>? = null,
    @SerializedName("widget")
    val widget: String?
)
