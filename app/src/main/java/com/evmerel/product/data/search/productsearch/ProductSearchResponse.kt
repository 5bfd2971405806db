/*
 * Gson maps the capitalised JSON keys onto these nullable fields, and any key missing from the
 * JSON leaves its field null.
 */
package com.evmerel.product.data.search.productsearch

import com.google.gson.annotations.SerializedName

data class ProductSearchResponse(
    @SerializedName("TotalItemCount") val totalItemCount: Int?,
    @SerializedName("SearchSourceType") val searchSourceType: String?,
    @SerializedName("ProductList") val productList: List<SearchProduct>?
)
