/*
 * Fetches the size table for a basket product's category, and the data must be a
 * ProductDetailForBasketUIModel or the cast throws.
 */
package com.evmerel.basket.presentation.cart

import com.evmerel.shared.domain.product.detail.GetSizeTableUseCase
import com.evmerel.shared.domain.product.detail.ProductDetailForBasketUIModel

class SizeTableBlock(val data: Any, private val model: BasketViewModel) {
    suspend operator fun invoke() =
        model.getSizeTableUseCase.invoke(GetSizeTableUseCase.Params((data as ProductDetailForBasketUIModel).categoryID))

}
