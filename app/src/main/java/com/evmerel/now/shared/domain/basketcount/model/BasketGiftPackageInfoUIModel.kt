package com.evmerel.now.shared.domain.basketcount.model

/** How the gift note is sent, and the gift-packed products. */
data class BasketGiftPackageInfoUIModel(
    val sendingFormatOfGiftNote: String?,
    val cartItemGiftPackageWithProductInfoList: List<GiftPackageWithProductInfoListUIModel?>?
)
