/*
 * Lays out tab chips in one row, each drawn by LabelText with rounding and highlight turned off
 * and with the shared size, selection style and disabled flag. Taps go straight to the caller's
 * onClick, and the row keeps no selection of its own.
 */
package com.evmerel.components.items.chips.tab

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * A row of tab chips, padding apart: scrolls sideways, or fills the width when fillWidth is set.
 * onClick gets the tapped chip and its new selection.
 */
@Composable
fun RowTabChip(
    list: List<TabChipData>,
    chipDimensions: ChipDimensions,
    selectionLayoutType: SelectionLayoutType,
    isDisabled: Boolean,
    padding: Dp,
    fillWidth: Boolean = false,
    onClick: (TabChipData, Boolean) -> Unit,
) {
    // With fillWidth set the row is not scrollable, so chips that do not fit are not reachable,
    // and a scroll position is kept only while fillWidth is false.
    Row(
        modifier = if (fillWidth) Modifier.fillMaxWidth() else Modifier.horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.spacedBy(padding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Chips are drawn in list order with no key, so each chip's identity follows its position
        // in the list.
        list.forEach { chip ->
            LabelText(
                chip = chip,
                chipDimensions = chipDimensions,
                selectionLayoutType = selectionLayoutType,
                isRounded = false,
                isDisabled = isDisabled,
                isHighlighted = false,
                onClick = onClick,
            )
        }
    }
}
