/*
 * Renders the search screen's top bar as a padded, full-width column with an automation tag,
 * holding one shared search input. The public SearchToolBar only builds this container and passes
 * everything on to the private Search, which sets up the input. The query text is not stored here:
 * the caller owns searchedQuery and gets each edit through onSearchTyped, so the field shows new
 * text only once the caller passes it back.
 */
package com.evmerel.product.presentation.search.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.GlobalComponents
import com.evmerel.components.items.textfield.items.EvmerelTextFieldWidth
import com.evmerel.components.items.textfield.items.TextFieldSize
import com.evmerel.product.presentation.R
import com.evmerel.ui.ext.automationTag

@Composable
fun SearchToolBar(
    searchedQuery: String,
    focused: Boolean = false,
    onBackNavigation: () -> Unit,
    onSearchTyped: (String) -> Unit,
    onSearchButtonClicked: (String) -> Unit,
    clearFocus: (() -> Unit) -> Unit,
    ) {
    Column(
        modifier = Modifier
            .background(EvmerelComponent.backgroundDefaultColors.tertiary)
            .automationTag("search-screen-container")
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Arguments go by position and follow Search's parameter order, where onBackNavigation
        // comes after onSearchButtonClicked, unlike in SearchToolBar.
        Search(
            searchedQuery,
            focused,
            onSearchTyped,
            onSearchButtonClicked,
            onBackNavigation,
            clearFocus
        )
    }
}

@Composable
private fun Search(
    searchedQuery: String,
    focused: Boolean = false,
    onSearchTyped: (String) -> Unit,
    onSearchButtonClicked: (String) -> Unit,
    onBackNavigation: () -> Unit,
    clearFocus: (() -> Unit) -> Unit,
    ) {
    val hint = stringResource(id = R.string.hint_toolbar_search)

    // The right icon triggers back navigation, and focused drives isSystemImeVisible. On a search
    // click, the query sent is the searchedQuery of the current composition, which is the last
    // value the caller supplied.
    GlobalComponents.inputs.SearchInput(
        size = TextFieldSize.MEDIUM,
        value = searchedQuery,
        placeholder = hint,
        hasClearButton = true,
        hasBackIcon = true,
        isSystemImeVisible = focused,
        width = EvmerelTextFieldWidth.MatchParent,
        onRightIconClick = onBackNavigation,
        onSearchButtonClicked = { onSearchButtonClicked(searchedQuery) },
        onFocusClear = clearFocus,
        onValueChange = { text -> onSearchTyped(text) }
    )
}
