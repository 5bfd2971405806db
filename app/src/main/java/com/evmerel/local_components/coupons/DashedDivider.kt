/*
 * Draws one horizontal dashed line across the available width, between optional start and end
 * padding, in a canvas exactly as tall as the stroke thickness.
 */
package com.evmerel.local_components.coupons

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.evmerel.components.uioptions.EvmerelColors

/** The dashed line across a coupon card between its discount and its action. */
@Composable
fun DashedDivider(
    modifier: Modifier = Modifier,
    dashWidth: Dp = 4.dp,
    dashGap: Dp = 4.dp,
    leftPadding: Dp = 0.dp,
    rightPadding: Dp = 0.dp,
    thickness: Dp = 1.dp,
    color: Color = EvmerelColors.lighter,
) {
    Canvas(
        modifier = modifier
            .padding(start = leftPadding, end = rightPadding)
            .fillMaxWidth()
            .height(thickness)
    ) {
        // The canvas is thickness tall, so a stroke centred here fills it from top to bottom.
        val y = size.height / 2
        // Dash and gap are converted to pixels. At density 2 the defaults give 8 px on and 8 px
        // off, and phase 0 starts on a dash at the left edge.
        drawLine(
            color = color,
            start = Offset(0f, y),
            end = Offset(size.width, y),
            strokeWidth = thickness.toPx(),
            pathEffect = PathEffect.dashPathEffect(floatArrayOf(dashWidth.toPx(), dashGap.toPx()), 0f)
        )
    }
}
