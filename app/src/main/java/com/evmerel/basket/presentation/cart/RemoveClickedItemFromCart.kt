/*
 * Turns a remove-click action into RemoveFromCartUseCase parameters and returns the flow that the
 * view model's use case produces.
 */
package com.evmerel.basket.presentation.cart

import com.evmerel.basket.domain.model.basket.RemoveFromCartUIModel
import com.evmerel.basket.domain.usecase.basket.RemoveFromCartUseCase
import com.evmerel.core.UIResponse
import kotlinx.coroutines.flow.Flow

private suspend fun removeClickedItemFromCart(
    action: BasketScreenAction,
    model: BasketViewModel
): Flow<UIResponse<RemoveFromCartUIModel?>> {
    // Unchecked cast: any other BasketScreenAction throws ClassCastException, and after it the
    // smart cast exposes the click action's ids.
    action as BasketScreenAction.OnClickRemoveItem
    // Ids are sent as strings, and absent sub ids stay null, e.g. subVariantId 12 gives "12" and
    // null gives null.
    val removeFromCartUseCaseParams = RemoveFromCartUseCase.Params(
        variantId = action.variantId.toString(),
        merchantId = action.merchantId.toString(),
        subVariantId = action.subVariantId?.toString(),
        subMerchantId = action.subMerchantId?.toString()
    )
    return model.removeFromCartUseCase(removeFromCartUseCaseParams)
}
