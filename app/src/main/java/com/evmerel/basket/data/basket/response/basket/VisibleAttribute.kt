/*
 * Holds one attribute entry that Gson reads from a basket response, mapping the capitalized JSON
 * keys onto Kotlin properties.
 */
package com.evmerel.basket.data.basket.response.basket

import com.google.gson.annotations.SerializedName

/**
 * All properties are nullable, so a key missing from the JSON leaves its value null and callers
 * must check before use.
 */
data class VisibleAttribute(@SerializedName("ID") val id: Long?,
                            @SerializedName("DisplayName") val displayName: String?,
                            @SerializedName("IsChecked") val isChecked: Boolean?,
                            @SerializedName("IsDisabled") val isDisabled: Boolean?,
                            @SerializedName("ValueText") val valueText: String?,
                            @SerializedName("ImageUrl") val imageUrl: String?,
                            @SerializedName("Count") val count: Int?)
