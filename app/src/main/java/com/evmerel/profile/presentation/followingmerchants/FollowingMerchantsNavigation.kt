/*
 * Connects the following-merchants screen to Compose navigation through one fixed route string.
 * The NavController extension navigates to that route, and the graph builder shows the screen for
 * it. It gets a Hilt view model there, collects its state, and passes the state, the action
 * handler and the caller's callbacks to the screen.
 */
package com.evmerel.profile.presentation.followingmerchants

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable


const val FOLLOWING_MERCHANTS_ROUTE = "FOLLOWING_MERCHANTS_ROUTE"

fun NavController.navigateToFollowingMerchants() {
    navigate(FOLLOWING_MERCHANTS_ROUTE)
}

fun NavGraphBuilder.followingMerchantsScreen(
    navigateToMerchantListing: (merchantId: String) -> Unit,
    navigateToHome: () -> Unit,
    onBackPressed: () -> Unit,
) {
    composable(route = FOLLOWING_MERCHANTS_ROUTE) {
        // hiltViewModel scopes the instance to this back-stack entry, so it lives while the route
        // stays on the stack.
        val viewModel = hiltViewModel<FollowingMerchantsViewModel>()
        val uiState by viewModel.viewState.collectAsState()
        FollowingMerchantsScreen(
            uiState = uiState,
            onAction = viewModel::onTriggerAction,
            onBackPressed = onBackPressed,
            navigateToMerchantListing = navigateToMerchantListing,
            navigateToHome = navigateToHome,
        )
    }
}
