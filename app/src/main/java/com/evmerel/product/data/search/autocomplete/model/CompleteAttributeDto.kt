/*
 * Maps an autocomplete attribute from JSON through Gson, carrying a single Value and a Values list
 * side by side.
 */
package com.evmerel.product.data.search.autocomplete.model

import com.google.gson.annotations.SerializedName

data class CompleteAttributeDto(
    @SerializedName("Name") val name: String?,
    @SerializedName("Value") val value: String?,
    @SerializedName("Values") val values: List<String>?,
)
