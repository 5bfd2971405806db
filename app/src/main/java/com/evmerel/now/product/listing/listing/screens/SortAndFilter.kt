/*
 * Builds the bar above a product listing: one full-width row with a filter control and a sort
 * control, split by a thin vertical divider. SortAndFilter owns the outer Row and hands its
 * RowScope to FilterLayout so the filter side can take a weight. Sorting is handed to
 * SortBottomDrawer along with the sort list and click callback. Tapping the filter side only calls
 * filterOnClick; the selected count is displayed here, never changed.
 */
package com.evmerel.now.product.listing.listing.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.now.core.ui.ext.automationTag
import com.evmerel.now.core.ui.ext.bottomBorder
import com.evmerel.now.product.R
import com.evmerel.now.product.domain.listing.ListingSortOptions
import com.evmerel.now.product.listing.models.SortItem
import com.evmerel.now.product.listing.sort.SortBottomDrawer

@Composable
fun SortAndFilter(
    selectedFilterCount: Int,
    sortList: List<SortItem>,
    filterOnClick: () -> Unit,
    onItemClick: (ListingSortOptions) -> Unit
) {
    // Vertical padding comes last in the chain, so the background and bottom border cover the
    // padded area as well.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = EvmerelColors.bnGreen)
            .bottomBorder(
                0.5.dp,
                EvmerelColors.light,
                0.5.dp,
                0.5.dp,
            )
            .padding(vertical = 16.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The RowScope is passed in explicitly because weight is only callable inside a RowScope,
        // and FilterLayout is a plain function rather than a RowScope extension.
        FilterLayout(this, selectedFilterCount, filterOnClick)

        // A 1dp by 22dp divider between the filter and sort controls.
        Spacer(modifier = Modifier
            .width(width = 1.dp)
            .height(height = 22.dp)
            .background(color = EvmerelColors.bnGreen10))

        SortBottomDrawer(sortList, onItemClick)
    }
}

@Composable
private fun FilterLayout(
    scope: RowScope,
    selectedFilterCount: Int,
    filterOnClick: () -> Unit,
) {
    Row(
        modifier = with(scope) {
            Modifier
                .semantics {
                    testTag = "filterRow"
                    // Exposes the test tags of this subtree as resource ids so UI automation tools
                    // can find them.
                    testTagsAsResourceId = true
                }
                .weight(1f)
        }
            .clickable { filterOnClick() },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Color.Unspecified as tint keeps the drawable's own colors.
        Icon(
            modifier = Modifier
                .automationTag("filterIcon")
                .size(20.dp),
            painter = painterResource(id = EvmerelIcons.BI_FILTER_LIGHT.id),
            contentDescription = stringResource(id = R.string.content_description_filter),
            tint = Color.Unspecified,
        )

        Spacer(modifier = Modifier.width(8.dp))

        Text(
            text = stringResource(id = R.string.text_filter),
            modifier = Modifier.automationTag("filterTxt"),
            color = EvmerelColors.darkest,
            style = EvmerelTypography.h5,
        )

        Spacer(modifier = Modifier.width(8.dp))

        // A count of zero or below hides the badge; 3 renders "(3)". The 8dp spacer before it
        // stays either way.
        if (selectedFilterCount > 0) {
            Text(
                text = "($selectedFilterCount)",
                modifier = Modifier.automationTag("selectedFilterCountTxt"),
                color = EvmerelColors.veryPeri,
                style = EvmerelTypography.h5,
            )
        }
    }
}

@Preview
@Composable
private fun PreviewSortAndFilter() {
    // A count of 12 shows "(12)", and the empty sort list gives the drawer no options.
    SortAndFilter(12, emptyList(), {}, {})
}
