/*
 * Draws the circular radio buttons and a vertical labelled group of them, all with Compose. The
 * main RadioButton turns many parameter names for the same thing into one size, icon type,
 * selected and error state, item, color and callback. It then picks the selected, error or default
 * circle, in that order. Each circle reports a click by passing its RadioItem to the callback.
 * VerticalRadioButtonList keeps the current selection in its own remembered state, draws one
 * RadioButton plus title per item, and tells its caller about each pick.
 */
package com.evmerel.components.items.radiobutton

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.radiobutton.items.PaddingVariant
import com.evmerel.components.items.radiobutton.items.RadioButtonSize
import com.evmerel.components.items.radiobutton.items.RadioItem
import com.evmerel.components.items.radiobutton.items.SelectedIconType
import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.utils.automationTag

object Radio {

    /**
     * Unselected, non-error look: a circle filled with the inverse foreground color and a 0.5dp
     * default input border. Its test tag uses the "unselected" state.
     */
    @Composable
    fun DefaultRadioCircle(
        size: RadioButtonSize,
        item: RadioItem,
        testTag: String = "",
        onChecked: (RadioItem) -> Unit
    ) {
        Box(
            modifier = Modifier
                .automationTag(TestTags.RadioButton.button(testTag, "unselected"))
                .size(size.size)
                .clip(CircleShape)
                .background(EvmerelComponent.foregroundInverseColors.primary)
                .border(
                    0.5.dp,
                    EvmerelComponent.borderInputColors.default,
                    CircleShape
                )
                .clickable {
                    // A click always reports this item, even though the circle shows it as not yet
                    // chosen. The caller decides whether that changes the selection.
                    onChecked(item)
                }
        )
    }

    /**
     * Same shape and click handling as DefaultRadioCircle. Only the border color (system danger)
     * and the "error" test-tag state differ.
     */
    @Composable
    fun ErrorRadioCircle(
        size: RadioButtonSize,
        item: RadioItem,
        testTag: String = "",
        onChecked: (RadioItem) -> Unit
    ) {
        Box(
            modifier = Modifier
                .automationTag(TestTags.RadioButton.button(testTag, "error"))
                .size(size.size)
                .clip(CircleShape)
                .background(EvmerelComponent.foregroundInverseColors.primary)
                .border(
                    0.5.dp,
                    EvmerelComponent.borderSystemColors.danger,
                    CircleShape
                )
                .clickable {
                    onChecked(item)
                }
        )
    }

    /**
     * Each group of alias parameters is merged by an elvis chain, and the earliest non-null value
     * wins. When nothing is given, it falls back to LARGE, ICON_OK, not selected, RadioItem(0, "")
     * and a no-op callback.
     */
    @Composable
    fun RadioButton(
        size: RadioButtonSize? = null,
        iconType: SelectedIconType? = null,
        selected: Boolean? = null,
        error: Boolean = false,
        item: RadioItem? = null,
        color: Color = EvmerelComponent.foregroundInputColors.primary,
        testTag: String = "",
        // Other names the screens give the same parts; iconSize picks the size of that edge.
        iconSize: Dp? = null, selectedIconType: SelectedIconType? = null, typeOfIcon: SelectedIconType? = null,
        selectedIcon: SelectedIconType? = null, isSelected: Boolean? = null, isChecked: Boolean? = null,
        textForUnSelected: Boolean? = null, visibility: Boolean? = null, radioItem: RadioItem? = null,
        iconSelectedColor: Color? = null, selectedIconForegroundColor: Color? = null,
        onClick: ((RadioItem) -> Unit)? = null, onSelectionChanged: ((RadioItem) -> Unit)? = null,
        onCheckedChange: ((RadioItem) -> Unit)? = null,
        onChecked: ((RadioItem) -> Unit)? = null
    ) {
        // iconSize is matched to a RadioButtonSize entry by exact Dp equality. If no entry's size
        // equals it, or it is null, LARGE is used.
        val size = size ?: RadioButtonSize.entries.firstOrNull { it.size == iconSize } ?: RadioButtonSize.LARGE
        val iconType = iconType ?: selectedIconType ?: typeOfIcon ?: selectedIcon ?: SelectedIconType.ICON_OK
        val selected = selected ?: isSelected ?: isChecked ?: false
        // A non-null textForUnSelected or visibility replaces the error argument entirely, so
        // visibility = false turns error off even when error = true was passed.
        val error = textForUnSelected ?: visibility ?: error
        val item = item ?: radioItem ?: RadioItem(0, "")
        val color = iconSelectedColor ?: selectedIconForegroundColor ?: color
        // The no-op fallback means a button with no callback still draws and takes clicks, but
        // nothing happens.
        val onChecked = onChecked ?: onClick ?: onSelectionChanged ?: onCheckedChange ?: {}
        when {
            // Selected is checked before error, so a selected button never shows the error border.
            selected -> {
                SelectedRadioCircle(
                    size,
                    iconType,
                    color,
                    item,
                    testTag,
                    onChecked
                )
            }

            error -> {
                ErrorRadioCircle(
                    size,
                    item,
                    testTag,
                    onChecked
                )
            }

            else -> {
                DefaultRadioCircle(
                    size,
                    item,
                    testTag,
                    onChecked
                )
            }
        }
    }

    /** RadioButton for the screens that give the size as the icon's edge. */
    @Composable
    fun RadioButton(
        size: Dp,
        selectedIconType: SelectedIconType? = null,
        isSelected: Boolean,
        error: Boolean = false,
        item: RadioItem,
        color: Color = EvmerelComponent.foregroundInputColors.primary,
        selectedIcon: SelectedIconType? = null,
        visibility: Boolean? = null,
        selectedIconForegroundColor: Color? = null,
        onSelectionChanged: ((RadioItem) -> Unit)? = null,
        onCheckedChange: ((RadioItem) -> Unit)? = null,
    ) = RadioButton(
        iconSize = size, iconType = selectedIconType ?: selectedIcon, selected = isSelected,
        error = visibility ?: error, item = item, color = selectedIconForegroundColor ?: color,
        onChecked = onSelectionChanged ?: onCheckedChange,
    )

    /**
     * Draws a filled circle in the given color, then an inner mark in the inverse foreground
     * color. The mark is a checkmark for ICON_OK and a smaller dot for every other icon type.
     */
    @Composable
    fun SelectedRadioCircle(
        size: RadioButtonSize,
        iconType: SelectedIconType,
        color: Color,
        item: RadioItem,
        testTag: String = "",
        onChecked: (RadioItem) -> Unit
    ) {
        // Clicking the selected circle calls onChecked again with the same item. The button itself
        // does not toggle off.
        Box(
            modifier = Modifier
                .size(size.size)
                .clip(CircleShape)
                .automationTag(TestTags.RadioButton.button(testTag, "selected"))
                .clickable {
                    onChecked(item)
                },
            contentAlignment = Alignment.TopStart
        ) {
            // Drawing the filled circle
            Canvas(modifier = Modifier.matchParentSize()) {
                // The radius is half the button size, so the circle fills the clipped box edge to
                // edge.
                drawCircle(
                    color = color,
                    radius = size.size.toPx() / 2
                )
            }

            when (iconType) {
                SelectedIconType.ICON_OK -> {
                    // The checkmark is 8dp smaller than the circle and centered, which leaves 4dp
                    // of colored ring on each side. With a 24dp button the icon is 16dp.
                    Icon(
                        painter = painterResource(EvmerelIcons.BI_CHECKMARK_MEDIUM.id),
                        contentDescription = null,
                        modifier = Modifier
                            .size(size.size - 8.dp)
                            .align(Alignment.Center),
                        tint = EvmerelComponent.foregroundInverseColors.primary
                    )
                }

                else -> {
                    // The dot's radius is a quarter of the button size, so its diameter is half
                    // the button. With a 24dp button the dot is 12dp across.
                    Canvas(modifier = Modifier.matchParentSize()) {
                        drawCircle(
                            color = EvmerelComponent.foregroundInverseColors.primary,
                            radius = size.size.toPx() / 4
                        )
                    }
                }
            }
        }
    }

    /**
     * Shows an optional group label above one row per radioList item. Each row holds a radio
     * button and the item's title, with the title set apart by paddingVariant.
     */
    @Composable
    fun VerticalRadioButtonList(
        modifier: Modifier = Modifier,
        groupLabel: String,
        radioList: List<RadioItem>,
        required: Boolean,
        radioButtonSize: RadioButtonSize,
        selectedIconType: SelectedIconType,
        paddingVariant: PaddingVariant,
        testTag: String = "",
        onItemChecked: (RadioItem) -> Unit,
        onClearSelection: (() -> Unit) -> Unit = {}
    ) {
        // Rows and the label are spaced 8dp apart and aligned to the start.
        Column(
            modifier = modifier.automationTag(TestTags.RadioButton.container(testTag)),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // A blank or whitespace-only label is not drawn at all.
            if (groupLabel.isNotBlank()) {
                Text(
                    text = groupLabel,
                    style = EvmerelTypography.h6,
                    color = EvmerelComponent.foregroundDefaultColors.primary
                )
            }

            // The selection lives only here. It starts as null on first composition and is not
            // keyed to radioList, so it survives changes to the list.
            val selectedValue = remember {
                mutableStateOf<RadioItem?>(null)
            }

            // On every recomposition this hands the caller a function that resets the selection to
            // null. The caller can keep it and call it later to clear the group.
            onClearSelection {
                selectedValue.value = null
            }

            radioList.forEachIndexed { index, item ->
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Items are compared with ==, so every list item equal to the picked one shows
                    // as selected.
                    val selected = item == selectedValue.value
                    // When required is true and nothing is picked, every row shows the error
                    // circle. The error clears on all rows as soon as any item is chosen.
                    val error = required && selectedValue.value == null
                    // Each button's tag is prefixed with its index. For example, index 2 with
                    // testTag "pay" gives "2_pay".
                    val itemTestTag = "${index}_$testTag"

                    // The first argument is a RadioButtonSize, so this call goes to the
                    // alias-merging overload, and the trailing lambda becomes its onChecked.
                    RadioButton(
                        radioButtonSize,
                        selectedIconType,
                        selected,
                        error,
                        item,
                        testTag = itemTestTag,
                    ) { radioItem ->
                        selectedValue.value = radioItem
                        // The local selection is updated before the caller is told, so the next
                        // recomposition already shows the new pick.
                        onItemChecked(radioItem)
                    }

                    // The title's test tag is built from the group's testTag, not from the
                    // per-item tag.
                    Text(
                        text = item.title,
                        modifier = Modifier
                            .padding(start = paddingVariant.value)
                            .automationTag(TestTags.RadioButton.label(testTag)),
                        style = EvmerelTypography.p14,
                        color = EvmerelComponent.foregroundDefaultColors.primary,
                    )
                }
            }
        }
    }
}
