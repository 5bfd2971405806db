/*
 * Registers the inspiration detail destination and lets callers navigate to it. Navigation fills
 * the route pattern's placeholders, and the registered composable shows InspirationDetailScreen
 * with a Hilt ViewModel's state, its action handler and the caller's navigation callbacks.
 */
package com.evmerel.presentation.inspirationdetail

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

/**
 * These keys must match the placeholder names in the route and the keys read by
 * InspirationDetailArgs.
 */
const val INSPIRATION_DETAIL_WIDGET_ARG = "widget"
const val INSPIRATION_DETAIL_INDEX_ARG = "index"
const val INSPIRATION_DETAIL_URL_ARG = "url"
const val INSPIRATION_DETAIL_ROUTE = "INSPIRATION_DETAIL_ROUTE/{widget}/{index}/{url}"

fun NavController.navigateToInspirationDetail(widget: String, index: String, url: String) {
    // Values are inserted without encoding, so each must fit one path segment; for example ("w",
    // "2", "x") gives INSPIRATION_DETAIL_ROUTE/w/2/x.
    this.navigate(INSPIRATION_DETAIL_ROUTE
        .replace(oldValue = "{$INSPIRATION_DETAIL_WIDGET_ARG}", newValue = widget)
        .replace(oldValue = "{$INSPIRATION_DETAIL_INDEX_ARG}", newValue = index)
        .replace(oldValue = "{$INSPIRATION_DETAIL_URL_ARG}", newValue = url))
}

fun NavGraphBuilder.inspirationDetailScreen(
    onBackPressed: () -> Unit,
    navigateToListing: (String) -> Unit,
    navigateToProductDetail: (String, String, String) -> Unit,
) {
    composable(route = INSPIRATION_DETAIL_ROUTE) {
        // hiltViewModel scopes the ViewModel to this back stack entry, so it lasts as long as the
        // entry does.
        val viewModel = hiltViewModel<InspirationDetailViewModel>()
        // collectAsState recomposes the screen whenever the ViewModel emits a new state.
        val viewState by viewModel.viewState.collectAsState()
        InspirationDetailScreen(
            viewState = viewState,
            onAction = viewModel::onTriggerAction,
            onBannerClicked = navigateToListing,
            onProductClicked = navigateToProductDetail,
            onBackPressed = onBackPressed
        )
    }
}
