/*
 * Scrolls a lazy list so a chosen item ends up centred. If the item is currently visible, it
 * animates by the gap between the item's centre and half of viewportEndOffset. Otherwise it falls
 * back to animateScrollToItem.
 */
package com.evmerel.now.core.ui.ext

import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun LazyListState.animateScrollAndCentralizeItem(index: Int, scope: CoroutineScope) {
    // The item is looked up before launching, so its offset reflects the layout at call time.
    val itemInfo = this.layoutInfo.visibleItemsInfo.firstOrNull { it.index == index }
    scope.launch {
        if (itemInfo != null) {
            val center = this@animateScrollAndCentralizeItem.layoutInfo.viewportEndOffset / 2
            // Example: offset 600, size 200 and viewportEndOffset 1000 give childCenter 700 and
            // center 500, so the list scrolls 200 px forward; a negative difference scrolls it
            // back.
            val childCenter = itemInfo.offset + itemInfo.size / 2
            this@animateScrollAndCentralizeItem.animateScrollBy(
                value = (childCenter - center).toFloat(),
                animationSpec = tween(300)
            )
        } else {
            this@animateScrollAndCentralizeItem.animateScrollToItem(index)
        }
    }
}
