/*
 * Hides the loading indicator, then emits the internal error's description and code as an error
 * message, in that order.
 */
package com.telnedex.evmerel.ui.checkout.paymentInfo

import cardtek.masterpass.response.InternalError

internal suspend fun PaymentInfoViewModel.showCheckMasterPassInternalError(
    internalError: InternalError
) {
    _uiEvent.emit(PaymentInfoUIEvent.HideLoading)
    _uiEvent.emit(
        PaymentInfoUIEvent.ShowErrorMessage(
            internalError.errorDesc,
            internalError.errorCode
        )
    )
}
