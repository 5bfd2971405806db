/*
 * Holds the nullable fields that describe one product returned by a product search.
 */
package com.evmerel.product.domain.search.productsearch

data class SearchProductModel(
    val id: Long?,
    val quantityInStock: Int?,
    val categoryName: String?,
    val brandName: String?,
    val campaignPrice: Double?,
    val actualPriceShowOnScreen: Double?,
)
