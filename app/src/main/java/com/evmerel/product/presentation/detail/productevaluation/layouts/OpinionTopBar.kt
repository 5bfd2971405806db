/*
 * Renders the header of the product evaluation screen and picks its content from the evaluation
 * screen type. For product opinions it shows a titled toolbar whose back button forwards to
 * onBackPressed. For opinion search it shows a search input that keeps its own text and passes it
 * to the caller only when the right icon is tapped. The caller's callbacks are passed straight
 * through, and the only state kept here is the saveable search text.
 */
package com.evmerel.product.presentation.detail.productevaluation.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.evmerel.components.EvmerelComponent
import com.evmerel.components.GlobalComponents
import com.evmerel.components.items.textfield.items.EvmerelTextFieldWidth
import com.evmerel.components.items.textfield.items.TextFieldSize
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.local_components.LocalComponents
import com.evmerel.local_components.toolbar.items.Title
import com.evmerel.local_components.toolbar.items.ToolbarLeadButton
import com.evmerel.product.presentation.R
import com.evmerel.product.presentation.detail.productevaluation.EvaluationScreenType
import com.evmerel.ui.ext.automationTag

/**
 * @param evaluationScreenType: PRODUCT_OPINIONS, SEARCH_OPINIONS
 * @param onSearchClicked: Called with the current search text when the search icon is clicked
 * @param onBackPressed: Called when back pressed button clicked
 * @param onClearIconClicked: Called when clear icon of SearchInput clicked
 *
 */
@Composable
fun OpinionTopBar(
    evaluationScreenType: EvaluationScreenType,
    onSearchClicked: (String) -> Unit,
    onBackPressed: () -> Unit,
    onClearIconClicked: () -> Unit
) {
    // In both modes the row fills the width, uses the tertiary background and carries the
    // container automation tag, so UI tests find the same node whichever header is shown.
    Row(
        modifier = Modifier
            .background(color = EvmerelComponent.backgroundDefaultColors.tertiary)
            .fillMaxWidth()
            .automationTag("product-opinions-screen-container"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Only one branch renders, so the toolbar and the search input never appear together.
        when (evaluationScreenType) {
            EvaluationScreenType.PRODUCT_OPINIONS -> {
                LocalComponents.Toolbar(
                    title = Title.Text(title = stringResource(R.string.text_title_opinions)),
                    leadButton = ToolbarLeadButton.Back,
                    onLeadClicked = { onBackPressed() }
                )
            }
            // In search mode the input goes in a column with 16 dp of horizontal padding instead
            // of the standard toolbar.
            EvaluationScreenType.SEARCH_OPINIONS -> {
                Column(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // onSearchClicked is handed in as onSearchInputChanged, but SearchLayout calls
                    // it only on the right icon tap and not on each keystroke.
                    SearchLayout(
                        onSearchInputChanged = onSearchClicked,
                        onBackPressed = onBackPressed,
                        onClearIconClicked = onClearIconClicked
                    )
                }
            }
        }
    }

}


/**
 * Keeps the typed query locally and reports it upward only when the user submits it.
 */
@Composable
private fun SearchLayout(
    onSearchInputChanged: (String) -> Unit,
    onBackPressed: () -> Unit,
    onClearIconClicked: () -> Unit
) {
    // rememberSaveable keeps the query across configuration changes and saved-state restore,
    // starting from an empty string.
    val state = rememberSaveable {
        mutableStateOf("")
    }
    // The left search icon slot calls onBackPressed, while the right bold search icon submits
    // state.value. The clear icon only calls onClearIconClicked, and state changes only through
    // onValueChanged.
    GlobalComponents.inputs.SearchInput(
        size = TextFieldSize.MEDIUM,
        value = state.value,
        hint = stringResource(R.string.text_placeholder_search_opinion),
        width = EvmerelTextFieldWidth.MatchParent,
        rightIcon = EvmerelIcons.BI_SEARCH_BOLD,
        backgroundColor = EvmerelComponent.backgroundDefaultColors.secondary,
        onSearchIconClicked = onBackPressed,
        onRightIconClicked = {
            onSearchInputChanged(state.value)
        },
        onClearIconClicked = onClearIconClicked,
        onValueChanged = {
            state.value = it
        },
        isClearVisible = true
    )
}
