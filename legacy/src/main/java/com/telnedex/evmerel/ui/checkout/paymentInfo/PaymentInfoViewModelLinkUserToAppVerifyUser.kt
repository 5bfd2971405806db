/*
 * Hides loading, then emits ShowVerifyUser with the LINK_TO_APP type and a state derived from the
 * response code of the card-linking result.
 */
package com.telnedex.evmerel.ui.checkout.paymentInfo

import cardtek.masterpass.response.ServiceResult

import com.telnedex.evmerel.ui.checkout.paymentInfo.masterpass.MasterPassTransactionType

class PaymentInfoViewModelLinkUserToAppVerifyUser(private val viewModel: PaymentInfoViewModel,
                                                  private val result: ServiceResult) {
    suspend fun run(){
        viewModel._uiEvent.emit(PaymentInfoUIEvent.HideLoading)
        // Only "5001" gives 2; "5008", "5007" and any other code give 1.
        val verifyState:Int = when (result.responseCode) {
            "5001" -> 2
            "5008" -> 1
            "5007" -> 1
            else -> 1
        }

        viewModel._uiEvent.emit(PaymentInfoUIEvent.ShowVerifyUser(verifyState,MasterPassTransactionType.LINK_TO_APP))
    }
}
