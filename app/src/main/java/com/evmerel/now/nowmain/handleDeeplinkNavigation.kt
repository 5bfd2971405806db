/*
 * Turns the pending deeplink route into one navigation call chosen by the route's type, then tells
 * the view model to clear the route.
 */
package com.evmerel.now.nowmain

import androidx.compose.runtime.State

import com.evmerel.now.nowmain.deeplink.DeeplinkActions
import com.evmerel.now.nowmain.deeplink.DeeplinkNavigationRoutes
import com.evmerel.now.nowmain.deeplink.DeeplinkUIState
import com.evmerel.now.product.category.navigateToCategoryWithId
import com.evmerel.now.product.listing.navigateFromCampaignToProductListing
import com.evmerel.now.product.productdetail.navigateToProductDetail

internal suspend fun MainActivityNow.handleDeeplinkNavigation(state: State<DeeplinkUIState>) {
    // The route is read once into a local so the smart casts below work on one stable value.
    val deeplinkNavigation = state.value.deeplinkNavigation
    if (deeplinkNavigation is DeeplinkNavigationRoutes.NavigateToCategory) {
        navigationAndEffectService.navController.navigateToCategoryWithId(deeplinkNavigation.id)
    } else if (deeplinkNavigation is DeeplinkNavigationRoutes.NavigateToListing) {
        navigationAndEffectService.navController.navigateFromCampaignToProductListing(
            deeplinkNavigation.id,
            deeplinkNavigation.locationId
        )
    } else if (deeplinkNavigation is DeeplinkNavigationRoutes.NavigateToProductDetail) {
        navigationAndEffectService.navController.navigateToProductDetail(
            deeplinkNavigation.id,
            deeplinkNavigation.locationId
        )
    } else if (deeplinkNavigation is DeeplinkNavigationRoutes.NavigateToEvmerelProductDetail) {
        // This route does not go through navController and passes an address and home town instead
        // of a location id.
        navigateToEvmerelProductDetail(
            deeplinkNavigation.id,
            deeplinkNavigation.address,
            deeplinkNavigation.homeTown
        )
    }
    // This runs for every route, including null or an unmatched type, so the route is cleared even
    // when no navigation happened.
    viewModel.onTriggerAction(DeeplinkActions.ClearDeeplinkNavigation)
}
