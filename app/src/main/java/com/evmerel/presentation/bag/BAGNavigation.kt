/*
 * Registers the BAG destination on a navigation graph and navigates to it by its fixed route. The
 * destination gets its view model from Hilt and hands BagScreen the collected state and the view
 * model's action handler.
 */
package com.evmerel.presentation.bag

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

const val BAG_ROUTE = "BAG_ROUTE"

fun NavController.navigateToBag() {
    navigate(BAG_ROUTE)
}

fun NavGraphBuilder.bagScreen(navigateToHome: () -> Unit) {
    composable(route = BAG_ROUTE) {
        val viewModel = hiltViewModel<BAGViewModel>()
        // BagScreen recomposes each time viewState emits a new state.
        val uiState by viewModel.viewState.collectAsState()
        BagScreen(
            navigateToHome = navigateToHome,
            uiState = uiState,
            onAction = viewModel::onTriggerAction,
        )
    }
}
