/*
 * Shared Compose and View helpers: spacers sized in dp, a conditional content wrapper, a filled
 * circle, and a suspend extension that scrolls a LazyListState to bring an item toward the
 * viewport centre. The spacers and Dot are plain Spacers whose size or background carries all the
 * meaning. The scroll helper reads the current layoutInfo, so it acts on the last measured frame.
 * The View helpers only switch visibility between VISIBLE and GONE.
 */
package com.evmerel.ui.ext

import android.view.View
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import kotlin.math.abs

/** The gap may also be named spaceX, space, value, dimension or dpValue by its callers. */
@Composable
fun RowScope.Space(
    width: Dp? = null, spaceX: Dp? = null, space: Dp? = null, value: Dp? = null, dimension: Dp? = null, dpValue: Dp? = null,
) = Spacer(modifier = Modifier.width(width ?: spaceX ?: space ?: value ?: dimension ?: dpValue ?: Dp(0f)))

/**
 * The first non-null argument in the listed order wins, so Space(space = 8.dp, value = 4.dp) gives
 * 8 dp, and no arguments gives 0 dp.
 */
@Composable
fun ColumnScope.Space(
    height: Dp? = null, spaceX: Dp? = null, space: Dp? = null, value: Dp? = null, dimension: Dp? = null, dpValue: Dp? = null,
) = Spacer(modifier = Modifier.height(height ?: spaceX ?: space ?: value ?: dimension ?: dpValue ?: Dp(0f)))

@Composable
fun LazyListScope.HorizontalSpace(width: Dp) = item { Spacer(modifier = Modifier.width(width)) }

@Composable
fun LazyListScope.VerticalSpace(height: Dp) = item { Spacer(modifier = Modifier.height(height)) }

/**
 * Being inline, the block runs in the caller's composition; when condition is false nothing is
 * emitted.
 */
@Composable
inline fun showIfTrue(condition: Boolean, block: @Composable () -> Unit) {
    if (condition) block.invoke()
}

/**
 * The background is drawn with CircleShape, so size is the circle's diameter.
 */
@Composable
fun Dot(size: Dp, color: Color) {
    Spacer(
        modifier = Modifier.size(size).background(color, CircleShape)
    )
}

// Centers a visible item in the viewport; scrolls to it directly when it is not visible.
suspend fun LazyListState.animateScrollAndCentralizeItem(
    index: Int,
    animationSpec: AnimationSpec<Float> = tween(300)
) {
    // Only items laid out in the last frame have offset and size, so any other index falls through
    // to the else branch.
    val itemInfo = this.layoutInfo.visibleItemsInfo.find { it.index == index }

    if (itemInfo != null) {
        val center = layoutInfo.viewportEndOffset / 2
        val childCenter = itemInfo.offset + itemInfo.size / 2
        // With viewportEndOffset 1000, the centre is 500; an item at offset 700 with size 200 has
        // centre 800, so it scrolls by 300.
        val distance = (childCenter - center).toFloat()
        // Gaps of one pixel or less skip the animation.
        if (abs(distance) > 1f) {
            this.animateScrollBy(value = distance, animationSpec = animationSpec)
        }
    } else {
        // This brings the item to the start of the viewport, not its centre.
        this.animateScrollToItem(index)
    }
}

fun View.setGone() {
    visibility = View.GONE
}

fun View.show(show: Boolean = true) {
    if (show) {
        visibility = View.VISIBLE
    } else {
        visibility = View.GONE
    }
}
