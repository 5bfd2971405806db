/*
 * Draws a fixed loading placeholder with no state or input, so every composition shows the same
 * layout.
 */
package com.evmerel.product.presentation.search

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Shown below the search toolbar while the search content loads: three rows of shimmer chips
 * (four, four and three chips).
 */
@Composable
fun SearchSkeleton() {
    // The 16 dp padding surrounds all three rows, so the first chip of each row starts 16 dp from
    // the edge.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // What each chip draws comes from the lambda in ComposableSingletonsSearchSkeletonKt,
            // not from this file.
            items(4, itemContent = ComposableSingletonsSearchSkeletonKt.chipItem1)
        }
        LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            items(4, itemContent = ComposableSingletonsSearchSkeletonKt.chipItem2)
        }
        LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Each row passes its own item lambda, so changing one row's chip leaves the other
            // rows as they are.
            items(3, itemContent = ComposableSingletonsSearchSkeletonKt.chipItem3)
        }
    }
}
