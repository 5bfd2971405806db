/*
 * Sends a SellerPageVisit action at most once per flag object, guarded by a MutableState flag that
 * the caller holds.
 */
package com.evmerel.product.presentation.listing

import androidx.compose.runtime.MutableState

import com.evmerel.product.presentation.listing.merchant.MerchantScreenAction

// Reports the seller page visit only once per screen state.
suspend fun logSellerPageVisit(
    onMerchantAction: (MerchantScreenAction) -> Unit,
    sellerName: String,
    sellerPageVisitLogged: MutableState<Boolean>
) {
    if (!sellerPageVisitLogged.value) {
        onMerchantAction(MerchantScreenAction.SellerPageVisit(sellerName))
        // Set after the action is sent, so later calls that share this flag do nothing.
        sellerPageVisitLogged.value = true
    }
}
