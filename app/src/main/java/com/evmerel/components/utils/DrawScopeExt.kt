/*
 * Draws the marks of a step-style progress track on a Compose canvas, one step per public call: a
 * circle, a connecting line and, in the non-V2 forms, a title with an optional description.
 * Private helpers paint each circle state (completed with a tinted icon, rejected, filled ring,
 * plain) and each line, which is either plain or split into a success-colored part and a tertiary
 * rest. Callers pass every position, so these functions only issue draw calls, and later calls
 * paint over earlier ones.
 */
package com.evmerel.components.utils

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.vector.VectorPainter
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.evmerel.components.EvmerelComponent
import com.evmerel.components.uioptions.Dimensions

/**
 * Title and description are each capped at two lines with an ellipsis; the description is drawn
 * only when its text, offset and style are all given, so leaving out any one of them drops it
 * silently.
 */
private fun DrawScope.drawTitleAndDesc(
    textMeasurer: TextMeasurer,
    text: String,
    textOffset: Offset,
    textStyle: TextStyle,
    description: String? = null,
    descriptionOffset: Offset? = null,
    descriptionStyle: TextStyle? = null,
) {
    this.drawText(
        textMeasurer = textMeasurer,
        text = text,
        topLeft = textOffset,
        style = textStyle,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2
    )

    if (description != null && descriptionOffset != null && descriptionStyle != null) {
        this.drawText(
            textMeasurer = textMeasurer,
            text = description,
            topLeft = descriptionOffset,
            style = descriptionStyle,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
    }
}

/**
 * Unreached track: a 4-pixel tertiary line, the same width as both parts of drawFilledLine, so the
 * segments line up.
 */
private fun DrawScope.drawDefaultLine(
    start: Offset,
    end: Offset,
) {
    drawLine(
        color = EvmerelComponent.foregroundInverseColors.tertiary,
        start = start,
        end = end,
        strokeWidth = 4.0f
    )
}

private fun DrawScope.drawDefaultCircle(offset: Offset, radius: Float = 8.0f) {
    drawCircle(
        color = EvmerelComponent.foregroundInverseColors.tertiary,
        radius = radius,
        center = offset
    )
}

/**
 * Splits one track at filledEnd: success color from start to filledEnd, tertiary from filledEnd to
 * end. With start (0,0), filledEnd (0,40) and end (0,100), that is 40 px of success color, then 60
 * px of tertiary. Passing filledEnd equal to end fills the whole track.
 */
private fun DrawScope.drawFilledLine(start: Offset, filledEnd: Offset, end: Offset) {
    drawLine(
        color = EvmerelComponent.foregroundSystemColors.success,
        start = start,
        end = filledEnd,
        strokeWidth = 4.0f
    )
    drawLine(
        color = EvmerelComponent.foregroundInverseColors.tertiary,
        start = filledEnd,
        end = end,
        strokeWidth = 4.0f
    )
}

/**
 * The icon is painted after the disc, so it stays visible, tinted with the inverse primary color.
 */
private fun DrawScope.drawCompletedCircle(
    icon: VectorPainter,
    offset: Offset,
    radius: Float = 12f,
    iconOffset: Float = 11f,
    iconSize: Size = Size(Dimensions.SMALL_X.toPx(), Dimensions.SMALL_X.toPx()),
) {
    drawCircle(
        color = EvmerelComponent.foregroundSystemColors.success,
        radius = radius,
        center = offset
    )
    // The canvas is shifted so the icon's top-left sits iconOffset pixels left of and above the
    // center. The icon looks centered only when iconSize is twice iconOffset, for example 22 px
    // with the default 11f.
    translate(offset.x - iconOffset, offset.y - iconOffset) {
        with(icon) {
            draw(
                size = iconSize,
                colorFilter = ColorFilter.tint(EvmerelComponent.foregroundInverseColors.primary)
            )
        }
    }
}

/**
 * Same layout as drawCompletedCircle, but the disc uses the danger color.
 */
private fun DrawScope.drawRejectedCircle(
    icon: VectorPainter,
    offset: Offset,
    radius: Float = 12f,
    iconOffset: Float = 11f,
    iconSize: Size = Size(Dimensions.SMALL_X.toPx(), Dimensions.SMALL_X.toPx()),
) {
    drawCircle(
        color = EvmerelComponent.foregroundSystemColors.danger,
        radius = radius,
        center = offset
    )
    translate(offset.x - iconOffset, offset.y - iconOffset) {
        with(icon) {
            draw(
                size = iconSize,
                colorFilter = ColorFilter.tint(EvmerelComponent.foregroundInverseColors.primary)
            )
        }
    }
}

/**
 * The inner disc is painted over the outer one, leaving a ring outerRadius minus innerRadius wide,
 * which is 8 px with the defaults.
 */
private fun DrawScope.drawFilledCircle(
    offset: Offset,
    outerRadius: Float = 12f,
    innerRadius: Float = 4f,
) {
    drawCircle(
        color = EvmerelComponent.foregroundSystemColors.success,
        radius = outerRadius,
        center = offset
    )
    drawCircle(
        color = EvmerelComponent.foregroundInverseColors.primary,
        radius = innerRadius,
        center = offset
    )
}

/**
 * Radius and icon size default to dp conversions, so they scale with density, while iconOffset 15f
 * stays in raw pixels.
 */
fun DrawScope.drawCompletedComponent(
    icon: VectorPainter,
    iconSize: Size = Size(10.dp.toPx(), 10.dp.toPx()),
    iconOffset: Float = 15f,
    radius: Float = Dimensions.SMALL_X.toPx(),
    circleOffset: Offset,
    lineStartOffset: Offset,
    lineFilledEndOffset: Offset,
    lineEndOffset: Offset,
    textMeasurer: TextMeasurer,
    text: String,
    textOffset: Offset,
    textStyle: TextStyle,
    description: String? = null,
    descriptionOffset: Offset? = null,
    descriptionStyle: TextStyle? = null,
) {
    // The order is circle, line, then text, so wherever the line overlaps the circle, the line
    // paints over it.
    drawCompletedCircle(icon, circleOffset, radius, iconOffset, iconSize)
    drawFilledLine(lineStartOffset, lineFilledEndOffset, lineEndOffset)
    drawTitleAndDesc(
        textMeasurer,
        text,
        textOffset,
        textStyle,
        description,
        descriptionOffset,
        descriptionStyle
    )
}

/**
 * Defaults are raw pixels (radius 16, icon offset 11), except the icon size, which comes from
 * Dimensions.SMALL_X in dp.
 */
fun DrawScope.drawCompletedComponentV2(
    icon: VectorPainter,
    iconSize: Size = Size(Dimensions.SMALL_X.toPx(), Dimensions.SMALL_X.toPx()),
    iconOffset: Float = 11f,
    radius: Float = 16f,
    circleOffset: Offset,
    lineStartOffset: Offset,
    lineFilledEndOffset: Offset,
    lineEndOffset: Offset,
) {
    drawCompletedCircle(icon, circleOffset, radius, iconOffset, iconSize)
    drawFilledLine(lineStartOffset, lineFilledEndOffset, lineEndOffset)
}

/**
 * This still uses drawFilledLine, so the line shows success color up to lineFilledEndOffset even
 * for a rejected step.
 */
fun DrawScope.drawRejectedComponentV2(
    icon: VectorPainter,
    iconSize: Size = Size(Dimensions.SMALL_X.toPx(), Dimensions.SMALL_X.toPx()),
    iconOffset: Float = 11f,
    radius: Float = 16f,
    circleOffset: Offset,
    lineStartOffset: Offset,
    lineFilledEndOffset: Offset,
    lineEndOffset: Offset,
) {
    drawRejectedCircle(icon, circleOffset, radius, iconOffset, iconSize)
    drawFilledLine(lineStartOffset, lineFilledEndOffset, lineEndOffset)
}

/**
 * Ring radii default to dp values (inner 2.65 dp), unlike the raw-pixel defaults 16 and 6 in the
 * V2 form.
 */
fun DrawScope.drawFilledComponent(
    circleOffset: Offset,
    circleOuterRadius: Float = Dimensions.SMALL_X.toPx(),
    circleInnerRadius: Float = 2.65.dp.toPx(),
    lineStartOffset: Offset,
    lineFilledEndOffset: Offset,
    lineEndOffset: Offset,
    textMeasurer: TextMeasurer,
    text: String,
    textOffset: Offset,
    textStyle: TextStyle,
    description: String? = null,
    descriptionOffset: Offset? = null,
    descriptionStyle: TextStyle? = null,
) {
    drawFilledCircle(circleOffset, circleOuterRadius, circleInnerRadius)
    drawFilledLine(lineStartOffset, lineFilledEndOffset, lineEndOffset)
    drawTitleAndDesc(
        textMeasurer,
        text,
        textOffset,
        textStyle,
        description,
        descriptionOffset,
        descriptionStyle
    )
}

fun DrawScope.drawFilledComponentV2(
    circleOffset: Offset,
    circleOuterRadius: Float = 16f,
    circleInnerRadius: Float = 6f,
    lineStartOffset: Offset,
    lineFilledEndOffset: Offset,
    lineEndOffset: Offset,
) {
    drawFilledCircle(circleOffset, circleOuterRadius, circleInnerRadius)
    drawFilledLine(lineStartOffset, lineFilledEndOffset, lineEndOffset)
}

fun DrawScope.drawDefaultComponent(
    circleOffset: Offset,
    circleRadius: Float = 5.33.dp.toPx(),
    lineStartOffset: Offset?,
    lineEndOffset: Offset?,
    textMeasurer: TextMeasurer,
    text: String,
    textOffset: Offset,
    textStyle: TextStyle,
    description: String? = null,
    descriptionOffset: Offset? = null,
    descriptionStyle: TextStyle? = null,
) {
    drawDefaultCircle(circleOffset, circleRadius)

    // If only one end is given, no line is drawn and nothing signals it.
    if (lineStartOffset != null && lineEndOffset != null) {
        drawDefaultLine(lineStartOffset, lineEndOffset)
    }

    drawTitleAndDesc(
        textMeasurer,
        text,
        textOffset,
        textStyle,
        description,
        descriptionOffset,
        descriptionStyle
    )
}

/**
 * Same as drawDefaultComponent without text, with an 8-pixel default radius instead of 5.33 dp.
 */
fun DrawScope.drawDefaultComponentV2(
    circleOffset: Offset,
    circleRadius: Float = 8f,
    lineStartOffset: Offset?,
    lineEndOffset: Offset?,
) {
    drawDefaultCircle(circleOffset, circleRadius)

    if (lineStartOffset != null && lineEndOffset != null) {
        drawDefaultLine(lineStartOffset, lineEndOffset)
    }
}
