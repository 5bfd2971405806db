/*
 * Immutable data for one product thumbnail, with its color name and selection flag.
 */
package com.evmerel.shared.domain.product.detail

data class ThumbnailImage(
    val productId: Int?,
    val imageUrl: String?,
    val isSelected: Boolean,
    val productColorName: String?
)
