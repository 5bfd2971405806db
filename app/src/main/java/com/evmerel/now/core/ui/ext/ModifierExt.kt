package com.evmerel.now.core.ui.ext

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.evmerel.ui.ext.bottomBorder as appBottomBorder
import com.evmerel.ui.ext.dimBackground as appDimBackground

/** A click that draws no press indication. */
fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier = composed {
    clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
        onClick = onClick,
    )
}

/** A line of the given thickness and colour along the bottom edge, inset by the indents. */
fun Modifier.bottomBorder(
    thickness: Dp,
    color: Color,
    startIndent: Dp = 0.dp,
    endIndent: Dp = 0.dp,
): Modifier = appBottomBorder(thickness, color, startIndent, endIndent)

/** A full-screen dimming layer (behind a loading indicator). */
fun Modifier.dimBackground(): Modifier = appDimBackground()

/**
 * One round slot of a row of overlapping product pictures: slot [index] is shifted right by
 * [step] per position, clipped to a circle on a white background with a light outline.
 */
fun Modifier.circularBackground(index: Int, size: Dp = 48.dp, step: Dp = 32.dp): Modifier = this
    .offset(x = step * index)
    .size(size)
    .clip(CircleShape)
    .background(Color.White, CircleShape)
    .border(1.dp, Color.LightGray, CircleShape)

/** Calls [onDragged] once for each finished vertical drag on the element. */
fun Modifier.draggableItem(onDragged: () -> Unit): Modifier = pointerInput(Unit) {
    detectVerticalDragGestures(onDragEnd = onDragged) { change, _ -> change.consume() }
}

/** Reports whether any part of the element is on screen, each time that changes. */
fun Modifier.isElementVisible(onVisibilityChanged: (Boolean) -> Unit): Modifier = composed {
    val last = remember { arrayOfNulls<Boolean>(1) }
    onGloballyPositioned { coordinates ->
        val bounds = coordinates.boundsInWindow()
        val visible = coordinates.isAttached && bounds.width > 0f && bounds.height > 0f
        if (last[0] != visible) {
            last[0] = visible
            onVisibilityChanged(visible)
        }
    }
}
