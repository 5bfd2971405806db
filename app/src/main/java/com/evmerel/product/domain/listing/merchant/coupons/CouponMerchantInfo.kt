/*
 * Holds a coupon merchant's name and Long id, both nullable.
 */
package com.evmerel.product.domain.listing.merchant.coupons

data class CouponMerchantInfo(
    val merchantName: String?,
    val merchantId: Long?
)
