package com.evmerel.components.utils

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

/** Rest positions of a swipeable row: closed (Start, Center) or open to its actions (End). */
enum class DragAnchors {
    Start,
    Center,
    End,
}

/**
 * A row that slides left over its actions: endContent lies underneath at the end, startContent on
 * top moves with the drag by the state's offset.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun DraggableItem(
    state: AnchoredDraggableState<DragAnchors>,
    startContent: @Composable BoxScope.() -> Unit,
    endContent: @Composable BoxScope.() -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clipToBounds(),
    ) {
        endContent()
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .offset { IntOffset(-state.requireOffset().roundToInt(), 0) }
                .anchoredDraggable(state = state, orientation = Orientation.Horizontal, reverseDirection = true),
        ) {
            startContent()
        }
    }
}
