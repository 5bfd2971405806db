/*
 * Forwards variant, quantity and pickup location unchanged into UpdateBasketUseCase.Params and
 * returns the use case result.
 */
package com.evmerel.now.basket.cart

import com.evmerel.now.basket.domain.usecase.basket.UpdateBasketUseCase

/**
 * Nothing is checked here, so a zero or negative quantity reaches the use case as given.
 */
internal suspend fun BasketViewModel.updateBasket(
    variantId: String,
    quantity: Int,
    pickupLocationId: String
) =
    updateBasketUseCase(
        UpdateBasketUseCase.Params(
            variantId = variantId,
            quantity = quantity,
            pickupLocationId = pickupLocationId
        )
    )
