package com.evmerel.now.shared.domain.basketcount.mapper

import com.evmerel.now.shared.data.basketcount.dto.GiftPackageInfoDto
import com.evmerel.now.shared.data.basketcount.dto.GiftPackageItemDto
import com.evmerel.now.shared.data.basketcount.dto.GiftPackagesByQuantityAndIsGift
import com.evmerel.now.shared.data.basketcount.dto.GiftPackagesDto
import com.evmerel.now.shared.domain.basketcount.model.GiftPackageInfoUIModel
import com.evmerel.now.shared.domain.basketcount.model.GiftPackageItemUIModel
import com.evmerel.now.shared.domain.basketcount.model.GiftPackageUIModel
import com.evmerel.now.shared.domain.basketcount.model.GiftPackagesByQuantityAndIsGiftUIModel

internal fun GiftPackagesDto.toDomainModel(): GiftPackageUIModel {
    return GiftPackageUIModel(
        giftPackageInfo = giftPackageInfo?.toDomainModel(),
        giftPackageItems = giftPackageItems?.map { it?.toDomainModel() },
        giftPackUnitPrice = giftPackUnitPrice
    )
}

internal fun GiftPackageItemDto.toDomainModel(): GiftPackageItemUIModel {
    return GiftPackageItemUIModel(
        cartItemID,
        giftPackageGUID,
        isGiftPackage,
        cartItem = cartItem?.toDomainModel()
    )
}

internal fun GiftPackageInfoDto.toDomainModel(): GiftPackageInfoUIModel {
    return GiftPackageInfoUIModel(
        cartGUID,
        giftPackageGUID,
        message,
        name
    )
}

internal fun GiftPackagesByQuantityAndIsGift.toDomainModel(): GiftPackagesByQuantityAndIsGiftUIModel {
    return GiftPackagesByQuantityAndIsGiftUIModel(
        pictureUrl,
        beden,
        variantID,
        isGift,
        quantity
    )
}

/**
 * Keeps only the items that have a cartItem. A null item is dropped too, because its safe call
 * yields null. A null list returns null.
 */
fun GiftPackageUIModel.removeNullItems() =
    giftPackageItems?.filter { it?.cartItem != null }

/**
 * This applies the same filter as removeNullItems and also requires isGiftPackage to be exactly
 * true, so items where it is null or false are excluded.
 */
fun GiftPackageUIModel.getGifts() =
    giftPackageItems?.filter { it?.cartItem != null && it.isGiftPackage == true }
