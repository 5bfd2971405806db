package com.evmerel.now.product.data.search.autocomplete

import com.google.gson.annotations.SerializedName

/**
 * Response class for AutoComplete Api
 * */
data class AutoCompleteResponse(
    /**
     * Data for brands
     * */
    @SerializedName("Brands")
    val brands: AutoCompleteDataDto?,

    /**
     * Data for Categories
     * */
    @SerializedName("Categories")
    val categories: AutoCompleteDataDto?,

    /**
     * Data for Products
     * */
    @SerializedName("Products")
    val products: AutoCompleteProductDto?,

    /**
     * Data for promotions
     * */
    @SerializedName("Promotions")
    val promotions: AutoCompleteDataDto?,
)
