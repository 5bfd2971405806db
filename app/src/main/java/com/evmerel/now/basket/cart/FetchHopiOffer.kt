/*
 * Wraps the given Hopi code in HopiOfferUseCase.Params and returns the use case result unchanged.
 */
package com.evmerel.now.basket.cart

import com.evmerel.now.basket.domain.usecase.hopi.HopiOfferUseCase

internal suspend fun BasketViewModel.fetchHopiOffer(
    hopiCode: String
) = hopiOfferUseCase(
    HopiOfferUseCase.Params(
        hopiCode = hopiCode
    )
)
