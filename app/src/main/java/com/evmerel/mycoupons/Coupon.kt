/*
 * Holds one coupon record read from JSON with Gson, with each property bound to its PascalCase key
 * through @SerializedName. Every property is nullable, so a missing or null key leaves that
 * property null instead of failing the parse. Dates stay as raw strings beside their preformatted
 * text, and merchants and images arrive as nested lists.
 */
package com.evmerel.mycoupons

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Most parameters have no default, so the class has no no-argument constructor and Gson builds it
 * without running the constructor. The defaults on couponAmountFormatted, minBasketAmountFormatted
 * and benefitType therefore apply only when Kotlin code calls the constructor, and after parsing,
 * a missing BenefitType key gives null rather than DirectAmount. CouponAmount is a Double while
 * MinBasketAmount and CouponPercentage are Int, so a fractional JSON value such as 10.5 in either
 * of those two makes Gson throw.
 */
data class Coupon(
    @SerializedName("CouponDefinitionId")
    val couponDefinitionId: String?,
    @SerializedName("CouponId")
    val couponId: String?,
    @SerializedName("DefinitionName")
    val definitionName: String?,
    @SerializedName("DefinitionDescription")
    val definitionDescription: String?,
    @SerializedName("StartDateAsString")
    val startDateAsString: String?,
    @SerializedName("EndDateAsString")
    val endDateAsString: String?,
    @SerializedName("DefinitionTag")
    val definitionTag: String?,
    @SerializedName("StartDate")
    val startDate: String?,
    @SerializedName("EndDate")
    val endDate: String?,
    @SerializedName("ServerDateTimeNow")
    val serverDateTimeNow: String?,
    @SerializedName("ExpireDate")
    val expireDate: String?,
    @SerializedName("ExpireDateAsString")
    val expireDateAsString: String?,
    @SerializedName("IsUsingWithCampaign")
    val isUsingWithCampaign: Boolean?,
    @SerializedName("IsUsingWithCoupon")
    val isUsingWithCoupon: Boolean?,
    @SerializedName("CouponAmount")
    val couponAmount: Double?,
    @SerializedName("CouponAmountFormatted")
    val couponAmountFormatted: String? = null,
    @SerializedName("MinBasketAmountFormatted")
    val minBasketAmountFormatted: String? = null,
    @SerializedName("MinBasketAmount")
    val minBasketAmount: Int?,
    @SerializedName("CouponStatus")
    val couponStatus: String?,
    @SerializedName("MaxCouponCount")
    val maxCouponCount: Int?,
    @SerializedName("CouponCode")
    val couponCode: String?,
    @SerializedName("UserId")
    val userId: Int?,
    @SerializedName("FriendlyUrl")
    val friendlyUrl: String?,
    @SerializedName("TargetGroup")
    val targetGroup: String?,
    @SerializedName("MerchantId")
    val merchantId: Int?,
    @SerializedName("BenefitType")
    val benefitType: String? = "DirectAmount",
    @SerializedName("FriendlyUrlForMobile")
    val friendlyUrlForMobile: String?,
    @SerializedName("CouponPercentage")
    val couponPercentage: Int?,
    @SerializedName("MerchantIds")
    val merchantIds: ArrayList<MerchantIds>?,
    @SerializedName("ImageList")
    val imageList: ArrayList<ImageList>?,
    @SerializedName("IsTotemCoupon")
    val isTotemCoupon: Boolean?,
    @SerializedName("IsTotemUsed")
    val isTotemUsed: Boolean?,
    @SerializedName("IsTotemExpired")
    val isTotemExpired: Boolean?,
    @SerializedName("TotemCouponAgreementContent")
    val totemCouponAgreementContent: String?
)
