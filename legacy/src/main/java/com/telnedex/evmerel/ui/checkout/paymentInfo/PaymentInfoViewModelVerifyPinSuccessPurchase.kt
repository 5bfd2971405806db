/*
 * For a purchase, emits HideLoading and then ContinuePurchase carrying the token from the
 * validated transaction, so the token reaches the UI after loading ends.
 */
package com.telnedex.evmerel.ui.checkout.paymentInfo

import cardtek.masterpass.results.ValidateTransactionResult

class PaymentInfoViewModelVerifyPinSuccessPurchase(private val viewModel: PaymentInfoViewModel,
                                           private val result: ValidateTransactionResult) {
    suspend fun run(){
        viewModel._uiEvent.emit(PaymentInfoUIEvent.HideLoading)
        viewModel._uiEvent.emit(PaymentInfoUIEvent.ContinuePurchase(result.token))
    }
}
