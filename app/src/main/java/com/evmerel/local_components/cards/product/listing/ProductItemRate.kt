/*
 * Holds a rating value, its count and whether a photo exists.
 */
package com.evmerel.local_components.cards.product.listing

data class ProductItemRate(
    val value: Float,
    val count: Int,
    val hasPhoto: Boolean
)
