/*
 * Closed set of actions the coupon screen can dispatch; because the interface is sealed, a `when`
 * over them can be exhaustive.
 */
package com.evmerel.product.presentation.detail.coupon

import com.evmerel.ui.state.UIAction

sealed interface CouponScreenAction : UIAction {
    data class Load(val merchantId: String) : CouponScreenAction
    data class FollowMerchant(val merchantId: String) : CouponScreenAction
    data class ShowDetails(val couponDefinitionId: String) : CouponScreenAction
    /**
     * afterLogin has a matching lastAssignAfterLogin field in CouponScreenState.
     */
    data class Assign(val couponDefinitionId: String, val afterLogin: Boolean) : CouponScreenAction
    data object Refresh : CouponScreenAction
    data object ResetDrawer : CouponScreenAction
    data object ResetRefreshFlag : CouponScreenAction
}
