package com.evmerel.now.shared.domain.basketcount.model

/** One basket line and whether it goes into a gift package. */
data class GiftPackageItemUIModel(
    val cartItemID: Long?,
    val giftPackageGUID: String?,
    val isGiftPackage: Boolean?,
    val cartItem: BasketProductItemUIModel?
)
