/*
 * Draws a circle with an optional line on a Compose canvas, in two states. The filled state has a
 * niagara ring and a line coloured niagara up to a split point, then light. The default state has
 * a small light dot and a light line. Both public functions scale the canvas before drawing, so
 * every offset, radius and stroke used here is in that scaled unit.
 */
package com.evmerel.now.core.ui.ext

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.scale

import com.evmerel.components.uioptions.EvmerelColors

fun DrawScope.drawFilledComponent(
    circleOffset: Offset,
    lineStartOffset: Offset,
    lineFilledEndOffset: Offset,
    lineEndOffset: Offset,
) {
    // Drawing order matters: the line is painted over the circle.
    // Offsets, radii and strokes are pixels of a 3x screen, scaled to this one's density.
    scale(density / 3f, Offset.Zero) {
        drawFilledCircle(circleOffset)
        drawFilledLine(lineStartOffset, lineFilledEndOffset, lineEndOffset)
    }
}

fun DrawScope.drawDefaultComponent(
    circleOffset: Offset,
    lineStartOffset: Offset?,
    lineEndOffset: Offset?,
) {
    // Scaling pivots on Offset.Zero, so coordinates are multiplied rather than shifted: at density
    // 2 a radius of 16 becomes about 10.7 pixels.
    scale(density / 3f, Offset.Zero) {
        drawDefaultCircle(circleOffset)
        // If either offset is null, only the circle is drawn.
        if(lineStartOffset != null && lineEndOffset != null) {
            drawDefaultLine(lineStartOffset, lineEndOffset)
        }
    }
}

private fun DrawScope.drawFilledCircle(offset: Offset) {
    drawCircle(
        color = EvmerelColors.niagara,
        radius = 16f,
        center = offset
    )
    // Drawn after the 16-radius disc, the white 6-radius disc leaves a ring 10 units wide.
    drawCircle(
        color = EvmerelColors.white,
        radius = 6f,
        center = offset
    )
}

private fun DrawScope.drawDefaultCircle(offset: Offset) {
    drawCircle(
        color = EvmerelColors.light,
        radius = 10f,
        center = offset
    )
}

private fun DrawScope.drawDefaultLine(start: Offset, end: Offset) {
    drawLine(
        color = EvmerelColors.light,
        start = start,
        end = end,
        strokeWidth = 4f
    )
}

/**
 * The two segments meet at filledEnd: a filledEnd equal to start leaves the whole line light, and
 * one equal to end makes it all niagara.
 */
private fun DrawScope.drawFilledLine(start: Offset, filledEnd: Offset, end: Offset) {
    drawLine(
        color = EvmerelColors.niagara,
        start = start,
        end = filledEnd,
        strokeWidth = 4f
    )
    drawLine(
        color = EvmerelColors.light,
        start = filledEnd,
        end = end,
        strokeWidth = 4f
    )
}
