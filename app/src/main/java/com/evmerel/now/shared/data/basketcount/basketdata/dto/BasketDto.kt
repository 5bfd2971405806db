/*
 * Gson model of the cart view reply. It holds totals, discounts, applied codes, the grouped and
 * out-of-stock item lists, payment options, delivery messages and gift package data. Most money
 * amounts arrive as strings and keep the server's formatting. Only freeCargoRemainingPrice and
 * campaignAppliedPriceDecimal are doubles.
 */
package com.evmerel.now.shared.data.basketcount.basketdata.dto

import com.evmerel.now.shared.data.basketcount.dto.BasketProductItemDto
import com.google.gson.annotations.SerializedName

/**
 * Not every parameter has a default, so Gson creates this object without calling the constructor.
 * As a result, the declared null defaults are not what fills missing keys, and a missing
 * IsEvmerelNowNewGiftPackage reads as false despite the non-null type. Any other missing key gives
 * null. The four Scheduled values sit beside the regular cargo, totalAmountToBePaid and
 * campaignAppliedPrice as a separate set of amounts.
 */
data class BasketDto(
    @SerializedName("VatExcludedTotal")
    val vatExcludedTotal: String?,
    @SerializedName("SubTotal")
    val subTotal: String?,
    @SerializedName("Cargo")
    val cargo: String?,
    @SerializedName("TotalCampaignDiscount")
    val totalCampaignDiscount: String?,
    @SerializedName("CampaignAppliedPrice")
    val campaignAppliedPrice: String?,
    @SerializedName("BonusAmount")
    val bonusAmount: String?,
    @SerializedName("BonusKey")
    val bonusKey: String?,
    @SerializedName("CouponCode")
    val couponCode: String?,
    @SerializedName("GroupedItemList")
    val groupedItemList: List<BasketProductItemDto>?,
    @SerializedName("OutOfStockItemList")
    val outOfStockItemList: List<BasketOutOfProductItemDto>?,
    @SerializedName("TotalVAT")
    val totalVAT: String?,
    @SerializedName("TotalCampaingCouponHopiBonus")
    val totalCampaingCouponHopiBonus: String?,
    @SerializedName("TotalAmountToBePaid")
    val totalAmountToBePaid: String?,
    @SerializedName("IsHopiCampaign")
    val isHopiCampaign: Boolean?,
    @SerializedName("GiftCardCode")
    val giftCardCode: String?,
    @SerializedName("GiftCardAmount")
    val giftCardAmount: String?,
    @SerializedName("IsGiftCardAllPayment")
    val isGiftCardAllPayment: Boolean?,
    @SerializedName("Guid")
    val guid: String?,
    @SerializedName("VariantExternalSystemCode")
    val variantExternalSystemCode: String?,
    @SerializedName("IsOrderAvaiableForClickAndCollect")
    val isOrderAvaiableForClickAndCollect: Boolean?,
    @SerializedName("DeliveryTimeMessage")
    val deliveryTimeMessage: String?,
    @SerializedName("IsFastShipping")
    val isFastShipping: Boolean?,
    @SerializedName("IsPayAtDoorActive")
    val isPayAtDoorActive: Boolean?,
    @SerializedName("DefaultPayAtDoorCashCompanyName")
    val defaultPayAtDoorCashCompanyName: String?,
    @SerializedName("PayAtDoorPrice")
    val payAtDoorPrice: String?,
    @SerializedName("IsSameDayShippingAvailable")
    val isSameDayShippingAvailable: Boolean?,
    @SerializedName("GiftPackTotal")
    val giftPackTotal: String?,
    @SerializedName("HasGiftPack")
    val hasGiftPack: Boolean?,
    @SerializedName("AutomaticCouponCodeApplied")
    val isAutomaticCouponCodeApplied: Boolean?,
    @SerializedName("AutomaticCouponCodeMessage")
    val automaticCouponCodeMessage: String?,
    @SerializedName("SeaSideDeliveryTime")
    val seaSideDeliveryTime: String?,
    @SerializedName("IsBlockedForHopiPayment")
    val isBlockedForHopiPayment: Boolean?,
    @SerializedName("IsBlockedForGiftCardPayment")
    val isBlockedForGiftCardPayment: Boolean?,

    @SerializedName("EvmerelNowCartIsOverMinimumPrice")
    val evmerelNowCartIsOverMinimumPrice: Boolean?,
    @SerializedName("EvmerelNowCustomerFraudInfoText")
    val evmerelNowCustomerFraudInfoText: String?,
    @SerializedName("FreeCargoRemainingPrice")
    val freeCargoRemainingPrice: Double?,
    @SerializedName("BNPLText")
    val bnplText: String?,
    @SerializedName("IsHopiAllPayment")
    val isHopiAllPayment: Boolean?,
    @SerializedName("IsEvmerelNowNewGiftPackage")
    val isEvmerelNowNewGiftPackage: Boolean,
    @SerializedName("GiftPackageInfo")
    val giftPackageInfo: BasketGiftPackageInfoDto?,
    @SerializedName("CampaignAppliedPriceDecimal")
    val campaignAppliedPriceDecimal: Double? = null,
    @SerializedName("ScheduledCargo")
    val scheduledCargo: String? = null,
    @SerializedName("ScheduledTotalAmountToBePaid")
    val scheduledTotalAmountToBePaid: String? = null,
    @SerializedName("ScheduledCampaignAppliedPrice")
    val scheduledCampaignAppliedPrice: String? = null
)
