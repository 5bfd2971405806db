/*
 * Pairs a product image URL with a flag for whether this thumbnail is selected.
 */
package com.evmerel.now.product.domain.productdetail

data class ThumbnailImage(
    val productId:Int?,
    val imageUrl:String?,
    val isSelected:Boolean
)
