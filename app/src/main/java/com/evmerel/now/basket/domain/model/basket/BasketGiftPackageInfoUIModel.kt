package com.evmerel.now.basket.domain.model.basket

import com.evmerel.now.shared.domain.basketcount.model.GiftPackageWithProductInfoListUIModel
import com.evmerel.now.shared.domain.basketcount.model.GiftPackagesByQuantityAndIsGiftUIModel

/** The gift-packed basket lines by size, quantity and gift flag (the basket's own model under the name the Now screens use). */
typealias GiftPackagesByQuantityAndIsGiftListUIModel = GiftPackagesByQuantityAndIsGiftUIModel

/**
 * Every field is nullable, so callers must handle null lists as well as empty ones.
 */
data class BasketGiftPackageInfoUIModel(
    val sendingFormatOfGiftNote: String?,
    val cartItemGiftPackageWithProductInfoListUIModel: List<GiftPackageWithProductInfoListUIModel>?,
    val giftPackagedByQuantityAndIsGiftListUIModel: List<GiftPackagesByQuantityAndIsGiftListUIModel>?
)
