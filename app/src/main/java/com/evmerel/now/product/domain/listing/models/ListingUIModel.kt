/*
 * Carries one product listing's category, products, filters, price range and counts; only
 * friendlyUri is non-null.
 */
package com.evmerel.now.product.domain.listing.models

/**
 * The generated equals compares taxonomy by array reference, not by content.
 */
data class ListingUIModel(
    val categoryName: String?,
    val productList: List<ProductItemHolder>?,
    val categoryId: Int?,
    val filters: List<Filter>?,
    val quickFilters: List<Attribute>?,
    val selectedFilters: List<Attribute>?,
    val priceFilter: PriceFilter?,
    val totalItemCount: Int?,
    val filterKeys: List<Int>?,
    val taxonomy: Array<String>?,
    val friendlyUri: String
)
