/*
 * Emits HideLoading and then a ResetToken event for the LINK_TO_APP transaction type, in that
 * order.
 */
package com.telnedex.evmerel.ui.checkout.paymentInfo

import com.telnedex.evmerel.ui.checkout.paymentInfo.masterpass.MasterPassTransactionType

suspend fun hideLoadingAndResetToken(model: PaymentInfoViewModel) {
    model._uiEvent.emit(PaymentInfoUIEvent.HideLoading)
    model._uiEvent.emit(
        PaymentInfoUIEvent.ResetToken(
            transactionType = MasterPassTransactionType.LINK_TO_APP
        )
    )
}
