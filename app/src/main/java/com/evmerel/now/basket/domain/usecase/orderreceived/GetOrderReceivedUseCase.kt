/*
 * Fetches the order-received details for a customer email and order code from the basket
 * repository. It returns them as a flow of UI responses built by apiCall, which maps the
 * repository result to the domain model.
 */
package com.evmerel.now.basket.domain.usecase.orderreceived

import com.evmerel.now.basket.data.repository.BasketRepository
import com.evmerel.now.basket.domain.mapper.toDomainModel
import com.evmerel.now.basket.domain.model.orderreceived.OrderReceivedUIModel
import com.evmerel.now.core.BaseError
import com.evmerel.now.core.FlowUseCase
import com.evmerel.now.core.UIResponse
import com.evmerel.now.core.ext.apiCall
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class GetOrderReceivedUseCase @Inject constructor(private val basketRepository: BasketRepository) :
    FlowUseCase<GetOrderReceivedUseCase.Params, OrderReceivedUIModel?>() {

    override suspend fun execute(params: Params): Flow<UIResponse<OrderReceivedUIModel?, BaseError>> {
        return apiCall(call = basketRepository.getOrderReceived(params.email, params.orderCode)) {
            // A null repository result stays null, so the flow emits a null model rather than
            // failing the mapping.
            it?.toDomainModel()
        }
    }

    data class Params(val email: String, val orderCode: String)
}
