package com.evmerel.now.core.ui.component.topBar

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.layout.Layout
import kotlin.math.roundToInt

/**
 * A top bar of any content that scrolls away with the list under it and comes back as the list
 * scrolls back (through scrollBehavior's nested scroll connection); without a behaviour it stays.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FlexibleTopBar(
    modifier: Modifier = Modifier,
    scrollBehavior: TopAppBarScrollBehavior? = null,
    expandedContent: @Composable () -> Unit,
) {
    Layout(content = expandedContent, modifier = modifier.clipToBounds()) { measurables, constraints ->
        val placeables = measurables.map { it.measure(constraints.copy(minHeight = 0)) }
        val fullHeight = placeables.maxOfOrNull { it.height } ?: 0
        scrollBehavior?.state?.let { state ->
            if (state.heightOffsetLimit != -fullHeight.toFloat()) state.heightOffsetLimit = -fullHeight.toFloat()
        }
        val offset = scrollBehavior?.state?.heightOffset?.roundToInt() ?: 0
        val height = (fullHeight + offset).coerceAtLeast(0)
        layout(constraints.maxWidth, height) {
            placeables.forEach { it.placeRelative(0, offset) }
        }
    }
}
