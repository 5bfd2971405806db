/*
 * Draws a row of selectable tabs in Jetpack Compose, with the selected tab's content shown beneath
 * the row. Tabs holds the tab list and the selected item in remembered state. Each Tab reports a
 * click back through clickListener. The click handler rebuilds the list with newTabSelectionList
 * so that only the chosen id is ACTIVE and disabled tabs stay disabled, then calls onChangedTab.
 * Tab takes every color, size and gap from the item's tabItemStatus and TabDimensions, and the
 * second Tabs overload maps shorter parameter names onto the first.
 */
package com.evmerel.components.items.tab

import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.divider.Divider
import com.evmerel.components.items.divider.DividerAttributes
import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.components.utils.automationTag

/**
 * The list must not be empty. padding and both divider thicknesses go to every Tab, while
 * rowPadding pads the row as a whole. startIconClickListener is passed to each tab's end icon. The
 * caller's TabItem objects are written in place both by the default selection and by the first
 * click, so the caller sees those status changes.
 */
@Composable
fun Tabs(
    list: List<TabItem>,
    startIconClickListener: (() -> Unit)? = null,
    padding: PaddingValues = PaddingValues(),
    showDivider: Boolean = true,
    activeDividerThickness: Dp = 2.dp,
    inactiveDividerThickness: Dp = 1.dp,
    parentAutomationTag: String = "",
    rowPadding: PaddingValues = PaddingValues(),
    scrollable: Boolean = true,
    itemsSpacing: Dp = 0.dp,
    dividerPadding: Dp = 0.dp,
    onChangedTab: () -> Unit,
) {
    // Keyed on the tabs' ids and titles, so a list with other tabs replaces it while a list
    // rebuilt with the same tabs keeps the selection; the click handler also rebuilds it. first()
    // throws on an empty list. The default sets ACTIVE on the caller's own first item instead of
    // on a copy.
    var tabList by remember(list.map { it.id to it.title }) {
        // Make the first tab active when none is marked active
        if (!list.any { it.tabItemStatus == TabItemStatus.ACTIVE }) {
            list.first().tabItemStatus = TabItemStatus.ACTIVE
        }
        // The state holds the caller's own list object until the first click replaces it with a
        // list of copies.
        mutableStateOf(list)
    }
    // Keyed on tabList, so when a click stores a rebuilt list this value is recomputed from the
    // rebuilt list's ACTIVE copy. That copy replaces the item assigned in the click handler. If
    // ids repeat, several copies come out ACTIVE and the first one wins.
    var selectedItem: TabItem by remember(tabList) {
        mutableStateOf(tabList.first { it.tabItemStatus == TabItemStatus.ACTIVE })
    }

    Column(
        Modifier.automationTag(TestTags.Tab.container(parentAutomationTag)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // itemsSpacing uses spacedBy, so the gap goes only between tabs and not before the first
        // or after the last. Turning scrollable off drops horizontalScroll from the row.
        Row(
            modifier = Modifier
                .then(if (scrollable) Modifier.horizontalScroll(rememberScrollState()) else Modifier)
                .padding(rowPadding),
            horizontalArrangement = Arrangement.spacedBy(itemsSpacing),
            verticalAlignment = Alignment.Top
        ) {
            // index only feeds the test tag, so tags follow a tab's position rather than its id.
            // The click handler rebuilds from the caller's list, not from tabList.
            tabList.forEachIndexed { index, item ->
                Tab(
                    item = item,
                    startIconClickListener = startIconClickListener,
                    activeDividerThickness = activeDividerThickness,
                    inactiveDividerThickness = inactiveDividerThickness,
                    parentAutomationTag = parentAutomationTag,
                    padding = padding,
                    clickListener = {
                        selectedItem = it
                        tabList = list.newTabSelectionList(it)
                        onChangedTab()
                    },
                    index = index
                )
            }
        }

        // This shared line under the row is always DividerAttributes.DP_1. activeDividerThickness
        // and inactiveDividerThickness only set each tab's own underline.
        if (showDivider) {
            Spacer(Modifier.height(dividerPadding))
            Divider(attributes = DividerAttributes.DP_1)
        }
        // Only the selected item's content is composed, so choosing another tab swaps what appears
        // below the row.
        selectedItem.content()
    }
}

/**
 * Tabs given as tabs: contentPadding pads the row of tabs, scrollable lets it scroll sideways,
 * itemsSpacing is the gap between tabs, dividerPadding the gap above the line under the row, and
 * resetSelectedItem runs each time another tab is chosen.
 */
@Composable
fun Tabs(
    tabs: List<TabItem>,
    contentPadding: PaddingValues = PaddingValues(),
    scrollable: Boolean = true,
    itemsSpacing: Dp = 0.dp,
    dividerPadding: Dp = 0.dp,
    resetSelectedItem: () -> Unit = {},
) = Tabs(
    list = tabs,
    rowPadding = contentPadding,
    scrollable = scrollable,
    itemsSpacing = itemsSpacing,
    dividerPadding = dividerPadding,
    onChangedTab = resetSelectedItem,
)

/**
 * Draws one tab as a column: a row of start icon, title and end icon, then an optional caption,
 * then an underline, all styled from the item's status and dimensions.
 */
@Composable
private fun Tab(
    item: TabItem,
    padding: PaddingValues = PaddingValues(),
    startIconClickListener: (() -> Unit)? = null,
    activeDividerThickness: Dp = 2.dp,
    inactiveDividerThickness: Dp = 1.dp,
    parentAutomationTag: String = "",
    index: Int,
    clickListener: (TabItem) -> Unit,
) {
    // IntrinsicSize.Max narrows the column to its widest child, so the underline spans the tab's
    // own content. A DISABLE tab is tagged "unselected" and ignores taps. An enabled tab sets the
    // item to ACTIVE in place before handing it to clickListener.
    Column(
        modifier = Modifier
            .width(IntrinsicSize.Max)
            .padding(padding)
            .automationTag(
                TestTags.Tab.item(
                    suffix = parentAutomationTag,
                    state = if (item.tabItemStatus == TabItemStatus.ACTIVE) "selected" else "unselected",
                    index = index
                )
            )
            .clickable(
                enabled = item.tabItemStatus != TabItemStatus.DISABLE,
                onClick = { clickListener(item.apply { tabItemStatus = TabItemStatus.ACTIVE }) }
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Drawn only when startIcon is set. For example, LARGE gives a 28dp icon with a
            // SMALL_X gap before the title, and XLARGE gives 34dp with a SMALL gap.
            item.startIcon?.let { startIcon ->
                Icon(
                    modifier = Modifier
                        .padding(
                            end = when (item.dimensions) {
                                TabDimensions.SMALL -> Dimensions.SMALL_2X
                                TabDimensions.MEDIUM -> Dimensions.SMALL_2X
                                TabDimensions.LARGE -> Dimensions.SMALL_X
                                TabDimensions.XLARGE -> Dimensions.SMALL
                            }
                        )
                        .size(
                            when (item.dimensions) {
                                TabDimensions.SMALL -> 16.dp
                                TabDimensions.MEDIUM -> 20.dp
                                TabDimensions.LARGE -> 28.dp
                                TabDimensions.XLARGE -> 34.dp
                            }
                        ),
                    imageVector = ImageVector.vectorResource(id = startIcon.id),
                    contentDescription = "Start Icon",
                    tint = when (item.tabItemStatus) {
                        // Icons use the tertiary color when INACTIVE, while the title uses
                        // secondary.
                        TabItemStatus.ACTIVE -> EvmerelComponent.foregroundDefaultColors.primary
                        TabItemStatus.INACTIVE -> EvmerelComponent.foregroundDefaultColors.tertiary
                        TabItemStatus.DISABLE -> EvmerelComponent.foregroundDefaultColors.disabled
                    }
                )
            }
            // The title is always shown, with its style taken from the dimension's titleStyle.
            Text(
                text = item.title,
                color = when (item.tabItemStatus) {
                    TabItemStatus.ACTIVE -> EvmerelComponent.foregroundDefaultColors.primary
                    TabItemStatus.INACTIVE -> EvmerelComponent.foregroundDefaultColors.secondary
                    TabItemStatus.DISABLE -> EvmerelComponent.foregroundDefaultColors.disabled
                },
                style = item.dimensions.titleStyle
            )
            // Mirrors the start icon's sizes, with the gap on its start side. Tapping it runs
            // startIconClickListener, and it is clickable only when that listener is non-null.
            item.endIcons?.let { endIcons ->
                Icon(
                    modifier = Modifier
                        .padding(
                            start = when (item.dimensions) {
                                TabDimensions.SMALL -> Dimensions.SMALL_2X
                                TabDimensions.MEDIUM -> Dimensions.SMALL_2X
                                TabDimensions.LARGE -> Dimensions.SMALL_X
                                TabDimensions.XLARGE -> Dimensions.SMALL
                            }
                        )
                        .size(
                            when (item.dimensions) {
                                TabDimensions.SMALL -> 16.dp
                                TabDimensions.MEDIUM -> 20.dp
                                TabDimensions.LARGE -> 28.dp
                                TabDimensions.XLARGE -> 34.dp
                            }
                        )
                        .clickable(
                            enabled = startIconClickListener != null,
                            onClick = { startIconClickListener?.invoke() }
                        ),
                    imageVector = ImageVector.vectorResource(id = endIcons.id),
                    contentDescription = "End Icon",
                    tint = when (item.tabItemStatus) {
                        TabItemStatus.ACTIVE -> EvmerelComponent.foregroundDefaultColors.primary
                        TabItemStatus.INACTIVE -> EvmerelComponent.foregroundDefaultColors.tertiary
                        TabItemStatus.DISABLE -> EvmerelComponent.foregroundDefaultColors.disabled
                    }
                )
            }
        }
        // SMALL tabs place the caption flush under the title, and every other size adds 4dp. The
        // caption stays tertiary for both ACTIVE and INACTIVE, and only a disabled tab greys it.
        item.caption?.let { caption ->
            Text(
                modifier = Modifier.padding(
                    top = when (item.dimensions) {
                        TabDimensions.SMALL -> 0.dp
                        TabDimensions.MEDIUM -> 4.dp
                        TabDimensions.LARGE -> 4.dp
                        TabDimensions.XLARGE -> 4.dp
                    }
                ),
                text = caption,
                color = when (item.tabItemStatus) {
                    TabItemStatus.DISABLE -> EvmerelComponent.foregroundDefaultColors.disabled
                    else -> EvmerelComponent.foregroundDefaultColors.tertiary
                },
                style = item.dimensions.captionStyle
            )
        }
        HorizontalDivider(
            modifier = Modifier
                .padding(
                    top = when (item.dimensions) {
                        TabDimensions.SMALL -> 8.dp
                        TabDimensions.MEDIUM -> 12.dp
                        TabDimensions.LARGE -> 12.dp
                        TabDimensions.XLARGE -> 16.dp
                    }
                ),
            thickness = when (item.tabItemStatus) {
                TabItemStatus.ACTIVE -> activeDividerThickness
                else -> inactiveDividerThickness
            },
            color = if (item.tabItemStatus == TabItemStatus.ACTIVE)
                EvmerelComponent.borderDefaultColors.selected
            else EvmerelComponent.borderDefaultColors.primary
        )
    }
}

/**
 * Returns copies and leaves the receiver's items unchanged. Example: statuses INACTIVE, ACTIVE,
 * DISABLE with the first id selected become ACTIVE, INACTIVE, DISABLE. A disabled item whose id
 * matches the selection would still be made ACTIVE, though Tab never reports clicks on disabled
 * items.
 */
private fun List<TabItem>.newTabSelectionList(selectedItem: TabItem): List<TabItem> {
    return this.map {
        if (it.id == selectedItem.id) {
            it.copy(tabItemStatus = TabItemStatus.ACTIVE)
        } else {
            if (it.tabItemStatus == TabItemStatus.DISABLE) {
                it.copy(tabItemStatus = TabItemStatus.DISABLE)
            } else {
                it.copy(tabItemStatus = TabItemStatus.INACTIVE)
            }
        }
    }
}

/**
 * Three SMALL items with ids 0, 1 and 3, none ACTIVE, so Tabs marks the first one. The third is
 * DISABLE and cannot be clicked.
 */
private fun tabItemTestList(): List<TabItem> {
    return listOf(
        TabItem(
            id = 0,
            title = "Tab Title",
            caption = "Caption",
            startIcon = EvmerelIcons.BI_SQUARE_LIGHT,
            endIcons = EvmerelIcons.BI_INFO_MEDIUM,
            tabItemStatus = TabItemStatus.INACTIVE,
            content = {},
            dimensions = TabDimensions.SMALL
        ),
        TabItem(
            id = 1,
            title = "Tab Title",
            caption = "Caption",
            startIcon = EvmerelIcons.BI_SQUARE_LIGHT,
            endIcons = EvmerelIcons.BI_INFO_MEDIUM,
            tabItemStatus = TabItemStatus.INACTIVE,
            content = {},
            dimensions = TabDimensions.SMALL
        ),
        TabItem(
            id = 3,
            title = "Tab Title",
            caption = "Caption",
            startIcon = EvmerelIcons.BI_SQUARE_LIGHT,
            endIcons = EvmerelIcons.BI_INFO_MEDIUM,
            tabItemStatus = TabItemStatus.DISABLE,
            content = {},
            dimensions = TabDimensions.SMALL
        )
    )
}

/**
 * setEvmerelColors runs before the items are built and Tabs is composed. The 32dp end padding goes
 * on every tab, spacing the tabs apart.
 */
@Preview
@Composable
fun TabPreview() {
    ColorSet.setEvmerelColors()
    val items = tabItemTestList()

    Tabs(
        list = items,
        padding = PaddingValues(end = 32.dp),
        onChangedTab = {}
    )
}
