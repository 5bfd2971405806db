/*
 * Fetches one order's detail by id through the orders repository and maps the response to an
 * OrderDetailUIModel through the inherited apiCall helper, with the loading indicator set to HIDE.
 */
package com.evmerel.profile.domain.myorders.usecase

import com.evmerel.core.FlowUseCase
import com.evmerel.core.enums.LoadingState
import com.evmerel.myorders.MyOrdersRepository
import com.evmerel.profile.domain.myorders.model.OrderDetailUIModel
import com.evmerel.profile.domain.myorders.model.toDomainModel
import javax.inject.Inject

class GetOrderDetailByIdUseCase @Inject constructor(
    private val myOrdersRepository: MyOrdersRepository
):FlowUseCase<GetOrderDetailByIdUseCase.Params,OrderDetailUIModel>() {

    /**
     * The repository call is evaluated as an argument before apiCall runs, and a null response
     * maps to null instead of being converted.
     */
    override suspend fun execute(params: Params) = apiCall(
        loadingState = LoadingState.HIDE,
        api = myOrdersRepository.getOrderDetailById(
            params.orderId
        ), execution = {
            it?.toDomainModel()
        })

    /**
     * The id is passed to the repository unchanged.
     */
    data class Params(val orderId: Long)
}
