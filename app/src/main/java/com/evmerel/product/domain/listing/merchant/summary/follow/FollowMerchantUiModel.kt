/*
 * Plain data holder for a nullable success flag and two nullable coupon-limit counts.
 */
package com.evmerel.product.domain.listing.merchant.summary.follow

import com.evmerel.core.EvmerelModel

data class FollowMerchantUiModel(
    val isSuccessful: Boolean?,
    val remainingCouponUsageLimit: Int?,
    val totalCouponUsageLimit: Int?,
) : EvmerelModel()
