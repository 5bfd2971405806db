/*
 * Registers the listing filter as a dialog destination and provides a NavController extension that
 * opens it by route. Inside the dialog, a Hilt-provided ListingFilterViewModel supplies viewState,
 * which is collected as Compose state. User actions from FilterScreen go to the view model's
 * onTriggerAction, while closing is left to the caller's onClose.
 */
package com.evmerel.now.product.listing.filter

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.dialog

internal const val LIST_FILTER_ROUTE = "LIST_FILTER_ROUTE"

internal fun NavController.navigateToListFilter() = this.navigate(LIST_FILTER_ROUTE)

internal fun NavGraphBuilder.listFilterScreen(
    onClose: () -> Unit
) {
    dialog(
        route = LIST_FILTER_ROUTE,
        dialogProperties = DialogProperties(
            usePlatformDefaultWidth = false
        )
    ) {
        val listFilterViewModel: ListingFilterViewModel = hiltViewModel()
        val viewState by listFilterViewModel.viewState.collectAsState()

        // Keyed on the view model, the same lambda instance is kept across recompositions, so
        // FilterScreen does not get a new callback on every state change.
        val onTriggerAction = remember(listFilterViewModel) {
            { action: ListingFilterScreenAction -> listFilterViewModel.onTriggerAction(action) }
        }

        FilterScreen(
            viewState,
            onTriggerAction,
            onClose
        )
    }
}
