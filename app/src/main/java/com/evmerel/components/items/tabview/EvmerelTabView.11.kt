package com.evmerel.components.items.tabview

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.evmerel.components.EvmerelComponent
import com.evmerel.components.R
import com.evmerel.components.items.divider.Divider
import com.evmerel.components.items.divider.DividerAttributes
import com.evmerel.components.items.tabview.model.TabItemStatus
import com.evmerel.components.items.tabview.model.TabViewItem
import com.evmerel.components.items.text.AutoResizeText
import com.evmerel.components.items.text.FontSizeRange
import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.components.utils.automationTag
import com.evmerel.components.utils.safeGet
import com.evmerel.components.utils.safeGetFalse

/**
 * @param list List of TabViewItems to show as tabs.
 * @param values Padding setting for the tab row. Default is no padding.
 * @param item Initially selected item; the first item of the list is used when null.
 * @param icon Icon shown before each tab title.
 * @param badgeIcon Badge icon shown after each tab title.
 * @param marquee Marquee scrolling for the tab captions.
 * @param hasBottomPadding Adds bottom padding under the titles; captions are shown only when this is false.
 * @param hasFixedHeight Decide whether the TabView will have a minimum height taken from [size].
 * @param size This parameter is used to adjust the size of the tab view according to the selected size type.
 * @param onBadgeClick Click action for the badge icon.
 */
@Composable
internal fun EvmerelCustomTab(
    list: List<TabViewItem>,
    values: PaddingValues = PaddingValues(),
    item: TabViewItem? = null,
    icon: EvmerelIcons? = null,
    badgeIcon: EvmerelIcons? = null,
    marquee: Boolean,
    hasBottomPadding: Boolean = true,
    hasFixedHeight: Boolean = false,
    size: TabSize = TabSize.SMALL,
    onBadgeClick: () -> Unit = {}
) {
    // Each tab gets an equal share of the screen width; 360dp across 3 tabs gives 120dp per tab.
    val tabWidth = LocalConfiguration.current.screenWidthDp.dp / list.size
    val selectedIndex = remember { mutableIntStateOf(0) }

    // Selected item whose content is shown below the tabs
    val selectedItem = remember { mutableStateOf(item ?: list.first()) }
    val tabViewItemList = remember { mutableStateOf(list) }

    // The remembered list starts as the caller's own list, so this marks the caller's first
    // TabViewItem ACTIVE in place whenever no item is active.
    if (tabViewItemList.value.none { it.tabItemStatus == TabItemStatus.ACTIVE }) {
        tabViewItemList.value.first().tabItemStatus = TabItemStatus.ACTIVE
    }

    /* Active tab index */
    list.forEachIndexed { index, item ->
        if (item.tabItemStatus == TabItemStatus.ACTIVE) {
            selectedIndex.intValue = index
        }
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // With a fixed height the tabs stack in a column with a 1dp divider under each, and the
        // content sits beside them. Otherwise the tabs run in one row with a single divider below
        // and the content underneath.
        if (hasFixedHeight) {
            Row(
                modifier = Modifier
                    .padding(values)
                    .heightIn(min = size.height),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Column(
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ) {
                    list.forEachIndexed { index, item ->
                        MyTabItem(
                            item = item,
                            index = index,
                            icon = icon,
                            badgeIcon = badgeIcon,
                            width = tabWidth,
                            marquee = marquee,
                            showDivider = true,
                            tag = "",
                            size = size,
                            hasBottomPadding = hasBottomPadding,
                            onSelect = { selected ->
                                selectedItem.value = selected
                                tabViewItemList.value = newTabViewItemSelectionList(list, selected)
                            },
                            onBadgeClick = onBadgeClick
                        )
                    }
                }

                // In the fixed-height layout the selected content is drawn to the right of the tab
                // column, inside the same row.
                selectedItem.value.content()
            }
        } else {
            Row(
                modifier = Modifier.padding(values),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                list.forEachIndexed { index, item ->
                    MyTabItem(
                        item = item,
                        index = index,
                        icon = icon,
                        badgeIcon = badgeIcon,
                        width = tabWidth,
                        marquee = marquee,
                        showDivider = false,
                        tag = "",
                        size = size,
                        hasBottomPadding = hasBottomPadding,
                        onSelect = { selected ->
                            selectedItem.value = selected
                            tabViewItemList.value = newTabViewItemSelectionList(list, selected)
                        },
                        onBadgeClick = onBadgeClick
                    )
                }
            }

            // Separates the tab row from the selected content and is drawn only in the horizontal
            // layout.
            Divider(dividerAttributes = DividerAttributes.DP_1)
            selectedItem.value.content()
        }
    }
}

@Composable
private fun MyTabItem(
    item: TabViewItem,
    icon: EvmerelIcons? = null,
    badgeIcon: EvmerelIcons? = null,
    width: Dp,
    marquee: Boolean,
    showDivider: Boolean,
    size: TabSize = TabSize.SMALL,
    hasBottomPadding: Boolean = true,
    tag: String = "",
    index: Int = 0,
    onBadgeClick: () -> Unit = {},
    onSelect: (TabViewItem) -> Unit
) {
    // An empty Modifier used as the start of each chain; then(modifier) adds nothing, which lets
    // the conditional branches below fall back to no change.
    val modifier = Modifier

    // The colour fades linearly when the status changes. Any status other than ACTIVE or INACTIVE
    // uses the disabled colour.
    val textColor = animateColorAsState(
        targetValue = when (item.tabItemStatus) {
            TabItemStatus.ACTIVE -> EvmerelComponent.foregroundDefaultColors.primary
            TabItemStatus.INACTIVE -> EvmerelComponent.foregroundDefaultColors.secondary
            else -> EvmerelComponent.foregroundDefaultColors.disabled
        },
        label = "",
        animationSpec = tween(easing = LinearEasing)
    ).value

    // The inner column is the click target and is disabled for DISABLE items. On click the item is
    // marked ACTIVE before onSelect runs, because newTabViewItemSelectionList copies the selected
    // item's status onto the entry with the same title.
    Row(
        modifier = modifier.width(width),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // TAB
        Column(
            modifier = modifier
                .automationTag(
                    TestTags.Tab.item(
                        listIdentifier = tag,
                        itemState = if (item.tabItemStatus == TabItemStatus.ACTIVE) "selected" else "unselected",
                        index = index
                    )
                )
                .clickable(
                    enabled = item.tabItemStatus != TabItemStatus.DISABLE,
                    onClick = {
                        item.tabItemStatus = TabItemStatus.ACTIVE
                        onSelect(item)
                    }
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                if (icon != null) {
                    Icon(
                        imageVector = ImageVector.vectorResource(id = icon.id),
                        contentDescription = "",
                        modifier = modifier
                            .automationTag(TestTags.Tab.icon(listIdentifier = tag, index = index))
                            .padding(
                                end = when (size) {
                                    // Icon gap by size: SMALL and MEDIUM share one step and LARGE
                                    // another, while XLARGE falls to the else branch.
                                    TabSize.SMALL, TabSize.MEDIUM -> Dimensions.SMALL_2X
                                    TabSize.LARGE -> Dimensions.SMALL_X
                                    else -> Dimensions.SMALL
                                }
                            )
                            .size(
                                when (size) {
                                    // Icon edge per size: 16, 20, 28 and 34dp. The badge icon uses
                                    // the same sizes.
                                    TabSize.SMALL -> 16.dp
                                    TabSize.MEDIUM -> 20.dp
                                    TabSize.LARGE -> 28.dp
                                    TabSize.XLARGE -> 34.dp
                                }
                            )
                            .align(alignment = Alignment.CenterVertically),
                        tint = textColor
                    )
                }

                // The title shrinks from the size's maximum down to 8sp to stay on one line. Only
                // XLARGE gives it weight 3f, so it takes the row width left after the icons.
                AutoResizeText(
                    text = item.title,
                    fontSizeRange = FontSizeRange(
                        min = 8.sp,
                        max = when (size) {
                            TabSize.SMALL -> 14.sp
                            TabSize.MEDIUM -> 16.sp
                            TabSize.LARGE -> 20.sp
                            TabSize.XLARGE -> 24.sp
                        }
                    ),
                    style = when (size) {
                        TabSize.SMALL -> EvmerelTypography.h6
                        TabSize.MEDIUM -> EvmerelTypography.h5
                        TabSize.LARGE -> EvmerelTypography.h4
                        TabSize.XLARGE -> EvmerelTypography.h3
                    },
                    modifier = modifier
                        .automationTag(TestTags.Tab.label(listIdentifier = tag, index = index))
                        .then(if (size == TabSize.XLARGE) modifier.weight(3f) else modifier)
                        .then(
                            if (hasBottomPadding) modifier.padding(bottom = size.defaultBottomPadding)
                            else modifier
                        )
                        .align(alignment = Alignment.CenterVertically),
                    color = textColor,
                    textAlign = TextAlign.Center,
                    maxLines = 1
                )

                if (badgeIcon != null) {
                    // The badge has its own click handler, so a tap on it calls onBadgeClick
                    // instead of selecting the tab.
                    Icon(
                        imageVector = ImageVector.vectorResource(id = badgeIcon.id),
                        contentDescription = "",
                        modifier = modifier
                            .automationTag(TestTags.Tab.badge(listIdentifier = tag, index = index))
                            .padding(
                                start = when (size) {
                                    TabSize.SMALL, TabSize.MEDIUM -> Dimensions.SMALL_2X
                                    TabSize.LARGE -> Dimensions.SMALL_X
                                    else -> Dimensions.SMALL
                                }
                            )
                            .size(
                                when (size) {
                                    TabSize.SMALL -> 16.dp
                                    TabSize.MEDIUM -> 20.dp
                                    TabSize.LARGE -> 28.dp
                                    TabSize.XLARGE -> 34.dp
                                }
                            )
                            .align(alignment = Alignment.CenterVertically)
                            .clickable(onClick = onBadgeClick),
                        tint = textColor
                    )
                }
            }

            // Captions are shown only without bottom padding. A null or empty caption shows the
            // placeholder string instead, so each tab still keeps a caption line.
            if (!hasBottomPadding) {
                Text(
                    modifier = modifier
                        .align(alignment = Alignment.CenterHorizontally)
                        .padding(
                            top = when (size) {
                                // SMALL gets no gap between the title and the caption.
                                TabSize.MEDIUM, TabSize.LARGE, TabSize.XLARGE -> Dimensions.SMALL_2X
                                else -> 0.dp
                            },
                            bottom = size.verticalPadding
                        )
                        .then(
                            if (marquee) modifier
                                .basicMarquee(
                                    iterations = Int.MAX_VALUE,
                                    repeatDelayMillis = 0,
                                    initialDelayMillis = 0
                                )
                            else modifier
                        ),
                    text = if (item.caption?.isNotEmpty().safeGetFalse()) item.caption.safeGet()
                    else stringResource(id = R.string.empty_caption_holder),
                    style = when (size) {
                        TabSize.SMALL -> EvmerelTypography.p12
                        TabSize.MEDIUM -> EvmerelTypography.p14
                        TabSize.LARGE -> EvmerelTypography.p16
                        TabSize.XLARGE -> EvmerelTypography.p20
                    },
                    color = if (item.tabItemStatus == TabItemStatus.DISABLE) EvmerelComponent.foregroundDefaultColors.disabled
                    else EvmerelComponent.foregroundDefaultColors.tertiary,
                    textAlign = TextAlign.Center,
                    overflow = if (marquee) TextOverflow.Clip else TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }

            // The active tab gets a 2dp underline. In the fixed-height layout the 1dp divider
            // below is drawn under it as well.
            if (item.tabItemStatus == TabItemStatus.ACTIVE) {
                HorizontalDivider(
                    modifier = modifier
                        .fillMaxWidth(),
                    thickness = 2.dp,
                    color = EvmerelComponent.borderDefaultColors.selected
                )
            }

            if (showDivider) {
                HorizontalDivider(
                    modifier = modifier
                        .fillMaxWidth(),
                    thickness = 1.dp,
                    color = EvmerelComponent.borderDefaultColors.primary
                )
            }
        }
    }
}

/**
 * Statuses are changed in place on the given items, and the returned list holds those same
 * instances. Items are matched by title, so every item sharing the selected title takes its
 * status. For example, [ACTIVE, INACTIVE, DISABLE] with the second selected becomes [INACTIVE,
 * ACTIVE, DISABLE].
 */
internal fun newTabViewItemSelectionList(
    list: List<TabViewItem>,
    selectedItem: TabViewItem
): List<TabViewItem> {
    val newItemList = mutableListOf<TabViewItem>()
    list.forEach {
        if (it.title == selectedItem.title) {
            it.tabItemStatus = selectedItem.tabItemStatus
        } else {
            // Disabled items stay disabled, and every other unmatched item becomes INACTIVE.
            if (it.tabItemStatus == TabItemStatus.DISABLE) {
                it.tabItemStatus = TabItemStatus.DISABLE
            } else {
                it.tabItemStatus = TabItemStatus.INACTIVE
            }
        }
        newItemList.add(it)
    }
    return newItemList
}

@Composable
private fun PreviewTabView() {
    ColorSet.setEvmerelColors()
    val list = ArrayList<TabViewItem>()
    val item1 = TabViewItem(
        title = "Giriş Yap",
        tabItemStatus = TabItemStatus.ACTIVE,
        content = { TempScreen1() }
    )
    val item2 = TabViewItem(
        title = "Üye Ol",
        tabItemStatus = TabItemStatus.INACTIVE,
        content = { TempScreen2() }
    )
    val item3 = TabViewItem(
        title = "Dısable", caption = "Caption 3",
        tabItemStatus = TabItemStatus.DISABLE,
        content = { TempScreen3() }
    )
    list.add(item1)
    list.add(item2)

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val selectedIndex = remember { mutableStateOf(0) }
        Button(
            onClick = {
                selectedIndex.value = 0
            },
            content = { Text(text = "asd") }
        )

        EvmerelTabView.EvmerelCustomTab(
            list = list,
            hasBottomPadding = true,
            size = TabSize.SMALL,
            onBadgeClick = {},
            onItemClick = {}
        )
    }
}

@Composable
fun TempScreen1() {
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text("Giriş Yap", modifier = Modifier)
    }
}

@Composable
fun TempScreen2() {
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text("Üye ol")
    }
}

@Composable
fun TempScreen3() {
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text("Screen 3")
    }
}
