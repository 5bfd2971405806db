/*
 * Product listing query parameters; only categoryID and searchKey default to null, so every other
 * field must be passed explicitly, even as null.
 */
package com.evmerel.now.product.data.models

data class ProductListingRequest(
    val categoryID: Int? = null,
    val searchKey: String? = null,
    val filters: Set<Int>?,
    val maxPrice: Double?,
    val minPrice: Double?,
    val orderOption: String?,
    val isFastDelivery: Boolean?,
    val isFreeCargo: Boolean?,
    val sp: String?,
    val pickupLocationId: Int?,
    val lastSelectedAttributeId: String?,
)
