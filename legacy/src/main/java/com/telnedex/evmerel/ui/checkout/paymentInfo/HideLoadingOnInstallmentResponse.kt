/*
 * Hides the loading indicator by emitting a single HideLoading event.
 */
package com.telnedex.evmerel.ui.checkout.paymentInfo

suspend fun hideLoadingOnInstallmentResponse(model: PaymentInfoViewModel) {
    model._uiEvent.emit(PaymentInfoUIEvent.HideLoading)
}
