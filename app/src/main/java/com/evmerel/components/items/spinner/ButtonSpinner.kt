/*
 * Draws three circular dots in a row whose sizes step through a repeating pattern while each dot
 * bobs vertically. LoadingIndicator turns its optional show and lineThickness arguments into a
 * call to LoadingDots. LoadingDots keeps one shared index for the largest dot, advanced by a
 * self-restarting effect, and one bounce animation per dot. Both animations run only while
 * animating is true, which DefaultSpinner always sets.
 */
package com.evmerel.components.items.spinner

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.evmerel.components.EvmerelComponent
import com.evmerel.components.uioptions.Dimensions

import kotlinx.coroutines.delay

/**
 * DELAY_TIME is the milliseconds between index steps, so a full cycle of three takes 540 ms.
 * BOUNCE_OFFSET is the peak vertical offset, applied directly as dp.
 */
private const val DELAY_TIME = 180L
private const val TRANSITION_DURATION = 180
private const val BOUNCE_OFFSET = 0.5f
private const val BOUNCE_DELAY = 60

@Composable
private fun LoadingDot(color: Color, modifier: Modifier = Modifier) {
    // Clipping before the background keeps the color inside the circle. The caller's width and
    // aspectRatio set the dot's size.
    Box(modifier.clip(CircleShape).background(color))
}

/**
 * The buttons call this form: show is animating, lineThickness the gap around each dot (size).
 */
@Composable
fun LoadingIndicator(
    animating: Boolean = false,
    modifier: Modifier = Modifier,
    color: Color = EvmerelComponent.foregroundDefaultColors.primary,
    size: Dp = Dimensions.SMALL_2X,
    show: Boolean? = null,
    lineThickness: Dp? = null,
) = LoadingDots(show ?: animating, modifier, color, lineThickness ?: size)

@Composable
private fun LoadingDots(
    animating: Boolean,
    modifier: Modifier,
    color: Color,
    size: Dp,
) {
    // Index, from 0 to 2, of the dot drawn largest. It keeps its last value when animating stops.
    val isAnimating = remember { mutableIntStateOf(0) }

    // Advances the highlighted dot after each delay
    LaunchedEffect(animating, isAnimating.intValue) {
        if (!animating) return@LaunchedEffect
        delay(DELAY_TIME)
        isAnimating.intValue = (isAnimating.intValue + 1) % 3
    }

    val offsets = (0 until 3).map {
        // Keyed on animating, so the offset is recreated at 0 whenever animation is turned on or
        // off.
        val offset = remember(animating) { mutableFloatStateOf(0f) }

        LaunchedEffect(animating) {
            if (animating) {
                // animate suspends until the effect is cancelled, writing each frame's value.
                // StartOffset of 60 ms times the index staggers the dots at 0, 60 and 120 ms.
                animate(
                    initialValue = 0f,
                    targetValue = BOUNCE_OFFSET,
                    animationSpec = infiniteRepeatable(
                        animation = tween(durationMillis = TRANSITION_DURATION),
                        repeatMode = RepeatMode.Reverse,
                        initialStartOffset = StartOffset(BOUNCE_DELAY * it)
                    )
                ) { values, _ ->
                    offset.floatValue = values
                }
            }
        }

        // Reading the state here, during composition, makes each animation frame recompose the
        // row.
        offset.floatValue
    }

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Traced widths for dots 0, 1 and 2: index 0 gives 10, 8, 6 dp; index 1 gives 8, 10, 6;
        // index 2 gives 6, 8, 10. The dot just behind the largest is mid-size, and when the index
        // is 0 the special case makes dot 1 mid-size.
        offsets.forEachIndexed { index, offset ->
            val isCircleActive = index == isAnimating.intValue
                    || (isAnimating.intValue == 0 && index == 1)
                    || (isAnimating.intValue - index) == 1

            // Horizontal padding of size on each side leaves twice size between neighbouring dots.
            LoadingDot(
                color = color,
                modifier = Modifier
                    .padding(horizontal = size)
                    .width(
                        when {
                            index == isAnimating.intValue -> 10.dp
                            isCircleActive -> 8.dp
                            else -> 6.dp
                        }
                    )
                    .aspectRatio(1f)
                    .offset(y = offset.dp)
            )
        }
    }
}

/** The spinner lists show while they load: the loading dots, always animating. */
@Composable
fun DefaultSpinner() = LoadingIndicator(animating = true)
