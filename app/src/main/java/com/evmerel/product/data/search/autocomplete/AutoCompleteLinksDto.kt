/*
 * Wraps the JSON Data array as a nullable list of LinkDataDto entries.
 */
package com.evmerel.product.data.search.autocomplete

import com.google.gson.annotations.SerializedName

data class AutoCompleteLinksDto(
    @SerializedName("Data")
    val linkList: List<LinkDataDto?>?
)
