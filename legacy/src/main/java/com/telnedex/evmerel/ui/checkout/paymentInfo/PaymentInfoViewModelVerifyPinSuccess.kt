/*
 * After successful PIN verification, hides loading, emits SuccessAddedCard, then calls getMPCards.
 */
package com.telnedex.evmerel.ui.checkout.paymentInfo

class PaymentInfoViewModelVerifyPinSuccess(private val  viewModel: PaymentInfoViewModel) {
    suspend fun run(){
        viewModel._uiEvent.emit(PaymentInfoUIEvent.HideLoading)
        viewModel._uiEvent.emit(PaymentInfoUIEvent.SuccessAddedCard)
        viewModel.getMPCards()
    }
}
