/*
 * Closes the cargo tracking sheet in two ordered steps: it first waits for the hide animation,
 * then reports the close to the screen.
 */
package com.evmerel.profile.presentation.myorders.detail.layouts.sheet.cargoOrderTracking

import androidx.compose.material3.SheetState
import com.evmerel.profile.presentation.myorders.detail.MyOrdersDetailAction

suspend fun hideCargoTrackingSheet(
    sheetState: SheetState,
    onAction: (MyOrdersDetailAction) -> Unit
) {
    // hide suspends until the sheet is hidden, so the action fires only afterwards; if the
    // coroutine is cancelled here, the action is skipped.
    sheetState.hide()
    onAction(MyOrdersDetailAction.OnCloseCargoTrackingSheet)
}
