/*
 * Asks for basket product details when a size is clicked and returns the use case's response flow.
 */
package com.evmerel.basket.presentation.cart

import com.evmerel.core.UIResponse
import com.evmerel.shared.domain.product.detail.ProductDetailForBasketUIModel
import com.evmerel.shared.domain.product.detail.ProductDetailsForBasketUseCase
import kotlinx.coroutines.flow.Flow

suspend fun BasketViewModel.productDetailsForSizeClick(action: BasketScreenAction): Flow<UIResponse<ProductDetailForBasketUIModel?>> {
    // The action must be OnClickSize; the product id is passed unchanged, the merchant id as null,
    // and the barcode from the same action.
    return productDetailsForBasketUseCase.invoke(ProductDetailsForBasketUseCase.Params((action as BasketScreenAction.OnClickSize).productId, null, (action as BasketScreenAction.OnClickSize).barcode))
}
