package com.evmerel.components.utils

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** A line of the given thickness and colour along the bottom edge, inset by the indents. */
fun Modifier.bottomBorder(
    thickness: Dp,
    color: Color,
    startIndent: Dp = 0.dp,
    endIndent: Dp = 0.dp,
): Modifier = drawBehind {
    val stroke = thickness.toPx()
    val y = size.height - stroke / 2
    drawLine(
        color = color,
        start = Offset(startIndent.toPx(), y),
        end = Offset(size.width - endIndent.toPx(), y),
        strokeWidth = stroke,
    )
}

/**
 * The selected look of a card: a thin outline in the selected-border colour, thickened along the
 * end and bottom edges.
 */
fun Modifier.borderThicknessEndBottom(
    shape: androidx.compose.ui.graphics.Shape,
    color: Color = com.evmerel.components.EvmerelComponent.borderDefaultColors.selected,
    thickness: Dp = 1.dp,
    endBottomThickness: Dp = 3.dp,
): Modifier = this
    .drawBehind {
        val extra = endBottomThickness.toPx()
        drawLine(color, Offset(size.width - extra / 2, 0f), Offset(size.width - extra / 2, size.height), extra)
        drawLine(color, Offset(0f, size.height - extra / 2), Offset(size.width, size.height - extra / 2), extra)
    }
    .border(thickness, color, shape)
