package com.evmerel.basket.domain.usecase.orderreceived

import com.evmerel.basket.domain.mapper.toDomainModel
import com.evmerel.basket.domain.model.orderreceived.OrderReceivedUIModel
import com.evmerel.checkout.data.CheckoutRepository
import com.evmerel.core.FlowUseCase
import com.evmerel.core.UIResponse
import com.evmerel.core.enums.LoadingState
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetOrderReceivedUseCase @Inject constructor(
    private val checkoutRepository: CheckoutRepository
) : FlowUseCase<GetOrderReceivedUseCase.Params, OrderReceivedUIModel?>() {

    override suspend fun execute(params: Params): Flow<UIResponse<OrderReceivedUIModel?>> {
        // A null response maps to a null model rather than an error, which is why the use case
        // emits OrderReceivedUIModel?.
        return apiCall(
            api = checkoutRepository.getOrderReceived(params.email, params.orderCode),
            loadingState = LoadingState.HIDE,
            execution = { response -> response?.toDomainModel() }
        )
    }

    /**
     * Both values are passed unchanged to the repository's order-received lookup.
     */
    data class Params(val email: String, val orderCode: String)
}
