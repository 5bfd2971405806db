/*
 * Renders a vertical single-choice list in which every row pairs a radio button with a
 * caller-supplied composable, with thin dividers between rows. The function keeps no selection
 * state of its own. It checks the row whose index equals selectedIndex and reports taps through
 * onClick. The caller must therefore store the new index and recompose with it, or the check never
 * moves. The private previews follow that pattern with a remembered int state, and the trailing
 * preview composables supply the row contents they render.
 */
package com.evmerel.components.items.listitem.radio.customview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import com.evmerel.components.uioptions.EvmerelTypography
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp

import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.divider.Divider
import com.evmerel.components.items.divider.DividerAttributes
import com.evmerel.components.items.listitem.radio.RadioListSize
import com.evmerel.components.items.radiobutton.Radio
import com.evmerel.components.items.radiobutton.items.RadioButtonSize
import com.evmerel.components.items.radiobutton.items.RadioItem
import com.evmerel.components.items.radiobutton.items.SelectedIconType
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.colors.sets.ColorSet

/**
 * [CustomViewRadioList] is a Composable that displays a list of radio buttons in a single vertical select group.
 * Each one can have a different composable structure. The radio buttons can have icons and custom views to the right
 * of them.
 *
 * It can come in different sizes and only one child can be selected at a time. The selected item is
 * indicated with a checked icon at its left side.
 *
 * @param modifier - is the modifier for this Composable.
 * @param customItemList - the list of composables that will be drawn. They can't exceed available width.
 * @param itemSpacing - horizontal spacing between radio button and child item.
 * @param dividerSpacing - vertical spacing between two adjacent items.
 * @param verticalAlignment - will be used to align the radio button and composable item vertically.
 * @param selectedIndex - selected item index in the customItemList. By default, 0 is selected.
 * @param size - to indicate small, medium and large size.
 * @param color - defines the selected icon color.
 * @param onClick - when a child item is selected, this function will run. It sends the clicked index as parameter.
 */
@Composable
fun CustomViewRadioList(
    modifier: Modifier,
    customItemList: List<@Composable () -> Unit>,
    itemSpacing: Dp = Dimensions.SMALL,
    dividerSpacing: Dp = Dimensions.SMALL,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    selectedIndex: Int = 0,
    size: RadioListSize,
    color: Color = EvmerelComponent.foregroundInputColors.primary,
    onClick: (Int) -> Unit
) {

    // The Column stacks rows from the top. The caller's modifier is applied only here, while each
    // row gets a fresh Modifier with fixed medium start and end padding.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Emits one Row per entry, in list order. The entry's position is the index used both for
        // the selected check and for the onClick callback. An empty list emits nothing but an
        // empty Column.
        customItemList.forEachIndexed { index, customItem ->
            Row(
                modifier = Modifier.padding(
                    start = Dimensions.MEDIUM,
                    end = Dimensions.MEDIUM
            ),
                horizontalArrangement = Arrangement.spacedBy(itemSpacing),
                verticalAlignment = verticalAlignment
            ) {

                // The list size is reduced to one of two radio sizes by comparing icon sizes. Any
                // RadioListSize whose iconSize is below the large radio size gets the small radio,
                // and the rest get the large one. Every row passes the same RadioItem, so rows
                // differ only by the index check. A selectedIndex outside 0..lastIndex, such as
                // -1, leaves every row unchecked. Tapping calls onClick with this row's index even
                // when that row is already selected.
                Radio.RadioButton(
                    size = if (size.iconSize < RadioButtonSize.LARGE.size) RadioButtonSize.SMALL else RadioButtonSize.LARGE,
                    iconType = SelectedIconType.ICON_OK,
                    selected = selectedIndex == index,
                    error = false,
                    item = RadioItem(id = 0, label = "Selected"),
                    color = color,
                    onChecked = { onClick(index) },
                )

                // The custom content follows the radio inside the same Row. itemSpacing therefore
                // sits between them, and verticalAlignment decides whether the radio lines up with
                // the top or the middle of tall content.
                customItem()
            }

            // Dividers only go between rows. With three items, indexes 0 and 1 (below lastIndex 2)
            // each get one and the last row gets none, so n items yield n - 1 dividers.
            if (index < customItemList.lastIndex) {
                Divider(attributes = DividerAttributes.DP_05)
                // The spacer follows the divider, so dividerSpacing opens below each divider
                // rather than above it, and the next row starts right after the gap.
                Spacer(modifier = Modifier.height(dividerSpacing))
            }
        }
    }
}

/**
 * Each preview holds the selected index in remembered state and writes the tapped index back
 * through onClick, which is what lets taps move the check when the preview is run interactively.
 */
@Preview(showBackground = true, backgroundColor = 0xff66b2)
@Composable
private fun CustomViewRadioListMediumPreview() {
    // Runs before the list is composed, ahead of every component in this preview that reads
    // EvmerelComponent colors.
    ColorSet.setTestModeColors()
    // Starts at 1, so the second of the two rows is checked at first.
    var currentSelectedId by remember { mutableIntStateOf(1) }

    CustomViewRadioList(
        modifier = Modifier.fillMaxWidth(),
        customItemList = listOf(
            { CustomViewRadioListItemPreview() },
            { CustomViewRadioListItemPreview() },
        ),
        selectedIndex = currentSelectedId,
        size = RadioListSize.MEDIUM,
        onClick = { currentSelectedId = it }
    )
}

/**
 * Pairs MEDIUM_INFO with wrapping text and top alignment, so the radio sits level with the first
 * text line.
 */
@Preview(showBackground = true, backgroundColor = 0xff66b2)
@Composable
private fun CustomViewRadioListMediumInfoTopAlignmentPreview() {
    ColorSet.setTestModeColors()
    var currentSelectedId by remember { mutableIntStateOf(0) }

    CustomViewRadioList(
        modifier = Modifier.fillMaxWidth(),
        customItemList = listOf(
            { CustomViewRadioListItemLargeContentPreview() },
            { CustomViewRadioListItemLargeContentPreview() }
        ),
        verticalAlignment = Alignment.Top,
        selectedIndex = currentSelectedId,
        size = RadioListSize.MEDIUM_INFO,
        onClick = { currentSelectedId = it }
    )
}

/**
 * Three short rows at LARGE size, which gives two dividers.
 */
@Preview(showBackground = true, backgroundColor = 0xff66b2)
@Composable
private fun CustomViewRadioListLargePreview() {
    ColorSet.setTestModeColors()
    var currentSelectedId by remember { mutableIntStateOf(0) }

    CustomViewRadioList(
        modifier = Modifier.fillMaxWidth(),
        customItemList = listOf(
            { CustomViewRadioListItemPreview() },
            { CustomViewRadioListItemPreview() },
            { CustomViewRadioListItemPreview() },
        ),
        selectedIndex = currentSelectedId,
        size = RadioListSize.LARGE,
        onClick = { currentSelectedId = it }
    )
}

@Preview(showBackground = true, backgroundColor = 0xff66b2)
@Composable
private fun CustomViewRadioListLargeInfoPreview() {
    ColorSet.setTestModeColors()
    var currentSelectedId by remember { mutableIntStateOf(0) }

    CustomViewRadioList(
        modifier = Modifier.fillMaxWidth(),
        customItemList = listOf(
            { CustomViewRadioListItemLargeContentPreview() },
            { CustomViewRadioListItemLargeContentPreview() }
        ),
        selectedIndex = currentSelectedId,
        size = RadioListSize.LARGE_INFO,
        onClick = { currentSelectedId = it }
    )
}

/**
 * Overrides color, so the check uses cinnabar instead of the default primary input foreground
 * color.
 */
@Preview(showBackground = true, backgroundColor = 0xff66b2)
@Composable
private fun CustomViewRadioListSmallPreview() {
    ColorSet.setTestModeColors()
    // Index 2 is the last of three rows, so the bottom row starts checked.
    var currentSelectedId by remember { mutableIntStateOf(2) }

    CustomViewRadioList(
        modifier = Modifier.fillMaxWidth(),
        customItemList = listOf(
            { CustomViewRadioListItemPreview() },
            { CustomViewRadioListItemPreview() },
            { CustomViewRadioListItemPreview() }
        ),
        selectedIndex = currentSelectedId,
        size = RadioListSize.SMALL,
        color = EvmerelColors.cinnabar,
        onClick = { currentSelectedId = it }
    )
}

/**
 * Two-line title and description rows at MEDIUM_INFO with top alignment.
 */
@Preview(showBackground = true, backgroundColor = 0xff66b2)
@Composable
private fun CustomViewRadioListComplexContentPreview() {
    ColorSet.setTestModeColors()
    var currentSelectedId by remember { mutableIntStateOf(0) }

    CustomViewRadioList(
        modifier = Modifier.fillMaxWidth(),
        customItemList = listOf(
            { CustomViewRadioListItemComplexContentPreview() },
            { CustomViewRadioListItemComplexContentPreview() },
        ),

        verticalAlignment = Alignment.Top,
        selectedIndex = currentSelectedId,
        size = RadioListSize.MEDIUM_INFO,
        onClick = { currentSelectedId = it }
    )
}

/**
 * Uses the same wrapping content as the top-alignment preview but centers it vertically, so the
 * radio sits at the middle of the text block.
 */
@Preview(showBackground = true, backgroundColor = 0xff66b2)
@Composable
private fun CustomViewRadioListSmallInfoCenterAlignmentPreview() {
    ColorSet.setTestModeColors()
    var currentSelectedId by remember { mutableIntStateOf(1) }

    CustomViewRadioList(
        modifier = Modifier.fillMaxWidth(),
        customItemList = listOf(
            { CustomViewRadioListItemLargeContentPreview() },
            { CustomViewRadioListItemLargeContentPreview() },
            { CustomViewRadioListItemLargeContentPreview() }
        ),
        verticalAlignment = Alignment.CenterVertically,
        selectedIndex = currentSelectedId,
        size = RadioListSize.SMALL_INFO,
        onClick = { currentSelectedId = it }
    )
}

/**
 * Raises both spacings to LARGE, widening the gap between radio and content and the gap below each
 * divider.
 */
@Preview(showBackground = true, backgroundColor = 0xff66b2)
@Composable
private fun CustomViewRadioListCustomSpacingPreview() {
    ColorSet.setTestModeColors()
    var currentSelectedId by remember { mutableIntStateOf(0) }

    CustomViewRadioList(
        modifier = Modifier.fillMaxWidth(),
        customItemList = listOf(
            { CustomViewRadioListItemComplexContentPreview() },
            { CustomViewRadioListItemComplexContentPreview() },
            { CustomViewRadioListItemComplexContentPreview() }
        ),
        itemSpacing = Dimensions.LARGE,
        dividerSpacing = Dimensions.LARGE,
        selectedIndex = currentSelectedId,
        size = RadioListSize.LARGE,
        onClick = { currentSelectedId = it }
    )
}

/** Preview rows: a one-line item, a taller item, and a title with a description. */
@Composable
private fun CustomViewRadioListItemPreview() {
    Text(text = "Label", style = EvmerelTypography.p14, color = EvmerelComponent.foregroundDefaultColors.primary)
}

/**
 * A single Text long enough to wrap, used by the alignment previews, where a tall row makes the
 * verticalAlignment setting visible.
 */
@Composable
private fun CustomViewRadioListItemLargeContentPreview() {
    Text(
        text = "A longer label that wraps onto a second line to show how the radio aligns with it",
        style = EvmerelTypography.p14,
        color = EvmerelComponent.foregroundDefaultColors.primary,
    )
}

/**
 * Stacks a title over a smaller, tertiary-colored description, giving a row with two text lines in
 * different styles.
 */
@Composable
private fun CustomViewRadioListItemComplexContentPreview() {
    Column {
        Text(text = "Title", style = EvmerelTypography.h6, color = EvmerelComponent.foregroundDefaultColors.primary)
        Text(text = "Description", style = EvmerelTypography.p12, color = EvmerelComponent.foregroundDefaultColors.tertiary)
    }
}
