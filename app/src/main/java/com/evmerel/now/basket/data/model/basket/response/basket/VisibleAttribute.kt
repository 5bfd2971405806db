/*
 * Holds one visible attribute of a gift package, which Gson fills from the capitalized JSON keys
 * named in its annotations.
 */
package com.evmerel.now.basket.data.model.basket.response.basket

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a missing key yields null rather than a default.
 */
data class VisibleAttribute(
    @SerializedName("ID") val id: Long?,
    @SerializedName("DisplayName") val displayName: String?,
    @SerializedName("IsChecked") val isChecked: Boolean?,
    @SerializedName("IsDisabled") val isDisabled: Boolean?,
    @SerializedName("ValueText") val valueText: String?,
    @SerializedName("ImageUrl") val imageUrl: String?,
    @SerializedName("Count") val count: Int?
)
