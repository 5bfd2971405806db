/*
 * Does the same order detail lookup as getOrderDetailRequest, but takes the order id as text.
 */
package com.evmerel.profile.presentation.myorders.detail

import com.evmerel.core.UIResponse
import com.evmerel.profile.domain.myorders.model.OrderDetailUIModel
import com.evmerel.profile.domain.myorders.usecase.GetOrderDetailByIdUseCase

import kotlinx.coroutines.flow.Flow

/**
 * toLong throws NumberFormatException for non-numeric or out-of-range text such as "abc", before
 * the use case is called.
 */
internal suspend fun MyOrdersDetailViewModel.getOrderDetailRequestById(
    orderId: String,
): Flow<UIResponse<OrderDetailUIModel>> = getOrderDetailByIdUseCase.invoke(
    GetOrderDetailByIdUseCase.Params(
        orderId = orderId.toLong(),
    )
)
