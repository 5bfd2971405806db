package com.evmerel.components.items.evmerelDrawer

import androidx.compose.material3.SheetState

/**
 * Panoyu tam açık hâle getirir.
 */
internal suspend fun expandSheet(bsState: SheetState) {
    // Suspends until the expand animation ends, so call it from a coroutine.
    bsState.expand()
}
