/*
 * Sends the applied Hopi selection's birdID, amount and couponCode to updateHopiInfoUseCase, with
 * birdID passed as the birdId parameter.
 */
package com.evmerel.now.basket.cart

import com.evmerel.now.basket.domain.usecase.hopi.UpdateHopiInfoUseCase

/**
 * Requires an OnClickAppliedHopi action; any other subtype makes the first cast throw
 * ClassCastException.
 */
internal suspend fun BasketViewModel.updateHopiInfo(action: BasketScreenAction) =
    updateHopiInfoUseCase(
        UpdateHopiInfoUseCase.Params(
            birdId = (action as BasketScreenAction.OnClickAppliedHopi).birdID,
            amount = (action as BasketScreenAction.OnClickAppliedHopi).amount,
            couponCode = (action as BasketScreenAction.OnClickAppliedHopi).couponCode
        )
    )
