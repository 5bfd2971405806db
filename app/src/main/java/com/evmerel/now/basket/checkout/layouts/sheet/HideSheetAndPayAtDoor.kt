/*
 * Suspends until the sheet has finished hiding, then dismisses it, and only then starts
 * pay-at-door.
 */
package com.evmerel.now.basket.checkout.layouts.sheet

import androidx.compose.material3.SheetState

internal suspend fun hideSheetAndPayAtDoor(
    sheetState: SheetState,
    onDismiss: () -> Unit,
    onClickPayAtDoor: () -> Unit
) {
    sheetState.hide()
    onDismiss()
    onClickPayAtDoor()
}
