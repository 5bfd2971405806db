/*
 * Waits, then asks the use case to remove one variant from the cart.
 */
package com.evmerel.now.basket.checkout

import com.evmerel.now.basket.domain.model.basket.RemoveFromCartUIModel
import com.evmerel.now.basket.domain.usecase.basket.RemoveFromCartUseCase
import com.evmerel.now.core.BaseError
import com.evmerel.now.core.UIResponse

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow

private suspend fun CheckoutViewModel.removeFromCartAfterDelay(variantId: String): Flow<UIResponse<RemoveFromCartUIModel, BaseError>> {
    // Suspends 300 ms; if the coroutine is cancelled here, no removal is requested.
    delay(300)
    return removeFromCartUseCase(RemoveFromCartUseCase.Params(variantId))
}
