/*
 * Reloads the product detail when the coupon state asks for it, then sends ResetRefreshFlag to the
 * coupon view model.
 */
package com.evmerel.product.presentation.detail

import androidx.compose.runtime.State

import com.evmerel.product.presentation.detail.coupon.CouponScreenAction
import com.evmerel.product.presentation.detail.coupon.CouponScreenState
import com.evmerel.product.presentation.detail.coupon.CouponViewModel

internal fun refreshProductAndCoupons(
    viewModel: ProductDetailViewModel,
    couponViewModel: CouponViewModel,
    couponState: State<CouponScreenState>
) {
    if (couponState.value.shouldRefreshProductDetail) {
        viewModel.refreshProductDetail()
        // Acknowledges the flag right after the reload call, in the same step.
        couponViewModel.onTriggerAction(CouponScreenAction.ResetRefreshFlag)
    }
}
