package com.evmerel.now.product.domain.listing.models

import com.evmerel.now.product.data.models.ProductListingRequest

// isFastDelivery: flag to indicate only showing products with fast delivery
// isFreeCargo: flag to only show products with free cargo offer.
data class ListingParams(
    var page: Int? = null,
    var limit: Int? = null,
    val categoryID: Int? = null,
    val searchKey: String? = null,
    var filters: Set<Int>? = null,
    var maxPrice: Double?=null,
    var minPrice: Double?=null,
    var orderOption: String? = "Editor",
    val isFastDelivery: Boolean? = null,
    val isFreeCargo: Boolean? = null,
    val sp: String? = null,
    val pickupLocationId: Int? = null,
    var lastSelectedAttributeId: String? = null,
    var version: Int = 0
)

/**
 * Field-for-field copy; only isFastDelivery and isFreeCargo are renamed, to fastDelivery and
 * freeCargo.
 */
fun ListingParams.toRequest() = ProductListingRequest(
    categoryID = this.categoryID,
    searchKey = this.searchKey,
    filters = this.filters,
    maxPrice = this.maxPrice,
    minPrice = this.minPrice,
    orderOption = this.orderOption,
    fastDelivery = this.isFastDelivery,
    freeCargo = this.isFreeCargo,
    sp = this.sp,
    pickupLocationId = this.pickupLocationId,
    lastSelectedAttributeId = this.lastSelectedAttributeId
)
