package com.evmerel.components.items.tabview

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.evmerel.components.items.tabview.model.TabViewItem
import com.evmerel.components.uioptions.EvmerelIcons

// Composable tab-view entry points that pass their arguments on to EvmerelCustomTab
// with fixed layout flags.
class EvmerelTabView {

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
            items = items,
            padding = padding,
            selectedItem = selectedItem,
            startIcon = startIcon,
            endIcon = endIcon,
            to = showIndicator,
            header = true,
            isAligned = true,
            size = TabSize.XLARGE,
            onClick = onClick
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
            items = items,
            padding = padding,
            selectedItem = selectedItem,
            to = showIndicator,
            header = false,
            isAligned = true,
            size = TabSize.XLARGE,
            onClick = onClick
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
            items = items,
            padding = padding,
            selectedItem = selectedItem,
            to = showIndicator,
            isAligned = true,
            size = TabSize.XLARGE,
            onClick = onClick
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
            items = items,
            padding = padding,
            selectedItem = selectedItem,
            startIcon = startIcon,
            endIcon = endIcon,
            to = showIndicator,
            header = false,
            isAligned = true,
            size = TabSize.XLARGE,
            onClick = onClick
        )
    }

}
