/*
 * Requests an order's details by numeric id through the view model's order detail use case and
 * returns that use case's flow of UI responses.
 */
package com.evmerel.profile.presentation.myorders.detail

import com.evmerel.core.UIResponse
import com.evmerel.profile.domain.myorders.model.OrderDetailUIModel
import com.evmerel.profile.domain.myorders.usecase.GetOrderDetailByIdUseCase

import kotlinx.coroutines.flow.Flow

internal suspend fun MyOrdersDetailViewModel.getOrderDetailRequest(
    orderId: Long,
): Flow<UIResponse<OrderDetailUIModel>> = getOrderDetailByIdUseCase.invoke(
    GetOrderDetailByIdUseCase.Params(
        orderId = orderId,
    )
)
