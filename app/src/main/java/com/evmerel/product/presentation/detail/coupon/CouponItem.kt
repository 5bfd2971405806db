/*
 * Holds one coupon's text fields plus earned and follow-earn flags.
 */
package com.evmerel.product.presentation.detail.coupon

/**
 * warningDate has no default, so callers must pass it.
 */
data class CouponItem(
    val id: String,
    val discount: String,
    val limit: String,
    val expireDate: String,
    val earned: Boolean = false,
    val warningDate: String?,
    val deeplinkUrl: String? = null,
    val prefix: String = "",
    val isFollowEarn: Boolean = false
)
