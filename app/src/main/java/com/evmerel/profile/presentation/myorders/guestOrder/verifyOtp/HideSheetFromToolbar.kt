/*
 * Hides the bottom sheet, suspending until done, then dispatches the same close action, keeping
 * the sheet state and the screen state in step.
 */
package com.evmerel.profile.presentation.myorders.guestOrder.verifyOtp

import androidx.compose.material3.SheetState

import com.evmerel.profile.presentation.myorders.guestOrder.enterorderinfo.GuestOrderTrackingActions

suspend fun hideSheetFromToolbar(
    sheetState: SheetState,
    onAction: (GuestOrderTrackingActions.VerifyOtpActions) -> Unit
) {
    sheetState.hide()
    onAction(GuestOrderTrackingActions.VerifyOtpActions.OnCloseVerifyOtpSheet)
}
