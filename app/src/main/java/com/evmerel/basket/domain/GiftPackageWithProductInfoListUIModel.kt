/*
 * Holds nullable display fields for one gift package and its product.
 */
package com.evmerel.basket.domain

data class GiftPackageWithProductInfoListUIModel(
    val pictureUrl: String?,
    val name: String?,
    val message: String?,
    val giftPackageGUID: String?,
    val variantId: Long?,
    val productId: Long?,
)
