/*
 * Replaces a basket line with another variant through the remove-and-add use case, using the
 * update action, the basket items and the view state.
 */
package com.evmerel.basket.presentation.cart

import com.evmerel.basket.domain.BasketProductItemUIModel
import com.evmerel.basket.domain.model.basket.RemoveAndAddToCartUIModel
import com.evmerel.basket.domain.usecase.basket.RemoveAndAddToCartUseCase
import com.evmerel.core.UIResponse
import com.evmerel.core.ext.getSafeZero
import kotlinx.coroutines.flow.Flow

/**
 * The action must be OnClickUpdateProduct; items may be empty, since a missing quantity or variant
 * goes through getSafeZero.
 */
suspend fun BasketViewModel.removeAndAddToCart(
    action: BasketScreenAction,
    items: List<BasketProductItemUIModel>
): Flow<UIResponse<RemoveAndAddToCartUIModel>> {
    // When oldMerchantId in the current state is null, the action's merchant id is used as the old
    // one too.
    with(viewState.value){
        // Old quantity and variant come from the first item that has each value set
        return removeAndAddToCartUseCase.invoke(RemoveAndAddToCartUseCase.Params(
            variantId = (action as BasketScreenAction.OnClickUpdateProduct).variantId,
            quantity = items.find { it.quantity !=null }?.quantity.getSafeZero(),
            oldVariantId = items.find { it.variantID!=null }?.variantID.getSafeZero(),
            merchantId = action.merchantId,
            oldMerchantId = oldMerchantId ?: action.merchantId
        ))
    }
}
