package com.evmerel.shared.data.widgetlist.model

import com.google.gson.annotations.SerializedName

/**
 * The listing part of the gift-products answer: the products found for the survey's answers.
 */
data class ListingApi(
    @SerializedName("Success") val success: Boolean? = null,
    @SerializedName("Message") val message: String? = null,
    @SerializedName("Result") val result: ListingApiResult? = null
)

data class ListingApiResult(
    @SerializedName("ProductList") val productList: List<Product>? = null,
    @SerializedName("TotalItemCount") val totalItemCount: Int? = null
)
