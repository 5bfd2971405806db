package com.evmerel.components.items.tabview

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import com.evmerel.components.items.tabview.model.TabViewItem
import com.evmerel.components.uioptions.EvmerelIcons

// Tab view variants in header-only and caption forms, with or without icons;
// each one hands its work to EvmerelCustomTab.
object EvmerelTabView{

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
            tabViewItems = items,
            values = values,
            item = item,
            startIcon = startIcon,
            endIcon = endIcon,
            enabled = enabled,
            onlyText = true,
            tabModel = TabSize.SMALL,
            function = function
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
            tabViewItems = items,
            values = values,
            item = item,
            enabled = enabled,
            onlyHeader = true,
            tabModel = TabSize.XLARGE,
            function = function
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
            tabViewItems = items,
            values = values,
            item = item,
            enabled = enabled,
            onlyText = false,
            onlyHeader = true,
            tabModel = TabSize.XLARGE,
            function = function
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
            tabViewItems = items,
            values = values,
            item = item,
            startIcon = startIcon,
            endIcon = endIcon,
            enabled = enabled,
            onlyText = false,
            onlyHeader = true,
            tabModel = TabSize.XLARGE,
            function = function
        )
    }

}
