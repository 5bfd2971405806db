/*
 * Fetches an order's agreements through the repository and wraps the outcome in a flow for the
 * caller. The only entry point is execute, which builds the repository request from Params and
 * hands it, together with a mapping lambda, to the inherited apiCall. No state is kept between
 * calls.
 */
package com.evmerel.profile.domain.myorders.usecase

import com.evmerel.core.FlowUseCase
import com.evmerel.core.UIResponse
import com.evmerel.myorders.MyOrdersRepository
import com.evmerel.myorders.model.AgreementsResponseDto
import com.evmerel.profile.domain.myorders.model.OrderDetailAgreementResult
import com.evmerel.profile.domain.myorders.model.OrderDetailAgreementType
import com.evmerel.profile.domain.myorders.model.toAgreementData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Loads the agreements of an order and maps them to an [OrderDetailAgreementResult]
 * tagged with the requested [OrderDetailAgreementType].
 */
class GetOrderDetailAgreementsUseCase @Inject constructor(
    private val myOrdersRepository: MyOrdersRepository,
) : FlowUseCase<GetOrderDetailAgreementsUseCase.Params, OrderDetailAgreementResult>() {

    /**
     * correlationId and gstok default to null and are passed to the repository unchanged. orderId
     * selects the order, while orderDetailAgreementType is never sent and is only copied into the
     * result.
     */
    data class Params(
        val correlationId: String? = null,
        val gstok: String? = null,
        val orderId: Long,
        val orderDetailAgreementType: OrderDetailAgreementType,
    )

    /**
     * The repository call is evaluated as an argument before apiCall runs. The lambda then pairs
     * the caller's agreement type with the mapped body, so the result's type echoes Params rather
     * than the response.
     */
    override suspend fun execute(params: Params): Flow<UIResponse<OrderDetailAgreementResult>> =
        apiCall(
            api = myOrdersRepository.getOrderAgreements(
                correlationId = params.correlationId,
                gstok = params.gstok,
                orderId = params.orderId,
            ),
            // A missing body still yields a result, just without agreement data
            execution = { dto: AgreementsResponseDto? ->
                OrderDetailAgreementResult(params.orderDetailAgreementType, dto?.toAgreementData())
            },
        )
}
