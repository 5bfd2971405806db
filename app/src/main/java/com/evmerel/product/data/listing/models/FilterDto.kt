package com.evmerel.product.data.listing.models

import com.google.gson.annotations.SerializedName

/**
 * One filter section of a listing (brand, colour, size, …) with its values.
 */
data class FilterDto(
    @SerializedName("ID") val id: Int?,
    @SerializedName(value = "FilterName", alternate = ["Name"]) val filterName: String?,
    @SerializedName("DisplayName") val displayName: String?,
    @SerializedName("ShowOnFastFilter") val showOnFastFilter: Boolean?,
    @SerializedName("Attributes") val attributes: List<FilterAttributeDto?>?
)

/**
 * One value of a filter section; isChecked when the listing is filtered by it.
 */
data class FilterAttributeDto(
    @SerializedName("ID") val id: String?,
    @SerializedName(value = "FilterName", alternate = ["Name"]) val filterName: String?,
    @SerializedName("ValueText") val valueText: String?,
    @SerializedName("IsChecked") val isChecked: Boolean?,
    @SerializedName(value = "Count", alternate = ["DocCount"]) val count: Int?
)
