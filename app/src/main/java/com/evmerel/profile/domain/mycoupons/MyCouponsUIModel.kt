/*
 * Wraps the mapped coupon list; both the list and its entries may be null.
 */
package com.evmerel.profile.domain.mycoupons

import com.evmerel.core.EvmerelModel

data class MyCouponsUIModel(
    val coupons: List<CouponUIModel?>?
) : EvmerelModel()
