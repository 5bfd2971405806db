/*
 * Builds RemoveFromCartUseCase parameters from a swipe-to-delete action and hands back the flow
 * from the view model's removal use case.
 */
package com.evmerel.basket.presentation.cart

import com.evmerel.basket.domain.model.basket.RemoveFromCartUIModel
import com.evmerel.basket.domain.usecase.basket.RemoveFromCartUseCase
import com.evmerel.core.UIResponse
import kotlinx.coroutines.flow.Flow

private suspend fun removeSwipedItemFromCart(
    action: BasketScreenAction,
    model: BasketViewModel
): Flow<UIResponse<RemoveFromCartUIModel?>> {
    // Only OnSwipeToDelete may be passed; any other action fails this cast with ClassCastException
    // before the use case is called.
    action as BasketScreenAction.OnSwipeToDelete
    // Nullable sub ids keep null through ?.toString(), so a swipe with subMerchantId 7 sends "7"
    // and without one sends null.
    val removeFromCartUseCaseParams = RemoveFromCartUseCase.Params(
        variantId = action.variantId.toString(),
        merchantId = action.merchantId.toString(),
        subVariantId = action.subVariantId?.toString(),
        subMerchantId = action.subMerchantId?.toString()
    )
    return model.removeFromCartUseCase(removeFromCartUseCaseParams)
}
