package com.evmerel.now.basket.domain.model.basket

/**
 * Every field is nullable, so callers must handle null lists as well as empty ones.
 */
data class BasketGiftPackageInfoUIModel(
    val sendingFormatOfGiftNote: String?,
    val cartItemGiftPackageWithProductInfoListUIModel: List<GiftPackageWithProductInfoListUIModel>?,
    val giftPackagedByQuantityAndIsGiftListUIModel: List<GiftPackagesByQuantityAndIsGiftListUIModel>?
)
