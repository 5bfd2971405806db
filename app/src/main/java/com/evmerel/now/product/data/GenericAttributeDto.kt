/*
 * Gson model of a named attribute whose JSON may carry a single Value, a Values list, or both;
 * absent keys stay null.
 */
package com.evmerel.now.product.data

import com.google.gson.annotations.SerializedName

data class GenericAttributeDto(
    @SerializedName("Name")
    val name: String? = null,
    @SerializedName("Value")
    val value: String? = null,
    @SerializedName("Values")
    val values: List<String>? = null
)
