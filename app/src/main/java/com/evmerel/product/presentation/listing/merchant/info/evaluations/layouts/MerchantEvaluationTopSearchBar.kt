/*
 * Renders a padded search input at the top of the merchant evaluations view and passes its events
 * up to the caller. The shown value comes only from searchText, and edits are reported through
 * onSearchTyped rather than stored here. The search button resends the current text, cancel
 * triggers onSearchAction, and clearFocus receives a callback that clears focus.
 */
package com.evmerel.product.presentation.listing.merchant.info.evaluations.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalFocusManager

import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.evmerel.components.EvmerelComponent
import com.evmerel.components.GlobalComponents
import com.evmerel.components.items.textfield.items.EvmerelTextFieldWidth
import com.evmerel.components.items.textfield.items.TextFieldSize
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.utils.getSafe
import com.evmerel.product.presentation.R
import com.evmerel.ui.ext.automationTag

@Composable
fun MerchantEvaluationTopSearchBar(
    onSearchTyped: (String) -> Unit,
    onSearchAction: () -> Unit = {},
    searchText: String?,
    clearFocus: ((() -> Unit)?) -> Unit = {}
) {
    // Hands the caller a way to drop the search field's focus (the info drawer does on a tab switch).
    val focusManager = LocalFocusManager.current
    // Keyed on focusManager, so the callback is handed over when the bar enters composition and
    // again only if the focus manager instance changes, not on every recomposition.
    LaunchedEffect(focusManager) { clearFocus { focusManager.clearFocus() } }
    Column(
        modifier =
        Modifier
            .background(EvmerelComponent.backgroundDefaultColors.primary)
            .padding(horizontal = 16.dp)
            .automationTag("merchant-opinions-screen-container")

    ) {
        Spacer(modifier = Modifier.height(16.dp))
        // On search click, searchText goes through getSafe rather than a value held by the field,
        // so it repeats the last text the caller supplied.
        GlobalComponents.inputs.SearchInput(
            size = TextFieldSize.MEDIUM,
            searchValue = searchText,
            textFieldWidth = EvmerelTextFieldWidth.MatchParent,
            leadingIcon = EvmerelIcons.BI_SEARCH_BOLD,
            hint = stringResource(R.string.text_placeholder_search_opinion),
            onSearchClick = {
                onSearchTyped(searchText.getSafe())
            },
            onCancelSearchClick = onSearchAction,
            onValueChange = {
                onSearchTyped(it)
            }
        )
    }
}
