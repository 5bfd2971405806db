/*
 * Builds the visual state of a selectable chip from Modifier extensions: a background, an optional
 * border or ring, and an optional diagonal strike line. selectionLayout picks shapes and theme
 * colours from EvmerelComponent based on the layout type and selection state, then delegates each
 * strike to diagonalLine. The same shape (a pill when rounded, otherwise the given corner radius)
 * is used for every background, border and clip in a branch, so they stay aligned. Modifier order
 * decides paint order: earlier backgrounds paint first and later strikes paint over them.
 */
package com.evmerel.components.items.chips

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.chips.tab.SelectionLayoutType
import com.evmerel.components.uioptions.Radius
import kotlin.math.sqrt

/**
 * Returns this modifier with a 1dp bottom-left-to-top-right line added, painted behind the
 * composable's own content. The line is sized from the height only; the width is used just to find
 * the centre.
 */
fun Modifier.diagonalLine(hasStrike : Boolean, color: Color, borderMargin: Dp = 0.dp): Modifier {
    // When hasStrike is false, it appends the empty Modifier, which leaves the chain unchanged.
    val line = if (!hasStrike) Modifier else Modifier.drawBehind {
        val marginPx = borderMargin.toPx()
        // Dp values are converted with the current density, so the line has the same physical
        // thickness on every screen.
        val strokeWidth = 1.dp.toPx()

        // tam alanı diagonalsiz içeri girdirelim
        val safeHeight = size.height
        // Clamped at zero so a margin larger than half the height gives a zero-length line instead
        // of reversed endpoints.
        val contentHeight = (safeHeight - 2 * marginPx).coerceAtLeast(0f)

        // çapraz çizmek için: diagonal uzunluğu içine sığacak çap
        val radius = (contentHeight / 2f) / sqrt(2f)
        val centerX = size.width / 2f
        val centerY = size.height / 2f

        // Start X is to the left and start Y is below the centre, because screen Y grows downward;
        // this makes the line rise to the right.
        val startX = centerX - radius
        val endX = centerX + radius
        val startY = centerY + radius
        val endY = centerY - radius
        drawLine(
            color = color,
            start = Offset(startX, startY),
            end = Offset(endX, endY),
            strokeWidth = strokeWidth
        )
    }
    return this.then(line)
}

/**
 * Chooses one of four looks: two layout-type groups, each either selected or not. The hasStrike
 * and radius parameters pass straight into the shapes and strikes, and fullBorder matters only for
 * a selected SELECTED_BORDER chip.
 */
fun Modifier.selectionLayout(
    type: SelectionLayoutType,
    isSelected: Boolean,
    isRounded: Boolean,
    hasStrike: Boolean,
    fullBorder: Boolean,
    radius: Dp,
): Modifier {
    return when(type) {
        // CONTRAST_CHANGE and UNDERLINE render identically here; underline-specific drawing, if
        // any, is not added by this function.
        SelectionLayoutType.CONTRAST_CHANGE, SelectionLayoutType.UNDERLINE -> {
            if (isSelected) {
                // A selected chip uses the inverse background, and its strike uses the default
                // background colour so it stays visible against the inverse fill.
                this.then(
                    Modifier
                        .background(
                            color = (EvmerelComponent.backgroundInverseColors.primary),
                            shape = (if (isRounded) RoundedCornerShape(Radius.PILL) else RoundedCornerShape(radius))
                        )
                        .diagonalLine(
                            hasStrike = hasStrike,
                            color = (EvmerelComponent.backgroundDefaultColors.primary),
                        )
                )
            } else {
                // An unselected chip gets a hairline 0.5dp border over the default background, and
                // its strike uses the disabled foreground colour.
                this.then(
                    Modifier
                        .border(
                            width = 0.5f.dp,
                            color = (EvmerelComponent.borderDefaultColors.primary),
                            shape = (if (isRounded) RoundedCornerShape(Radius.PILL) else RoundedCornerShape(radius))
                        )
                        .background(
                            color = (EvmerelComponent.backgroundDefaultColors.primary),
                            shape = (if (isRounded) RoundedCornerShape(Radius.PILL) else RoundedCornerShape(radius))
                        )
                        .diagonalLine(
                            hasStrike = hasStrike,
                            color = (EvmerelComponent.foregroundDefaultColors.disabled),
                        )
                )
            }
        }

        // The selection ring is made by painting the selected-border colour, padding inward, then
        // painting an inner background; the padding width becomes the visible ring thickness.
        SelectionLayoutType.SELECTED_BORDER -> {
            if (isSelected) {
                // The clip, secondary background and second strike come after the padding in the
                // chain, so they apply to the inner padded box and measure its smaller height.
                this
                    .then(
                        Modifier.then(
                            // borderli outlet
                            if (fullBorder)

                                Modifier.diagonalLine(
                                    hasStrike = hasStrike,
                                    color = (EvmerelComponent.foregroundDefaultColors.primary),
                                )
                                    .background(
                                        color = (EvmerelComponent.borderDefaultColors.selected),
                                        shape = (if (isRounded) RoundedCornerShape(Radius.PILL) else RoundedCornerShape(radius))
                                    )
                                    .padding(2.dp)
                                    .background(
                                        color = (EvmerelComponent.backgroundDefaultColors.secondary),
                                        shape = (if (isRounded) RoundedCornerShape(Radius.PILL) else RoundedCornerShape(radius))
                                    )

                            else

                            // default outlet
                                Modifier
                                    .background(
                                        color = (EvmerelComponent.borderDefaultColors.selected),
                                        shape = (if (isRounded) RoundedCornerShape(Radius.PILL) else RoundedCornerShape(radius))
                                    )
                                    .padding(
                                        start = 1.0.dp,
                                        top = 1.0.dp,
                                        end = 1.8.dp,
                                        bottom = 1.8.dp
                                    )
                                    .background(
                                        color = (EvmerelComponent.backgroundDefaultColors.primary),
                                        shape = (if (isRounded) RoundedCornerShape(Radius.PILL) else RoundedCornerShape(radius))
                                    )
                                    .diagonalLine(
                                        hasStrike = hasStrike,
                                        color = (EvmerelComponent.foregroundDefaultColors.primary),
                                    )
                        )
                            // Seçili yada değil içerik arkaplanı
                            .clip(if(isRounded) RoundedCornerShape(Radius.PILL) else RoundedCornerShape(radius))
                            .background(
                                color = (EvmerelComponent.backgroundDefaultColors.secondary),
                            )
                            .diagonalLine(
                                hasStrike = hasStrike,
                                color = (EvmerelComponent.foregroundDefaultColors.primary),
                            )
                    )
            } else {
                // This branch matches the unselected CONTRAST_CHANGE look, chained directly onto
                // this instead of through then, which gives the same result.
                this
                    .border(
                        0.5f.dp,
                        EvmerelComponent.borderDefaultColors.primary,
                        if (isRounded) RoundedCornerShape(Radius.PILL) else RoundedCornerShape(radius)
                    )
                    .background(
                        color = (EvmerelComponent.backgroundDefaultColors.primary),
                        shape = (if (isRounded) RoundedCornerShape(Radius.PILL) else RoundedCornerShape(radius))
                    )
                    .diagonalLine(
                        hasStrike = hasStrike,
                        color = (EvmerelComponent.foregroundDefaultColors.disabled),
                    )
            }
        }
    }
}
