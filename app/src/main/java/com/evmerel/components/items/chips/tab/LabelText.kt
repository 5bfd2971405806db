/*
 * Draws one selectable tab chip: a row whose background, border ring, text colour and style follow
 * the selection, disabled and highlight flags, with an optional rating widget before the title.
 * Selection lives in local remembered state, seeded from chip.isSelected and reset when the chip
 * changes or clearSelection is set. A tap toggles that state and reports the chip and the new
 * value through onClick. Some visuals read chip.isSelected and others read the local state, so
 * both agree only when the caller feeds updated chip data back. A preview renders two such chips
 * through RowTabChip.
 */
package com.evmerel.components.items.chips.tab

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.evmerel.components.EvmerelComponent
import com.evmerel.components.EvmerelPreview
import com.evmerel.components.GlobalComponents
import com.evmerel.components.items.chips.diagonalLine
import com.evmerel.components.items.rating.NumberRateSize
import com.evmerel.components.items.rating.NumberRate
import com.evmerel.components.items.rating.NumberRateWithDownIcon
import com.evmerel.components.items.rating.RateNumber
import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.Radius
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.components.utils.automationTag
import com.evmerel.components.utils.safeFalse

@Composable
public fun LabelText(
    chip: TabChipData,
    chipDimensions: ChipDimensions,
    selectionLayoutType: SelectionLayoutType,
    ratingType: RatingType? = null,
    isRounded: Boolean,
    isDisabled: Boolean,
    clearSelection: Boolean = false,
    isHighlighted: Boolean,
    testId: String = "",
    onClick: (TabChipData, Boolean) -> Unit,
) {
    // Local selection is seeded from chip.isSelected. remember(chip) drops it and re-reads the
    // flag whenever a chip not equal to the previous one is passed, so a tap's toggle lasts across
    // recomposition only while the same chip data is supplied.
    val selected = remember(chip) { mutableStateOf(chip.isSelected) }
    // Only a selected state is cleared, so clearSelection = true on an unselected chip writes
    // nothing. The reset happens during composition, before the test tag, backgrounds and text
    // below read selected.value.
    val shouldClearSelection = clearSelection && selected.value
    if (shouldClearSelection) selected.value = false

    // Modifier order matters here. The backgrounds are drawn first with their own shapes, clip
    // then bounds the click ripple and the content, and the final padding sits inside the
    // clickable area so the whole chip takes taps.
    Row(
        modifier = Modifier
            .automationTag(TestTags.Chips.container(testId, if (selected.value) "selected" else "unselected"))
            .height(chipDimensions.height)
            .run {
                // Border rings are made by painting the border colour, padding inward and painting
                // the fill over it, so the padding width is the ring thickness.
                when (selectionLayoutType) {
                    // These two types follow the caller's chip.isSelected, not the local toggle. A
                    // selected chip gets a solid inverse fill, and an unselected one gets a
                    // SMALL_4X default-border ring around the default background.
                    SelectionLayoutType.CONTRAST_CHANGE,
                    SelectionLayoutType.UNDERLINE,
                    -> if (chip.isSelected) {
                        background(
                            EvmerelComponent.backgroundInverseColors.primary,
                            if (isRounded) RoundedCornerShape(Radius.PILL) else RoundedCornerShape(Dimensions.SMALL_4X),
                        )
                            .diagonalLine(isDisabled, EvmerelComponent.backgroundDefaultColors.primary)
                    } else {
                        background(
                            EvmerelComponent.borderDefaultColors.primary,
                            if (isRounded) RoundedCornerShape(Radius.PILL) else RoundedCornerShape(Dimensions.SMALL_4X),
                        )
                            .padding(Dimensions.SMALL_4X).background(
                                EvmerelComponent.backgroundDefaultColors.primary,
                                if (isRounded) RoundedCornerShape(Radius.PILL) else RoundedCornerShape(Dimensions.SMALL_4X),
                            )
                            .diagonalLine(isDisabled, EvmerelComponent.foregroundDefaultColors.disabled)
                    }

                    // SELECTED_BORDER reads the local state and isHighlighted. A highlighted
                    // selected chip gets an even SMALL_3X ring in the selected border colour, and
                    // if disabled its fill switches to the secondary background.
                    SelectionLayoutType.SELECTED_BORDER -> if (isHighlighted && selected.value) {
                        background(
                            EvmerelComponent.borderDefaultColors.selected,
                            if (isRounded) RoundedCornerShape(Radius.PILL) else RoundedCornerShape(Dimensions.SMALL_4X),
                        ).padding(Dimensions.SMALL_3X).background(
                            if (!isDisabled) EvmerelComponent.backgroundDefaultColors.primary
                            else EvmerelComponent.backgroundDefaultColors.secondary,
                            if (isRounded) RoundedCornerShape(Radius.PILL) else RoundedCornerShape(Dimensions.SMALL_4X),
                        ).diagonalLine(isDisabled, EvmerelComponent.foregroundDefaultColors.primary)
                    } else if (!isHighlighted && selected.value) {
                        // A selected chip that is not highlighted gets a ring of SMALL_4X on the
                        // start and top and SMALL_3X on the end and bottom, and its fill stays
                        // primary even when disabled.
                        background(
                            EvmerelComponent.borderDefaultColors.selected,
                            if (isRounded) RoundedCornerShape(Radius.PILL) else RoundedCornerShape(Dimensions.SMALL_4X),
                        ).padding(
                            start = Dimensions.SMALL_4X,
                            end = Dimensions.SMALL_3X,
                            top = Dimensions.SMALL_4X,
                            bottom = Dimensions.SMALL_3X,
                        ).background(
                            EvmerelComponent.backgroundDefaultColors.primary,
                            if (isRounded) RoundedCornerShape(Radius.PILL) else RoundedCornerShape(Dimensions.SMALL_4X),
                        )
                            .diagonalLine(isDisabled, EvmerelComponent.foregroundDefaultColors.primary)
                    } else if (!selected.value) {
                        // An unselected chip gets a SMALL_4X ring in the default border colour.
                        // Its diagonal line uses the disabled foreground colour, while the
                        // selected variants use the primary foreground colour.
                        background(
                            EvmerelComponent.borderDefaultColors.primary,
                            if (isRounded) RoundedCornerShape(Radius.PILL) else RoundedCornerShape(Dimensions.SMALL_4X),
                        )
                            .padding(Dimensions.SMALL_4X).background(
                                if (!isDisabled) EvmerelComponent.backgroundDefaultColors.primary
                                else EvmerelComponent.backgroundDefaultColors.secondary,
                                if (isRounded) RoundedCornerShape(Radius.PILL) else RoundedCornerShape(Dimensions.SMALL_4X),
                            )
                            .diagonalLine(isDisabled, EvmerelComponent.foregroundDefaultColors.disabled)
                    } else this
                }
            }
            .clip(if (isRounded) RoundedCornerShape(Radius.PILL) else RoundedCornerShape(chipDimensions.radius))
            .clickable(
                onClick = remember(selected, onClick, chip) {
                    {
                        // The state is toggled first so onClick receives the new value: tapping a
                        // selected chip passes false, and tapping an unselected one passes true.
                        // The lambda is remembered on selected, onClick and chip, so it is rebuilt
                        // only when one of them changes.
                        selected.value = !selected.value
                        onClick(chip, selected.value)
                    }
                },
            )
            .padding(
                horizontal = when {
                    // LARGE chips use their own horizontal padding whatever their shape. Other
                    // sizes use SMALL when rounded and SMALL_X otherwise.
                    chipDimensions == ChipDimensions.LARGE -> chipDimensions.horizontalPadding
                    isRounded -> Dimensions.SMALL
                    else -> Dimensions.SMALL_X
                },
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With a null ratingType no rating is drawn. Otherwise the rating sits before the title,
        // with chipDimensions.ratePadding as trailing space.
        ratingType?.let {
            Row(
                modifier = Modifier.align(Alignment.CenterVertically)
                    .padding(end = chipDimensions.ratePadding),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                when (it) {
                    is RatingType.NumberRate -> {
                        val rating = chip.rating
                        val voterCount = chip.ratingCount
                        // Each rating variant renders nothing unless every chip field it needs is
                        // non-null, and the values are converted with toFloat and toInt for the
                        // widgets.
                        if (rating != null && voterCount != null) {
                            NumberRate(rating.toFloat(), it.ratingSize, voterCount.toInt())
                        }
                    }

                    is RatingType.NumberRateLink -> {
                        val rating = chip.rating
                        val voterCount = chip.ratingCount
                        if (rating != null && voterCount != null) {
                            // The link's onClick is a remembered empty lambda, so the widget
                            // triggers no action of its own. hasPhoto and hasUnderline pass
                            // through safeFalse before use.
                            GlobalComponents.rating.RateNumberLink(
                                value = rating.toFloat(),
                                size = it.ratingSize,
                                commentCount = voterCount.toInt(),
                                hasPhoto = chip.hasPhoto.safeFalse,
                                underline = chip.hasUnderline.safeFalse,
                                paddingValues = PaddingValues(end = Dimensions.SMALL_X),
                                onClick = remember { {} },
                            )
                        }
                    }

                    is RatingType.NumberRateWithDownIcon -> {
                        val rating = chip.rating
                        if (rating != null) {
                            // Only the rating is required here, and the size is fixed at
                            // NumberRateSize.LARGE rather than it.ratingSize.
                            NumberRateWithDownIcon(rating = rating.toFloat(), size = NumberRateSize.LARGE)
                        }
                    }

                    is RatingType.RateNumber -> {
                        val rating = chip.rating
                        val voterCount = chip.ratingCount
                        if (rating != null && voterCount != null) {
                            // highlighted follows chip.isSelected, not the local toggle.
                            RateNumber(
                                rating = rating.toFloat(),
                                size = it.ratingSize,
                                count = voterCount.toInt(),
                                hasPhoto = chip.hasPhoto.safeFalse,
                                highlighted = chip.isSelected,
                            )
                        }
                    }
                }
            }
        }

        // The title uses the selected colour and style only when both chip.isSelected and the
        // local state are true. For example, after a tap on a selected chip the local value
        // becomes false, so the text drops to unSelectedTextStyle and the primary or disabled
        // colour before the caller updates the chip.
        Text(
            text = chip.title,
            color = if (chip.isSelected && selected.value) {
                // This when has no else, so it must cover every SelectionLayoutType value, and a
                // new value will not compile until it is handled here. CONTRAST_CHANGE uses the
                // background colour so the text reads against the inverse fill.
                when (selectionLayoutType) {
                    SelectionLayoutType.CONTRAST_CHANGE -> EvmerelComponent.backgroundDefaultColors.primary
                    SelectionLayoutType.SELECTED_BORDER, SelectionLayoutType.UNDERLINE -> EvmerelComponent.foregroundDefaultColors.primary
                }
            } else if (isDisabled) {
                // The disabled colour applies only when the selected look is not shown.
                EvmerelComponent.foregroundDefaultColors.disabled
            } else {
                EvmerelComponent.foregroundDefaultColors.primary
            },
            style = if (chip.isSelected && selected.value) chipDimensions.textStyle else chipDimensions.unSelectedTextStyle,
            modifier = Modifier.align(Alignment.CenterVertically),
        )
    }
}

@EvmerelPreview
@Composable
private fun LabelTextPreview() {
    // The Evmerel colour set must be installed before any EvmerelComponent colour is read in the
    // preview.
    ColorSet.setEvmerelColors()
    Column(
        modifier = Modifier.padding(5.dp),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
    ) {
        // Shows one unselected and one selected chip in the SELECTED_BORDER layout at LARGE size,
        // with a click handler that ignores its arguments.
        RowTabChip(
            listOf(
                TabChipData("", "Label", 3f, 4, isSelected = false),
                TabChipData("", "Label", 3f, 4, isSelected = true),
            ),
            chipDimensions = ChipDimensions.LARGE,
            selectionLayoutType = SelectionLayoutType.SELECTED_BORDER,
            isDisabled = false,
            padding = Dimensions.SMALL_X,
            fillWidth = true,
            onClick = remember { { _, _ -> } },
        )
    }
}
