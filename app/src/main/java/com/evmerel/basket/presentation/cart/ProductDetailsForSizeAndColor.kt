/*
 * Asks for basket product details when size and colour are clicked and returns the use case's
 * response flow.
 */
package com.evmerel.basket.presentation.cart

import com.evmerel.core.UIResponse
import com.evmerel.shared.domain.product.detail.ProductDetailForBasketUIModel
import com.evmerel.shared.domain.product.detail.ProductDetailsForBasketUseCase
import kotlinx.coroutines.flow.Flow

suspend fun BasketViewModel.productDetailsForSizeAndColor(action: BasketScreenAction): Flow<UIResponse<ProductDetailForBasketUIModel?>> {
    // This request passes the action's merchant id and a fourth argument of true, which the
    // add-basket and size-click requests do not.
    return productDetailsForBasketUseCase.invoke(ProductDetailsForBasketUseCase.Params((action as BasketScreenAction.OnClickSizeAndColor).productId, action.merchantId, action.barcode, true))
}
