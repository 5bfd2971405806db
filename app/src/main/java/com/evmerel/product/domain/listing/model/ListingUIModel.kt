/*
 * Groups a listing's category, products, filters, taxonomy and counts, and checks whether a price
 * filter has both bounds selected.
 */
package com.evmerel.product.domain.listing.model

data class ListingUIModel(
    val categoryName: String?,
    val productList: List<ProductItemHolder>?,
    val quickFilters: List<ProductAttribute>?,
    val selectedFilters: List<ProductAttribute>?,
    val listingTaxonomy: Array<String>,
    val totalItemCount: Int?,
    val bnplText: String?,
    val searchSourceType: String? = null,
    val title: String?
)

/**
 * The available range in minPrice and maxPrice is ignored.
 */
fun PriceFilter.isValid(): Boolean = selectedMin != null && selectedMax != null
