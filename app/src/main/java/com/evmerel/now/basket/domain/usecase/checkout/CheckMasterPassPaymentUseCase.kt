/*
 * Checks the state of a Masterpass payment for an order code through the basket repository. The
 * mapped result is emitted as a flow of UI responses.
 */
package com.evmerel.now.basket.domain.usecase.checkout

import com.evmerel.now.basket.data.repository.BasketRepository
import com.evmerel.now.basket.domain.mapper.toDomainModel
import com.evmerel.now.basket.domain.model.payment.CheckMasterpassPaymentUIModel
import com.evmerel.now.core.BaseError
import com.evmerel.now.core.FlowUseCase
import com.evmerel.now.core.UIResponse
import com.evmerel.now.core.ext.apiCall
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class CheckMasterPassPaymentUseCase @Inject constructor(
        private val basketRepository: BasketRepository
) : FlowUseCase<CheckMasterPassPaymentUseCase.Params, CheckMasterpassPaymentUIModel>() {

    /**
     * The order code goes to the repository as is; nothing here validates or trims it.
     */
    data class Params(val orderCode: String)

    override suspend fun execute(params: Params): Flow<UIResponse<CheckMasterpassPaymentUIModel, BaseError>> {
        /**
         * Because of the safe call, a null response body becomes null instead of raising an
         * exception.
         */
        return apiCall(call = basketRepository.checkMasterpassPayment(params.orderCode)) { it?.toDomainModel() }
    }
}
