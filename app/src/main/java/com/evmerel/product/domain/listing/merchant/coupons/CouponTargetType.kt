/*
 * Pairs three coupon target kinds with their type strings, visible only within this module.
 */
package com.evmerel.product.domain.listing.merchant.coupons

internal enum class CouponTargetType(val type: String) {
    FOLLOW_SELLER("FollowSeller"),
    PRODUCT_VIEW("ProductView"),
    OPINION("Opinion")
}
