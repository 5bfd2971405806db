/*
 * Shows the home page search row: a column with horizontal padding that holds one search input
 * with a search icon and a barcode icon. When the field gains focus, it runs the click handler the
 * input registered and then calls navigateToSearch. A click on the barcode icon goes to
 * scanBarcode.
 */
package com.evmerel.presentation.homepage.layouts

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

import com.evmerel.components.GlobalComponents
import com.evmerel.components.items.textfield.items.TextFieldSize
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.home.R

@Composable
fun TopSearchBar(
    modifier: Modifier = Modifier,
    navigateToSearch: () -> Unit,
    scanBarcode: () -> Unit
) {
    // The caller's modifier comes first, so the 16 dp horizontal padding sits inside whatever size
    // or padding the caller sets.
    Column(
        modifier
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Click handler supplied by the input; run before navigating when the field gains focus
        var textFieldClickHandler: () -> Unit = {}
        // textFieldClickHandler is a plain local and is not remembered, so it starts as a no-op on
        // every recomposition until setTextFieldClickListener stores a handler.
        GlobalComponents.inputs.SearchInput(
            size = TextFieldSize.MEDIUM,
            contentDescription = "home-search",
            placeholder = stringResource(R.string.hint_home_search_bar),
            searchEndIcon = EvmerelIcons.BI_SEARCH_BOLD,
            barcodeEndIcon = EvmerelIcons.BI_BARCODE_LIGHT,
            onScanBarcodeIconClick = remember(scanBarcode) { { scanBarcode() } },
            setTextFieldClickListener = { textFieldClickHandler = it },
            onFocusChange = { isFocused ->
                if (isFocused) {
                    // Focus loss calls neither the handler nor the navigation.
                    textFieldClickHandler()
                    navigateToSearch()
                }
            },
            onSearchIconClick = {
            }
        )
    }
}

/**
 * The preview uses no-op callbacks, so focusing the field or tapping the barcode icon does
 * nothing.
 */
@Preview
@Composable
private fun PreviewTopSearchBar() {
    // Called before TopSearchBar so the bar is composed after this colour set is applied.
    ColorSet.setEvmerelColors()
    TopSearchBar(
        navigateToSearch = {},
        scanBarcode = {},
    )
}
