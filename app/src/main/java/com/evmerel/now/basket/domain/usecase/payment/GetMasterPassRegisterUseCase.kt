/*
 * Turns entered card details into a Masterpass card registration. The expiry text is split into
 * month and year numbers, and the other fields go to registerCard unchanged. masterPassApiCall
 * then maps the response into a MasterPassRegisterUIModel holding the success flag, pin type and
 * error.
 */
package com.evmerel.now.basket.domain.usecase.payment

import android.widget.CheckBox
import cardtek.masterpass.attributes.MasterPassEditText
import com.evmerel.now.basket.data.repository.MasterPassRepository
import com.evmerel.now.basket.domain.model.payment.MasterPassRegisterUIModel
import com.evmerel.now.basket.domain.service.masterpass.MasterPassPinType
import com.evmerel.now.core.MasterPassFlowUseCase
import com.evmerel.now.core.ext.masterPassApiCall
import javax.inject.Inject

/** Saves a new card to the customer's Masterpass account; expireDate is "MM/YY". */
class GetMasterPassRegisterUseCase @Inject constructor(
    private val masterPassRepository: MasterPassRepository
) : MasterPassFlowUseCase<GetMasterPassRegisterUseCase.Params, MasterPassRegisterUIModel>() {

    data class Params(
        val cardNumber: MasterPassEditText?,
        val expireDate: String,
        val cardName: String,
        val cardHolderName: String,
        val cvv: MasterPassEditText?,
        val checkbox: CheckBox?
    )

    override suspend fun execute(params: Params) = with(params) {
        /**
         * Any missing or non-numeric part becomes 0: "12/25" gives (12, 25), "3/" gives (3, 0) and
         * "abc" gives (0, 0). The year stays as typed, so 25 is sent, not 2025.
         */
        val (month, year) = expireDate.split("/").map { it.trim().toIntOrNull() ?: 0 }.let {
            it.getOrElse(0) { 0 } to it.getOrElse(1) { 0 }
        }
        masterPassRepository.registerCard(cardNumber, month, year, cardName, cardHolderName, cvv, checkbox)
            .masterPassApiCall {
                MasterPassRegisterUIModel(it?.isSuccess, MasterPassPinType.find(it?.actionType), it?.error)
            }
    }
}
