package com.evmerel.now.product.domain.listing.models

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
