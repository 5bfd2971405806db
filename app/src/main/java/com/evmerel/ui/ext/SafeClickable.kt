package com.evmerel.ui.ext

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/** Clicks closer together than this count as one. */
const val SAFE_CLICK_INTERVAL_MS = 600L

/**
 * A click that ignores repeated taps within SAFE_CLICK_INTERVAL_MS, so a double tap does not run
 * an action (a navigation, a request) twice. showRipple false draws no press indication.
 */
fun Modifier.safeClickable(
    enabled: Boolean = true,
    showRipple: Boolean = true,
    showIndication: Boolean? = null,
    onClick: () -> Unit,
): Modifier = composed {
    // Callers also call showRipple showIndication.
    val showRipple = showIndication ?: showRipple
    val lastClick = remember { longArrayOf(0L) }
    val interactionSource = remember { MutableInteractionSource() }
    val handleClick = {
        val now = System.currentTimeMillis()
        if (now - lastClick[0] >= SAFE_CLICK_INTERVAL_MS) {
            lastClick[0] = now
            onClick()
        }
    }
    if (showRipple) {
        clickable(enabled = enabled, onClick = handleClick)
    } else {
        clickable(interactionSource = interactionSource, indication = null, enabled = enabled, onClick = handleClick)
    }
}

/** A full-screen dimming layer (behind a loading indicator). */
fun Modifier.dimBackground(): Modifier =
    this.then(Modifier.background(com.evmerel.components.uioptions.EvmerelColors.black60))

/** The elements at the given positions, null where a position is outside the list. */
fun <T> List<T>.atIndices(indices: Set<Int>): List<T?> = indices.sorted().map { getOrNull(it) }
