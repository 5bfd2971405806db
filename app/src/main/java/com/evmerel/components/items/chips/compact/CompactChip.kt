/*
 * Renders a selectable card: a bordered, clickable row with a small radio button on the left and,
 * on the right, an optional rating and a title stacked above an optional icon and a description.
 * The chip keeps no selection state of its own. The caller passes isSelected, which sets the
 * border width and colour, the radio state and the automation tag. Both the chip body and the
 * radio report taps through the same onClick. Colours are read from EvmerelComponent's shared
 * colour sets, so those sets must be filled before the chip composes, as the preview does.
 */
package com.evmerel.components.items.chips.compact

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.radiobutton.Radio
import com.evmerel.components.items.radiobutton.items.RadioButtonSize
import com.evmerel.components.items.radiobutton.items.RadioItem
import com.evmerel.components.items.radiobutton.items.SelectedIconType
import com.evmerel.components.items.rating.RateNumber
import com.evmerel.components.items.rating.RateNumberSize
import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.Radius
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.components.utils.automationTag

/**
 * CompactChip composable that renders a compact selectable chip with optional icon and rating.
 *
 * @param title Title of chip
 * @param description  Description of chip
 * @param isSelected Whether this chip is selected (controls styling and radio state)
 * @param icon Optional icon to display with the description
 * @param rate Optional rating value
 * @param tag Optional tag used for test automation
 * @param onClick Invoked when the chip is clicked
 */
@Composable
fun CompactChip(
    title: String,
    description: String,
    isSelected: Boolean,
    icon: EvmerelIcons?,
    rate: Float?,
    tag: String = "",
    onClick: () -> Unit,
) {

    // The caller's tag is combined with "selected" or "unselected", so the same chip gets a
    // different automation tag in each state. Padding comes last in the chain, so it insets only
    // the content, while the border, background and click area cover the whole chip including the
    // padding.
    val border = automationTag(
        modifier = Modifier,
        tag = TestTags.CompactChips.container(tag, if (isSelected) "selected" else "unselected")
    )
        .border(
            width = if (isSelected) Dimensions.SMALL_3X else 0.5.dp,
            color = if (isSelected) EvmerelComponent.borderDefaultColors.selected else EvmerelComponent.borderDefaultColors.primary,
            shape = RoundedCornerShape(Radius.XSMALL)
        )
        .background(
            color = EvmerelComponent.backgroundDefaultColors.primary,
            shape = RoundedCornerShape(Radius.XSMALL)
        )
        .clickable(
            onClick = { onClick() },
        )
        .padding(
            horizontal = Dimensions.MEDIUM,
            vertical = Dimensions.SMALL,
        )

    // All of the chip's styling and the click handling live in the border modifier built above.
    Row(
        modifier = border,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The radio shows isSelected and does not toggle it. Its onChecked forwards to the same
        // onClick, so a tap on the radio and a tap on the chip body produce the same callback. The
        // RadioItem is fixed because there is only one option.
        Radio.RadioButton(
            size = RadioButtonSize.SMALL,
            iconType = SelectedIconType.ICON_OK,
            selected = isSelected,
            error = false,
            item = RadioItem(0, "Selected"),
            onChecked = {
                onClick()
            },
        )

        // The start padding separates the text block from the radio.
        Column(
            modifier = Modifier.padding(start = Dimensions.SMALL),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The bottom padding separates the title line from the description line.
            Row(
                modifier = Modifier.padding(bottom = Dimensions.SMALL_X),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // When rate is null, no rating is drawn and the title starts at the left edge.
                if (rate != null) {
                    RateNumber(
                        rating = rate,
                        size = RateNumberSize.LARGE
                    )
                }
                // The title gets start padding only when a rating sits before it. With rate = 3f
                // the title is inset by SMALL_2X after the rating; with rate = null it has no
                // inset.
                Text(
                    modifier = Modifier.then(
                        if (rate == null) Modifier else Modifier.padding(start = Dimensions.SMALL_2X)
                    ),
                    text = title,
                    color = EvmerelComponent.foregroundDefaultColors.primary,
                    style = EvmerelTypography.p14
                )
            }

            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // With no icon, the description starts at the left edge of the column.
                if (icon != null) {
                    // Color.Unspecified leaves the drawable's own colours untouched instead of
                    // tinting them.
                    Icon(
                        painter = painterResource(id = icon.id),
                        contentDescription = "",
                        modifier = Modifier.padding(end = Dimensions.SMALL_X),
                        tint = Color.Unspecified
                    )
                }

                Text(
                    modifier = Modifier,
                    text = description,
                    color = EvmerelComponent.foregroundDefaultColors.primary,
                    style = EvmerelTypography.h6
                )
            }
        }
    }
}

/**
 * Previews an unselected chip with every optional part filled, so the rating, title spacing and
 * icon all show.
 */
@Preview
@Composable
private fun CompactChipPreview() {
    // Colors must be set before the chip reads the EvmerelComponent color sets.
    ColorSet.setEvmerelColors()

    CompactChip(
        title = "Title",
        description = "Description",
        rate = 3f,
        icon = EvmerelIcons.BI_HOPI_ICON,
        isSelected = false,
        onClick = {}
    )
}
