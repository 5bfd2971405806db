/*
 * Draws one selectable filter entry as a full-width column with a divider border that holds a
 * compact list item with a checkbox. The row keeps no selection state of its own: it reads
 * filter.isSelected and reports the flipped value through onCheckChanged, so the caller must
 * update the filter for the checkbox to change.
 */
package com.evmerel.local_components.filter.drawer.layouts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.listitem.ListItems
import com.evmerel.components.items.listitem.default_.CompactRightItem
import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.utils.automationTag
import com.evmerel.components.utils.bottomBorder
import com.evmerel.local_components.filter.drawer.items.ChoiceFilter

/**
 * index and tag only feed the automation tag, so rows sharing a tag are told apart by index.
 */
@Composable
fun ChoiceFilterRow(
    filter: ChoiceFilter,
    index: Int = 0,
    tag: String = "",
    onCheckChanged: (Boolean) -> Unit,
    onIconClick: () -> Unit
) {
    // The border is applied before padding, so the 16dp start indent is measured from the row's
    // outer edge rather than from the padded content.
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
        modifier = Modifier
            .bottomBorder(
                thickness = 0.5.dp,
                color = EvmerelComponent.borderDefaultColors.divider,
                startIndent = 16.dp,
                endIndent = 0.dp
            )
            .fillMaxWidth()
            .padding(vertical = 9.dp, horizontal = 16.dp)
            .automationTag(TestTags.Filter.choiceRow(tag, index))
    ) {
        // Row taps and checkbox taps both send !filter.isSelected. The info icon and its click
        // handler apply only to HighRatedMerchantsItem: for other filters rightIcon is null and
        // onIconClick is never called.
        ListItems.default.Compact(
            title = filter.title,
            rightIcon = EvmerelIcons.BI_INFO_MEDIUM.takeIf { filter is ChoiceFilter.HighRatedMerchantsItem },
            isDividerShown = true,
            onRightContentClick = { if (filter is ChoiceFilter.HighRatedMerchantsItem) onIconClick() },
            onItemClick = { onCheckChanged(!filter.isSelected) },
            rightContent = CompactRightItem.Checkbox(
                isChecked = filter.isSelected,
                onCheckChanged = { onCheckChanged(!filter.isSelected) }
            )
        )
    }
}
