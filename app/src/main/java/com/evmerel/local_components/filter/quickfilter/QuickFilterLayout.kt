/*
 * Stacks a horizontal list of quick-filter items above the display of currently selected filters,
 * forwarding every callback unchanged to those two layouts. QuickFilterLayout holds no state of
 * its own: the caller owns quickFilters and selectedFilters and must pass new values in response
 * to the click callbacks for anything on screen to change. Two previews render it with sample data
 * under night and day UI modes.
 */
package com.evmerel.local_components.filter.quickfilter

import android.content.res.Configuration.UI_MODE_NIGHT_NO
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.local_components.filter.quickfilter.items.QuickFilterItem
import com.evmerel.local_components.filter.quickfilter.items.SelectedQuickFilter
import com.evmerel.local_components.filter.quickfilter.layouts.QuickFilterHorizontalList
import com.evmerel.local_components.filter.quickfilter.layouts.SelectedQuickFilters

@Preview(
    name = "Quick Filter Layout Preview Dark",
    uiMode = UI_MODE_NIGHT_YES,
    showSystemUi = false,
    showBackground = true
)
@Composable
private fun PreviewQuickFilterLayout_Dark() {
    // The dark preview only sets colours and delegates to the light one, which sets them again;
    // the difference between the two comes from the uiMode in the annotations.
    ColorSet.setEvmerelColors()
    PreviewQuickFilterLayout_Light()
}


@Preview(
    name = "Quick Filter Layout Preview Light",
    uiMode = UI_MODE_NIGHT_NO,
    showSystemUi = false,
    showBackground = true
)
@Composable
private fun PreviewQuickFilterLayout_Light() {
    ColorSet.setEvmerelColors()

    val quickFilterItems: Set<QuickFilterItem> = setOf(
        QuickFilterItem(title = "Renk"),
        QuickFilterItem(title = "Beden"),
        QuickFilterItem(title = "Fiyat")
    )
    // The sample mixes both selected-filter variants, standard and price, so each kind appears in
    // the preview.
    val sampleSelectedFilters: List<SelectedQuickFilter> = listOf(
        SelectedQuickFilter.StandardFilterItemSelected("Kırmızı"),
        SelectedQuickFilter.StandardFilterItemSelected("M"),
        SelectedQuickFilter.PriceFilterItemSelected("₺0–500")
    )

    // Empty lambdas keep the preview static, since the sample collections never change on click.
    QuickFilterLayout(
        quickFilters = quickFilterItems,
        selectedFilters = sampleSelectedFilters,
        onItemClick = {},
        onRemoveAllFiltersClicked = {},
        onFilterItemRemoveClick = {},
    )
}

@Composable
fun QuickFilterLayout(
    quickFilters: Set<QuickFilterItem>,
    selectedFilters: List<SelectedQuickFilter>,
    onItemClick: (QuickFilterItem) -> Unit,
    onRemoveAllFiltersClicked: () -> Unit,
    onFilterItemRemoveClick: (SelectedQuickFilter) -> Unit,
    id: String = ""
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The item list is emitted first so it sits on top, and the same id reaches both children
        // so their test tags derive from one value.
        QuickFilterHorizontalList(quickFilters, onItemClick, id)
        SelectedQuickFilters(selectedFilters, onRemoveAllFiltersClicked, onFilterItemRemoveClick, id)
    }
}
