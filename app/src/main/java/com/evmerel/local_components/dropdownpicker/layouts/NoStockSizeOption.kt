/*
 * Renders a size option as a large label chip with selected-border styling and forwards clicks to
 * onClick.
 */
package com.evmerel.local_components.dropdownpicker.layouts

import androidx.compose.runtime.Composable
import com.evmerel.components.items.chips.tab.ChipDimensions
import com.evmerel.components.items.chips.tab.LabelText
import com.evmerel.components.items.chips.tab.SelectionLayoutType
import com.evmerel.components.items.chips.tab.TabChipData

@Composable
fun NoStockSizeOption(size: TabChipData, label: String = "",  onClick: (TabChipData) -> Unit) {

    // The chip's selected state comes from size.isSelected, and the callback's second argument is
    // ignored.
    LabelText(size, ChipDimensions.LARGE, SelectionLayoutType.SELECTED_BORDER, null, false, true, false, size.isSelected, label) { option, _ ->
        onClick(option)
    }

}
