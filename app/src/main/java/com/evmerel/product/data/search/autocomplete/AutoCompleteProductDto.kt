/*
 * Holds the Data array of product entries plus an optional DidYouMean string from the JSON.
 */
package com.evmerel.product.data.search.autocomplete

import com.google.gson.annotations.SerializedName

data class AutoCompleteProductDto(
    @SerializedName("Data")
    val productList: List<ProductDataDto?>?,
    @SerializedName("DidYouMean")
    val didYouMean: String?
)
