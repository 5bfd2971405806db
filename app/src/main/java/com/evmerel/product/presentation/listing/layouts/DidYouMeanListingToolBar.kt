/*
 * Draws a listing toolbar: a read-only search field showing the current query and a result count,
 * then, when conditions allow, a row that offers a second suggested query. The field accepts no
 * typing, so a text change, a cancel or a confirmed search all hand control to onBackNavigation.
 * The suggestion row depends on the search source type, the suggestion list size and the count.
 * Its button passes the chosen term to onDidYouMeanClicked, and a preview renders the whole
 * toolbar with sample data.
 */
package com.evmerel.product.presentation.listing.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evmerel.components.EvmerelComponent
import com.evmerel.components.GlobalComponents
import com.evmerel.components.items.textfield.items.TextFieldSize
import com.evmerel.components.items.button.ButtonDimensions
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.ui.ext.automationTag
import com.evmerel.ui.ext.Space

@Composable
fun DidYouMeanListingToolBar(
    title: String,
    resultCount: Int,
    didYouMean: List<String> = listOf(),
    hideEmptyCount: Boolean = true,
    onDidYouMeanClicked: (String) -> Unit,
    onBackNavigation: () -> Unit,
    searchSourceType: String,
) {
    // This one value is used as the horizontal inset, the top padding and the vertical spacer
    // height.
    val defaultHorizontalPadding = 16.dp
    return Column(
        modifier = Modifier
            .fillMaxWidth()
            .automationTag("listing-toolbar")
            .background(EvmerelComponent.backgroundDefaultColors.tertiary)
            .padding(top = defaultHorizontalPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier.padding(horizontal = defaultHorizontalPadding),
        ) {
            // When title is empty, the field shows the first suggestion instead. The count hint is
            // dropped only when hideEmptyCount is true and resultCount is 0. For example, 1111
            // results give a hint that starts with "(1111", while 0 results with the default flag
            // give no hint.
            GlobalComponents.inputs.SearchInput(
                TextFieldSize.MEDIUM,
                tag = "listing-search-bar",
                value = title.ifEmpty { didYouMean[0] },
                hint = if (!hideEmptyCount || resultCount != 0) "(" + resultCount.toString() + " Ürün)" else null,
                onTextChanged = onBackNavigation,
                cancellable = true,
                resetable = true,
                readOnly = true,
                onCancelled = onBackNavigation,
                onSearched = {
                    if (it) onBackNavigation()
                },
                onValueChanged = { _ -> },
                onClicked = { },
            )
        }
        Space(defaultHorizontalPadding)
        // The suggestion row is never shown for the "ExtendedSearch" or "GenerativeAI" source
        // types, whatever the suggestions are.
        if (!listOf("ExtendedSearch", "GenerativeAI").contains(searchSourceType)) {
            // Index 1 is the alternative offered, so at least two suggestions are needed. A
            // negative count also hides the row.
            if (didYouMean.size > 1 && resultCount >= 0) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Row(
                        modifier = Modifier
                            .padding(start = defaultHorizontalPadding, end = 5.dp)
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = "araması için " + resultCount.toString() + " sonuç listelendi.",
                            color = EvmerelComponent.foregroundDefaultColors.primary,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = EvmerelTypography.p14,
                        )
                        Space(4.dp)
                        // Tapping the button sends the second suggestion, not the first one, to
                        // the callback.
                        GlobalComponents.buttons.Underline(
                            title = "“" + didYouMean[1] + "” Olarak Ara",
                            showIcon = true,
                            onClick = { onDidYouMeanClicked(didYouMean[1]) },
                            tag = "listing-did-you-mean-button",
                            buttonSize = ButtonDimensions.SMALL)
                    }
                    Space(defaultHorizontalPadding)
                    // The divider is drawn only together with the suggestion row. Without the row,
                    // the toolbar ends after the spacer below the field.
                    GlobalComponents.dividers.Dp05()
                }
            }
        }
    }

}

@Preview(showBackground = true)
@Composable
fun DidYouMeanListingToolBarPreview() {
    ColorSet.setEvmerelColors()
    // There are two entries and the source type is not excluded, so the preview shows the
    // suggestion row with "Examp". The non-empty title keeps "Example 1" out of the field.
    val didYouMean = listOf("Example 1", "Examp");
    DidYouMeanListingToolBar(
        "Example Title",
        1111,
        didYouMean,
        onDidYouMeanClicked = {},
        onBackNavigation = {},
        searchSourceType = "standart"
    )
}
