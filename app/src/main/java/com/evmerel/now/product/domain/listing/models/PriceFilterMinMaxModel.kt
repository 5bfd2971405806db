/*
 * Holds required whole-number min and max bounds, unlike PriceFilter's nullable Doubles.
 */
package com.evmerel.now.product.domain.listing.models

data class PriceFilterMinMaxModel(
    val min: Long,
    val max: Long
)
