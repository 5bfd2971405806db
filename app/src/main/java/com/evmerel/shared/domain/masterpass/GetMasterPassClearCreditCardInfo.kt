/*
 * Sends the card entry views, expiry and holder name to the repository's getClearCardInfo and maps
 * the reply into a ClearCreditCardInfoUiModel. The card number and CVV travel as
 * MasterPassEditText views and the terms consent as a CheckBox, so Params carries view references
 * rather than text.
 */
package com.evmerel.shared.domain.masterpass

import android.widget.CheckBox

import cardtek.masterpass.attributes.MasterPassEditText

import com.evmerel.core.MasterPassFlowUseCase
import com.evmerel.core.ext.basicApiCall
import com.evmerel.core.ext.getSafeFalse
import com.evmerel.shared.data.masterpass.MasterPassRepository
import com.evmerel.shared.domain.masterpass.model.ClearCreditCardInfoUiModel

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

/**
 *  This use case using service for Masterpass getClearCardInfo calls.
 */

class GetMasterPassClearCreditCardInfo @Inject constructor(
    private val masterPassRepository: MasterPassRepository
) : MasterPassFlowUseCase<GetMasterPassClearCreditCardInfo.Params, ClearCreditCardInfoUiModel>() {

    /**
     * Every card field in the result comes from the DTO and may be null. isSuccess goes through
     * getSafeFalse, so a missing DTO does not throw.
     */
    override suspend fun execute(params: Params): Flow<ClearCreditCardInfoUiModel> {
        return basicApiCall(
            apiCall = masterPassRepository.getClearCardInfo(
                params.cardNumber,
                params.expireMonth,
                params.expireYear,
                params.cardHolderName,
                params.cvv,
                params.termsCondition
            )
        ) { dto ->
            ClearCreditCardInfoUiModel(
                cardNumber = dto?.creditCardNumber,
                expireMonth = dto?.expireMonth,
                expireYear = dto?.expireYear,
                cardHolderName = dto?.cardHolderName,
                cvv = dto?.cvv,
                isSuccess = dto?.isSuccess.getSafeFalse(),
                clearCardNumberReasonType = params.clearCardNumberReasonType
            )
        }
    }

    /**
     * clearCardNumberReasonType is never sent to the repository. It is only copied into the result
     * so the consumer can tell a PURCHASE request from a BANK_POINT one.
     */
    data class Params(
        val cardNumber: MasterPassEditText?,
        val expireMonth: Int,
        val expireYear: Int,
        val cardHolderName: String,
        val cvv: MasterPassEditText?,
        val termsCondition: CheckBox?,
        val clearCardNumberReasonType: ClearCardNumberReasonType
    )
}
