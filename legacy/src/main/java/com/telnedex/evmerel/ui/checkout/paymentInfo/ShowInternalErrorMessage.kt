/*
 * Emits an error-message UI event for a MasterPass internal error, carrying the error's code with
 * an empty message text.
 */
package com.telnedex.evmerel.ui.checkout.paymentInfo

import cardtek.masterpass.response.InternalError

internal suspend fun showInternalErrorMessage(
    viewModel: PaymentInfoViewModel,
    error: InternalError
) {
    viewModel._uiEvent.emit(
        PaymentInfoUIEvent.ShowErrorMessage(
            errorMessage = "",
            errorCode = error.errorCode
        )
    )
}
