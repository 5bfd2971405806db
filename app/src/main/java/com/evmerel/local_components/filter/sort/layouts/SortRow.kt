/*
 * Draws one option in a sort list as a full-width clickable row, with the title on the left and,
 * only when the entity is selected, a checkmark on the right. The caller passes isLast so that the
 * final row skips the divider. The index and tag values are combined into the automation test tag.
 * Colors are read from EvmerelComponent, so each preview sets the color set before composing a
 * row.
 */
package com.evmerel.local_components.filter.sort.layouts

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evmerel.components.EvmerelComponent
import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.components.utils.automationTag
import com.evmerel.components.utils.bottomBorder
import com.evmerel.local_components.filter.sort.items.SortEntity

@Composable
private fun PreviewSortRow_List() {
    val preview = listOf(
        SortEntity("Price ↓", true),
        SortEntity("Price ↑", false),
        SortEntity("Newest", false),
        SortEntity("Discount", false),
    )
    // Runs before any SortRow, which reads its colors from EvmerelComponent.
    ColorSet.setEvmerelColors()
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // isLast is true only for the final index, so the four preview rows show three dividers.
        preview.forEachIndexed { index, sort ->
            SortRow(
                item = sort,
                isLast = index == preview.lastIndex,
                onItemClick = {}
            )
        }
    }
}

@Preview(name = "Sort - Selected")
@Composable
private fun PreviewSortRow_Selected() {
    ColorSet.setEvmerelColors()
    SortRow(
        item = SortEntity("Price ↓", true),
        isLast = true,
        onItemClick = {}
    )
}

@Preview(name = "Sort - Unselected")
@Composable
private fun PreviewSortRow_Unselected() {
    ColorSet.setEvmerelColors()
    SortRow(
        item = SortEntity("Price ↑", false),
        onItemClick = {}
    )
}

@Composable
fun SortRow(
    item: SortEntity,
    isLast: Boolean = false,
    onItemClick: () -> Unit,
    index: Int = 0,
    tag: String = ""
    ) {
    // Modifier order matters here: the divider is attached before the padding, so it sits at the
    // row's outer edge. Clickable also comes before the padding, so taps anywhere in the padded
    // area count. Selected rows get 20dp of vertical padding instead of 21dp.
    val rowModifier = Modifier
        .fillMaxWidth()
        .then(
            // Every row except the last gets a divider underneath
            if (!isLast) {
                // A half-dp line in the default divider color, applied only to rows that are not
                // last.
                Modifier
                    .bottomBorder(
                        0.5.dp,
                        EvmerelComponent.borderDefaultColors.divider,
                        0.dp,
                        0.dp,
                    )
            } else Modifier
        )
        .clickable { onItemClick() }
        .padding(vertical = if(item.isSelected) 20.dp else 21.dp)
        .padding(horizontal = 16.dp)
        .automationTag(TestTags.Filter.sortRow(tag, index, item.isSelected))
    // The title and checkmark are aligned inside one Box, so the checkmark sits at the right edge
    // on top of the row instead of taking its own column.
    Box(
        modifier = rowModifier,
        contentAlignment = Alignment.TopStart
    ) {
        // The text style switches with selection, h5 when selected and p16 otherwise, while the
        // color stays primary in both states.
        Text(
            text = item.title,
            modifier = Modifier.align(Alignment.CenterStart),
            color = EvmerelComponent.foregroundDefaultColors.primary,
            style = if (item.isSelected) EvmerelTypography.h5 else EvmerelTypography.p16
        )
        if (item.isSelected) {
            // A null contentDescription marks the checkmark as decorative for accessibility
            // services.
            Icon(
                painter = painterResource(EvmerelIcons.BI_CHECKMARK_MEDIUM.id),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .size(24.dp),
                tint = EvmerelComponent.accentBrandColors.primary
            )
        }
    }
}
