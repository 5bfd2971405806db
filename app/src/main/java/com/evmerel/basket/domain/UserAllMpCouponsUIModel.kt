/*
 * Holds one coupon's amounts, their formatted strings, dates, flags, merchant id list and benefit
 * type as a single immutable value.
 */
package com.evmerel.basket.domain

/**
 * Every property is nullable with a null default, so the no-argument constructor makes an empty
 * instance, and copy() or equals() cover all fields, including the merchantIds contents.
 */
data class UserAllMpCouponsUIModel(
    val couponCode: String? = null,
    val couponAmount: Double? = null,
    val couponAmountFormatted: String? = null,
    val usedCouponAmount: Double? = null,
    val usedCouponAmountFormatted: String? = null,
    val merchantIds: List<MerchantIdsModel>? = null,
    val isUsed: Boolean? = null,
    val minBasketAmount: Double? = null,
    val minBasketAmountFormatted: String? = null,
    val remainingAmount: Double? = null,
    val expireDateAsString: String? = null,
    val expireDate: String? = null,
    val serverDateTimeNow: String? = null,
    val isUsingWithCoupon: Boolean? = null,
    val isUsingWithCampaign: Boolean? = null,
    val discount: String?=null,
    val limit: String?=null,
    val availability: String?=null,
    val benefitType: BenefitType? = null,
    val percentage: Int? = null
)
