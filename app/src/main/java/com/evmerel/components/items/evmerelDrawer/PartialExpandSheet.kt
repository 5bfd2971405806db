package com.evmerel.components.items.evmerelDrawer

import androidx.compose.material3.SheetState

/**
 * Panoyu kısmi açık hâle getirir.
 */
internal suspend fun partialExpandSheet(bsState: SheetState) {
    // Suspends while animating, and fails if the state skips partial expansion.
    bsState.partialExpand()
}
