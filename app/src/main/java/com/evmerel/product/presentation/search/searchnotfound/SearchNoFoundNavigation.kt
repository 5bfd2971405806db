/*
 * Registers the not-found search screen in the navigation graph and provides a way to navigate to
 * it with a search key. The destination gets its ViewModel through Hilt and collects the
 * ViewModel's state into the screen. User actions go back to the ViewModel, while navigation is
 * handed to the caller's lambdas or done by popping the back stack.
 */
package com.evmerel.product.presentation.search.searchnotfound

import android.net.Uri
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.evmerel.local_components.cards.product.listing.ProductItem
import com.evmerel.product.domain.search.autocomplete.SearchResultListItem

private const val EXTRA = "extra"

/**
 * The {extra} placeholder is the route's only argument, and navigateToSearchNotFound fills it by
 * plain string replacement.
 */
const val SEARCH_NO_FOUND_ROUTE = "SEARCH_NO_FOUND_ROUTE/{$EXTRA}"

/**
 * Puts the URI-encoded key in the {extra} slot, e.g. "jeans" gives "SEARCH_NO_FOUND_ROUTE/jeans"; the
 * route registered below must keep the same placeholder.
 */
fun NavController.navigateToSearchNotFound(searchKey: String) {
    this.navigate(SEARCH_NO_FOUND_ROUTE.replace("{$EXTRA}", Uri.encode(searchKey)))
}

fun NavGraphBuilder.searchNotFoundScreen(
    navController: NavController,
    navigateToListing: (SearchResultListItem) -> Unit,
    navigateToSearchListing: (String) -> Unit,
    navigateToProductDetail: (ProductItem) -> Unit,
) {
    composable(route = SEARCH_NO_FOUND_ROUTE) {
        // hiltViewModel here is scoped to this back stack entry.
        val viewModel: SearchNoFoundViewModel = hiltViewModel()
        val state by viewModel.viewState.collectAsState()

        SearchNoFoundScreen(
            uiState = state,
            onAction = viewModel::onTriggerAction,
            onNavigateToDetail = { item: ProductItem, _ -> navigateToProductDetail(item) },
            onBackPressed = { navController.popBackStack() },
            navigateToListing = navigateToListing,
            navigateToSearchListing = navigateToSearchListing
        )
    }
}
