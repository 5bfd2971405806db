/*
 * Draws a full-width search input at the top of the enclosing box. The field keeps its own text
 * state and forwards each edit to the caller. On every composition it gives the caller a reset
 * lambda through clearFocus. The same clearFocus function is also passed to the input as its
 * onFocusClear parameter.
 */
package com.evmerel.product.presentation.listing.filter.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.evmerel.components.EvmerelComponent
import com.evmerel.components.GlobalComponents
import com.evmerel.components.items.textfield.items.EvmerelTextFieldWidth
import com.evmerel.components.items.textfield.items.TextFieldSize
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.ui.ext.automationTag

@Composable
fun BoxScope.SearchLayout(
    title: String,
    onSearchValueChange: (String) -> Unit,
    clearFocus: (() -> Unit) -> Unit
) {
    // remember keeps the text across recompositions, but it starts empty again whenever
    // SearchLayout leaves and re-enters composition.
    var searchValue by remember {
        mutableStateOf("")
    }

    // Hand the caller a callback that resets the search text
    clearFocus {
        // Resetting here only empties the local text and does not call onSearchValueChange, so the
        // caller is not told the query became empty.
        searchValue = ""
    }

    Column(
        modifier = Modifier.fillMaxWidth()
            .background(EvmerelComponent.backgroundDefaultColors.tertiary)
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .align(Alignment.TopCenter)
            .border(
                width = 0.5.dp,
                color = EvmerelColors.light,
                shape = RoundedCornerShape(24.dp)
            )
            .automationTag("filter-screen-container"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        GlobalComponents.inputs.SearchInput(
            size = TextFieldSize.MEDIUM,
            hintText = title + " ara",
            value = searchValue,
            singleLine = true,
            leadingIcon = EvmerelIcons.BI_SEARCH_BOLD,
            textFieldWidth = EvmerelTextFieldWidth.MatchParent,
            onFocusClear = clearFocus,
            valueChange = {
                searchValue = it
                onSearchValueChange(it)
            }
        )
    }
}
