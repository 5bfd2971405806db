/*
 * Renders the top bar of the search-not-found listing as a search field that shows the searched
 * title but does not act as an input: the back icon, the close button and gaining focus all call
 * onBackNavigation, while typing and submitting do nothing.
 */
package com.evmerel.product.presentation.search.searchnotfound.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.evmerel.components.EvmerelComponent
import com.evmerel.components.GlobalComponents
import com.evmerel.components.items.textfield.items.TextFieldSize
import com.evmerel.ui.ext.automationTag

@Composable
public fun SearchNotFoundListingToolBar(
    title: String,
    index: Int,
    onBackNavigation: () -> Unit,
) {
    // The background comes before the padding modifiers, so the tint fills the padded area too;
    // the two padding calls give 16dp on every side.
    Column(Modifier.fillMaxWidth()
        .background(color = EvmerelComponent.backgroundDefaultColors.tertiary)
        .padding(horizontal = 16.dp)
        .padding(vertical = 16.dp)
        .automationTag("listing-toolbar"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // onValueChange discards edits and value is fixed to title, so the field keeps showing
        // title whatever is typed.
        GlobalComponents.inputs.SearchInput(
            size = TextFieldSize.MEDIUM,
            onSearch = {  },
            // Gaining focus sends the user back to the search screen
            onFocusChangeCallback = { if (it) { onBackNavigation() } },
            onValueChange =  { _ -> },
            value = title,
            isFocusClearable = true,
            iconBack = onBackNavigation,
            onCloseClick = onBackNavigation,
            shouldSelectTextOnFocus = true
        )
    }
}
