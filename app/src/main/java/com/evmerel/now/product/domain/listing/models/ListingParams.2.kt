package com.evmerel.now.product.domain.listing.models

import com.evmerel.now.product.data.models.ProductListingRequest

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
