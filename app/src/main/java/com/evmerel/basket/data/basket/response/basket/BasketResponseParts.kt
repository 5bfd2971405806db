/*
 * Pieces of the basket response that Gson fills by their SerializedName keys: seller groups,
 * coupons, applied campaigns, and availability notes for Hopi, GVP and BNP. Every property is
 * nullable, so a key missing from the JSON leaves it null. Money often comes twice, as a Double
 * for arithmetic and as a preformatted string for display.
 */
package com.evmerel.basket.data.basket.response.basket

import com.google.gson.annotations.SerializedName

/**
 * One seller's section of the basket, with its grouped product lines, free-cargo amounts and
 * whether its items can be gift packed.
 */
data class Merchant(
    @SerializedName("MerchantID") val merchantID: String?,
    @SerializedName("Name") val name: String?,
    @SerializedName("GroupedItemList") val groupedItemList: List<BasketProductItemDto>?,
    @SerializedName("FreeCargoRemainingPrice") val freeCargoRemainingPrice: Double?,
    @SerializedName("FreeCargoRemainingPriceFormatted") val freeCargoRemainingPriceFormatted: String?,
    @SerializedName("FreeCargoPriceLimit") val freeCargoPriceLimit: Double?,
    @SerializedName("FreeCargoPriceLimitFormatted") val freeCargoPriceLimitFormatted: String?,
    @SerializedName("IsGiftPackable") val isGiftPackable: Boolean?
)

data class BasketOutOfProductItemDto(
    @SerializedName("CartItemPictureUrl") val cartItemPictureUrl: String?
)

data class HopiInfo(
    @SerializedName("Availability") val availability: Boolean?,
    @SerializedName("Reason") val reason: String?
)

/**
 * A coupon on the basket: its full and used amounts and the minimum basket it needs. Its expiry
 * and the server's current time come as strings. BenefitType is plain text, and the domain
 * BenefitType enum spells its values DirectAmount and Percentage.
 */
data class BasketCoupon(
    @SerializedName("CouponCode") val couponCode: String?,
    @SerializedName("CouponAmount") val couponAmount: Double?,
    @SerializedName("CouponAmountFormatted") val couponAmountFormatted: String?,
    @SerializedName("UsedCouponAmount") val usedCouponAmount: Double?,
    @SerializedName("UsedCouponAmountFormatted") val usedCouponAmountFormatted: String?,
    @SerializedName("MerchantIds") val merchantIds: List<MerchantIds?>?,
    @SerializedName("IsUsed") val isUsed: Boolean?,
    @SerializedName("MinBasketAmount") val minBasketAmount: Double?,
    @SerializedName("MinBasketAmountFormatted") val minBasketAmountFormatted: String?,
    @SerializedName("ExpireDateAsString") val expireDateAsString: String?,
    @SerializedName("ExpireDate") val expireDate: String?,
    @SerializedName("ServerDateTimeNow") val serverDateTimeNow: String?,
    @SerializedName("IsUsingWithCoupon") val isUsingWithCoupon: Boolean?,
    @SerializedName("IsUsingWithCampaign") val isUsingWithCampaign: Boolean?,
    @SerializedName("BenefitType") val benefitType: String?,
    @SerializedName("CouponPercentage") val couponPercentage: Int?
)

/**
 * The sellers a coupon applies to, each as an id and a display name.
 */
data class MerchantIds(
    @SerializedName("MerchantId") val merchantId: String?,
    @SerializedName("MerchantName") val merchantName: String?
)

data class AppliedCampaign(
    @SerializedName("Description") val description: String?,
    @SerializedName("Discount") val discount: String?,
    @SerializedName("DiscountFormatted") val discountFormatted: String?,
    @SerializedName("CampaignType") val campaignType: String?
)

/**
 * Same keys as AppliedCampaign, so one JSON object parses into either class.
 */
data class AppliedCampaignDataListResponse(
    @SerializedName("Description") val description: String?,
    @SerializedName("Discount") val discount: String?,
    @SerializedName("DiscountFormatted") val discountFormatted: String?,
    @SerializedName("CampaignType") val campaignType: String?
)

data class BasketGiftPackageInfoDto(
    @SerializedName("Title") val title: String?,
    @SerializedName("Description") val description: String?
)

/**
 * A validity flag plus a warning message text.
 */
data class GVP(
    @SerializedName("IsValidGvp") val isValidGvp: Boolean?,
    @SerializedName("WarningMessage") val warningMessage: String?
)

/**
 * Availability flag with display text and a reason string, the same fields the domain BNPL class
 * holds.
 */
data class BNPModel(
    @SerializedName("Text") val text: String?,
    @SerializedName("IsAvailable") val isAvailable: Boolean?,
    @SerializedName("Reason") val reason: String?
)
