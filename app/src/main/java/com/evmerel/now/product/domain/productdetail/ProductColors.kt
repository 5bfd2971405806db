/*
 * Ties a non-null selected color string to an optional, nullable thumbnail list.
 */
package com.evmerel.now.product.domain.productdetail

data class ProductColors(
    val selectedColor: String,
    val imageList: List<ThumbnailImage>?,
)
