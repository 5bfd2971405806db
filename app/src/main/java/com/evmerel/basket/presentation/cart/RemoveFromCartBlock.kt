/*
 * Removes a basket line by passing the IDs carried on a remove-and-favourite action to the view
 * model's remove-from-cart use case.
 */
package com.evmerel.basket.presentation.cart

import com.evmerel.basket.domain.model.basket.RemoveFromCartUIModel
import com.evmerel.basket.domain.usecase.basket.RemoveFromCartUseCase
import com.evmerel.core.UIResponse
import kotlinx.coroutines.flow.Flow

class RemoveFromCartBlock(private val action: BasketScreenAction, val model: BasketViewModel) {

    suspend operator fun invoke() : Flow<UIResponse<RemoveFromCartUIModel?>> {
        return model.removeFromCartUseCase.invoke(
            RemoveFromCartUseCase.Params(
                (action as BasketScreenAction.OnClickRemoveItemAndAddFavorite).variantId.toString(),
                action.merchantId.toString(),
                subVariantId = action.subVariantId?.toString(),
                subMerchantId = action.subMerchantId?.toString(),
            )
        )
    }
}
