/*
 * Holds one thumbnail's nullable product id and image URL, plus its selection flag.
 */
package com.evmerel.local_components.selection

data class ThumbnailImage(
    val productId: Int?,
    val imageUrl: String?,
    val isSelected : Boolean
)
