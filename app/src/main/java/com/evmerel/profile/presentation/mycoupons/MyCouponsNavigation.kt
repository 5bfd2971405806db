/*
 * Wires the coupons screen into navigation, reachable by its route or by a deep link. A Hilt view
 * model supplies the state, collected as Compose state, and receives screen actions. ContinueShop
 * is handled here by the host's goToHome callback, so the view model never sees it.
 */
package com.evmerel.profile.presentation.mycoupons

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navDeepLink


const val MY_COUPONS_ROUTE = "MY_COUPONS_ROUTE"

fun NavController.navigateToMyCoupons() {
    navigate(MY_COUPONS_ROUTE)
}

fun NavGraphBuilder.myCouponsScreen(
    goToHome: () -> Unit,
    onBackPressed: () -> Unit,
    ) {
    composable(
        route = MY_COUPONS_ROUTE,
        deepLinks = listOf(
            navDeepLink { uriPattern = "evmerel://customer/mycoupon" }
        ),
    ) {
        // Scoped to this back stack entry, so recomposition reuses the same instance.
        val viewModel = hiltViewModel<MyCouponsViewModel>()
        val uiState by viewModel.viewState.collectAsState()
        MyCouponsScreen(
            uiState = uiState,
            onUIEvent = {
                if (it == MyCouponsScreenAction.ContinueShop) {
                    goToHome()
                } else {
                    viewModel.onTriggerAction(it)
                }
            },
            onBackPressed = onBackPressed,
        )
    }
}
