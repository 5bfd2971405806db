/*
 * Asks for basket product details when add-to-basket is clicked and returns the use case's
 * response flow.
 */
package com.evmerel.basket.presentation.cart

import com.evmerel.core.UIResponse
import com.evmerel.core.ext.toSafeLong
import com.evmerel.shared.domain.product.detail.ProductDetailForBasketUIModel
import com.evmerel.shared.domain.product.detail.ProductDetailsForBasketUseCase
import kotlinx.coroutines.flow.Flow

suspend fun BasketViewModel.productDetailsForAddBasket(action: BasketScreenAction): Flow<UIResponse<ProductDetailForBasketUIModel?>> {
    // The action must be OnClickAddBasket; its product id goes through toSafeLong, the merchant id
    // is null, and the barcode comes from the same action.
    return productDetailsForBasketUseCase.invoke(ProductDetailsForBasketUseCase.Params((action as BasketScreenAction.OnClickAddBasket).productId.toSafeLong(), null, (action as BasketScreenAction.OnClickAddBasket).barcode))
}
