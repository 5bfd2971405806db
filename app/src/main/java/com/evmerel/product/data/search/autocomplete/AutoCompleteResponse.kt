package com.evmerel.product.data.search.autocomplete

import com.google.gson.annotations.SerializedName

/**
 * Answer of primeWidget/autoCompleteBf: one section per asked type, each null when its key is absent.
 */
data class AutoCompleteResponse(
    @SerializedName("Brands")
    val brands: AutoCompleteDataDto?,
    @SerializedName("Categories")
    val categories: AutoCompleteDataDto?,
    @SerializedName("Products")
    val products: AutoCompleteProductDto?,
    @SerializedName("Promotions")
    val promotions: AutoCompleteDataDto?,
    @SerializedName("Merchants")
    val merchants: AutoCompleteMerchantsDto?,
    @SerializedName("Links")
    val links: AutoCompleteLinksDto?
)
