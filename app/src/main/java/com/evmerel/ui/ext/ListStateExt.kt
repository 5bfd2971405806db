package com.evmerel.ui.ext

import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Reports the indices of the list items the grid shows, each time they change. The grid's first
 * [extraItemCount] items (headers above the list) are not list items: index 0 is the grid's item
 * extraItemCount.
 */
@Composable
fun LazyGridState.onVisibleItemsChanged(extraItemCount: Int = 0, onChanged: (visibleIndices: List<Int>) -> Unit) {
    val callback = rememberUpdatedState(onChanged)
    LaunchedEffect(this, extraItemCount) {
        snapshotFlow {
            layoutInfo.visibleItemsInfo.map { it.index - extraItemCount }.filter { it >= 0 }
        }.distinctUntilChanged().collect { callback.value(it) }
    }
}

/** Calls [dragDismissedAction] when a vertical drag on the element ends further down than it began. */
fun Modifier.draggableItemV2(dragDismissedAction: () -> Unit): Modifier = pointerInput(Unit) {
    var dragged = 0f
    detectVerticalDragGestures(
        onDragStart = { dragged = 0f },
        onDragEnd = { if (dragged > 0f) dragDismissedAction() },
    ) { change, dragAmount ->
        change.consume()
        dragged += dragAmount
    }
}
