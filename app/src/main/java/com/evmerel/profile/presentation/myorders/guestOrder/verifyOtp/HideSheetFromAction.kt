/*
 * Suspends until the bottom sheet's hide animation finishes and only then reports the close
 * action, so the state is updated after the sheet is off screen.
 */
package com.evmerel.profile.presentation.myorders.guestOrder.verifyOtp

import androidx.compose.material3.SheetState

import com.evmerel.profile.presentation.myorders.guestOrder.enterorderinfo.GuestOrderTrackingActions

suspend fun hideSheetFromAction(
    sheetState: SheetState,
    onAction: (GuestOrderTrackingActions.VerifyOtpActions) -> Unit
) {
    sheetState.hide()
    onAction(GuestOrderTrackingActions.VerifyOtpActions.OnCloseVerifyOtpSheet)
}
