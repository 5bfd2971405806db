package com.evmerel.basket.domain.mapper

import com.evmerel.basket.data.basket.ext.hasGiftedItems
import com.evmerel.basket.data.basket.response.basket.AppliedCampaign
import com.evmerel.basket.data.basket.response.basket.AppliedCampaignDataListResponse
import com.evmerel.basket.data.basket.response.basket.BNPModel
import com.evmerel.basket.data.basket.response.basket.BasketCoupon
import com.evmerel.basket.data.basket.response.basket.BasketOutOfProductItemDto
import com.evmerel.basket.data.basket.response.basket.BasketProductItemDto
import com.evmerel.basket.data.basket.response.basket.BasketResponse
import com.evmerel.basket.data.basket.response.basket.GVP
import com.evmerel.basket.data.basket.response.basket.HopiInfo
import com.evmerel.basket.data.basket.response.basket.Merchant
import com.evmerel.basket.data.basket.response.basket.MerchantIds
import com.evmerel.basket.data.basket.response.basket.ProductGtmModel
import com.evmerel.basket.data.basket.response.basket.TrialProductsDto
import com.evmerel.basket.data.basket.response.basket.VisibleAttributeDto
import com.evmerel.basket.domain.AllAppliedCampaignUIModel
import com.evmerel.basket.domain.BNPL
import com.evmerel.basket.domain.BasketOutProductItemUIModel
import com.evmerel.basket.domain.BasketProductItemUIModel
import com.evmerel.basket.domain.BasketUIModel
import com.evmerel.basket.domain.BenefitType
import com.evmerel.basket.domain.HopiUIModel
import com.evmerel.basket.domain.MerchantIdsModel
import com.evmerel.basket.domain.MerchantUIModel
import com.evmerel.basket.domain.ProductGtmUIModelV2
import com.evmerel.basket.domain.TrialProductsUIModel
import com.evmerel.basket.domain.UserAllMpCouponsUIModel
import com.evmerel.basket.domain.VisibleAttributeListUIModel
import com.evmerel.basket.domain.model.basket.AppliedCampaignDataUIModel
import com.evmerel.basket.domain.model.basket.BasketCheckoutUIModel
import com.evmerel.basket.domain.model.payment.BasketGVP
import com.evmerel.core.ext.getSafe
import com.evmerel.core.ext.getSafeFalse
import com.evmerel.core.ext.getDoublePrice
import com.evmerel.core.ext.getPrinceWithCurrencyForFormatted
import com.evmerel.core.ext.removeTL
import com.evmerel.core.ext.toSafeDouble
import com.evmerel.core.ext.toSafeInt

import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Builds the basket-screen model. hasFreeCargo is true only when the parsed cargo price is exactly
 * 0.0. hasGiftPack needs both the response flag being true and hasGiftedItems(), so a null flag
 * yields false. Unlike the checkout mapper, this one computes bnplHighlight and passes each coupon
 * the net total of its merchants, but it sets neither totalAmountToBePaidFormatted nor bnplModel.
 */
fun BasketResponse.toDomainModel(): BasketUIModel {
    return BasketUIModel(
        subTotal = subTotal,
        subTotalFormatted = "$subTotalFormatted TL",
        cargoFormatted = "$cargoFormatted TL",
        campaignCargoPrice = campaignCargoPrice,
        campaignCargoPriceFormatted = "$campaignCargoPriceFormatted TL",
        hasFreeCargo = cargo.getDoublePrice() == 0.0,
        hasGiftPack = if(hasGiftPack == true && hasGiftedItems()) true else false,
        giftPackTotalFormatted = "$giftPackTotalFormatted TL",
        totalCampaignDiscount = totalCampaignDiscount,
        campaignAppliedPrice = campaignAppliedPrice,
        campaignAppliedPriceFormatted = "$campaignAppliedPriceFormatted TL",
        bonusAmount = bonusAmount,
        bonusAmountFormatted = "$bonusAmountFormatted TL",
        giftCardAmount = giftCardAmount,
        giftCardAmountFormatted = "$giftCardAmountFormatted TL",
        bonusKey = bonusKey,
        couponCode = couponCode,
        merchants = merchants?.map { it.toDomainModel() },
        outOfStockItemList = outOfStockItemList?.map { BasketOutProductItemUIModel(it.cartItemPictureUrl) },
        totalCampaignCouponHopiBonus = totalCampaignCouponHopiBonus,
        totalCampaignCouponHopiBonusFormatted = "$totalCampaignCouponHopiBonusFormatted TL",
        totalAmountToBePaid = totalAmountToBePaid,
        isHopiCampaign = isHopiCampaign,
        guid = guid,
        bnpl = bnplText,
        // Takes the amount right before "TL" (from the preceding space up to and including "TL")
        bnplHighlight = bnplText?.let { text ->
            val tlIndex = text.indexOf("TL")
            // tlIndex is -1 when "TL" is absent and 0 when the text starts with it; both cases
            // return the whole text because no amount can precede it.
            if (tlIndex < 1) return@let text
            // The search stops one character before "TL", skipping the separator expected there,
            // so the space found is the one in front of the amount. Example: "Pay 120 TL later"
            // has tlIndex 8, the prefix "Pay 120" has its last space at 3, and the result is
            // substring(3, 10) = " 120 TL", leading space included.
            val spaceIndex = text.substring(0, tlIndex - 1).lastIndexOf(" ")
            // tlIndex + 2 keeps both letters of "TL". With no space before the amount, as in
            // "Pay120TL", the whole text is returned unchanged.
            if (spaceIndex != -1) text.substring(spaceIndex, tlIndex + 2) else text
        },
        isOrderAvailableForClickAndCollect = isOrderAvaiableForClickAndCollect,
        hopiInfo = hopiInfo?.toDomainModel(),
        userAllMpCoupons = userAllMpCoupons?.mapNotNull { coupon ->
            coupon?.let { basketCoupon ->
                // Total of the coupon's merchants' items, minus their applied campaign discounts
                val couponMerchantTotal = merchants?.filter { merchant ->
                    basketCoupon.merchantIds?.any { ids -> merchant.merchantID == ids?.merchantId }.getSafeFalse()
                }?.sumOf { merchant ->
                    merchant.groupedItemList?.sumOf { item ->
                        item.itemTotalToShowOnScreen.getSafe() -
                            item.appliedCampaignDataList?.sumOf { campaign ->
                                campaign?.discount.removeTL().toSafeDouble()
                            }.getSafe()
                    }.getSafe()
                }
                // Example: a coupon whose merchantIds match one merchant has items totalling 200
                // and 100, and the first item has campaign discounts parsing to 20 and 10, giving
                // 170 + 100 = 270. A minBasketAmount of 300 then yields remainingAmount 30. A
                // coupon matching no merchant gets 0.0, since sumOf over an empty list is zero.
                basketCoupon.toDomainModel(couponMerchantTotal.getSafe())
            }
        },
        allAppliedCampaign = allAppliedCampaignDataList?.mapNotNull { it?.toDomainModel() }
    )
}

fun Merchant.toDomainModel(): MerchantUIModel {
    return MerchantUIModel(
        groupedItemList = groupedItemList?.map { it.toDomainModel() },
        name = name,
        freeCargoRemainingPrice = freeCargoRemainingPrice,
        freeCargoRemainingPriceFormatted = "$freeCargoRemainingPriceFormatted TL",
        freeCargoPriceLimit = freeCargoPriceLimit,
        freeCargoPriceLimitFormatted = "$freeCargoPriceLimitFormatted TL",
        isGiftPackable = isGiftPackable,
        merchantID = merchantID
    )
}

/**
 * Maps one basket line. The nested lists (campaigns, sub items, variants, visible attributes,
 * trial products) drop null entries through mapNotNull, while a null outer list stays null.
 * seoFriendlyURI is carried over under the name seoFriendlyUrl, and the formatted prices get the "
 * TL" suffix.
 */
fun BasketProductItemDto.toDomainModel(): BasketProductItemUIModel {
    return BasketProductItemUIModel(
        cartItemPictureUrl = cartItemPictureUrl,
        quantity = quantity,
        itemTotalToShowOnScreen = itemTotalToShowOnScreen,
        itemTotalToShowOnScreenFormatted = "$itemTotalToShowOnScreenFormatted TL",
        variantStockNotEnoughText = variantStockNotEnoughText,
        inManyCartsAndLastItemText = inManyCartsAndLastItemText,
        isGift = isGift,
        strikeThroughPrice = strikeThroughPrice,
        strikeThroughPriceFormatted = "$strikeThroughPriceFormatted TL",
        productExternalSystemCode = productExternalSystemCode,
        isGiftPackable = isGiftPackable,
        productGender = productGender,
        variantExternalSystemCode = variantExternalSystemCode,
        maxSaleLimit = maxSaleLimit,
        productGtmModel = productGtmModel?.toDomainModel(),
        estimatedDeliveryDate = estimatedDeliveryDate,
        estimatedDeliveryDateText = estimatedDeliveryDateText,
        appliedCampaignDataList = appliedCampaignDataList?.mapNotNull { it?.toDomainModel() },
        deliveryTimeMessage = deliveryTimeMessage,
        googleCategoryName = googleCategoryName,
        breadCrumb = breadCrumb,

        isRewardLimitEnough = isRewardLimitEnough,
        itemClickable = itemClickable,
        subItemList = subItemList?.mapNotNull { it?.toDomainModel() },
        actualPriceToShowOnScreen = actualPriceToShowOnScreen,
        actualPriceToShowOnScreenFormatted = "$actualPriceToShowOnScreenFormatted TL",

        barcode = barcode,
        brandName = brandName,
        campaignPrice = campaignPrice,
        categoryId = categoryId,
        categoryName = categoryName,
        variantID = variantID,
        variantStock = variantStock,
        mainVariantID = mainVariantID,
        discountRate = discountRate,
        displayName = displayName,
        editorDisplayName = editorDisplayName,
        id = id,
        isPreOrder = isPreOrder,
        isTrialProduct = isTrialProduct,
        productType = productType,
        productUrl = productUrl,
        seoFriendlyUrl = seoFriendlyURI,
        allVariantList = allVariantList?.mapNotNull { it?.toDomainModel() },
        visibleAttributeList = visibleAttributeList?.mapNotNull { it?.toDomainModel() },
        trialProducts = trialProducts?.mapNotNull { it?.toDomainModel() },
        remainingStockText = remainingStockText,
        isStrikeThroughPriceExists = isStrikeThroughPriceExists
    )
}

fun AppliedCampaignDataListResponse.toDomainModel(): AppliedCampaignDataUIModel = AppliedCampaignDataUIModel(
    campaignDescription = description,
    campaignDiscount = discount,
    campaignDiscountFormatted = discountFormatted,
    campaignType = campaignType
)

fun VisibleAttributeDto.toDomainModel(): VisibleAttributeListUIModel = VisibleAttributeListUIModel(
    iD = iD,
    productID = productID,
    variantID = variantID,
    attributeID = attributeID,
    attributeOptionID = attributeOptionID,
    attributeOptionCode = attributeOptionCode,
    optionDisplayOrder = optionDisplayOrder,
    customValueText = customValueText,
    style = style,
    description = description,
    codeName = codeName,
    displayName = displayName,
    displayOrder = displayOrder,
    isChecked = isChecked,
    isDisabled = isDisabled,
    isVariant = isVariant,
    isFilter = isFilter,
    isDetailAtribute = isDetailAtribute,
    isSearchAttribute = isSearchAttribute,
    isImageSwitcher = isImageSwitcher,
    isLookup = isLookup,
    isVisibleToCustomer = isVisibleToCustomer,
    valueText = valueText,
    attributeLogo = attributeLogo,
    isClassification = isClassification,
    actualValueText = actualValueText,
    quantity = quantity,
    imageUrl = imageUrl
)

fun TrialProductsDto.toDomainModel(): TrialProductsUIModel = TrialProductsUIModel(
    id = id,
    variantID = variantID,
    visibleAttributeList = visibleAttributeList?.mapNotNull {
        it?.toDomainModel()
    } ,
    cartItemPictureUrl = cartItemPictureUrl,
    displayName = displayName
)

fun HopiInfo.toDomainModel(): HopiUIModel = HopiUIModel(
    availability =  availability,
    reason =  reason
)
/**
 * Called by toCheckoutDomainModel to fill basketGVP.
 */
fun GVP.toDomainModel(): BasketGVP = BasketGVP(
    isValidGvp = isValidGvp,
    warningMessage =  warningMessage
)

/**
 * Called by toCheckoutDomainModel for bnplModel; the basket-screen mapper keeps only bnplText and
 * its highlight.
 */
fun BNPModel.toDomainModel(): BNPL = BNPL(
    text = text,
    isAvailable = isAvailable,
    reason =  reason
)

/**
 * Maps a coupon. totalBasketAmount is the net merchant total supplied by the basket-screen mapper,
 * and remainingAmount is minBasketAmount minus it, each taken through getSafe(), so it turns
 * negative once the total passes the minimum. expireDateAsString prefers the countdown from
 * couponExpiredDateString and falls back to the server's string when that is null or empty.
 * benefitType picks the enum entry whose type matches, else NONE. discount compares the raw
 * benefitType with DIRECT_AMOUNT.type: a match shows the formatted amount, and anything else,
 * including null, shows the percentage form.
 */
fun BasketCoupon.toDomainModel( totalBasketAmount : Double? = null): UserAllMpCouponsUIModel = UserAllMpCouponsUIModel(
    couponCode = couponCode,
    couponAmount = couponAmount,
    couponAmountFormatted = "$couponAmountFormatted TL",
    usedCouponAmount = usedCouponAmount,
    usedCouponAmountFormatted = "$usedCouponAmountFormatted TL",
    merchantIds = merchantIds?.mapNotNull { it?.toDomainModel() },
    isUsed = isUsed,
    minBasketAmount = minBasketAmount,
    minBasketAmountFormatted = "$minBasketAmountFormatted TL",
    remainingAmount = (minBasketAmount.getSafe() - totalBasketAmount.getSafe()),
    expireDate = expireDate,
    serverDateTimeNow = serverDateTimeNow,
    isUsingWithCoupon = isUsingWithCoupon,
    isUsingWithCampaign = isUsingWithCampaign,
    expireDateAsString = couponExpiredDateString(expireDate, serverDateTimeNow)?.takeIf { it.isNotEmpty() } ?: expireDateAsString,
    benefitType = BenefitType.entries.firstOrNull { it.type == benefitType.getSafe() } ?: BenefitType.NONE,
    percentage = couponPercentage,
    discount = if (benefitType == BenefitType.DIRECT_AMOUNT.type) "$couponAmountFormatted TL İndirim" else "%$couponPercentage İndirim",
    limit = "$minBasketAmountFormatted TL",
)

fun MerchantIds.toDomainModel(): MerchantIdsModel{
    return MerchantIdsModel(
        merchantId = merchantId,
        merchantName = merchantName
    )
}

/**
 * Basket-level campaign mapping: a campaignType of exactly "GVP" replaces the amount with a fixed
 * label, and every other type wraps discountFormatted in a leading minus sign and a " TL" suffix.
 */
fun AppliedCampaign.toDomainModel(): AllAppliedCampaignUIModel {
    return AllAppliedCampaignUIModel(
        campaignDescription = description,
        campaignDiscount =  discount,
        campaignDiscountFormatted = if (this.campaignType == "GVP") "Ücretsiz" else "-$discountFormatted TL",
        campaignType = campaignType
    )
}



/**
 * Builds the checkout model. The BasketUIModel is filled like the basket-screen one, but it sets
 * totalAmountToBePaidFormatted and bnplModel and has no bnplHighlight. Coupons are mapped without
 * a basket total, so totalBasketAmount stays at its null default. The remaining fields carry
 * payment options, several under new names: isPayAtDoorActive becomes isCOD_Valid and
 * isGiftCardAllPayment becomes isGVPPaymentAllowed. payAtDoorPrice is formatted by
 * getPrinceWithCurrencyForFormatted rather than by appending " TL".
 */
fun BasketResponse.toCheckoutDomainModel(): BasketCheckoutUIModel {
    return BasketCheckoutUIModel(
        basketUIModel = BasketUIModel(
            subTotal = subTotal,
            subTotalFormatted = "$subTotalFormatted TL",
            cargoFormatted = "$cargoFormatted TL",
            campaignCargoPrice = campaignCargoPrice,
            campaignCargoPriceFormatted = "$campaignCargoPriceFormatted TL",
            hasFreeCargo = cargo.getDoublePrice() == 0.0,
            hasGiftPack = if(hasGiftPack == true && hasGiftedItems()) true else false,
            giftPackTotalFormatted = "$giftPackTotalFormatted TL",
            totalCampaignDiscount = totalCampaignDiscount,
            campaignAppliedPrice = campaignAppliedPrice,
            campaignAppliedPriceFormatted = "$campaignAppliedPriceFormatted TL",
            bonusAmount = bonusAmount,
            bonusAmountFormatted = "$bonusAmountFormatted TL",
            giftCardAmount = giftCardAmount,
            giftCardAmountFormatted = "$giftCardAmountFormatted TL",
            bonusKey = bonusKey,
            couponCode = couponCode,
            merchants = merchants?.map { it.toDomainModel() },
            outOfStockItemList = outOfStockItemList?.map { BasketOutProductItemUIModel(it.cartItemPictureUrl) },
            totalCampaignCouponHopiBonus = totalCampaignCouponHopiBonus,
            totalCampaignCouponHopiBonusFormatted = "$totalCampaignCouponHopiBonusFormatted TL",
            totalAmountToBePaid = totalAmountToBePaid,
            totalAmountToBePaidFormatted = "$totalAmountToBePaidFormatted TL",
            isHopiCampaign = isHopiCampaign,
            guid = guid,
            bnpl = bnplText,
            isOrderAvailableForClickAndCollect = isOrderAvaiableForClickAndCollect,
            hopiInfo = hopiInfo?.toDomainModel(),
            userAllMpCoupons = userAllMpCoupons?.mapNotNull { it?.toDomainModel() },
            allAppliedCampaign = allAppliedCampaignDataList?.mapNotNull { it?.toDomainModel() },
            bnplModel = bnplModel?.toDomainModel(),
        ),
        defaultPayAtDoorCashCompanyName = defaultPayAtDoorCashCompanyName,
        payAtDoorPrice = payAtDoorPrice.getPrinceWithCurrencyForFormatted(),
        giftCardCode = giftCardCode,
        giftCardAmountFormatted = "$giftCardAmountFormatted TL",
        isCOD_Valid = isPayAtDoorActive,
        isHopiPaymentAllowed = isHopiAllPayment,
        isGVPPaymentAllowed = isGiftCardAllPayment,
        isUsingBlockedForGVP = isBlockedForGiftCardPayment,
        basketGVP = basketGVP?.toDomainModel()
    )
}

/**
 * Returns the valueText of the first visible attribute whose displayName is "Beden". The fixed
 * fallback "Tek Ebat" is used when the item is null, the list is null, no attribute matches, or
 * the match has a null valueText.
 */
fun BasketProductItemUIModel?.variantNameForLabel(): String {
    return if (this != null) {
        visibleAttributeList?.firstOrNull { it?.displayName == "Beden" }?.valueText ?: "Tek Ebat"
    } else "Tek Ebat"
}

/**
 * Returns a countdown label when the coupon expires zero to two days after the server date within
 * the same month and year, and null in every other case, including unparsable input.
 */
private fun couponExpiredDateString(couponExpireDate: String?, serverDate: String?): String? {
    // Both formatters are created on every call and use the device's default time zone and locale,
    // so the calendar day of each timestamp follows that zone.
    val confdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
    val resultdf = SimpleDateFormat("dd.MM.yyyy")

    // parse with a ParsePosition returns null instead of throwing on text it cannot read, so an
    // unparsable or empty server date ends the function with null.
    val resultServerDate: Date =
        confdf.parse(serverDate.getSafe(), ParsePosition(0)) ?: return null

    // In the fixed-width dd.MM.yyyy output, indices 0..1 hold the day, 3..4 the month and 8..9 the
    // last two digits of the year.
    val serverDateYearPart: String? =
        resultdf.format(resultServerDate).substring(8..9) //23
    val serverDateMonthPart: String? =
        resultdf.format(resultServerDate).substring(3..4) //02
    val serverDateDayPart: String? = resultdf.format(resultServerDate).substring(0..1) //21

    // A null expiry date skips the comparison and falls through to the final null.
    if (couponExpireDate != null) {
        // An expiry date that cannot be parsed returns null here, just like the server date above.
        val resultCouponDate: Date = confdf.parse(couponExpireDate.getSafe(), ParsePosition(0)) ?: return null
        val couponExpireDateYearPart: String? = resultdf.format(resultCouponDate).substring(8..9)
        val couponExpireDateMonthPart: String? = resultdf.format(resultCouponDate).substring(3..4)
        val couponExpireDateDayPart: String? = resultdf.format(resultCouponDate).substring(0..1)

        // Only year and month are compared, so a coupon expiring early next month yields null even
        // when it is one day away.
        return if (serverDateYearPart == couponExpireDateYearPart && serverDateMonthPart == couponExpireDateMonthPart) {

            // Example: server day 21 and expiry day 23 give 2, and 22 gives 1; both use the
            // day-count text. The same day gives 0, which has its own "Son 1 Gün" text. A past day
            // (negative) or three or more days ahead gives null.
            when (couponExpireDateDayPart.toSafeInt() - serverDateDayPart.toSafeInt()) {
                1, 2 -> "Son ${couponExpireDateDayPart.toSafeInt() - serverDateDayPart.getSafe().toInt()} gün"
                0 -> "Son 1 Gün"
                else -> null
            }
        } else null
    }

    return null
}

/**
 * Copies each field one to one; only cdItemVendor and cdItemVendorId are renamed, to itemVendor
 * and itemVendorId.
 */
fun ProductGtmModel.toDomainModel(): ProductGtmUIModelV2 = ProductGtmUIModelV2(
    dimension54 = dimension54,
    dimension65 = dimension65,
    dimension64 = dimension64,
    categories = categories,
    dimension67 = dimension67,
    dimension55 = dimension55,
    dimension66 = dimension66,
    dimension61 = dimension61,
    dimension60 = dimension60,
    dimension63 = dimension63,
    dimension62 = dimension62,
    variant = variant,
    category = category,
    dimension58 = dimension58,
    dimension57 = dimension57,
    itemVendor = cdItemVendor,
    itemVendorId = cdItemVendorId,
    productSeason = productSeason,
    isGiftPackage =  isGiftPackage,
)
