/*
 * Draws the top bar of a search results listing: a full-width tinted column holding a search input
 * that shows the current query and an optional item-count label. The text-change callback does
 * nothing, and the filter icon, the trailing icon and an enter press reporting true all call
 * onBackNavigation.
 */
package com.evmerel.product.presentation.listing.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.GlobalComponents
import com.evmerel.components.items.textfield.items.TextFieldSize
import com.evmerel.ui.ext.automationTag

@Composable
fun SearchListingToolBar(
    title: String,
    searchSourceType: String,
    count: Int,
    hideZeroCount: Boolean = true,
    onBackNavigation: () -> Unit,
) {
    // The background is set before the padding, so the tint also fills the 16dp side and top
    // padding around the input.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .automationTag("listing-toolbar")
            .background(EvmerelComponent.backgroundDefaultColors.tertiary)
            .padding(horizontal = 16.dp)
            .padding(top = 16.dp)
    ) {

        GlobalComponents.inputs.SearchInput(
            searchText = title,
            automationTag = "listing-search-bar",
            onValueChange = { _ -> },
            containerFocus = true,
            openKeyboard = true,
            shouldCleanOnClose = true,
            searchTextType = TextFieldSize.MEDIUM,
            countText = when {
                // Counts from these two search sources are never shown, whatever hideZeroCount or
                // count say.
                searchSourceType in listOf("ExtendedSearch", "GenerativeAI") -> null
                // With the default hideZeroCount, a count of 0 gives no label while 5 gives "(5
                // Ürün)"; passing false shows "(0 Ürün)".
                hideZeroCount && count == 0 -> null
                else -> "($count Ürün)"
            },
            onFilterClicked = onBackNavigation,
            onTrailingIconClicked = onBackNavigation,
            onEnterClicked = { if (it) onBackNavigation() },
            onKeyboardGoEvent = {},
        )

    }
}
