package com.evmerel.product.domain.listing.merchant.coupons

/** A coupon a merchant offers, as the coupon lists and drawers show it. */
data class MerchantCoupon(
    val couponDefinitionId: String?,
    val prefix: String?,
    val discountText: String?,
    val amount: Double?,
    val minBasketAmount: Double?,
    val endDateAsString: String?,
    val warningDays: String?,
    val isUserAssigned: Boolean?,
    val isFollowEarn: Boolean,
    val imageList: List<MerchantCouponImage?>?,
    val detail: CouponDetail?,
    // The merchants the coupon is valid at, named in its detail drawer.
    val merchants: List<CouponMerchantInfo?>? = null,
)

