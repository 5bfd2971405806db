/*
 * Holds three fixed chip-row lambdas for lazy-list item content. Each one draws a single shimmer
 * box whose width is picked by the item index. The rows differ only in their width lists, so
 * callers must give an item count no larger than the matching list.
 */
package com.evmerel.product.presentation.search

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.evmerel.components.items.shimmer.ShimmerBrush

// Shimmer chip placeholders shown while search content loads; each row has its own chip widths.
object ComposableSingletonsSearchSkeletonKt {

    /**
     * index must be 0..3; a larger index throws IndexOutOfBoundsException from widths.
     */
    internal val chipItem1: @Composable LazyItemScope.(Int) -> Unit = { index ->
        val widths = listOf(70.dp, 95.dp, 65.dp, 50.dp)
        Box(
            Modifier
                .width(widths[index])
                .height(36.dp)
                .clip(RoundedCornerShape(18.dp))
                .background(ShimmerBrush())
        )
    }

    /**
     * Also four widths, so index 0..3; a 36dp height with 18dp corners makes a full pill.
     */
    internal val chipItem2: @Composable LazyItemScope.(Int) -> Unit = { index ->
        val widths = listOf(85.dp, 120.dp, 75.dp, 45.dp)
        Box(
            Modifier
                .width(widths[index])
                .height(36.dp)
                .clip(RoundedCornerShape(18.dp))
                .background(ShimmerBrush())
        )
    }

    /**
     * Only three widths here, so this row supports indexes 0..2.
     */
    internal val chipItem3: @Composable LazyItemScope.(Int) -> Unit = { index ->
        val widths = listOf(65.dp, 40.dp, 70.dp)
        Box(
            Modifier
                .width(widths[index])
                .height(36.dp)
                .clip(RoundedCornerShape(18.dp))
                .background(ShimmerBrush())
        )
    }
}
