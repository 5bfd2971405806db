package com.evmerel.now.shared.domain.basketcount.mapper

import com.evmerel.now.shared.data.basketcount.basketdata.dto.BasketDto
import com.evmerel.now.shared.data.basketcount.basketdata.dto.BasketGiftPackageInfoDto
import com.evmerel.now.shared.data.basketcount.basketdata.dto.GiftPackageWithProductInfoList
import com.evmerel.now.shared.data.basketcount.dto.BasketProductItemDto
import com.evmerel.now.shared.data.basketcount.dto.ProductGtm
import com.evmerel.now.shared.data.basketcount.dto.TrialProductsDto
import com.evmerel.now.shared.data.basketcount.dto.VisibleAttributeDto
import com.evmerel.now.shared.domain.basketcount.model.BasketGiftPackageInfoUIModel
import com.evmerel.now.shared.domain.basketcount.model.BasketProductItemUIModel
import com.evmerel.now.shared.domain.basketcount.model.BasketUIModel
import com.evmerel.now.shared.domain.basketcount.model.GiftPackageWithProductInfoListUIModel
import com.evmerel.now.shared.domain.basketcount.model.ProductGtmUIModel
import com.evmerel.now.shared.domain.basketcount.model.TrialProductsUIModel
import com.evmerel.now.shared.domain.basketcount.model.VisibleAttributeListUIModel

internal fun BasketDto.toDomainModel(): BasketUIModel {
    // Most fields are passed by name, so their order does not matter here. The gift package info
    // is built with the BasketGiftPackageInfoUIModel from the basket.domain.model.basket package,
    // not the imported one. Its two lists use mapNotNull, which drops null entries, so the lists
    // can be shorter than the DTO's.
    return BasketUIModel(
        groupedItemList = groupedItemList?.map {
            // A null element maps to null, so the grouped list keeps the DTO's size and positions.
            // A null list stays null.
            it?.toDomainModel()
        },
        vatExcludedTotal = vatExcludedTotal,
        subTotal = subTotal,
        cargo = cargo,
        totalCampaignDiscount = totalCampaignDiscount,
        campaignAppliedPrice = campaignAppliedPrice,
        campaignAppliedPriceDecimal = campaignAppliedPriceDecimal,
        bonusAmount = bonusAmount,
        bonusKey = bonusKey,
        couponCode = couponCode,
        outOfStockItemList = outOfStockItemList,
        totalVAT = totalVAT,
        totalCampaingCouponHopiBonus = totalCampaingCouponHopiBonus,
        totalAmountToBePaid = totalAmountToBePaid,
        isHopiCampaign = isHopiCampaign,
        giftCardCode = giftCardCode,
        giftCardAmount = giftCardAmount,
        isGiftCardAllPayment = isGiftCardAllPayment,
        guid = guid,
        variantExternalSystemCode = variantExternalSystemCode,
        isOrderAvaiableForClickAndCollect = isOrderAvaiableForClickAndCollect,
        deliveryTimeMessage = deliveryTimeMessage,
        isFastShipping = isFastShipping,
        isPayAtDoorActive = isPayAtDoorActive,
        defaultPayAtDoorCashCompanyName = defaultPayAtDoorCashCompanyName,
        payAtDoorPrice = payAtDoorPrice,
        isSameDayShippingAvailable = isSameDayShippingAvailable,
        giftPackTotal = giftPackTotal,
        hasGiftPack = hasGiftPack,
        isAutomaticCouponCodeApplied = isAutomaticCouponCodeApplied,
        automaticCouponCodeMessage = automaticCouponCodeMessage,
        seaSideDeliveryTime = seaSideDeliveryTime,
        isBlockedForHopiPayment = isBlockedForHopiPayment,
        isBlockedForGiftCardPayment = isBlockedForGiftCardPayment,
        evmerelNowCartIsOverMinimumPrice = evmerelNowCartIsOverMinimumPrice,
        evmerelNowCustomerFraudInfoText = evmerelNowCustomerFraudInfoText,
        freeCargoRemainingPrice = freeCargoRemainingPrice,
        bnplText = bnplText,
        isHopiAllPayment = isHopiAllPayment,
        isEvmerelNowNewGiftPackage = isEvmerelNowNewGiftPackage,
        scheduledCargo = scheduledCargo,
        scheduledTotalAmountToBePaid = scheduledTotalAmountToBePaid,
        scheduledCampaignAppliedPrice = scheduledCampaignAppliedPrice,
        giftPackageInfoUIModel = giftPackageInfo?.let { info ->
            com.evmerel.now.basket.domain.model.basket.BasketGiftPackageInfoUIModel(
                info.sendingFormatOfGiftNote,
                info.cartItemGiftPackageWithProductInfoList?.mapNotNull { it?.toDomainModel() },
                info.giftPackagesByQuantityAndIsGiftList?.mapNotNull { it?.toDomainModel() }
            )
        }
    )
}

/**
 * Maps one cart item. The nested lists keep null entries, the GTM block is mapped only when
 * present, and three display strings are derived from the raw prices.
 */
internal fun BasketProductItemDto.toDomainModel(): BasketProductItemUIModel {
    // Arguments are mostly positional, so their order must match the BasketProductItemUIModel
    // constructor. The price strings are formatted with the default locale, and any comma is then
    // swapped for a dot. For example, 12.5 becomes "12,50" in a comma-decimal locale, which ends
    // up as "12.50 TL".
    return BasketProductItemUIModel(
        id,
        variantID,
        displayName,
        editorDisplayName,
        brandName,
        productUrl,
        seoFriendlyURI,
        cartItemPictureUrl,
        quantity,
        visibleAttributeList = visibleAttributeList?.map { it?.toDomainModel() },
        itemTotalToShowOnScreen,
        itemTotalToShowOnScreenString,
        actualPriceToShowOnScreen,
        variantStockNotEnoughText,
        inManyCartsAndLastItemText,
        listPrice,
        campaignPrice,
        isGift,
        variantStock,
        discountRate,
        remainingStockText,
        strikeThroughPrice,
        isPreOrder,
        categoryId,
        categoryName,
        isStrikeThroughPriceExists,
        barcode,
        productExternalSystemCode,
        isGiftPackable,
        productType,
        productGender,
        allVariantList = allVariantList?.map { it?.toDomainModel() },
        variantExternalSystemCode,
        mainVariantID,
        maxSaleLimit,
        trialProducts = trialProducts?.map { it?.toDomainModel() },
        isTrialProduct,
        productGtm = productGtm?.toDomainModel(),
        estimatedDeliveryDate,
        estimatedDeliveryDateText,
        strikeThroughPricePriceWithTL ="%.2f".format(strikeThroughPrice).replace(",", ".") + " TL",
        actualPriceWithTL = "%.2f".format(actualPriceToShowOnScreen).replace(",", ".") + " TL",
        campaignPriceWithTL = "%.2f".format(campaignPrice).replace(",", ".") + " TL"
    )
}

/**
 * Every argument is positional, so adding or reordering a field in VisibleAttributeListUIModel
 * requires the same change here.
 */
internal fun VisibleAttributeDto.toDomainModel(): VisibleAttributeListUIModel {
    return VisibleAttributeListUIModel(
        iD,
        productID,
        variantID,
        attributeID,
        attributeOptionID,
        attributeOptionCode,
        optionDisplayOrder,
        customValueText,
        style,
        description,
        codeName,
        displayName,
        displayOrder,
        isChecked,
        isDisabled,
        isVariant,
        isFilter,
        isDetailAtribute,
        isSearchAttribute,
        isImageSwitcher,
        isLookup,
        isVisibleToCustomer,
        valueText,
        attributeLogo,
        isClassification,
        actualValueText,
        quantity,
        imageUrl
    )
}

/**
 * Unlike the other mappers, the attribute elements here are called without a safe call, so this
 * list's element type must be non-null.
 */
internal fun TrialProductsDto.toDomainModel(): TrialProductsUIModel {
    return TrialProductsUIModel(
        id,
        variantID,
        visibleAttributeList = visibleAttributeList?.map { it.toDomainModel() },
        cartItemPictureUrl,
        displayName
    )
}

/**
 * The values are passed by position, in the order the ProductGtmUIModel constructor declares them
 * rather than in numeric order. Changing the order would silently assign values to the wrong
 * parameters.
 */
internal fun ProductGtm.toDomainModel(): ProductGtmUIModel {
    return ProductGtmUIModel(
        dimension54,
        dimension65,
        dimension64,
        categories,
        dimension67,
        dimension55,
        dimension66,
        dimension61,
        dimension60,
        dimension63,
        dimension62,
        variant,
        category,
        dimension58,
        dimension57,
        dimension56,
        googleCategoryName
    )
}

/**
 * Finds the first attribute whose displayName equals VARIANT_NAME_DISPLAY_NAME and returns its
 * valueText. The function returns DEFAULT_VARIANT_NAME when there is no attribute list, no
 * matching attribute, or when the match has a null valueText.
 */
fun BasketProductItemUIModel.variantNameForLabel() =
    visibleAttributeList?.firstOrNull { attribute ->
        attribute?.displayName == VARIANT_NAME_DISPLAY_NAME
    }?.valueText ?: DEFAULT_VARIANT_NAME

// Giftpackage
fun GiftPackageWithProductInfoList.toDomainModel() =
    GiftPackageWithProductInfoListUIModel(
        pictureUrl, name, message, giftPackageGUID, variantId, productId
    )

fun BasketGiftPackageInfoDto.toDomainModel() =
    BasketGiftPackageInfoUIModel(
        sendingFormatOfGiftNote,
        cartItemGiftPackageWithProductInfoList?.map {
            it?.toDomainModel()
        }
    )

/**
 * This is the label variantNameForLabel returns when no matching attribute value is found.
 */
internal const val DEFAULT_VARIANT_NAME = "Tek Ebat"

/**
 * This is the attribute displayName that variantNameForLabel looks for.
 */
internal const val VARIANT_NAME_DISPLAY_NAME = "Beden"
