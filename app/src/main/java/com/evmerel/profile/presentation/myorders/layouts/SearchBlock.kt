/*
 * Shows a full-width search row for the orders screen that keeps the typed text in local state and
 * tells the caller only when a search is submitted or the field is emptied. The text is seeded
 * once from query through safeGet and then tracks every edit. Pressing search sends the current
 * local text upward and hides the keyboard. Emptying the field clears focus, reports the clear and
 * hides the keyboard.
 */
package com.evmerel.profile.presentation.myorders.layouts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evmerel.components.EvmerelComponent
import com.evmerel.components.GlobalComponents
import com.evmerel.components.items.textfield.items.EvmerelTextFieldWidth
import com.evmerel.components.items.textfield.items.TextFieldSize
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.components.utils.safeGet
import com.evmerel.profile.presentation.R
import com.evmerel.ui.ext.automationTag

@Composable
internal fun SearchBlock(
    modifier: Modifier,
    query: String?,
    onSearchButtonClicked: (query: String) -> Unit,
    onSearchQueryCleared: () -> Unit,
) {
    val focusManager = LocalFocusManager.current
    // This controller can be null, so every use below goes through a safe call.
    val keyboardController = LocalSoftwareKeyboardController.current
    Row(
        modifier = modifier
            .automationTag("my-orders-search-input")
            .fillMaxWidth()
            .drawBehind {
                // Drawing behind the content puts the primary background under the whole row, with
                // the input drawn on top.
                drawRect(EvmerelComponent.backgroundDefaultColors.primary)
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // remember has no key, so a later change to query from the caller does not reset the
        // field. Only the first composition reads it.
        var searchQuery by remember { mutableStateOf(query.safeGet()) }
        GlobalComponents.inputs.SearchInput(
            fieldText = searchQuery,
            textFieldSize = TextFieldSize.MEDIUM,
            hintText = stringResource(id = R.string.my_orders_search_hint),
            hintColor = EvmerelComponent.foregroundDefaultColors.secondary,
            showFluSearch = true,
            textFieldWidth = EvmerelTextFieldWidth.MatchParent,
            onSearchButtonClicked = {
                onSearchButtonClicked(searchQuery)
                keyboardController?.hide()
            },
            onSearchFocusChanged = { isFocused ->
                if (isFocused.not()) {
                    // Losing focus any other way also drops focus and hides the keyboard, so the
                    // keyboard does not stay open over the list.
                    focusManager.clearFocus()
                    keyboardController?.hide()
                }
            },
            onFluIconClicked = {
            },
            onSearchCleared = {
            },
            onSearchQueryChanged = { currentQuery ->
                searchQuery = currentQuery
                if (currentQuery.isEmpty()) {
                    // For example, typing "a" and then deleting it gives "", so the clear callback
                    // fires. Non-empty edits only reach the caller when search is pressed.
                    focusManager.clearFocus()
                    onSearchQueryCleared()
                    keyboardController?.hide()
                }
            },
            showDivider = false,
            heightInDefaultPadding = false,
            fluIcon = EvmerelIcons.BI_SEARCH_MEDIUM
        )
    }
}

@Preview(showSystemUi = true, device = Devices.PIXEL_4, showBackground = true)
@Composable
private fun SearchBlockPreview() {
    ColorSet.setEvmerelColors()
    // Passes an empty query and no-op callbacks, so input in the preview changes only the local
    // field state.
    SearchBlock(
        modifier = Modifier.padding(
            horizontal = 16.dp
        ),
        query = "",
        onSearchButtonClicked = {},
        onSearchQueryCleared = {}
    )
}
