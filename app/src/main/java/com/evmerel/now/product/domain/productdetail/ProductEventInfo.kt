/*
 * Read-only snapshot of one product's identity, brand, stock, categories and prices; every field
 * is nullable, so readers must handle missing values.
 */
package com.evmerel.now.product.domain.productdetail

data class ProductEventInfo(
    val productId: Int?,
    val firstImageURL: String?,
    val productName: String?,
    val productBrand: String?,
    val brandID: Int?,
    val totalStock: Int?,
    val isOutOfStock: Boolean?,
    val productCategories: String?,
    val productPrice: Double?,
    val strikeThroughPrice: Double?,
    val seoFriendlyUri: String?
)
