package com.evmerel.components.items.tabview

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.evmerel.components.items.tabview.model.TabViewItem
import com.evmerel.components.uioptions.EvmerelIcons

// Vertical tab layouts (medium and small variants with icons, headers or captions)
// that each forward their arguments to the shared EvmerelCustomTab composable with a fixed size.
class EvmerelTabView {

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
            items, values, item, null, null, isEnabled, false, true, TabSize.SMALL, function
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

}
