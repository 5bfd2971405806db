/*
 * Builds the skeleton placeholder's brush: a three-stop gradient whose end point moves out along
 * the diagonal and back, forever, so the light middle stop sweeps across the shape.
 */
package com.evmerel.components.items.shimmer

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import com.evmerel.components.uioptions.EvmerelColors

/**
 * The skeleton placeholder's brush: the skeleton gradient sweeping diagonally, over and over.
 * With showShimmer false it is a plain transparent brush.
 */
@Composable
fun ShimmerBrush(showShimmer: Boolean = true, targetValue: Float = 1000f): Brush {
    // The early return skips the animation entirely, so a hidden shimmer runs no infinite
    // transition.
    if (!showShimmer) {
        return Brush.linearGradient(listOf(Color.Transparent, Color.Transparent))
    }
    val colors = listOf(
        EvmerelColors.skeletonStart,
        EvmerelColors.lightest,
        EvmerelColors.skeletonStart,
    )
    val transition = rememberInfiniteTransition(label = "shimmer")
    // Reverse mode runs the value from 0 up to targetValue in 800 ms, then back down, so the sweep
    // turns around instead of jumping back to the start.
    val translate by transition.animateFloat(
        initialValue = 0f,
        targetValue = targetValue,
        animationSpec = infiniteRepeatable(tween(durationMillis = 800, easing = LinearEasing), RepeatMode.Reverse),
        label = "shimmer-translate",
    )
    // With the default 1000f, halfway through a pass the gradient spans (0,0) to (500,500) pixels,
    // so the light stop sits at (250,250).
    return Brush.linearGradient(colors = colors, start = Offset.Zero, end = Offset(translate, translate))
}
