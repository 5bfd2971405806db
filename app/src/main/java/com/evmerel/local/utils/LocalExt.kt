package com.evmerel.local.utils

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.addOutline
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Dp
import com.evmerel.ui.ext.abbreviateRounded
import androidx.compose.ui.text.TextStyle
import com.evmerel.components.utils.withStyles as styled
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

/** Whether the value is set; a call does not smart-cast, so callers still use !!. */
fun Any?.isNotNull(): Boolean = this != null

fun Any?.isNull(): Boolean = this == null

/** Whether value is set, in function form; a true answer smart-casts value to non-null. */
@OptIn(ExperimentalContracts::class)
@JvmName("isNotNullValue")
fun isNotNull(value: Any?): Boolean {
    contract { returns(true) implies (value != null) }
    return value != null
}

/** The text with each given part drawn in its style (see components.utils.withStyles). */
fun String.withStyles(vararg styles: Pair<String, TextStyle>): AnnotatedString = styled(*styles)

fun AnnotatedString.withStyles(vararg styles: Pair<String, TextStyle>): AnnotatedString = styled(*styles)

/** A count in short form (see ui.ext abbreviateRounded); null counts as 0. */
fun abbreviate(count: Int?): String = (count ?: 0).abbreviateRounded()

/** The text with every occurrence of highlightText (any case) drawn in style. */
fun String.withHighlight(highlightText: String, style: TextStyle): AnnotatedString {
    val builder = AnnotatedString.Builder(this)
    if (highlightText.isNotEmpty()) {
        var index = indexOf(highlightText, ignoreCase = true)
        while (index >= 0) {
            builder.addStyle(style.toSpanStyle(), index, index + highlightText.length)
            index = indexOf(highlightText, index + highlightText.length, ignoreCase = true)
        }
    }
    return builder.toAnnotatedString()
}

/** A dashed outline of the shape: strokeWidth thick, dashLength dashes with gapLength gaps. */
fun Modifier.dashedBorder(color: Color, shape: Shape, strokeWidth: Dp, dashLength: Dp, gapLength: Dp): Modifier =
    drawBehind {
        val outline = shape.createOutline(size, layoutDirection, this)
        val path = Path().apply { addOutline(outline) }
        drawPath(
            path = path,
            color = color,
            style = Stroke(
                width = strokeWidth.toPx(),
                pathEffect = PathEffect.dashPathEffect(floatArrayOf(dashLength.toPx(), gapLength.toPx()), 0f),
            ),
        )
    }
