/*
 * Gson model for one named attribute and its nullable list of string values.
 */
package com.evmerel.now.product.data.search.autocomplete

import com.google.gson.annotations.SerializedName

data class AutoCompleteAttributeDto(
  @SerializedName("name")
  val name: String?,
  @SerializedName("values")
  val values: List<String?>?
)
