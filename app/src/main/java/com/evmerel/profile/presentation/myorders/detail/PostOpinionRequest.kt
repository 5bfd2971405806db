/*
 * Posts a review of the selected order item, taking the product, order and item ids from screen
 * state and the comment, rating and masking choice from the evaluate action.
 */
package com.evmerel.profile.presentation.myorders.detail

import com.evmerel.core.UIResponse
import com.evmerel.profile.domain.myopinions.PostOpinionUiModel
import com.evmerel.profile.domain.myopinions.PostOpinionUseCase

import kotlinx.coroutines.flow.Flow

/**
 * If selectedProduct is null, all three ids are sent as null, and merchantId is always null; after
 * the comment cast, action is smart-cast, so rating and isMaskCustomerData are read without
 * casting again.
 */
internal suspend fun MyOrdersDetailViewModel.postOpinionRequest(
    state: MyOrdersDetailScreenState, action: MyOrdersDetailAction,
): Flow<UIResponse<PostOpinionUiModel>> = postOpinionUseCase.invoke(
    params = PostOpinionUseCase.Params(
        productId = state.selectedProduct?.productId,
        orderId = state.selectedProduct?.orderId,
        orderItemId = state.selectedProduct?.orderItemId,
        comment = (action as MyOrdersDetailAction.OnClickEvaluateButton).comment,
        rating = action.rating.toInt(),
        maskCustomerData = action.isMaskCustomerData,
        merchantId = null,
    )
)
