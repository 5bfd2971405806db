/*
 * Holds a price range whose nullable bounds can be changed in place.
 */
package com.evmerel.now.product.domain.listing.models

data class PriceFilter(
    var minPrice: Double?,
    var maxPrice: Double?
)
