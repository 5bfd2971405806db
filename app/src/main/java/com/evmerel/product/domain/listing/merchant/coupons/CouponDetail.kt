/*
 * Holds a coupon's title, discount text and terms list, all nullable.
 */
package com.evmerel.product.domain.listing.merchant.coupons

data class CouponDetail(
    val title: String?,
    val discount: String?,
    val termsOfUse: List<String>?,
)
