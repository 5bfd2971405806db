/*
 * Holds the Gson-mapped bodies of MerchantService's merchant page calls. Every answer field is
 * nullable with a null default, so Kotlin gives these classes a no-argument constructor, and a key
 * missing from the JSON leaves null. The two request types instead have non-null fields, which are
 * written out as the JSON body.
 */
package com.evmerel.product.data.listing.merchant.model

import com.evmerel.product.data.listing.merchant.couponimages.MerchantCouponImageResponse
import com.google.gson.annotations.SerializedName

/** A merchant's page header: name, images, rating and counts. */
data class MerchantSummaryResponse(
    @SerializedName("MerchantId") val merchantId: Int? = null,
    @SerializedName("Name") val name: String? = null,
    @SerializedName("Logo") val logo: String? = null,
    @SerializedName("CoverPhoto") val coverPhoto: String? = null,
    @SerializedName("Rate") val rate: Double? = null,
    @SerializedName("FollowerCount") val followerCount: Int? = null,
    @SerializedName("ProductCount") val productCount: Int? = null,
    @SerializedName("ProductCommentCount") val productCommentCount: Int? = null,
    @SerializedName("Latitude") val latitude: Double? = null,
    @SerializedName("Longitude") val longitude: Double? = null,
    @SerializedName("FriendlyUrl") val friendlyUrl: String? = null,
    @SerializedName("FormattedCommentCount") val formattedCommentCount: String? = null,
)

/**
 * The body for both following and unfollowing. It carries the same merchant id that also goes in
 * the query, here as a String.
 */
data class MerchantFollowRequest(
    @SerializedName("MerchantId") val merchantId: String
)

/** The follow result; following may assign the merchant's follow coupon. */
data class MerchantFollowResponse(
    @SerializedName("IsSuccessful") val isSuccessful: Boolean? = null,
    @SerializedName("RemainingCouponUsageLimit") val remainingCouponUsageLimit: Int? = null,
    @SerializedName("TotalCouponUsageLimit") val totalCouponUsageLimit: Int? = null,
)

/**
 * Names the coupon by its definition id, which has the same String type as
 * MerchantCouponResponse.couponDefinitionId.
 */
data class AssignSingleCouponRequest(
    @SerializedName("CouponDefinitionId") val couponDefinitionId: String
)

/**
 * Only the remaining usage count is mapped. Gson ignores any other key in the answer.
 */
data class AssignSingleCouponResponse(
    @SerializedName("RemainingCouponUsageLimit") val remainingCouponUsageLimit: Int? = null
)

/**
 * merchantId is an Int here, while MerchantFollowRequest sends it as a String.
 */
data class MerchantCampaignResponse(
    @SerializedName("CampaignId") val campaignId: Int? = null,
    @SerializedName("Code") val code: String? = null,
    @SerializedName("Description") val description: String? = null,
    @SerializedName("CustomerInformationNote") val customerInformationNote: String? = null,
    @SerializedName("Url") val url: String? = null,
    @SerializedName("MerchantId") val merchantId: Int? = null,
    @SerializedName("MerchantFriendlyUrl") val merchantFriendlyUrl: String? = null,
)

/** The coupons a merchant offers, and whether the user holds each. */
data class MerchantCouponsResponse(
    @SerializedName("Coupons") val coupons: List<MerchantCouponResponse?>? = null
)

/**
 * EndDate is kept as the raw string and is not parsed here. WarningDays is a string too. images
 * reuses MerchantCouponImageResponse, the same type that getCouponImages returns.
 */
data class MerchantCouponResponse(
    @SerializedName("CouponDefinitionId") val couponDefinitionId: String? = null,
    @SerializedName("Prefix") val prefix: String? = null,
    @SerializedName("Title") val title: String? = null,
    @SerializedName("Status") val status: String? = null,
    @SerializedName("TargetGroup") val targetGroup: String? = null,
    @SerializedName("BenefitType") val benefitType: String? = null,
    @SerializedName("Amount") val amount: Double? = null,
    @SerializedName("MinBasketAmount") val minBasketAmount: Double? = null,
    @SerializedName("EndDate") val endDateAsString: String? = null,
    @SerializedName("WarningDays") val warningDays: String? = null,
    @SerializedName("IsUserAssigned") val isUserAssigned: Boolean? = null,
    @SerializedName("TermsOfUse") val termsOfUse: List<String>? = null,
    @SerializedName("Images") val images: List<MerchantCouponImageResponse?>? = null,
    @SerializedName("Merchants") val merchants: List<CouponMerchantResponse?>? = null,
)

/**
 * MerchantId is a Long here, unlike the Int ids of the other merchant types.
 */
data class CouponMerchantResponse(
    @SerializedName("MerchantName") val merchantName: String? = null,
    @SerializedName("MerchantId") val merchantId: Long? = null,
)

