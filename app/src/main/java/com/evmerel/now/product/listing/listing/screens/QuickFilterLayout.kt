/*
 * Shows the listing screen's quick filters in a horizontal list above the selected ones, and turns
 * each tap into a ListingScreenAction sent to onAction instead of changing state here.
 */
package com.evmerel.now.product.listing.listing.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.evmerel.now.product.listing.ListingScreenAction
import com.evmerel.now.product.listing.ListingScreenState

@Composable
fun QuickFilterLayout(
    uiState: ListingScreenState,
    onAction: (ListingScreenAction) -> Unit
) {

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Tapping an item sends AddQuickFilter with that item; the lists change only when the
        // caller passes back a new uiState.
        QuickFilterHorizontalList(
            list = uiState.quickFilters,
            onItemClick = {
                onAction(ListingScreenAction.AddQuickFilter(it))
            }
        )
        // Clearing all filters and removing one filter send two different actions.
        SelectedQuickFilters(
            list = uiState.selectedFilters,
            onRemoveAllFiltersClicked = { onAction(ListingScreenAction.RemoveAllFilters) },
            onFilterItemRemoveClick = { onAction(ListingScreenAction.RemoveQuickFilter(it)) },
        )
    }
}
