/*
 * Removes a swiped item by passing its variantId, as a string, to removeFromCartUseCase.
 */
package com.evmerel.now.basket.cart

import com.evmerel.now.basket.domain.usecase.basket.RemoveFromCartUseCase

/**
 * The action must be OnSwipeToDelete, or the cast throws ClassCastException.
 */
private suspend fun BasketViewModel.removeFromCartOnSwipe(action: BasketScreenAction) =
    removeFromCartUseCase(
        RemoveFromCartUseCase.Params(
            variantId = (action as BasketScreenAction.OnSwipeToDelete).variantId.toString()
        )
    )
