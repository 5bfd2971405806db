package com.evmerel.components.items.text

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** The font sizes an AutoResizeText may take: from max down to min, step by step. */
data class FontSizeRange(
    val min: TextUnit,
    val max: TextUnit,
    val step: TextUnit = 1.sp,
) {
    init {
        require(min.value <= max.value) { "min must not be greater than max" }
        require(step.value > 0) { "step must be positive" }
    }
}

/**
 * A text that starts at fontSizeRange.max and shrinks by fontSizeRange.step until it fits in
 * maxLines (or reaches fontSizeRange.min). It is drawn only once its size is settled, so the
 * larger tries never show.
 */
@Composable
fun AutoResizeText(
    text: String,
    fontSizeRange: FontSizeRange,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    style: TextStyle = TextStyle.Default,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
) {
    var fontSizeValue by remember(text, fontSizeRange) { mutableStateOf(fontSizeRange.max.value) }
    var readyToDraw by remember(text, fontSizeRange) { mutableStateOf(false) }

    Text(
        text = text,
        color = color,
        maxLines = maxLines,
        textAlign = textAlign,
        style = style,
        fontSize = fontSizeValue.sp,
        softWrap = maxLines != 1,
        onTextLayout = { result ->
            if (result.didOverflowHeight || result.didOverflowWidth || result.hasVisualOverflow) {
                val next = fontSizeValue - fontSizeRange.step.value
                if (next >= fontSizeRange.min.value) fontSizeValue = next else readyToDraw = true
            } else {
                readyToDraw = true
            }
        },
        modifier = modifier.drawWithContent { if (readyToDraw) drawContent() },
    )
}
