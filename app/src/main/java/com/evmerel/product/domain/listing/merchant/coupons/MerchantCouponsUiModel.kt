package com.evmerel.product.domain.listing.merchant.coupons

import com.evmerel.core.EvmerelModel

/**
 * The merchant's coupons, its follow-and-earn coupon, and whether the follow coupon popup is to be
 * shown.
 */
data class MerchantCouponsUiModel(
    val merchantCoupons: List<MerchantCoupon?>?,
    val followTargetCoupon: MerchantCoupon?,
    val isMerchantFollowing: Boolean? = null,
    val isFollowPopupOpen: Boolean? = null,
) : EvmerelModel()
