/*
 * Shows a search field that works as a tap target instead of a text entry. When the field gains
 * focus, it first runs the click handler the input passed in through setOnClickCallback, then
 * calls navigateToSearch. Typed text is thrown away because onValueChange ignores it. The
 * surrounding Column supplies the tertiary background, the padding and an automation tag that UI
 * tests use to find the field.
 */
package com.evmerel.product.presentation.detail.productevaluation.layouts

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
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.product.presentation.R
import com.evmerel.ui.ext.automationTag

@Composable
fun EvaluationTopSearchBar(navigateToSearch: () -> Unit) {
    Column(
        modifier = Modifier
            .background(EvmerelComponent.backgroundDefaultColors.tertiary)
            .padding(horizontal = 16.dp)
            .padding(top = 16.dp)
            .automationTag("product-opinions-search-input"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Replaced by the input through setOnClickCallback
        var onClickCallback: () -> Unit = remember { {} }
        // The input hands its own click handler to setOnClickCallback, and that handler is stored
        // in onClickCallback for the focus branch to run.
        GlobalComponents.inputs.SearchInput(
            size = TextFieldSize.MEDIUM,
            onValueChange = remember { { _: String -> } },
            placeHolderColor = EvmerelComponent.foregroundDefaultColors.secondary,
            placeholderText = stringResource(R.string.text_placeholder_search_opinion),
            icon = EvmerelIcons.BI_SEARCH_BOLD,
            setOnClickCallback = { onClickCallback = it },
            width = EvmerelTextFieldWidth.MatchParent,
            enabled = true,
            onFocused = { isFocused ->
                if (isFocused) {
                    // If setOnClickCallback has not stored a handler yet, this runs the remembered
                    // no-op.
                    onClickCallback.invoke()
                    // Navigation runs only when focus is gained and only after the stored handler;
                    // losing focus does nothing.
                    navigateToSearch()
                }
            }
        )
    }
}

@Preview
@Composable
private fun PreviewTopSearchBar() {
    // Colors are set before composing so the preview uses the Evmerel palette.
    ColorSet.setEvmerelColors()
    // The preview passes a no-op, so focusing the field here navigates nowhere.
    EvaluationTopSearchBar(
        navigateToSearch = {}
    )
}
