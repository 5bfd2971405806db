/*
 * For a PIN-verification service error, HideLoading is emitted before ShowErrorMessage, so loading
 * ends before the error carrying the response description and code appears.
 */
package com.telnedex.evmerel.ui.checkout.paymentInfo

import cardtek.masterpass.response.ServiceError

class PaymentInfoViewModelVerifyPinServiceError(
    private val viewModel: PaymentInfoViewModel,
    private val error: ServiceError
) {
    suspend fun run() {
        viewModel._uiEvent.emit(PaymentInfoUIEvent.HideLoading)
        viewModel._uiEvent.emit(
            PaymentInfoUIEvent.ShowErrorMessage(
                error.responseDesc,
                error.responseCode
            )
        )
    }
}
