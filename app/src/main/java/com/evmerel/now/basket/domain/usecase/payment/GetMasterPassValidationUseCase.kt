/*
 * Forwards the code field to validateTransaction on masterPassRepository. masterPassApiCall maps
 * the answer to a MasterPassValidationUIModel holding the success flag, pin type and error.
 */
package com.evmerel.now.basket.domain.usecase.payment

import cardtek.masterpass.attributes.MasterPassEditText
import com.evmerel.now.basket.data.repository.MasterPassRepository
import com.evmerel.now.basket.domain.model.payment.MasterPassValidationUIModel
import com.evmerel.now.basket.domain.service.masterpass.MasterPassPinType
import com.evmerel.now.core.MasterPassFlowUseCase
import com.evmerel.now.core.ext.masterPassApiCall
import javax.inject.Inject

/** Checks the one-time code the customer entered for the running transaction. */
class GetMasterPassValidationUseCase @Inject constructor(
    private val masterPassRepository: MasterPassRepository
) : MasterPassFlowUseCase<GetMasterPassValidationUseCase.Params, MasterPassValidationUIModel>() {

    /**
     * otp is the input field itself, not its text, and it is non-null, unlike the CVV fields of
     * the purchase and register params.
     */
    data class Params(val otp: MasterPassEditText)

    override suspend fun execute(params: Params) =
        masterPassRepository.validateTransaction(params.otp).masterPassApiCall {
            MasterPassValidationUIModel(it?.isSuccess, MasterPassPinType.find(it?.actionType), it?.error)
        }
}
