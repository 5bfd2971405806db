package com.evmerel.components.items.tabview

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import com.evmerel.components.items.tabview.model.TabViewItem
import com.evmerel.components.uioptions.EvmerelIcons

// Compose tab layouts for the large and medium sizes, each forwarding to EvmerelCustomTab.
object EvmerelTabView {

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
            items = items,
            values = values,
            item = item,
            enabled = enabled,
            tabSize = TabSize.XLARGE,
            onClick = onClick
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
            items = items,
            values = values,
            item = item,
            enabled = enabled,
            showBadge = false,
            tabSize = TabSize.XLARGE,
            onClick = onClick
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
            items = items,
            values = values,
            item = item,
            startIcon = startIcon,
            endIcon = endIcon,
            enabled = enabled,
            showBadge = false,
            tabSize = TabSize.XLARGE,
            onClick = onClick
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
            items = items,
            values = values,
            item = item,
            startIcon = startIcon,
            endIcon = endIcon,
            enabled = enabled,
            showBadge = true,
            tabSize = TabSize.XLARGE,
            onClick = onClick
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
            items = items,
            values = values,
            item = item,
            enabled = enabled,
            tabSize = TabSize.LARGE,
            onClick = onClick
        )
    }
}
