/*
 * Shows one size as a large, square-cornered label chip with a selected-state border. The chip is
 * never disabled and is highlighted when its isSelected flag is set. The chip callback's second
 * argument is dropped, so callers receive only the tapped chip data.
 */
package com.evmerel.local_components.dropdownpicker.layouts

import androidx.compose.runtime.Composable
import com.evmerel.components.items.chips.tab.ChipDimensions
import com.evmerel.components.items.chips.tab.LabelText
import com.evmerel.components.items.chips.tab.SelectionLayoutType
import com.evmerel.components.items.chips.tab.TabChipData

@Composable
fun InStockSizeOption(size: TabChipData, tag: String = "", onClick: (TabChipData) -> Unit) {
    LabelText(
        chip = size,
        chipDimensions = ChipDimensions.LARGE,
        selectionLayoutType = SelectionLayoutType.SELECTED_BORDER,
        isRounded = false,
        isDisabled = false,
        isHighlighted = size.isSelected,
        testId = tag,
        onClick = { chip, _ ->
            onClick(chip)
        }
    )
}
