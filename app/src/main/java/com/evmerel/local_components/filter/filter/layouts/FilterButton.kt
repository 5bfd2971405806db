/*
 * Builds the tappable filter part of the sort-and-filter bar: an icon, the "Filtrele" label and,
 * while filters are active, the count in parentheses. Because it is a RowScope extension, it can
 * only be placed inside a Row, where weight(1f) splits the width with its siblings. A single click
 * handler covers the whole inner row, icon and text included.
 */
package com.evmerel.local_components.filter.filter.layouts

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.evmerel.components.EvmerelComponent
import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.utils.automationTag

@Composable
fun RowScope.FilterButton(filterCount: Int, onClick: () -> Unit, testTag: String = "") {
    // clickable comes after weight, so the whole weighted area reacts to taps, not just the
    // centered content, and automationTag tags that same area.
    Row(
        modifier = Modifier
            .weight(1f)
            .clickable(onClick = onClick)
            .automationTag(TestTags.Filter.filterButton(testTag)),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Color.Unspecified draws the icon in its own colors without tinting. A null
        // contentDescription marks the icon as decorative for accessibility.
        Icon(
            painter = painterResource(id = EvmerelIcons.BI_FILTER_LIGHT.id),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = Color.Unspecified
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = "Filtrele",
            color = EvmerelComponent.foregroundDefaultColors.primary,
            style = EvmerelTypography.h5
        )
        // The suffix appears only for positive counts; zero or a negative count shows just the
        // label. For example, 3 renders "Filtrele (3)" with a 4dp gap.
        if (filterCount > 0) {
            Spacer(modifier = Modifier.width(4.dp))
            // The count uses veryPeri and p16 so it stands apart from the h5 label.
            Text(
                text = "($filterCount)",
                color = EvmerelColors.veryPeri,
                style = EvmerelTypography.p16
            )
        }
    }
}
