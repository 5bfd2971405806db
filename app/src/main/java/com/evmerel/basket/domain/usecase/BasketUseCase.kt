package com.evmerel.basket.domain.usecase

import com.evmerel.basket.domain.model.basket.RemoveFromDeletedCartItemUIModel
import com.evmerel.basket.domain.usecase.basket.RemoveFromDeletedCartItemUseCase
import com.evmerel.core.UIResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/** Basket calls the basket screen makes by name rather than through a use case of their own. */
class BasketUseCase @Inject constructor(
    private val removeFromDeletedCartItemUseCase: RemoveFromDeletedCartItemUseCase
) {
    /** Drops an item from the "deleted from basket" list for good. */
    suspend fun removeFromDeletedCartItems(
        variantId: Int,
        merchantId: Int
    ): Flow<UIResponse<RemoveFromDeletedCartItemUIModel>> =
        removeFromDeletedCartItemUseCase(RemoveFromDeletedCartItemUseCase.Params(variantId, merchantId))
}
