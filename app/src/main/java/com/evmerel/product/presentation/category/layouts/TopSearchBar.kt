/*
 * Draws a category search bar that works as a shortcut to a separate search screen rather than as
 * a place to type. Gaining focus on the input sends the user to search, and the barcode icon
 * starts a scan. The input gives back a closing callback through setOnStartCompose, and the bar
 * runs that callback just before navigating.
 */
package com.evmerel.product.presentation.category.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.GlobalComponents
import com.evmerel.components.items.textfield.items.EvmerelTextFieldWidth
import com.evmerel.components.items.textfield.items.TextFieldSize
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.product.presentation.R
import com.evmerel.ui.ext.automationTag

/**
 * navigateToSearch runs only when focus is gained, never on focus loss; scanBarcode is passed
 * straight to the input's scan action.
 */
@Composable
fun TopSearchBar(
    navigateToSearch: () -> Unit,
    scanBarcode: () -> Unit
) {
    // Replaced by the input once it has composed; run before leaving for the search screen
    var close: () -> Unit = remember { {} }

    // Uses the same 16dp padding on every side, and the tag lets UI tests find the bar.
    Column(
        modifier = Modifier
            .background(color = EvmerelComponent.backgroundDefaultColors.primary)
            .automationTag("category-search-bar")
            .padding(
                horizontal = 16.dp,
                vertical = 16.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Typed text is dropped, since onTextChanged is a remembered empty lambda.
        GlobalComponents.inputs.SearchInput(
            componentSize = TextFieldSize.MEDIUM,
            placeholderText = stringResource(R.string.hint_toolbar_search),
            width = EvmerelTextFieldWidth.MatchParent,
            onFocusChanged = { isFocused ->
                if (isFocused) {
                    // Because the lambda captures the variable itself, it calls whatever
                    // setOnStartCompose stored last; before that, the call does nothing.
                    close()
                    navigateToSearch()
                }
            },
            leadingIcon = EvmerelIcons.BI_SEARCH_BOLD,
            trailingIcon = EvmerelIcons.BI_BARCODE_LIGHT,
            enabledScanView = true,
            scanIntent = {
                scanBarcode()
            },
            setOnStartCompose = {
                close = it
            },
            onTextChanged = remember {
                {}
            }
        )
    }
}

/**
 * Uses no-op callbacks, so focusing or scanning in the preview has no effect.
 */
@Preview
@Composable
private fun PreviewTopSearchBar() {
    TopSearchBar(
        navigateToSearch = {},
        scanBarcode = {}
    )
}
