package com.evmerel.components.items.tabview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp

import com.evmerel.components.items.divider.Divider
import com.evmerel.components.items.divider.DividerAttributes
import com.evmerel.components.items.tabview.model.TabItemStatus
import com.evmerel.components.items.tabview.model.TabViewItem
import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.utils.automationTag

class EvmerelTabView {

    /**
     * Creates a Evmerel tab view.
     *
     * @param items List of items to be displayed in the tab view.
     * @param initialIndex Index of the initially selected tab (default: 0).
     * @param leadingIcon Optional icon to be displayed at the leading edge of the tab items.
     * @param trailingIcon Optional icon to be displayed at the trailing edge of the tab items.
     * @param showIndicator Whether to show an indicator under the selected tab.
     * @param fillWidth Whether the items should fill the width of the tab view.
     * @param isVertical Whether the tab view should be displayed vertically or horizontally.
     * @param tabSize Size of the tab items.
     * @param testTag Optional test tag for testing.
     * @param onReselect Callback function to be invoked when a tab is reselected.
     * @param onClick Callback function to be invoked when a tab is clicked. It receives the index of the clicked tab.
     */
    @Composable
    fun EvmerelCustomTab(
        items: List<TabViewItem>,
        initialIndex: Int = 0,
        leadingIcon: EvmerelIcons? = null,
        trailingIcon: EvmerelIcons? = null,
        showIndicator: Boolean = true,
        fillWidth: Boolean = true,
        isVertical: Boolean = false,
        tabSize: TabSize = TabSize.SMALL,
        testTag: String = "",
        onReselect: () -> Unit = {},
        onClick: (Int) -> Unit,
    ) {
        // Neither state is keyed, so a different items list or initialIndex passed on a later
        // composition does not reset them.
        val selectedIndex = remember { mutableIntStateOf(initialIndex) }
        val itemsState = remember { mutableStateOf(items) }

        // Items must not be empty, because first() throws on an empty list. When no item is
        // ACTIVE, the first one is marked so that a selected tab always exists.
        if (!itemsState.value.any { it.tabItemStatus == TabItemStatus.ACTIVE }) {
            itemsState.value.first().tabItemStatus = TabItemStatus.ACTIVE
        }

        // This runs on every composition and overrides the remembered index. If several items are
        // ACTIVE, the last one wins.
        itemsState.value.forEachIndexed { index, item ->
            if (item.tabItemStatus == TabItemStatus.ACTIVE) {
                selectedIndex.intValue = index
            }
        }

        // This runs after the first composition and again whenever initialIndex changes. It makes
        // only that index ACTIVE by mutating the items in place, writing into the list held by
        // itemsState.
        LaunchedEffect(initialIndex) {
            for (i in items.indices) {
                itemsState.value[i].tabItemStatus = if (i == initialIndex) {
                    TabItemStatus.ACTIVE
                } else {
                    TabItemStatus.INACTIVE
                }
            }
        }

        val screenWidth = LocalConfiguration.current.screenWidthDp.dp
        // Each tab gets an equal share of the screen width; for example, 360dp over 4 items gives
        // 90dp per tab.
        val itemWidth = screenWidth / items.size

        if (isVertical) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
                modifier = Modifier.automationTag(
                    TestTags.Tab.container(testTag)
                ).heightIn(min = tabSize.height)
            ) {
                // Tabs are stacked in a column, and the selected tab's content is placed to its
                // right. The indicator is always off in this layout.
                Column(
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Click lambdas are remembered per index and rebuilt only when onClick, the
                    // index or items changes.
                    items.forEachIndexed { index, item ->
                        MyTabItem(
                            item = item,
                            leadingIcon = leadingIcon,
                            trailingIcon = trailingIcon,
                            itemWidth = itemWidth,
                            showIndicator = false,
                            isVertical = true,
                            tabSize = tabSize,
                            fillWidth = fillWidth,
                            testTag = testTag,
                            index = index,
                            onClick = remember(onClick, index, items) {
                                { item ->
                                    onTabClickInRow(
                                        onClick, index, items, selectedIndex, itemsState, item
                                    )
                                }
                            },
                            onReselect = onReselect
                        )
                    }
                }
                // Shows only the selected tab's content; selectedIndex must be a valid index into
                // itemsState.
                itemsState.value[selectedIndex.intValue].content()
            }
        } else {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.automationTag(
                    TestTags.Tab.container(testTag)
                )
            ) {
                Row(
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top
                ) {
                    // Same per-index remembered click handling as the vertical layout, with the
                    // indicator controlled by showIndicator.
                    itemsState.value.forEachIndexed { index, item ->
                        MyTabItem(
                            item = item,
                            leadingIcon = leadingIcon,
                            trailingIcon = trailingIcon,
                            itemWidth = itemWidth,
                            showIndicator = showIndicator,
                            isVertical = false,
                            tabSize = tabSize,
                            fillWidth = fillWidth,
                            testTag = testTag,
                            index = index,
                            onClick = remember(onClick, index, items) {
                                { item ->
                                    onTabClickInColumn(
                                        items, onClick, index, itemsState, selectedIndex, item
                                    )
                                }
                            },
                            onReselect = onReselect
                        )
                    }
                }
                // Separates the tab row from the selected content below it.
                Divider(attributes = DividerAttributes.DP_1)
                itemsState.value[selectedIndex.intValue].content()
            }
        }
    }

}
