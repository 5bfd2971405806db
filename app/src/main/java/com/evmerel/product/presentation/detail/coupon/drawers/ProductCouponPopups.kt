package com.evmerel.product.presentation.detail.coupon.drawers

import androidx.compose.runtime.Composable
import com.evmerel.product.presentation.detail.coupon.CouponScreenState
import com.evmerel.product.presentation.listing.merchant.layout.drawer.CouponLimitDrawer
import com.evmerel.product.presentation.listing.merchant.layout.drawer.MerchantCouponDetailsDrawer
import com.evmerel.product.presentation.listing.merchant.layout.drawer.MerchantCouponSuccessDrawer
import com.evmerel.product.presentation.listing.merchant.layout.drawer.MerchantFollowEarnCouponLimitDrawer
import com.evmerel.product.presentation.listing.merchant.layout.drawer.MerchantFollowEarnCouponSuccessDrawer

/**
 * The coupon popups of the product detail page. They are the merchant page's coupon drawers,
 * opened as soon as they enter the composition (the page draws one only while the coupon state
 * asks for it).
 */
@Composable
internal fun ProductCouponSuccessPopup(
    limit: Int,
    onClose: () -> Unit,
    navigateToMyCoupons: () -> Unit,
) {
    MerchantCouponSuccessDrawer(
        limit = limit,
        requesterView = { show -> CouponDrawerEffect(show) },
        navigateToMyCoupons = navigateToMyCoupons,
        onClose = onClose,
    )
}

@Composable
internal fun ProductCouponLimitPopup(
    onClose: () -> Unit,
) {
    CouponLimitDrawer(
        requesterView = { show -> CouponDrawerEffect(show) },
        onClose = onClose,
    )
}

/**
 * The follow-and-earn success drawer. The merchant page's drawer has no products button, so
 * navigateToProducts is not offered by it: its button and dismissal both call onClose.
 */
@Composable
internal fun ProductFollowEarnCouponSuccessPopup(
    limit: Int,
    onClose: () -> Unit,
    navigateToMyCoupons: () -> Unit,
    navigateToProducts: () -> Unit,
) {
    MerchantFollowEarnCouponSuccessDrawer(
        limit = limit,
        requesterView = { show -> CouponDrawerEffect(show) },
        navigateToMyCoupons = navigateToMyCoupons,
        onClose = onClose,
    )
}

@Composable
internal fun ProductFollowEarnCouponLimitPopup(
    onClose: () -> Unit,
) {
    MerchantFollowEarnCouponLimitDrawer(
        requesterView = { show -> CouponDrawerEffect(show) },
        onClose = onClose,
    )
}

/**
 * Details of the coupon the state selected. onShown runs once when the drawer is opened.
 */
@Composable
internal fun ProductCouponDetailsDrawer(
    state: CouponScreenState,
    onClose: () -> Unit,
    navigateToCouponList: (prefix: String) -> Unit,
    onShown: () -> Unit,
) {
    MerchantCouponDetailsDrawer(
        model = state.merchantCouponsUiModel,
        coupon = state.selectedCoupon,
        requesterView = { show ->
            CouponDrawerEffect {
                show()
                onShown()
            }
        },
        onClose = onClose,
        navigateToCouponList = navigateToCouponList,
    )
}
