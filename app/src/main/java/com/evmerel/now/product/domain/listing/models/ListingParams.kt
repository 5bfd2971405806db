package com.evmerel.now.product.domain.listing.models

import com.evmerel.now.product.data.models.ProductListingRequest

// isFastDelivery: flag to indicate only showing products with fast delivery
// isFreeCargo: flag to only show products with free cargo offer.
data class ListingParams(
    var page: Int? = null,
    var limit: Int? = null,
    val categoryId: Int? = null,
    val searchKey: String? = null,
    var filters: MutableSet<Int>? = null,
    var maxPrice: Double?=null,
    var minPrice: Double?=null,
    var sortOption: String? = "Editor",
    val isFastDelivery: Boolean? = null,
    val isFreeCargo: Boolean? = null,
    val sp: String? = null,
    val locationId: Int? = null,
    var lastSelectedAttributeId: String? = null,
    var version: Int = 0
)

/**
 * Field-for-field copy; categoryId, sortOption and locationId go to the request's categoryID,
 * orderOption and pickupLocationId.
 */
fun ListingParams.toRequest() = ProductListingRequest(
    categoryID = this.categoryId,
    searchKey = this.searchKey,
    filters = this.filters,
    maxPrice = this.maxPrice,
    minPrice = this.minPrice,
    orderOption = this.sortOption,
    isFastDelivery = this.isFastDelivery,
    isFreeCargo = this.isFreeCargo,
    sp = this.sp,
    pickupLocationId = this.locationId,
    lastSelectedAttributeId = this.lastSelectedAttributeId
)
