/*
 * Gson model whose numberOfResult field maps to the JSON key limit.
 */
package com.evmerel.product.data.search.autocomplete

import com.google.gson.annotations.SerializedName

data class AutoCompleteFilterDto(
    @SerializedName("limit")
    val numberOfResult: Int?
)
