package com.evmerel.components.items.tabview

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import com.evmerel.components.items.tabview.model.TabViewItem
import com.evmerel.components.uioptions.EvmerelIcons

object EvmerelTabView {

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
            items = items,
            padding = padding,
            item = item,
            startIcon = startIcon,
            endIcon = endIcon,
            enabled = enabled,
            vertical = true,
            headerEnabled = true,
            size = size,
            onClick = onClick
        )
    }

}
