/*
 * Immutable state for the coupon screen, built from defaults; as a data class it can be updated
 * through copy with only the changed fields.
 */
package com.evmerel.product.presentation.detail.coupon

import com.evmerel.product.domain.listing.merchant.coupons.MerchantCoupon
import com.evmerel.product.domain.listing.merchant.coupons.MerchantCouponsUiModel
import com.evmerel.ui.state.UIState

/**
 * A default instance is not loading, has no coupons, sets all nullable fields to null, and sets
 * showDrawer to DrawerType.NONE.
 */
data class CouponScreenState(
    val isLoading: Boolean = false,
    val coupons: List<CouponItem> = emptyList(),
    val merchantId: String? = null,
    val merchantCouponsUiModel: MerchantCouponsUiModel? = null,
    val selectedCoupon: MerchantCoupon? = null,
    val showDrawer: DrawerType = DrawerType.NONE,
    val earnLimit: Int = 0,
    val couponImages: List<String>? = null,
    val lastAssignAfterLogin: Boolean = false,
    val shouldRefreshProductDetail: Boolean = false,
    val isMerchantFollowing: Boolean = false
) : UIState
