/*
 * Holds one basket as read from a JSON payload through Gson, with each property bound to a key by
 * its SerializedName annotation. Most money values come in pairs: a raw String and a matching
 * Formatted String for display. The nested lists and objects (merchants, out-of-stock items,
 * coupons, applied campaigns, gift package, GVP and BNPL data) are other response types, so the
 * whole basket tree is read in a single pass. Every property is a read-only val, so a changed
 * basket is a new instance, made through the generated copy method. Nearly every property is
 * nullable, so callers must handle a key that is absent or null.
 */
package com.evmerel.basket.data.basket.response.basket

import com.google.gson.annotations.SerializedName

/**
 * The annotation strings, not the Kotlin names, must match the JSON keys, and the two can differ:
 * totalCampaignCouponHopiBonus reads "TotalCampaingCouponHopiBonus", and payAtDoorPrice reads
 * "PayAtDoorPriceFormatted", so it holds the display text rather than a raw amount. Renaming a
 * property is harmless, but editing an annotation string changes which key is read.
 * freeCargoRemainingPrice is the one Double amount; the other amounts stay Strings.
 * isEvmerelNowNewGiftPackage is the one non-nullable property. The last three parameters have
 * defaults (false, null, null), which apply only when Kotlin code calls the constructor without
 * them. As a data class, equality and hashing cover all of the properties.
 */
data class BasketResponse(
        @SerializedName("SubTotal")
        val subTotal: String?,
        @SerializedName("SubTotalFormatted")
        val subTotalFormatted: String?,
        @SerializedName("Cargo")
        val cargo: String?,
        @SerializedName("CargoFormatted")
        val cargoFormatted: String?,
        @SerializedName("CampaignCargoPrice")
        val campaignCargoPrice: String?,
        @SerializedName("CampaignCargoPriceFormatted")
        val campaignCargoPriceFormatted: String?,
        @SerializedName("TotalCampaignDiscount")
        val totalCampaignDiscount: String?,
        @SerializedName("TotalCampaignDiscountFormatted")
        val totalCampaignDiscountFormatted: String?,
        @SerializedName("CampaignAppliedPrice")
        val campaignAppliedPrice: String?,
        @SerializedName("CampaignAppliedPriceFormatted")
        val campaignAppliedPriceFormatted: String?,
        @SerializedName("BonusAmount")
        val bonusAmount: String?,
        @SerializedName("BonusAmountFormatted")
        val bonusAmountFormatted: String?,
        @SerializedName("BonusKey")
        val bonusKey: String?,
        @SerializedName("CouponCode")
        val couponCode: String?,
        @SerializedName("Merchants")
        val merchants: List<Merchant>?,
        @SerializedName("OutOfStockItemList")
        val outOfStockItemList: List<BasketOutOfProductItemDto>?,
        @SerializedName("TotalVAT")
        val totalVAT: String?,
        @SerializedName("TotalCampaingCouponHopiBonus")
        val totalCampaignCouponHopiBonus: String?,
        @SerializedName("TotalCampaingCouponHopiBonusFormatted")
        val totalCampaignCouponHopiBonusFormatted: String?,
        @SerializedName("TotalAmountToBePaid")
        val totalAmountToBePaid: String?,
        @SerializedName("TotalAmountToBePaidFormatted")
        val totalAmountToBePaidFormatted: String?,
        @SerializedName("IsHopiCampaign")
        val isHopiCampaign: Boolean?,
        @SerializedName("Hopi")
        val hopiInfo: HopiInfo?,
        @SerializedName("GiftCardCode")
        val giftCardCode: String?,
        @SerializedName("GiftCardAmount")
        val giftCardAmount: String?,
        @SerializedName("GiftCardAmountFormatted")
        val giftCardAmountFormatted: String?,
        @SerializedName("IsGiftCardAllPayment")
        val isGiftCardAllPayment: Boolean?,
        @SerializedName("UserAllMpCoupons")
        val userAllMpCoupons: List<BasketCoupon>?,
        @SerializedName("AllAppliedCampaignDataList")
        val allAppliedCampaignDataList: List<AppliedCampaign>?,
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
        @SerializedName("PayAtDoorPriceFormatted")
        val payAtDoorPrice: String?,
        @SerializedName("IsSameDayShippingAvailable")
        val isSameDayShippingAvailable: Boolean?,
        @SerializedName("GiftPackTotal")
        val giftPackTotal: String?,
        @SerializedName("GiftPackTotalFormatted")
        val giftPackTotalFormatted: String?,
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
        @SerializedName("FreeCargoRemainingPrice")
        val freeCargoRemainingPrice: Double?,
        @SerializedName("FreeCargoRemainingPriceFormatted")
        val freeCargoRemainingPriceFormatted: String?,
        @SerializedName("BNPLText")
        val bnplText: String?,
        @SerializedName("IsHopiAllPayment")
        val isHopiAllPayment: Boolean?,
        @SerializedName("IsEvmerelNowNewGiftPackage")
        val isEvmerelNowNewGiftPackage:Boolean,
        @SerializedName("GiftPackageInfo")
        val giftPackageInfo:BasketGiftPackageInfoDto?,
        @SerializedName("IsAllPaidWithOtherPaymentMethods")
        val isAllPaidWithOtherPaymentMethods: Boolean? = false,
        @SerializedName("GVP")
        val basketGVP: GVP? = null,
        @SerializedName("BNPL")
        val bnplModel: BNPModel? = null
)
