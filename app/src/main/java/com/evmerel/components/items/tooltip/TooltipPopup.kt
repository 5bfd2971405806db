package com.evmerel.components.items.tooltip

import android.os.SystemClock
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.uioptions.Dimensions

/** A click that draws no press indication. */
fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier = composed {
    clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
        onClick = onClick,
    )
}

/**
 * A tooltip bubble with an arrow on its top edge at position.arrowPosition, placed by
 * position.offset against its parent.
 *
 * Without text, the bubble holds content and shows while this is composed (the caller decides when).
 * With text, content is the anchor (an info icon, say): a tap on it opens the bubble with the text,
 * and a tap outside or on the anchor again closes it.
 */
@Composable
fun TooltipPopup(
    modifier: Modifier = Modifier,
    position: TooltipPopupPosition = TooltipPopupPosition(),
    backgroundColor: Color = EvmerelComponent.backgroundDefaultColors.primary,
    borderColor: Color = EvmerelComponent.borderDefaultColors.primary,
    borderCornerRadius: Dp = Dimensions.SMALL,
    text: (@Composable () -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    if (text == null) {
        TooltipBubble(position, backgroundColor, borderColor, borderCornerRadius, content)
        return
    }
    var shown by remember { mutableStateOf(false) }
    var downTime by remember { mutableStateOf(0L) }
    var dismissedAt by remember { mutableStateOf(0L) }
    Box(
        modifier = modifier
            .pointerInput(Unit) {
                awaitPointerEventScope {
                    while (true) {
                        downTime = awaitFirstDown(requireUnconsumed = false).uptimeMillis
                    }
                }
            }
            .noRippleClickable {
                // A click with no touch down (accessibility) always toggles.
                if (downTime == 0L || dismissedAt < downTime) shown = !shown
                downTime = 0L
            }
    ) {
        content()
        if (shown) {
            TooltipBubble(position, backgroundColor, borderColor, borderCornerRadius, text) {
                shown = false
                dismissedAt = SystemClock.uptimeMillis()
            }
        }
    }
}

@Composable
private fun TooltipBubble(
    position: TooltipPopupPosition,
    backgroundColor: Color,
    borderColor: Color,
    cornerRadius: Dp,
    content: @Composable () -> Unit,
    onDismiss: (() -> Unit)? = null,
) {
    val alignment = when (position.alignment) {
        TooltipAlignment.TopCenter -> Alignment.TopCenter
    }
    val arrowX = with(LocalDensity.current) { position.arrowPosition.toDp() }
    Popup(alignment = alignment, offset = position.offset, onDismissRequest = onDismiss) {
        Column {
            // The arrow points up at the anchor; it shares the bubble's fill.
            Canvas(modifier = Modifier.offset(x = arrowX).size(width = 16.dp, height = 8.dp)) {
                val path = Path().apply {
                    moveTo(0f, size.height)
                    lineTo(size.width / 2, 0f)
                    lineTo(size.width, size.height)
                    close()
                }
                drawPath(path, borderColor)
            }
            Box(
                modifier = Modifier
                    .background(backgroundColor, RoundedCornerShape(cornerRadius))
                    .border(1.dp, borderColor, RoundedCornerShape(cornerRadius))
                    // A text bubble gets an inner margin; given content brings its own.
                    .then(if (onDismiss != null) Modifier.padding(Dimensions.SMALL_X) else Modifier)
            ) {
                content()
            }
        }
    }
}
