/*
 * Registers a full-width dialog destination for the search-listing filter and an extension that
 * opens it by its route string. Inside the dialog, a Hilt view model's state is collected as
 * Compose state and passed to the shared FilterScreen; user actions go to the view model and back
 * presses to the caller's onClose.
 */
package com.evmerel.now.product.searchlisting.filter

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.dialog
import com.evmerel.now.product.listing.filter.FilterScreen
import com.evmerel.now.product.listing.filter.ListingFilterScreenAction

const val SEARCH_LIST_FILTER_ROUTE = "SEARCH_LIST_FILTER_ROUTE"
fun NavController.navigateToSearchListFilter() =
    navigate(
        SEARCH_LIST_FILTER_ROUTE
    )

fun NavGraphBuilder.listSearchFilterScreen(
    onClose: () -> Unit
) {
    dialog(
        route = SEARCH_LIST_FILTER_ROUTE,
        dialogProperties = DialogProperties(
            usePlatformDefaultWidth = false
        )
    ) {
        val viewModel: SearchListingFilterViewModel = hiltViewModel()
        val state by viewModel.viewState.collectAsState()
        // Keyed on the view model, so the same action lambda is reused across recompositions
        // rather than rebuilt on each one.
        val onEvent = remember(viewModel) {
            { action: ListingFilterScreenAction ->
                viewModel.onTriggerAction(action)
            }
        }
        FilterScreen(
            uiState = state,
            onAction = onEvent,
            onBackClick = onClose
        )
    }
}
