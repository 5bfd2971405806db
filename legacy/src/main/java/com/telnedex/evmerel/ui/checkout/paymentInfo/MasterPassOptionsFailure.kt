/*
 * Ends a failed MasterPass options request by only hiding the loading indicator.
 */
package com.telnedex.evmerel.ui.checkout.paymentInfo

suspend fun PaymentInfoViewModel.showMasterPassOptionsFailure(){
    _uiEvent.emit(PaymentInfoUIEvent.HideLoading)
}
