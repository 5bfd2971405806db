/*
 * Pairs a coupon status with its string; ACTIVE is the only constant defined.
 */
package com.evmerel.product.domain.listing.merchant.coupons

internal enum class CouponStatus(val status: String) {
    ACTIVE("Active")
}
