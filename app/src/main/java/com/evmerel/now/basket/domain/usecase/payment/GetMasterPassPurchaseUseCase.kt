/*
 * Sends a Masterpass purchase for one saved card through masterPassRepository. masterPassApiCall
 * turns the response into a MasterPassPurchaseUIModel holding the success flag, the pin type found
 * from actionType, and any error.
 */
package com.evmerel.now.basket.domain.usecase.payment

import cardtek.masterpass.attributes.MasterPassEditText
import com.evmerel.now.basket.data.repository.MasterPassRepository
import com.evmerel.now.basket.domain.model.payment.MasterPassPurchaseUIModel
import com.evmerel.now.basket.domain.service.masterpass.MasterPassPinType
import com.evmerel.now.core.MasterPassFlowUseCase
import com.evmerel.now.core.ext.masterPassApiCall
import javax.inject.Inject

/** Pays the created order with the selected Masterpass card. */
class GetMasterPassPurchaseUseCase @Inject constructor(
    private val masterPassRepository: MasterPassRepository
) : MasterPassFlowUseCase<GetMasterPassPurchaseUseCase.Params, MasterPassPurchaseUIModel>() {

    /**
     * Each field goes to purchase unchanged and in this order. The CVV is passed as the nullable
     * input field itself, not its text.
     */
    data class Params(
        val safeCardName: String,
        val amount: Int,
        val paypageTransactionId: String,
        val installment: Int,
        val garantiCVV: MasterPassEditText?,
    )

    override suspend fun execute(params: Params) =
        masterPassRepository.purchase(
            params.safeCardName,
            params.amount,
            params.paypageTransactionId,
            params.installment,
            params.garantiCVV
        ).masterPassApiCall {
            /**
             * A null response gives null isSuccess and error; the pin type is whatever find
             * returns for null.
             */
            MasterPassPurchaseUIModel(it?.isSuccess, MasterPassPinType.find(it?.actionType), it?.error)
        }
}
