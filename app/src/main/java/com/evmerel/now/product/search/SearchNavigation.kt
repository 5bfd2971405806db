/*
 * Registers the search destination in a Compose navigation graph and adds a NavController shortcut
 * to reach it. The destination gets a Hilt-scoped SearchViewModel and collects its state and a
 * listing-navigation flag. It sends the startup actions and renders SearchScreen with navigation
 * callbacks. Search listing navigation can start from that flag or from the screen itself. Both
 * paths pass the pickup location id as a string.
 */
package com.evmerel.now.product.search

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

const val SEARCH_ROUTE = "search"

fun NavController.navigateToSearchScreen(){
    this.navigate(SEARCH_ROUTE)
}

fun NavGraphBuilder.searchScreen(
    topBar: MutableState<(@Composable () -> Unit)>,
    navigateToCategory: (Int) -> Unit,
    navigateToListing: (String, String) -> Unit,
    navigateToSearchListing: (String, String) -> Unit,
    navigateToProductDetail: (String, String) -> Unit,
    onBackPressed: () -> Unit
) {
    composable(SEARCH_ROUTE) {
        val model = hiltViewModel<SearchViewModel>()
        val uiState = model.viewState.collectAsState()
        val navigateToListingScreen = model.navigateToListingScreen.collectAsState()

        // Keyed on the model, so Init and then OnLoadUserLogin run once per view model instance,
        // not on every recomposition.
        LaunchedEffect(model) {
            model.onTriggerAction(SearchScreenAction.Init)
            model.onTriggerAction(SearchScreenAction.OnLoadUserLogin)
        }

        // Runs again each time the flag changes. Only a true value calls setNavigation and then
        // navigates with the current query and pickup location id.
        LaunchedEffect(navigateToListingScreen.value) {
            if (navigateToListingScreen.value) {
                model.setNavigation()
                navigateToSearchListing(
                    uiState.value.searchedQuery,
                    uiState.value.pickupLocationId.toString()
                )
            }
        }

        SearchScreen(
            state = uiState.value,
            onAction = { action -> model.onTriggerAction(action) },
            topBar = topBar,
            navigateToCategory = navigateToCategory,
            onBackPressed = { onBackPressed() },
            navigateToListing = navigateToListing,
            navigateToSearchListing = { searchKey ->
                navigateToSearchListing(
                    searchKey,
                    uiState.value.pickupLocationId.toString()
                )
            },
            navigateToProductDetail = navigateToProductDetail
        )
    }
}
