/*
 * Immutable pair of whole-number lower and upper price limits.
 */
package com.evmerel.product.domain.listing.model

data class PriceFilterMinMaxModel(
    val min: Long,
    val max: Long
)
