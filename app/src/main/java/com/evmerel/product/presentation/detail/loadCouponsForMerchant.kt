/*
 * Asks the coupon view model to load coupons for the product's merchant.
 */
package com.evmerel.product.presentation.detail

import androidx.compose.runtime.State

import com.evmerel.product.presentation.detail.coupon.CouponScreenAction
import com.evmerel.product.presentation.detail.coupon.CouponViewModel

internal fun loadCouponsForMerchant(
    uiState: State<ProductDetailScreenState>,
    couponViewModel: CouponViewModel
) {
    // No Load action is sent while merchantId is null.
    uiState.value.uiModel.merchantId?.let { merchantId ->
        couponViewModel.onTriggerAction(
            CouponScreenAction.Load(merchantId)
        )
    }
}
