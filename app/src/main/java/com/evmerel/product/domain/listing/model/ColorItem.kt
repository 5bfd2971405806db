/*
 * Pairs an optional product id with an optional image URL as one value.
 */
package com.evmerel.product.domain.listing.model

data class ColorItem(
    val productId: Int?,
    val imageUrl: String?
)
