/*
 * Wraps the variant and merchant ids into RemoveFromDeletedCartItemUseCase parameters and returns
 * the use case's flow, whose payload is non-null, unlike the cart removal helpers.
 */
package com.evmerel.basket.presentation.cart

import com.evmerel.basket.domain.model.basket.RemoveFromDeletedCartItemUIModel
import com.evmerel.basket.domain.usecase.basket.RemoveFromDeletedCartItemUseCase
import com.evmerel.core.UIResponse
import kotlinx.coroutines.flow.Flow

private suspend fun removeFromDeletedCartItemFlow(
    variantId: Int,
    merchantId: Int,
    model: BasketViewModel
): Flow<UIResponse<RemoveFromDeletedCartItemUIModel>> {
    // Ids stay Int here, while removal from the cart converts them to strings.
    val removeFromDeletedCartItemUseCaseParams =
        RemoveFromDeletedCartItemUseCase.Params(variantID = variantId, merchantID = merchantId)
    return model.removeFromDeletedCartItemUseCase(removeFromDeletedCartItemUseCaseParams)
}
