package com.evmerel.now.shared.domain.basketcount.model

/** A gift-packed product with its note. */
data class GiftPackageWithProductInfoListUIModel(
    val pictureUrl: String?,
    val name: String?,
    val message: String?,
    val giftPackageGUID: String?,
    val variantId: Long?,
    val productId: Long?
)
