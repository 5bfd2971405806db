/*
 * Starts a MasterPass purchase and returns the outcome as a Flow of MasterPassPurchaseUIModel.
 * Callers build Params and call execute. Execute passes every Params field to MasterPassRepository
 * in order, and basicApiCall maps the response into the UI model.
 */
package com.evmerel.basket.domain.usecase.payment

import cardtek.masterpass.attributes.MasterPassEditText
import com.evmerel.basket.domain.model.payment.MasterPassPurchaseUIModel
import com.evmerel.core.MasterPassFlowUseCase
import com.evmerel.core.ext.basicApiCall
import com.evmerel.shared.data.masterpass.MasterPassRepository
import com.evmerel.shared.domain.masterpass.MasterPassPinType
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetMasterPassPurchaseUseCase @Inject constructor(
    private val masterPassRepository: MasterPassRepository
) : MasterPassFlowUseCase<GetMasterPassPurchaseUseCase.Params, MasterPassPurchaseUIModel>() {

    /**
     * The reward fields default to empty strings, so callers without a reward can leave them out.
     * A null cvv is passed to the repository unchanged.
     */
    data class Params(
        val newToken: String,
        val cardName: String,
        val amount: Int,
        val orderNo: String,
        val installmentCount: Int,
        val rewardName: String = "",
        val rewardValue: String = "",
        val cvv: MasterPassEditText?,
    )

    override suspend fun execute(params: Params): Flow<MasterPassPurchaseUIModel> {
        // The first parameter of basicApiCall keeps its default value
        return basicApiCall(
            apiCall = masterPassRepository.purchaseWithMasterPass(
                params.newToken,
                params.cardName,
                params.amount,
                params.orderNo,
                params.installmentCount,
                params.rewardName,
                params.rewardValue,
                params.cvv
            )
        ) {
            // Every field is read with a safe call, so a null response still builds a model,
            // holding nulls plus whatever find returns for a null action type.
            MasterPassPurchaseUIModel(
                it?.isSuccess,
                MasterPassPinType.find(it?.actionType),
                it?.error
            )
        }
    }
}
