/*
 * Holds one recently viewed product's thumbnail, group id and name.
 */
package com.evmerel.product.domain.search

data class RecentlyViewedProduct(
    val thumbnail: String,
    val itemGroupId: String,
    val productName: String,
)
