/*
 * Registers the address destination under a fixed route that a deep link can also reach, and adds
 * a helper to navigate there. The destination connects its view model's state and actions to the
 * screen and leaves back handling to the caller.
 */
package com.evmerel.profile.presentation.address

import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navDeepLink

private const val ADDRESS_DEEPLINK = "evmerel://address"

const val ADDRESS_ROUTE = "ADDRESS_ROUTE"

fun NavController.navigateToAddress() {
    navigate(ADDRESS_ROUTE)
}

fun NavGraphBuilder.addressScreen(
    onBackPressed: () -> Unit
) {
    composable(
        route = ADDRESS_ROUTE,
        deepLinks = listOf(
            navDeepLink { uriPattern = ADDRESS_DEEPLINK }
        )
    ) {
        // Hilt scopes this view model to the back stack entry, so the same instance survives
        // recomposition.
        val viewModel = hiltViewModel<AddressViewModel>()
        AddressScreen(
            uiState = viewModel.viewState.collectAsState().value,
            onAction = { viewModel.onTriggerAction(it) },
            onBackPressed = onBackPressed
        )
    }
}
