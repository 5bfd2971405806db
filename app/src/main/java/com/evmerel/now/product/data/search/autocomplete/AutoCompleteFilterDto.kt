/*
 * Gson model holding one nullable limit, serialized under "limit".
 */
package com.evmerel.now.product.data.search.autocomplete

import com.google.gson.annotations.SerializedName

data class AutoCompleteFilterDto(
  @SerializedName("limit")
  val limit: Int?
)
