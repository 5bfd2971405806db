/*
 * Rating data for FindProductInfo, which may hold null instead of it.
 */
package com.evmerel.local_components.cards.product.other

data class FindProductRating(
    val rating: Float,
    val hasPhotos: Boolean,
    val ratingCount: Int,
)
