/*
 * Draws a vertical list of caller-supplied composables, each with a radio button in front, and
 * marks one row as selected by its index. The caller owns the selection: tapping a row or its
 * radio reports that row's index through onClick. The mark moves only when the caller passes a new
 * selectedIndex back in.
 */
package com.evmerel.basket.presentation.checkout.delivery.layouts.cc

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.divider.Divider
import com.evmerel.components.items.divider.DividerAttributes
import com.evmerel.components.items.listitem.radio.RadioListSize
import com.evmerel.components.items.radiobutton.Radio
import com.evmerel.components.items.radiobutton.items.RadioItem
import com.evmerel.components.items.radiobutton.items.SelectedIconType
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.ui.ext.safeClickable

/**
 * selectedIndex defaults to 0, so the first row starts marked. An index outside the list leaves
 * every radio unmarked, and an empty list draws an empty Column.
 */
@Composable
fun CustomViewRadioList(
    modifier: Modifier,
    customItemList: List<@Composable () -> Unit>,
    spacing: Dp = Dimensions.SMALL,
    spacerHeight: Dp = Dimensions.SMALL,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    selectedIndex: Int = 0,
    size: RadioListSize,
    color: Color = EvmerelComponent.foregroundInputColors.primary,
    onClick: (Int) -> Unit,
    horizontalPadding: Dp = Dimensions.MEDIUM,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each row reports its own position, so with three items a tap yields 0, 1 or 2.
        customItemList.forEachIndexed { index, itemContent ->
            Row(
                modifier = Modifier
                    .safeClickable(showRipple = false) { onClick(index) }
                    .padding(start = horizontalPadding, end = horizontalPadding),
                horizontalArrangement = Arrangement.spacedBy(spacing),
                verticalAlignment = verticalAlignment
            ) {
                // Every row gets the same fixed RadioItem. Which row is marked comes only from
                // comparing index with selectedIndex.
                Radio.RadioButton(
                    size = size.iconSize,
                    selectedIconType = SelectedIconType.ICON_OK,
                    isSelected = index == selectedIndex,
                    false,
                    item = RadioItem(0, "Selected"),
                    color = color,
                    onCheckedChange = { onClick(index) }
                )

                // The content sits after the radio, set apart by spacing and aligned by
                // verticalAlignment.
                itemContent()
            }

            // The last index is size - 1, so the divider and spacer go only between rows. With
            // three items they follow rows 0 and 1.
            if (index < customItemList.size - 1) {
                Divider(attributes = DividerAttributes.DP_05)
                Spacer(Modifier.height(spacerHeight))
            }
        }
    }
}
