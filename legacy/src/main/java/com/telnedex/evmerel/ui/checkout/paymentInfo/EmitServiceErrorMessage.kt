/*
 * Forwards a MasterPass ServiceError to the screen as a ShowErrorMessage event, using its response
 * description and code.
 */
package com.telnedex.evmerel.ui.checkout.paymentInfo

import cardtek.masterpass.response.ServiceError

suspend fun emitServiceErrorMessage(
    model: PaymentInfoViewModel,
    error: ServiceError
) {
    model._uiEvent.emit(
        PaymentInfoUIEvent.ShowErrorMessage(
            errorMessage = error.responseDesc,
            errorCode = error.responseCode
        )
    )
}
