package com.evmerel.now.product.data.models

import com.google.gson.annotations.SerializedName

/**
 * One filter section of a listing (brand, colour, size, …) with its values.
 */
data class FilterDto(
    @SerializedName("ID") val id: Int?,
    @SerializedName("DisplayName") val displayName: String?,
    @SerializedName("ShowOnFastFilter") val showOnFastFilter: Boolean?,
    @SerializedName("Attributes") val attributes: List<AttributeDto?>?
)
