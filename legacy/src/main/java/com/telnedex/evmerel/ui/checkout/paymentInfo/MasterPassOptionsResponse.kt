/*
 * Sends the result of a MasterPass options response to the UI as a LoadMastercardOptions event.
 */
package com.telnedex.evmerel.ui.checkout.paymentInfo

import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.MasterPassCardsInstallmentModel
import retrofit2.Response

suspend fun PaymentInfoViewModel.showMasterPassOptionsResponse(response: Response<BaseModel<MasterPassCardsInstallmentModel>>) {
    // A missing body or result passes null to the event rather than raising an error.
    _uiEvent.emit(PaymentInfoUIEvent.LoadMastercardOptions(response.body()?.result))
}
