/*
 * Shows a full-width merchant search bar with horizontal and bottom padding and an automation tag,
 * and wraps the input in a thin circle-shaped border. The private Search keeps its own saveable
 * copy of the text and copies in any new searchText from the caller. It passes edits back through
 * onSearchValueChange only when they pass a length filter.
 */
package com.evmerel.product.presentation.listing.merchant.layout

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.evmerel.components.GlobalComponents
import com.evmerel.components.items.textfield.items.EvmerelTextFieldWidth
import com.evmerel.components.items.textfield.items.TextFieldSize
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.product.presentation.R
import com.evmerel.ui.ext.automationTag

@Composable
fun MerchantSearchLayout(
        searchText: String,
        onSearchValueChange: (String) -> Unit
) {
    Column(
            modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .padding(bottom = 16.dp)
                        .automationTag("merchant-screen-container"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
    ) {
        // Draws a 0.5.dp light border in CircleShape around the search input only, not the padded
        // outer column.
        Column(
                modifier = Modifier.border(0.5.dp, EvmerelColors.light, CircleShape),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start) { Search(searchText, onSearchValueChange) }
    }
}

@Composable
private fun Search(searchText: String, onSearchValueChange: (String) -> Unit) {
    // rememberSaveable keeps the typed text across configuration changes, but it reads searchText
    // only on first composition, so later caller values arrive through the LaunchedEffect below.
    var state by rememberSaveable { mutableStateOf(searchText) }
    // Keep the local text in sync when the caller supplies a new search text
    LaunchedEffect(key1 = searchText) { if (state != searchText) state = searchText }

    GlobalComponents.inputs.SearchInput(
            widthType = EvmerelTextFieldWidth.MatchParent,
            size = TextFieldSize.SMALL,
            value = state,
            placeHolder = stringResource(R.string.text_hint_merchant_search),
            containerBackground = EvmerelColors.white,
            leadingIcon = EvmerelIcons.BI_SEARCH_BOLD) {
        // The local state takes every keystroke, so the field shows text even when it is not
        // reported.
        state = it
        // Only report queries longer than two characters, or a cleared field
        if (state.length > 2 || state.isEmpty()) {
            // For example, typing "caf" reports only "caf". Deleting back to "ca" reports nothing,
            // so the caller keeps "caf" until the field is cleared.
            onSearchValueChange(it)
        }
    }
}
