/*
 * Immutable state for the coupons screen; both category lists start empty, while both coupon lists
 * start null until they are set.
 */
package com.evmerel.profile.presentation.mycoupons

import com.evmerel.profile.domain.mycoupons.CouponUIModel
import com.evmerel.ui.state.UIState

data class MyCouponsScreenState(
    val categoryReplyCount: List<String>? = arrayListOf(),
    val categoryNameList: List<String>? = arrayListOf(),
    val myActiveCoupons: List<CouponUIModel>? = null,
    val myPastCoupons: List<CouponUIModel>? = null,
) : UIState
