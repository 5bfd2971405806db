/*
 * Lists the actions the merchant listing screen can dispatch as a sealed UIAction hierarchy, so a
 * `when` over them can be exhaustive. Actions with no payload are data objects; the rest are data
 * classes carrying their inputs.
 */
package com.evmerel.product.presentation.listing.merchant

import com.evmerel.product.domain.search.TopMainCategory
import com.evmerel.ui.state.UIAction

sealed interface MerchantScreenAction : UIAction {
    /**
     * Carries both the query and the number of results it produced.
     */
    data class OnSearchPerformed(val searchQuery: String, val resultCount: Int) : MerchantScreenAction
    data class GetCouponImages(val couponDefinitionId: String) : MerchantScreenAction
    data class AssignSingleCoupon(val couponDefinitionId: String) : MerchantScreenAction
    data class FollowMerchant(val forFollowAndEarn: Boolean) : MerchantScreenAction

    data object UnFollowMerchant : MerchantScreenAction

    data class SellerPageVisit(val sellerName: String) : MerchantScreenAction
    data class OnCategoryClicked(val category: TopMainCategory) : MerchantScreenAction
    data object ResetDrawerState : MerchantScreenAction
}
