package com.evmerel.now.product.data.models

import com.google.gson.annotations.SerializedName

/**
 * One value of a filter section; isChecked when the listing is filtered by it.
 */
data class AttributeDto(
    @SerializedName("ID") val id: Int?,
    @SerializedName("ValueText") val valueText: String?,
    @SerializedName("IsChecked") val isChecked: Boolean?,
    @SerializedName("IsDisabled") val isDisabled: Boolean?,
    @SerializedName(value = "Count", alternate = ["DocCount"]) val count: Int?
)
