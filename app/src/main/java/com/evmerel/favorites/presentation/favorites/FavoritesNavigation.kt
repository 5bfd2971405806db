/*
 * Adds the favorites destination, which gives FavoritesScreen the state of a Hilt-provided
 * FavoritesViewModel. Search text and user actions from the screen go back to the view model, and
 * navigation callbacks go straight out to the graph.
 */
package com.evmerel.favorites.presentation.favorites

import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

const val FAVORITES_ROUTE = "FAVORITES_ROUTE"
fun NavGraphBuilder.favouritesScreen(
    navigateToHome: () -> Unit,
    onBackPressed: () -> Unit,
    navigateToProductDetail: (String, String, String?) -> Unit,

) {
    composable(route = FAVORITES_ROUTE) {
        // hiltViewModel ties the view model to this back-stack entry, so it outlives
        // recompositions and is cleared when the entry is popped.
        val viewModel = hiltViewModel<FavoritesViewModel>()
        // collectAsState recomposes on each new emission, and .value reads the latest state.
        val viewState = viewModel.viewState.collectAsState().value

        FavoritesScreen(
            navigateToHome = navigateToHome,
            navigateToProductDetail = navigateToProductDetail,
            uiState = viewState,
            onBackPressed = onBackPressed,
            onSearch = { viewModel.setQuery(it) },
            onAction = { viewModel.onTriggerAction(it) }
        )
    }
}
