/*
 * Gson model of a named attribute with a nullable list of nullable string values.
 */
package com.evmerel.product.data.search.autocomplete

import com.google.gson.annotations.SerializedName

data class AutoCompleteAttributeDto(
    @SerializedName("name")
    val name: String?,
    @SerializedName("values")
    val values: List<String?>?
)
