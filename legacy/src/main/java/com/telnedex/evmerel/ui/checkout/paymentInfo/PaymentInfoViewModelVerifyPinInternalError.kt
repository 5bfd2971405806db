/*
 * Emits ShowErrorMessage with the internal error's description and code; unlike the service-error
 * path, it emits no HideLoading first.
 */
package com.telnedex.evmerel.ui.checkout.paymentInfo

import cardtek.masterpass.response.InternalError

class PaymentInfoViewModelVerifyPinInternalError(private val viewModel: PaymentInfoViewModel,
                                                 private val error: InternalError) {
    suspend fun run(){
        viewModel._uiEvent.emit(
            PaymentInfoUIEvent.ShowErrorMessage(
                error.errorDesc,
                error.errorCode
            ))
    }
}
