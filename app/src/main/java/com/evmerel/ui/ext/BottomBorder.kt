package com.evmerel.ui.ext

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
