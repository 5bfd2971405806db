/*
 * Draws a full-width bar with a filter button on the left and a sort button on the right,
 * separated by a thin vertical divider. Each button passes its tap to the callback the caller
 * supplies. SortAndFilter passes filterCount and testTag down to FilterButton, and passes testTag
 * to SortButton, so every automation tag in the bar comes from the same string. All colors are
 * read from EvmerelComponent at draw time, so a color set must be active before the bar is drawn.
 */
package com.evmerel.local_components.filter.filter

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evmerel.components.EvmerelComponent
import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.components.utils.automationTag
import com.evmerel.components.utils.bottomBorder
import com.evmerel.local_components.filter.filter.layouts.FilterButton
import com.evmerel.local_components.filter.filter.layouts.SortButton

@Suppress("unused")
@Preview
@Composable
private fun PreviewSortAndFilter() {
    // The row reads its colors from EvmerelComponent, so the preview sets the Evmerel color set
    // before drawing.
    ColorSet.setEvmerelColors()
    // Passing 3 makes the preview show the count suffix next to the filter label, and the empty
    // lambdas make taps do nothing.
    SortAndFilter(3, {}, {})
}

/**
 * filterCount defaults to 0, which FilterButton treats as having no active filters, so no count is
 * shown.
 */
@Composable
fun SortAndFilter(
    filterCount: Int = 0, onFilterClick: () -> Unit, onSortClick: () -> Unit, testTag: String = ""
) {
    // The background is applied before the padding, so the tertiary fill also covers the 16dp
    // vertical padding.
    Row(
        modifier = Modifier
            .automationTag(TestTags.Filter.container(testTag))
            .fillMaxWidth()
            .background(EvmerelComponent.backgroundDefaultColors.tertiary)
            .bottomBorder(0.5.dp, EvmerelComponent.borderDefaultColors.primary, 0.5.dp, 0.5.dp)
            .padding(horizontal = 0.dp, vertical = 16.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // FilterButton is a RowScope extension and must be called inside this Row, where its
        // weight(1f) shares the width that the 1dp divider leaves.
        FilterButton(filterCount, onFilterClick, testTag)
        // The divider is 1dp wide, 22dp tall and uses the border color, and the Row's vertical
        // alignment keeps it centered.
        Spacer(
            modifier = Modifier
                .width(1.dp)
                .height(22.dp)
                .background(EvmerelComponent.borderDefaultColors.primary)
        )
        // SortButton gets no count, only its callback and the same testTag.
        SortButton(onSortClick, testTag)
    }
}
