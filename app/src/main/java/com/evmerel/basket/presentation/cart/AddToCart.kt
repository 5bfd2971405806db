/*
 * Builds add-to-cart parameters from a basket action and returns the use case's flow of UI
 * responses.
 */
package com.evmerel.basket.presentation.cart

import com.evmerel.core.UIResponse
import com.evmerel.shared.domain.product.addtocart.AddToCartUiModel
import com.evmerel.shared.domain.product.addtocart.AddToCartUseCase
import kotlinx.coroutines.flow.Flow

suspend fun BasketViewModel.addToCart(action: BasketScreenAction): Flow<UIResponse<AddToCartUiModel>> {
    // The action must be AddToCart; after this cast, productId and variantId are read without
    // casting again.
    val merchantId = (action as BasketScreenAction.AddToCart).merchantID
    val productId = action.productId
    // The quantity sent is always one.
    return addToCartUseCase.invoke(AddToCartUseCase.Params(action.variantId, 1,  merchantId, productId))
}
