/*
 * Adds the brands destination to a navigation graph, reachable by route or by deep link, and wires
 * its screen to a Hilt view model. Screen actions go to the view model, while the caller's
 * navigation callbacks pass straight through.
 */
package com.evmerel.product.presentation.listing.brands

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navDeepLink

internal const val BRANDS_ROUTE = "BRANDS_ROUTE"

internal fun NavGraphBuilder.brandsScreen(
    navigateToBrandListing: (Int) -> Unit,
    onBackPressed: () -> Unit, navigateToSearchScreen: () -> Unit
) {
    composable(
        route = BRANDS_ROUTE,
        deepLinks = listOf(navDeepLink {
            uriPattern = "evmerel://brands"
        })
    ) {
        val viewModel: BrandsViewModel = hiltViewModel()
        // Recomposes the screen each time viewState emits a new value.
        val state by viewModel.viewState.collectAsState()

        BrandsScreen(uiState = state, onAction = viewModel::onTriggerAction,
            navigateToBrandListing = navigateToBrandListing,
            navigateToSearchScreen = navigateToSearchScreen,
            onBackPressed = onBackPressed)
    }
}
