/*
 * Like the link-to-app verify-user path, but the caller supplies the transaction type, the result
 * may be null, and the state is computed before loading is hidden.
 */
package com.telnedex.evmerel.ui.checkout.paymentInfo

import cardtek.masterpass.response.ServiceResult

import com.telnedex.evmerel.ui.checkout.paymentInfo.masterpass.MasterPassTransactionType

class PaymentInfoViewModelVerifyPinVerifyUser(private val result: ServiceResult?,
                                              private val viewModel: PaymentInfoViewModel,
                                              private val type: MasterPassTransactionType) {
    suspend fun run() {
        // A null result makes the subject null, which falls to else; only "5001" yields 2.
        val verifyState:Int = when (result?.responseCode) {
            "5001" -> 2
            "5008" -> 1
            "5007" -> 1
            else -> 1
        }

        viewModel._uiEvent.emit(PaymentInfoUIEvent.HideLoading)
        viewModel._uiEvent.emit(PaymentInfoUIEvent.ShowVerifyUser(verifyState,type))
    }
}
