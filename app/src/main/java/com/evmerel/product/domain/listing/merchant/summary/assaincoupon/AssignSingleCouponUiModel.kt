/*
 * Pairs a nullable coupon id with its nullable remaining usage limit.
 */
package com.evmerel.product.domain.listing.merchant.summary.assaincoupon

import com.evmerel.core.EvmerelModel

data class AssignSingleCouponUiModel(
    val id: String?,
    val remainingCouponUsageLimit: Int?
) : EvmerelModel()
