/*
 * Maps an autocomplete search JSON response onto four nullable result groups that Gson reads by
 * exact key.
 */
package com.telnedex.evmerel.model.primewidgets.response.autocomplete

import com.google.gson.annotations.SerializedName

/**
 * Any absent key leaves its group null.
 */
data class SearchResponse(
    @SerializedName("Brands")
    val brands: Brands?,
    @SerializedName("Categories")
    val categories: Categories?,
    @SerializedName("Products")
    val products: Products?,
    @SerializedName("Promotions")
    val promotions: Promotions?
)
