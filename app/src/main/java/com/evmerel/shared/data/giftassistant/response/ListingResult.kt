/*
 * Holds one page of product listings along with the total item and page counts.
 */
package com.evmerel.shared.data.giftassistant.response

import com.google.gson.annotations.SerializedName

/**
 * With the generated no-arg constructor, missing keys leave both counts at 0 and currentPageNumber
 * at 1.
 */
data class ListingResult(
    @SerializedName("ProductList") val productList: List<ProductListingDto>? = null,
    @SerializedName("TotalItemCount") val totalItemCount: Int = 0,
    @SerializedName("TotalPageCount") val totalPageCount: Int = 0,
    @SerializedName("CurrentPageNumber") val currentPageNumber: Int = 1
)
