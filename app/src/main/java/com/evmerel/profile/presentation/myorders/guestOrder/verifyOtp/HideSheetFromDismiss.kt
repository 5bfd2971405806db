/*
 * Waits for the sheet's suspending hide to complete before sending the close action; if the
 * coroutine is cancelled mid-animation, no action is sent.
 */
package com.evmerel.profile.presentation.myorders.guestOrder.verifyOtp

import androidx.compose.material3.SheetState

import com.evmerel.profile.presentation.myorders.guestOrder.enterorderinfo.GuestOrderTrackingActions

suspend fun hideSheetFromDismiss(
    sheetState: SheetState,
    onAction: (GuestOrderTrackingActions.VerifyOtpActions) -> Unit
) {
    sheetState.hide()
    onAction(GuestOrderTrackingActions.VerifyOtpActions.OnCloseVerifyOtpSheet)
}
