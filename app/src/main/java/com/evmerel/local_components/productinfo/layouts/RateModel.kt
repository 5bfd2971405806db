/*
 * Holds rating summary values: average, rating count, image count and photo flag.
 */
package com.evmerel.local_components.productinfo.layouts

data class RateModel(
    val averageRating: Float,
    val totalRating: Int,
    val totalImageCount: Int,
    val hasPhoto: Boolean = false
)
