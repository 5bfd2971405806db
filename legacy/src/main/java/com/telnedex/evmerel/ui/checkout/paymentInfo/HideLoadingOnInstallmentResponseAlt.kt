/*
 * Emits only HideLoading, the same single event as hideLoadingOnInstallmentResponse.
 */
package com.telnedex.evmerel.ui.checkout.paymentInfo

suspend fun hideLoadingOnInstallmentResponseAlt(model: PaymentInfoViewModel) {
    model._uiEvent.emit(PaymentInfoUIEvent.HideLoading)
}
