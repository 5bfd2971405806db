package com.evmerel.ui.topBar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.layout.Layout
import com.evmerel.components.EvmerelComponent
import kotlin.math.roundToInt

/**
 * A top bar of any content that scrolls away with the scroll behavior: its height shrinks by the
 * behavior's offset (down to nothing) and the content moves up with it. The background blends
 * from containerColor to scrolledContainerColor as content scrolls under it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FlexibleTopBar(
    modifier: Modifier = Modifier,
    colors: FlexibleTopBarColors = FlexibleTopBarColors(
        containerColor = EvmerelComponent.backgroundDefaultColors.primary,
        scrolledContainerColor = EvmerelComponent.backgroundDefaultColors.primary,
    ),
    scrollBehavior: TopAppBarScrollBehavior? = null,
    behavior: TopAppBarScrollBehavior? = null,
    content: @Composable () -> Unit,
) {
    // Callers also name scrollBehavior behavior.
    val scrollBehavior = behavior ?: scrollBehavior
    val fraction = scrollBehavior?.state?.overlappedFraction ?: 0f
    val color = colors.containerColor(if (fraction > 0.01f) 1f else 0f)
    Box(modifier = modifier.background(color).clipToBounds()) {
        Layout(content = content) { measurables, constraints ->
            val placeables = measurables.map { it.measure(constraints.copy(minHeight = 0)) }
            val contentHeight = placeables.maxOfOrNull { it.height } ?: 0
            val state = scrollBehavior?.state
            if (state != null && state.heightOffsetLimit != -contentHeight.toFloat()) {
                // Set during measure, as the top app bars of material3 do; the state is read back
                // by the scroll connection.
                state.heightOffsetLimit = -contentHeight.toFloat()
            }
            val offset = state?.heightOffset?.roundToInt() ?: 0
            val height = (contentHeight + offset).coerceAtLeast(0)
            val width = placeables.maxOfOrNull { it.width } ?: constraints.minWidth
            layout(width.coerceIn(constraints.minWidth, constraints.maxWidth), height) {
                placeables.forEach { it.place(0, offset) }
            }
        }
    }
}
