package com.evmerel.components.items.tabview

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import com.evmerel.components.items.tabview.model.TabViewItem
import com.evmerel.components.uioptions.EvmerelIcons

// Vertical tab view variants with optional icons, a caption or only a header.
// Each one forwards its arguments to the shared custom tab builder.
class EvmerelTabView {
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
        customTabViewItem = customTabViewItem,
        onCustomItemSelected = onCustomItemSelected,
        leadingStartIcon = startIcon,
        leadingEndIcon = endIcon,
        paddingValues = paddingValues,
        disable = disable,
        tabSize = TabSize.XLARGE,
        onlyHeader = true,
        withCaption = true,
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
        customTabViewItem = customTabViewItem,
        onCustomItemSelected = onCustomItemSelected,
        paddingValues = paddingValues,
        disable = disable,
        tabSize = TabSize.XLARGE,
        withCaption = true,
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
        customTabViewItem = customTabViewItem,
        onCustomItemSelected = onCustomItemSelected,
        paddingValues = paddingValues,
        disable = disable,
        tabSize = TabSize.XLARGE,
        onlyHeader = false,
        withCaption = true,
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
        customTabViewItem = customTabViewItem,
        onCustomItemSelected = onCustomItemSelected,
        leadingStartIcon = startIcon,
        leadingEndIcon = endIcon,
        paddingValues = paddingValues,
        disable = disable,
        tabSize = TabSize.XLARGE,
        onlyHeader = false,
        withCaption = true,
    )
}
