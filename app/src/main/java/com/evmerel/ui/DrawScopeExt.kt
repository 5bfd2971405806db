package com.evmerel.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.drawText
import com.evmerel.components.EvmerelComponent

/*
 * The steps of a horizontal progress indicator: a circle per step with its label under it, and
 * the line to the next step. A step not reached yet is an outlined circle on a grey line; a
 * reached step is a filled circle on a line in the success colour.
 */

private const val STEP_RADIUS = 9f
private const val LINE_WIDTH = 4f

/** Draws the label centred on textOffset.x, within textBoxSize pixels of width. */
private fun DrawScope.drawStepLabel(textMeasurer: TextMeasurer, text: String, textOffset: Offset, textStyle: TextStyle, textBoxSize: Int) {
    val layout = textMeasurer.measure(
        text = text,
        style = textStyle.copy(textAlign = TextAlign.Center),
        constraints = Constraints(maxWidth = textBoxSize.coerceAtLeast(1)),
    )
    drawText(layout, topLeft = Offset(textOffset.x - layout.size.width / 2f, textOffset.y - layout.size.height))
}

/** A step not reached: outlined circle, grey line from the centre to the right circle if given. */
fun DrawScope.drawDefaultComponentV2(
    circleCenterLeft: Offset,
    circleCenterCenter: Offset?,
    circleCenterRight: Offset?,
    textMeasurer: TextMeasurer,
    text: String,
    textOffset: Offset,
    textStyle: TextStyle,
    textBoxSize: Int,
) {
    val inactive = EvmerelComponent.borderDefaultColors.primary
    if (circleCenterCenter != null && circleCenterRight != null) {
        drawLine(inactive, circleCenterCenter, circleCenterRight, LINE_WIDTH)
    }
    drawCircle(EvmerelComponent.backgroundDefaultColors.primary, STEP_RADIUS, circleCenterLeft)
    drawCircle(inactive, STEP_RADIUS, circleCenterLeft, style = Stroke(2.dp.toPx()))
    drawStepLabel(textMeasurer, text, textOffset, textStyle, textBoxSize)
}

/** A step reached: filled circle and a success-coloured line from lineStart to lineEnd (circleCenterRight is the next step, which draws itself). */
fun DrawScope.drawFilledComponentV2(
    circleCenterLeft: Offset,
    lineStart: Offset,
    lineEnd: Offset,
    circleCenterRight: Offset,
    textMeasurer: TextMeasurer,
    text: String,
    textOffset: Offset,
    textStyle: TextStyle,
    textBoxSize: Int,
) {
    val active = EvmerelComponent.foregroundSystemColors.success
    drawLine(active, lineStart, lineEnd, LINE_WIDTH)
    drawCircle(active, STEP_RADIUS, circleCenterLeft)
    drawStepLabel(textMeasurer, text, textOffset, textStyle, textBoxSize)
}
