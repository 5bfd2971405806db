/*
 * Packs ids, quantity and gift flag into UpdateBasketUseCase parameters and returns the view model
 * use case's flow; being internal, it can be called across the module, unlike the private removal
 * helpers.
 */
package com.evmerel.basket.presentation.cart

import com.evmerel.basket.domain.model.basket.UpdateBasketUIModel
import com.evmerel.basket.domain.usecase.basket.UpdateBasketUseCase
import com.evmerel.core.UIResponse
import kotlinx.coroutines.flow.Flow

internal suspend fun updateBasketFlow(
    variantId: String,
    merchantId: String,
    subVariantId: String?,
    subMerchantId: String?,
    newQuantity: Int,
    isGift: Boolean,
    model: BasketViewModel
): Flow<UIResponse<UpdateBasketUIModel>> {
    // Ids arrive already as strings, so callers convert them, and the sub ids may be null.
    val updateBasketUseCaseParams = UpdateBasketUseCase.Params(
        variantId = variantId,
        merchantId = merchantId,
        subVariantId = subVariantId,
        subMerchantId = subMerchantId,
        quantity = newQuantity,
        isGift = isGift
    )
    return model.updateBasketUseCase(updateBasketUseCaseParams)
}
