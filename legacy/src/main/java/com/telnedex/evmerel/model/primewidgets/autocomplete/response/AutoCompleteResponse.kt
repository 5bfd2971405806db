/*
 * Top-level Gson model of an autocomplete reply with brand, category, product and promotion
 * sections; absent sections stay null.
 */
package com.telnedex.evmerel.model.primewidgets.autocomplete.response

import com.google.gson.annotations.SerializedName

data class AutoCompleteResponse(
    @SerializedName("Brands")
    val brands: Brands?,
    @SerializedName("Categories")
    val categories: Categories?,
    @SerializedName("Products")
    val products: Products?,
    @SerializedName("Promotions")
    val promotions: Promotions?
)
