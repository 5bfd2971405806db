/*
 * Turns a MasterPass InternalError into a ShowErrorMessage UI event, copying its description and
 * code.
 */
package com.telnedex.evmerel.ui.checkout.paymentInfo

import cardtek.masterpass.response.InternalError

suspend fun emitInternalErrorMessage(
    model: PaymentInfoViewModel,
    error: InternalError
) {
    model._uiEvent.emit(
        PaymentInfoUIEvent.ShowErrorMessage(
            errorMessage = error.errorDesc,
            errorCode = error.errorCode
        )
    )
}
