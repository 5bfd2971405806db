package com.evmerel.ui.ext

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** A line of the given thickness and colour along the bottom edge, inset by the indents. */
fun Modifier.bottomBorder(
    thickness: Dp = 0.dp,
    color: Color,
    startIndent: Dp = 0.dp,
    endIndent: Dp = 0.dp,
    width: Dp? = null,
    padding: Dp? = null,
): Modifier = drawBehind {
    // Callers also name the thickness width, and padding insets both ends.
    val thickness = width ?: thickness
    val startIndent = padding ?: startIndent
    val endIndent = padding ?: endIndent
    val stroke = thickness.toPx()
    val y = size.height - stroke / 2
    drawLine(
        color = color,
        start = Offset(startIndent.toPx(), y),
        end = Offset(size.width - endIndent.toPx(), y),
        strokeWidth = stroke,
    )
}
