/*
 * Describes one widget to initialize, with its name, a filter, and optional attributes, grouping
 * and item group IDs.
 */
package com.evmerel.now.product.data.search.widgetinitialize

import com.evmerel.now.product.data.GenericAttributeDto
import com.google.gson.annotations.SerializedName

data class WidgetInitializeDto(
    @SerializedName("attributes")
    val attributes: List<GenericAttributeDto>? = null,
    @SerializedName("filter")
    val filter: FilterDto?,
    @SerializedName("groupBy")
    val groupBy: String? = null,
    @SerializedName("itemGroupIds")
    val itemGroupIds: List<Int>? = null,
    @SerializedName("widget")
    val widget: String?
)
