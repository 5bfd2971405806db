package com.evmerel.components.items.tabview

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.evmerel.components.items.tabview.model.TabViewItem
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
import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.utils.automationTag
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.R
import com.evmerel.components.items.text.AutoResizeText
import com.evmerel.components.items.text.FontSizeRange
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.components.utils.safeGet
import com.evmerel.components.utils.safeGetFalse

// Tab click and selection helpers of the tab view:
// they update the selected index and the list of tab selections.
data object EvmerelTabView {
    /**
     * onSelect runs before either state is written, so the callback still reads the previous index
     * and selection list.
     */
    private fun onTabClickInRow(
        onSelect: (Int) -> Unit,
        itemIndex: Int,
        items: List<TabViewItem>,
        selectedIndex: MutableIntState,
        itemSelectionList: MutableState<List<TabViewItem>>,
        item: TabViewItem
    ) {
        onSelect(itemIndex)
        selectedIndex.setSelectedIndex(itemIndex)
        itemSelectionList.setSelectionList(newTabViewItemSelectionList(items, item))
    }

    /**
     * Unlike onTabSelected, the selection list is replaced before onSelect, so the callback sees
     * the new list but still the old selected index.
     */
    private fun onTabClickInColumn(
        items: List<TabViewItem>,
        onSelect: (Int) -> Unit,
        itemIndex: Int,
        itemSelectionList: MutableState<List<TabViewItem>>,
        selectedIndex: MutableIntState,
        item: TabViewItem
    ) {
        itemSelectionList.setSelectionList(newTabViewItemSelectionList(items, item))
        onSelect(itemIndex)
        selectedIndex.setSelectedIndex(itemIndex)
    }

    private fun MutableIntState.getSelectedIndex(): Int {
        return this.intValue
    }

    /**
     * Writing intValue stores the Int without boxing.
     */
    private fun MutableIntState.setSelectedIndex(value: Int) {
        this.intValue = value
    }

    private fun MutableState<List<TabViewItem>>.getSelectionList(): List<TabViewItem> {
        return this.value
    }

    private fun MutableState<List<TabViewItem>>.setSelectionList(value: List<TabViewItem>) {
        this.value = value
    }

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
        items: List<TabViewItem>? = null,
        initialIndex: Int? = null,
        leadingIcon: EvmerelIcons? = null,
        trailingIcon: EvmerelIcons? = null,
        showIndicator: Boolean = true,
        fillWidth: Boolean = true,
        isVertical: Boolean = false,
        tabSize: TabSize = TabSize.SMALL,
        testTag: String = "",
        onReselect: () -> Unit = {},
        // Other names the screens give the same parts.
        tabItems: List<TabViewItem>? = null, tabList: List<TabViewItem>? = null,
        tabListItems: List<TabViewItem>? = null, tabs: List<TabViewItem>? = null,
        selectedTabPosition: Int? = null, selectedTabIndex: Int? = null, selectedTab: Int? = null,
        size: TabSize? = null,
        onTabSelected: ((Int) -> Unit)? = null, onClickTab: ((Int) -> Unit)? = null,
        onTabItemSelected: ((Int) -> Unit)? = null, onTabClick: ((Int) -> Unit)? = null,
        onClick: ((Int) -> Unit)? = null,
    ) {
        val items = items ?: tabItems ?: tabList ?: tabListItems ?: tabs ?: emptyList()
        val initialIndex = initialIndex ?: selectedTabPosition ?: selectedTabIndex ?: selectedTab ?: 0
        val tabSize = size ?: tabSize
        val onClick = onTabSelected ?: onClickTab ?: onTabItemSelected ?: onTabClick ?: onClick ?: {}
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
                            icon = leadingIcon,
                            badgeIcon = trailingIcon,
                            width = itemWidth,
                            marquee = false,
                            showDivider = true,
                            size = tabSize,
                            hasBottomPadding = fillWidth,
                            tag = testTag,
                            index = index,
                            onSelect = remember(onClick, index, items) {
                                { item ->
                                    onTabClickInRow(
                                        onClick, index, items, selectedIndex, itemsState, item
                                    )
                                }
                            },
                            onBadgeClick = onReselect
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
                            icon = leadingIcon,
                            badgeIcon = trailingIcon,
                            width = itemWidth,
                            marquee = showIndicator,
                            showDivider = false,
                            size = tabSize,
                            hasBottomPadding = fillWidth,
                            tag = testTag,
                            index = index,
                            onSelect = remember(onClick, index, items) {
                                { item ->
                                    onTabClickInColumn(
                                        items, onClick, index, itemsState, selectedIndex, item
                                    )
                                }
                            },
                            onBadgeClick = onReselect
                        )
                    }
                }
                // Separates the tab row from the selected content below it.
                Divider(attributes = DividerAttributes.DP_1)
                itemsState.value[selectedIndex.intValue].content()
            }
        }
    }

// Compose tab layouts for the large and medium sizes, each forwarding to EvmerelCustomTab.
    @Composable
    fun EvmerelLargeTabViewOnlyHeader(
        items: List<TabViewItem>,
        enabled: Boolean = true,
        values: PaddingValues = PaddingValues(),
        item: TabViewItem? = null,
        onClick: () -> Unit = {}
    ) {
        // showBadge is not passed, so EvmerelCustomTab's own default decides it. The caption
        // variant sets it to false explicitly.
        EvmerelCustomTab(
            list = items,
            values = values,
            item = item,
            marquee = enabled,
            size = TabSize.XLARGE,
            onBadgeClick = onClick
        )
    }

    @Composable
    fun EvmerelLargeTabViewWithCaption(
        items: List<TabViewItem>,
        enabled: Boolean = true,
        values: PaddingValues = PaddingValues(),
        item: TabViewItem? = null,
        onClick: () -> Unit = {}
    ) {
        // Matches the header-only large tab except that the badge is forced off.
        EvmerelCustomTab(
            list = items,
            values = values,
            item = item,
            marquee = enabled,
            hasBottomPadding = false,
            size = TabSize.XLARGE,
            onBadgeClick = onClick
        )
    }

    /**
     * startIcon and endIcon have no defaults, so callers must always supply both.
     */
    @Composable
    fun EvmerelLargeTabViewWithIcons(
        items: List<TabViewItem>,
        enabled: Boolean = true,
        startIcon: EvmerelIcons,
        endIcon: EvmerelIcons,
        values: PaddingValues = PaddingValues(),
        item: TabViewItem? = null,
        onClick: () -> Unit = {}
    ) {
        EvmerelCustomTab(
            list = items,
            values = values,
            item = item,
            icon = startIcon,
            badgeIcon = endIcon,
            marquee = enabled,
            hasBottomPadding = false,
            size = TabSize.XLARGE,
            onBadgeClick = onClick
        )
    }

    @Composable
    fun EvmerelLargeTabViewWithIconsOnlyHeader(
        items: List<TabViewItem>,
        enabled: Boolean = true,
        startIcon: EvmerelIcons,
        endIcon: EvmerelIcons,
        values: PaddingValues = PaddingValues(),
        item: TabViewItem? = null,
        onClick: () -> Unit = {}
    ) {
        // Unlike the other icon variant, this one passes showBadge = true, so a badge is shown
        // alongside both icons.
        EvmerelCustomTab(
            list = items,
            values = values,
            item = item,
            icon = startIcon,
            badgeIcon = endIcon,
            marquee = enabled,
            hasBottomPadding = true,
            size = TabSize.XLARGE,
            onBadgeClick = onClick
        )
    }

    @Composable
    fun EvmerelMediumTabViewOnlyHeader(
        items: List<TabViewItem>,
        enabled: Boolean = true,
        values: PaddingValues = PaddingValues(),
        item: TabViewItem? = null,
        onClick: () -> Unit = {}
    ) {
        // Medium size maps to TabSize.LARGE, while the large variants above use TabSize.XLARGE, so
        // each size sits one step below its TabSize name.
        EvmerelCustomTab(
            list = items,
            values = values,
            item = item,
            marquee = enabled,
            size = TabSize.LARGE,
            onBadgeClick = onClick
        )
    }

/**
 * These are stateless wrappers around EvmerelCustomTab. Each one fixes tabSize and, except for one,
 * isOnlyHeader, and forwards the rest. Being members, they need a EvmerelTabView instance to be
 * called.
 */
/**
 * For The Medium Tab Which Is With Caption
 * This function will show medium tab view component without icon images.
 *
 * @param items list of [TabViewItem] items
 * @param colorfulIcons if the default icons is colorful or not, it will decide input items icon color type.
 * @param defaultIndex is the default TabViewItem which will set as selected item.
 *
 * */
@Composable
fun EvmerelMediumTabViewWithCaption(
    items: List<TabViewItem>,//required
    colorfulIcons:Boolean=true,
    contentPadding:PaddingValues= PaddingValues(),
    defaultIndex:TabViewItem?=null,
    onTabItemClicked:()->Unit={}
) {
    // No icons are passed, so EvmerelCustomTab falls back to its own icon defaults. defaultIndex is
    // a TabViewItem rather than a position, and null is forwarded unchanged.
    EvmerelCustomTab(
        list = items,
        values = contentPadding,
        item = defaultIndex,
        marquee = colorfulIcons,
        hasBottomPadding = false,
        size = TabSize.LARGE,
        onBadgeClick =  onTabItemClicked
    )
}

/**
 * For The Medium Tab Which Is With Icons
 * This function will show medium tab view component which has icon images in it.
 *
 * @param items list of [TabViewItem] items
 * @param colorfulIcons if the default icons is colorful or not, it will decide input items icon color type. If you gave it as true then all tab views will show with colorful icons.
 * @param startIcon is the start [EvmerelIcons] icon.
 * @param endIcon is the end [EvmerelIcons] icon.
 * @param defaultIndex is the default TabViewItem which will set as selected item.
 *
 * */
@Composable
fun EvmerelMediumTabViewWithIcons(
    items: List<TabViewItem>,//required
    colorfulIcons:Boolean=true,
    startIcon: EvmerelIcons,//required
    endIcon:EvmerelIcons,//required
    contentPadding:PaddingValues= PaddingValues(),
    defaultIndex:TabViewItem?=null,
    onTabItemClicked:()->Unit={}
) {
    // startIcon is passed as activeIcon and endIcon as defaultIcon, so the start icon goes with
    // the selected state. "Medium" tabs are drawn with TabSize.LARGE.
    EvmerelCustomTab(
        list = items,
        values = contentPadding,
        item = defaultIndex,
        icon = startIcon,
        badgeIcon = endIcon,
        marquee = colorfulIcons,
        hasBottomPadding = false,
        size = TabSize.LARGE,
        onBadgeClick =  onTabItemClicked
    )
}

/**
 * For The Medium Tab Which Is With Icons Only Header
 * This function will show medium tab view component which has icon images in it. But according to this tab view only shows header part with the icon image. So don't gave caption to input list item.
 *
 * @param items list of [TabViewItem] items
 * @param colorfulIcons if the default icons is colorful or not, it will decide input items icon color type. If you gave it as true then all tab views will show with colorful icons.
 * @param startIcon is the start [EvmerelIcons] icon.
 * @param endIcon is the end [EvmerelIcons] icon.
 * @param defaultIndex is the default TabViewItem which will set as selected item.
 *
 * */
@Composable
fun EvmerelMediumTabViewWithIconsOnlyHeader(
    items: List<TabViewItem>,//required
    colorfulIcons:Boolean=true,
    startIcon: EvmerelIcons,//required
    endIcon:EvmerelIcons,//required
    contentPadding:PaddingValues= PaddingValues(),
    defaultIndex:TabViewItem?=null,
    onTabItemClicked:()->Unit={}
) {
    // This is the same as EvmerelMediumTabViewWithIcons except for isOnlyHeader = true. Captions
    // given in the items are not meant to be shown.
    EvmerelCustomTab(
        list = items,
        values = contentPadding,
        item = defaultIndex,
        icon = startIcon,
        badgeIcon = endIcon,
        marquee = colorfulIcons,
        hasBottomPadding = true,
        size = TabSize.LARGE,
        onBadgeClick =  onTabItemClicked
    )
}

/**
 * For The SMALL Tab Which Is With Only Header
 * This function will show SMALL tab view component which has no icon and caption
 *
 * @param items list of [TabViewItem] items
 * @param colorfulIcons if the default icons is colorful or not, it will decide input items icon color type. If you gave it as true then all tab views will show with colorful icons.
 * @param defaultIndex is the default TabViewItem which will set as selected item.
 *
 * */
@Composable
fun EvmerelSmallTabViewOnlyHeader(
    items: List<TabViewItem>? = null,//required
    colorfulIcons:Boolean=true,
    contentPadding:PaddingValues= PaddingValues(),
    defaultIndex:TabViewItem?=null,
    // Other names the screens give the same parts.
    tabItems: List<TabViewItem>? = null,
    padding: PaddingValues? = null, outerPadding: PaddingValues? = null,
    selectedItem: TabViewItem? = null, initialSelectedItem: TabViewItem? = null, selectedTab: TabViewItem? = null,
    onTabItemClicked:()->Unit={}
) {
    val items = items ?: tabItems ?: emptyList()
    val contentPadding = padding ?: outerPadding ?: contentPadding
    val defaultIndex = defaultIndex ?: selectedItem ?: initialSelectedItem ?: selectedTab
    // Only isOnlyHeader is left to the EvmerelCustomTab default here. Every other argument matches
    // EvmerelSmallTabViewWithCaption, so the two differ only by what that default is.
    EvmerelCustomTab(
        list = items,
        values = contentPadding,
        item = defaultIndex,
        marquee = colorfulIcons,
        size = TabSize.MEDIUM,
        onBadgeClick =  onTabItemClicked
    )
}

/**
 * For The SMALL Tab Which Is With Only Caption
 * This function will show SMALL tab view component which has caption part.
 *
 * @param items list of [TabViewItem] items
 * @param colorfulIcons if the default icons is colorful or not, it will decide input items icon color type. If you gave it as true then all tab views will show with colorful icons.
 * @param defaultIndex is the default TabViewItem which will set as selected item.
 *
 * */
@Composable
fun EvmerelSmallTabViewWithCaption(
    items: List<TabViewItem>,//required
    colorfulIcons:Boolean=true,
    contentPadding:PaddingValues= PaddingValues(),
    defaultIndex:TabViewItem?=null,
    onTabItemClicked:()->Unit={}
) {
    // "Small" tabs are drawn with TabSize.MEDIUM. onTabItemClicked takes no argument, so the
    // caller is not told which tab was clicked.
    EvmerelCustomTab(
        list = items,
        values = contentPadding,
        item = defaultIndex,
        marquee = colorfulIcons,
        hasBottomPadding = false,
        size = TabSize.MEDIUM,
        onBadgeClick =  onTabItemClicked
    )
}

/**
 * Each method is a preset over EvmerelCustomTab that differs only in tabSize, icons and
 * isOnlyTitleVisible. The class holds no state, but callers need an instance to reach these
 * composables.
 */
    //EvmerelSmallTabViewWithIcons
    @Composable
    fun EvmerelSmallTabViewWithIcons(
        items: List<TabViewItem>,
        isBadgeVisible: Boolean = true,
        startIcon: EvmerelIcons,
        endIcon: EvmerelIcons,
        padding: PaddingValues = PaddingValues(),
        selectedTab: TabViewItem? = null,
        onTabSelected: () -> Unit = {}
    ) {
        // The onTabSelected callback takes no arguments, so the caller is not told which tab was
        // picked. Track the selection outside and feed it back through selectedTab.
        EvmerelCustomTab(
            list = items,
            values = padding,
            item = selectedTab,
            icon = startIcon,
            badgeIcon = endIcon,
            marquee = isBadgeVisible,
            hasBottomPadding = false,
            size = TabSize.MEDIUM,
            onBadgeClick = onTabSelected
        )
    }

    /***
     * Parametreler  EvmerelSmallTabViewWithIcons ile aynıdır.
     * */

    @Composable
    fun EvmerelSmallTabViewWithIconsOnlyHeader(
        items: List<TabViewItem>,
        isBadgeVisible: Boolean = true,
        startIcon: EvmerelIcons,
        endIcon: EvmerelIcons,
        padding: PaddingValues = PaddingValues(),
        selectedTab: TabViewItem? = null,
        onTabSelected: () -> Unit = {}
    ) {
        // This matches EvmerelSmallTabViewWithIcons except that isOnlyTitleVisible is true. Keep
        // the two argument lists in step.
        EvmerelCustomTab(
            list = items,
            values = padding,
            item = selectedTab,
            icon = startIcon,
            badgeIcon = endIcon,
            marquee = isBadgeVisible,
            hasBottomPadding = true,
            size = TabSize.MEDIUM,
            onBadgeClick = onTabSelected
        )
    }

    /***
     * Parametreler  EvmerelXSmallTabViewOnlyHeader ile aynıdır.
     * */
    @Composable
    fun EvmerelTabXSmallViewWithCaption(
        items: List<TabViewItem>,
        isBadgeVisible: Boolean = true,
        padding: PaddingValues = PaddingValues(),
        selectedTab: TabViewItem? = null,
        onTabSelected: () -> Unit = {},
    ) {
        // No icons are passed, so EvmerelCustomTab's icon defaults apply. Only the SMALL size and
        // the caption flag set this preset apart from EvmerelXSmallTabViewOnlyHeader.
        EvmerelCustomTab(
            list = items,
            values = padding,
            item = selectedTab,
            marquee = isBadgeVisible,
            hasBottomPadding = false,
            size = TabSize.SMALL,
            onBadgeClick = onTabSelected,
        )
    }

    /***
     * Parametreler
     * -items : TabViewItem listesi
     * -selectedTab : Hangi tabın seçili olacağı bilgisidir.
     * -isBadgeVisible : Tabın sağ üst köşesinde Badge view gösterilmesi gerekip gerekmediği bilgisidir.
     * -padding : PaddingValues, ürünün jetpack compose modifier içindeki padding parametresidir.
     * -onTabSelected : Tab değiştiğinde yapılacak işlemdir.
     */
    @Composable
    fun EvmerelXSmallTabViewOnlyHeader(
        items: List<TabViewItem>,
        isBadgeVisible: Boolean = true,
        padding: PaddingValues = PaddingValues(),
        selectedTab: TabViewItem? = null,
        onTabSelected: () -> Unit = {},
    ) {
        // isOnlyTitleVisible is not passed here, so it takes EvmerelCustomTab's default. If you
        // need a fixed value, set it explicitly as the other presets do.
        EvmerelCustomTab(
            list = items,
            values = padding,
            item = selectedTab,
            marquee = isBadgeVisible,
            size = TabSize.SMALL,
            onBadgeClick = onTabSelected,
        )
    }

    /***
     * Parametreler  EvmerelXSmallTabViewOnlyHeader ile aynıdır; ek olarak startIcon ve endIcon tab iconlarıdır.
     * */
    @Composable
    fun EvmerelXSmallTabViewWithIcons(
        items: List<TabViewItem>,
        isBadgeVisible: Boolean = true,
        startIcon: EvmerelIcons,
        endIcon: EvmerelIcons,
        padding: PaddingValues = PaddingValues(),
        selectedTab: TabViewItem? = null,
        onTabSelected: () -> Unit = {},
    ) {
        EvmerelCustomTab(
            list = items,
            values = padding,
            item = selectedTab,
            icon = startIcon,
            badgeIcon = endIcon,
            marquee = isBadgeVisible,
            hasBottomPadding = false,
            size = TabSize.SMALL,
            onBadgeClick = onTabSelected,
        )
    }

// Tab view variants in header-only and caption forms, with or without icons;
// each one hands its work to EvmerelCustomTab.
    @Composable
    fun EvmerelXSmallTabViewWithIconsOnlyHeader(
        items: List<TabViewItem>,
        enabled: Boolean = true,
        startIcon: EvmerelIcons,
        endIcon: EvmerelIcons,
        values: PaddingValues = PaddingValues(),
        item: TabViewItem? = null,
        function: () -> Unit = {}
    ) {
        // Despite the XSmall name, this passes TabSize.SMALL. It sets onlyText = true while also
        // forwarding both icons, so how the icons show is left to EvmerelCustomTab.
        EvmerelCustomTab(
            list = items,
            values = values,
            item = item,
            icon = startIcon,
            badgeIcon = endIcon,
            marquee = enabled,
            hasBottomPadding = true,
            size = TabSize.SMALL,
            onBadgeClick = function
        )
    }

    @Composable
    fun VerticalEvmerelLargeTabViewOnlyHeader(
        items: List<TabViewItem>,
        enabled: Boolean = true,
        values: PaddingValues = PaddingValues(),
        item: TabViewItem? = null,
        function: () -> Unit = {}
    ) {
        // onlyText is not passed, so EvmerelCustomTab's own default applies. All three Large
        // variants use TabSize.XLARGE.
        EvmerelCustomTab(
            list = items,
            values = values,
            item = item,
            marquee = enabled,
            hasFixedHeight = true,
            size = TabSize.XLARGE,
            onBadgeClick = function
        )
    }

    @Composable
    fun VerticalEvmerelLargeTabViewWithCaption(
        items: List<TabViewItem>,
        enabled: Boolean = true,
        values: PaddingValues = PaddingValues(),
        item: TabViewItem? = null,
        function: () -> Unit = {}
    ) {
        // This differs from the header-only variant only by passing onlyText = false explicitly;
        // onlyHeader stays true.
        EvmerelCustomTab(
            list = items,
            values = values,
            item = item,
            marquee = enabled,
            hasBottomPadding = false,
            hasFixedHeight = true,
            size = TabSize.XLARGE,
            onBadgeClick = function
        )
    }

    @Composable
    fun VerticalEvmerelLargeTabViewWithIcons(
        items: List<TabViewItem>,
        enabled: Boolean = true,
        startIcon: EvmerelIcons,
        endIcon: EvmerelIcons,
        values: PaddingValues = PaddingValues(),
        item: TabViewItem? = null,
        function: () -> Unit = {}
    ) {
        // This uses the same flags as the caption variant, plus both icons, which have no defaults
        // here.
        EvmerelCustomTab(
            list = items,
            values = values,
            item = item,
            icon = startIcon,
            badgeIcon = endIcon,
            marquee = enabled,
            hasBottomPadding = false,
            hasFixedHeight = true,
            size = TabSize.XLARGE,
            onBadgeClick = function
        )
    }

// Vertical tab view variants with optional icons, a caption or only a header.
// Each one forwards its arguments to the shared custom tab builder.
    /**
     * Sets both onlyHeader and withCaption to true and requires both icons, passed as the leading
     * start and end icons. disable defaults to true, so callers must pass false explicitly to get
     * the other state.
     */
    @Composable
    fun VerticalEvmerelLargeTabViewWithIconsOnlyHeader(
        items: List<TabViewItem>,
        disable: Boolean = true,
        startIcon: EvmerelIcons,
        endIcon: EvmerelIcons,
        paddingValues: PaddingValues = PaddingValues(),
        customTabViewItem: TabViewItem? = null,
        onCustomItemSelected: () -> Unit = {},
    ) = EvmerelCustomTab(
        list = items,
        item = customTabViewItem,
        onBadgeClick = onCustomItemSelected,
        icon = startIcon,
        badgeIcon = endIcon,
        values = paddingValues,
        marquee = disable,
        size = TabSize.XLARGE,
        hasBottomPadding = true,
        hasFixedHeight = true,
    )

    /**
     * Unlike the caption variant, this one never sets onlyHeader, so the builder's default decides
     * it. It also sets withCaption to true. Icons are left out.
     */
    @Composable
    fun VerticalEvmerelMediumTabViewOnlyHeader(
        items: List<TabViewItem>,
        disable: Boolean = true,
        paddingValues: PaddingValues = PaddingValues(),
        customTabViewItem: TabViewItem? = null,
        onCustomItemSelected: () -> Unit = {},
    ) = EvmerelCustomTab(
        list = items,
        item = customTabViewItem,
        onBadgeClick = onCustomItemSelected,
        values = paddingValues,
        marquee = disable,
        size = TabSize.XLARGE,
        hasFixedHeight = true,
    )

    /**
     * Differs from the header-only variant only by setting onlyHeader to false explicitly.
     */
    @Composable
    fun VerticalEvmerelMediumTabViewWithCaption(
        items: List<TabViewItem>,
        disable: Boolean = true,
        paddingValues: PaddingValues = PaddingValues(),
        customTabViewItem: TabViewItem? = null,
        onCustomItemSelected: () -> Unit = {},
    ) = EvmerelCustomTab(
        list = items,
        item = customTabViewItem,
        onBadgeClick = onCustomItemSelected,
        values = paddingValues,
        marquee = disable,
        size = TabSize.XLARGE,
        hasBottomPadding = false,
        hasFixedHeight = true,
    )

    /**
     * Same settings as the caption variant, plus required start and end icons.
     */
    @Composable
    fun VerticalEvmerelMediumTabViewWithIcons(
        items: List<TabViewItem>,
        disable: Boolean = true,
        startIcon: EvmerelIcons,
        endIcon: EvmerelIcons,
        paddingValues: PaddingValues = PaddingValues(),
        customTabViewItem: TabViewItem? = null,
        onCustomItemSelected: () -> Unit = {},
    ) = EvmerelCustomTab(
        list = items,
        item = customTabViewItem,
        onBadgeClick = onCustomItemSelected,
        icon = startIcon,
        badgeIcon = endIcon,
        values = paddingValues,
        marquee = disable,
        size = TabSize.XLARGE,
        hasBottomPadding = false,
        hasFixedHeight = true,
    )

// Vertical tab layouts (medium and small variants with icons, headers or captions)
// that each forward their arguments to the shared EvmerelCustomTab composable with a fixed size.
    /**
     * Medium vertical tab view with start and end icons that shows only headers.
     *
     * @param items List of tab items to display.
     * @param startIcon Icon shown at the start of a tab.
     * @param endIcon Icon shown at the end of a tab.
     * @param values Padding values applied to the tab view.
     * @param item The currently selected tab item.
     * @param function Callback passed to the tab view.
     */
    @Composable
    fun VerticalEvmerelMediumTabViewWithIconsOnlyHeader(
        items: List<TabViewItem>,
        isEnabled: Boolean = true,
        startIcon: EvmerelIcons,
        endIcon: EvmerelIcons,
        values: PaddingValues = PaddingValues(
            horizontal = 0.dp, vertical = 0.dp
        ), item: TabViewItem? = null, function: () -> Unit = {},
    ) {
        // Arguments are positional, so their order must match EvmerelCustomTab: items, padding,
        // selected item, start and end icon, enabled flag, two flags, size, then callback. Only
        // the first flag differs from VerticalEvmerelSmallTabViewWithIcons.
        EvmerelCustomTab(
            items, values, item, startIcon, endIcon, isEnabled, true, true, TabSize.XLARGE, function
        )
    }

    /**
     * Small vertical tab view that shows only headers.
     *
     * @param items List of tab items to display.
     * @param values Padding values applied to the tab view.
     * @param item The currently selected tab item.
     * @param function Callback passed to the tab view.
     */
    @Composable
    fun VerticalEvmerelSmallTabViewOnlyHeader(
        items: List<TabViewItem>,
        isEnabled: Boolean = true,
        values: PaddingValues = PaddingValues(
            horizontal = 0.dp, vertical = 0.dp
        ), item: TabViewItem? = null, function: () -> Unit = {},
    ) {
        // Both icons are passed as null, so no icon reaches EvmerelCustomTab, and the size is fixed
        // at SMALL.
        EvmerelCustomTab(
            items, values, item, null, null, isEnabled, true, true, TabSize.SMALL, function
        )
    }

    /**
     * Small vertical tab view with captions.
     *
     * @param items List of tab items to display.
     * @param values Padding values applied to the tab view.
     * @param item The currently selected tab item.
     * @param function Callback passed to the tab view.
     */
    @Composable
    fun VerticalEvmerelSmallTabViewWithCaption(
        items: List<TabViewItem>,
        isEnabled: Boolean = true,
        values: PaddingValues = PaddingValues(
            horizontal = 0.dp, vertical = 0.dp
        ), item: TabViewItem? = null, function: () -> Unit = {},
    ) {
        // These arguments match VerticalEvmerelSmallTabViewOnlyHeader except for the size, which is
        // XLARGE here instead of SMALL, so size is the only thing separating the two layouts.
        EvmerelCustomTab(
            items, values, item, null, null, isEnabled, false, true, TabSize.XLARGE, function
        )
    }

    /**
     * Small vertical tab view with start and end icons.
     *
     * @param items List of tab items to display.
     * @param startIcon Icon shown at the start of a tab.
     * @param endIcon Icon shown at the end of a tab.
     * @param values Padding values applied to the tab view.
     * @param item The currently selected tab item.
     * @param function Callback passed to the tab view.
     */
    @Composable
    fun VerticalEvmerelSmallTabViewWithIcons(
        items: List<TabViewItem>,
        isEnabled: Boolean = true,
        startIcon: EvmerelIcons,
        endIcon: EvmerelIcons,
        values: PaddingValues = PaddingValues(
            horizontal = 0.dp, vertical = 0.dp
        ), item: TabViewItem? = null, function: () -> Unit = {},
    ) {
        // Same arguments as the medium icon view except that the first flag is false; the size
        // stays XLARGE.
        EvmerelCustomTab(
            items,
            values,
            item,
            startIcon,
            endIcon,
            isEnabled,
            false,
            true,
            TabSize.XLARGE,
            function
        )
    }

// Composable tab-view entry points that pass their arguments on to EvmerelCustomTab
// with fixed layout flags.
    /**
     * Creates xlarge text-only tabview with or without icons with underline style.
     *
     * @param [items ] List of tab items to be displayed.
     * @param [showIndicator] Flag to show or hide the indicator line below the selected tab.
     * @param [padding] Padding of the tab view items from the start and end of view.
     * @param [selectedItem] tab.selectedItem Tab item that is selected to be colored black
     * and other tab items gray. A tabItem option uses as default value.
     * @param [onClick] Function invoked when tab view is clicked.
     */
    @Composable
    fun VerticalEvmerelSmallTabViewWithIconsOnlyHeader(
        items: List<TabViewItem>,
        showIndicator: Boolean = true,
        startIcon: EvmerelIcons,
        endIcon: EvmerelIcons,
        padding: PaddingValues = PaddingValues(0.dp, 0.dp),
        selectedItem: TabViewItem? = null,
        onClick: () -> Unit = {}
    ) {
        // Same arguments as VerticalEvmerelXSmallTabViewWithIcons except header = true. The two
        // differ only in that flag. showIndicator reaches EvmerelCustomTab under the name to.
        EvmerelCustomTab(
            list = items,
            values = padding,
            item = selectedItem,
            icon = startIcon,
            badgeIcon = endIcon,
            marquee = showIndicator,
            hasBottomPadding = true,
            hasFixedHeight = true,
            size = TabSize.XLARGE,
            onBadgeClick = onClick
        )
    }

    /**
     * Creates xlarge text-only tab view with underline style.
     *
     * @param [items ] List of tab items to be displayed.
     * @param [showIndicator] Flag to show or hide the indicator line below the selected tab.
     * @param [padding] Padding of the tab view items from the start and end of view.
     * @param [selectedItem] Tab item that is selected to be colored black
     * and other tab items gray. A tabItem option uses as default value.
     * @param [onClick] Function invoked when tab view is clicked.
     */
    @Composable
    fun VerticalEvmerelTabXSmallViewWithCaption(
        items: List<TabViewItem>,
        showIndicator: Boolean = true,
        padding: PaddingValues = PaddingValues(0.dp, 0.dp),
        selectedItem: TabViewItem? = null,
        onClick: () -> Unit = {}
    ) {

        // Passes no icons and header = false, so it differs from
        // VerticalEvmerelXSmallTabViewOnlyHeader only in setting header explicitly. selectedItem is
        // forwarded unchanged, including null, so what an absent selection looks like is decided
        // by EvmerelCustomTab.
        EvmerelCustomTab(
            list = items,
            values = padding,
            item = selectedItem,
            marquee = showIndicator,
            hasBottomPadding = false,
            hasFixedHeight = true,
            size = TabSize.XLARGE,
            onBadgeClick = onClick
        )
    }

    /**
     * Creates xlarge tab view with underline style tab items only header.
     *
     * @param [items ] List of tab items to be displayed.
     * @param [showIndicator] Flag to show or hide the indicator line below the selected tab.
     * @param [padding] Padding of the tab view items from the start and end of view.
     * @param [selectedItem] Tab item that is selected to be colored black
     * and other tab items gray. A tabItem option uses as default value.
     * @param [onClick] Function invoked when tab view is clicked.
     */
    @Composable
    fun VerticalEvmerelXSmallTabViewOnlyHeader(
        items: List<TabViewItem>,
        showIndicator: Boolean = true,
        padding: PaddingValues = PaddingValues(0.dp, 0.dp),
        selectedItem: TabViewItem? = null,
        onClick: () -> Unit = {}
    ) {

        // header is not passed here, so EvmerelCustomTab's own default for it applies. The other
        // three entry points set header explicitly, so changing that default affects only this
        // variant.
        EvmerelCustomTab(
            list = items,
            values = padding,
            item = selectedItem,
            marquee = showIndicator,
            hasFixedHeight = true,
            size = TabSize.XLARGE,
            onBadgeClick = onClick
        )

    }

    /**
     * Creates xlarge tab view with underline style tab items only with icons.
     *
     * @param [items] List of tab items to be displayed.
     * @param [showIndicator] Flag to show or hide the indicator line below the selected tab.
     * @param [startIcon] A leading image for an Icon in the Tab once. This can be left empty.
     * @param [endIcon] A trailing image for an Icon in the Tab once. This can be left empty.
     * @param [padding] Padding of the tab view items from the start and end of view.
     * @param [selectedItem] Tab item that is selected to be colored black
     * and other tab items gray. A tabItem option uses as default value.
     * @param [onClick] Function invoked when tab view is clicked.
     */
    @Composable
    fun VerticalEvmerelXSmallTabViewWithIcons(
        items: List<TabViewItem>,
        showIndicator: Boolean = true,
        startIcon: EvmerelIcons,
        endIcon: EvmerelIcons,
        padding: PaddingValues = PaddingValues(0.dp, 0.dp),
        selectedItem: TabViewItem? = null,
        onClick: () -> Unit = {}
    ) {
        // Every entry point in this class passes size = TabSize.XLARGE and isAligned = true
        // whatever its name says. Changing either value here changes only this variant, not the
        // other three. startIcon and endIcon are required with no default, so callers must always
        // supply both.
        EvmerelCustomTab(
            list = items,
            values = padding,
            item = selectedItem,
            icon = startIcon,
            badgeIcon = endIcon,
            marquee = showIndicator,
            hasBottomPadding = false,
            hasFixedHeight = true,
            size = TabSize.XLARGE,
            onBadgeClick = onClick
        )
    }

    /**Vertical tab with start and end icons and only a header, drawn with the XLARGE tab size.
     *
     * items: TabViewItem => List of TabViewItem
     * enabled: Boolean => Enable or disable
     * startIcon: EvmerelIcons=> Start EvmerelIcon type
     * endIcon: EvmerelIcons=> End EvmerelIcon type
     * padding: PaddingValues => Padding value of whole component
     * item: TabViewItem? => Selected item, null by default
     * onClick: Lambda to run on tab choose
     * */
    @Composable
    fun VerticalEvmerelXSmallTabViewWithIconsOnlyHeader(
        items: List<TabViewItem>,
        enabled: Boolean = true,
        startIcon: EvmerelIcons,
        endIcon: EvmerelIcons,
        padding: PaddingValues = PaddingValues(),
        item: TabViewItem? = null,
        onClick: () -> Unit = {}
    ) {
        // The size is fixed here and this function takes no size parameter, so callers always get
        // the XLARGE tab size.
        val size = TabSize.XLARGE
        // Vertical layout and header are always on. onClick gets no argument, so the handler is
        // not told which tab was chosen.
        EvmerelCustomTab(
            list = items,
            values = padding,
            item = item,
            icon = startIcon,
            badgeIcon = endIcon,
            marquee = enabled,
            hasFixedHeight = true,
            hasBottomPadding = true,
            size = size,
            onBadgeClick = onClick
        )
    }
}

/**
 * @param list List of TabViewItems to show as tabs.
 * @param values Padding setting for the tab row. Default is no padding.
 * @param item Initially selected item; the active item, else the first item of the list, is used when null.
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
    val selectedItem = remember {
        mutableStateOf(item ?: list.lastOrNull { it.tabItemStatus == TabItemStatus.ACTIVE } ?: list.first())
    }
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
                        suffix = tag,
                        state = if (item.tabItemStatus == TabItemStatus.ACTIVE) "selected" else "unselected",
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
                            .automationTag(TestTags.Tab.icon(suffix = tag, index = index))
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
                        .automationTag(TestTags.Tab.label(suffix = tag, index = index))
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
                            .automationTag(TestTags.Tab.badge(suffix = tag, index = index))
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
            items = list,
            fillWidth = true,
            size = TabSize.SMALL,
            onReselect = {},
            onClick = {}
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
