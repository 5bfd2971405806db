/*
 * Looks up a card's bank point balance and brand through the checkout repository and turns the
 * result into a UI model, emitted as a flow of UIResponse. The repository call is passed to
 * apiCall, whose execution block builds the model.
 */
package com.evmerel.basket.domain.usecase.checkout

import com.evmerel.basket.domain.model.payment.BankPointUiModel
import com.evmerel.checkout.data.CheckoutRepository
import com.evmerel.core.FlowUseCase
import com.evmerel.core.UIResponse
import com.evmerel.shared.domain.masterpass.BankPointType
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetBankPointUseCase @Inject constructor(
    private val checkoutRepository: CheckoutRepository
) : FlowUseCase<GetBankPointUseCase.Params, BankPointUiModel>() {

    override suspend fun execute(params: Params): Flow<UIResponse<BankPointUiModel>> {

        return apiCall(
            api = checkoutRepository.getBankPoint(params.cardNo, params.expMonth, params.expYear, params.secureCode),
            execution = {
                BankPointUiModel(
                    bankPoint = it?.bankPoint,
                    cardBrand = it?.cardBrand,
                    bankPointType = params.bankPointType
                )
            })
    }

    data class Params(val cardNo: String, val expMonth: String, val expYear: String, val secureCode: String, val bankPointType: BankPointType)
}
