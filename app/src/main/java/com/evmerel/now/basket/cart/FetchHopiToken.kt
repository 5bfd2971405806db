/*
 * Passes the action's accessToken as token to getHopiTokenUseCase and returns its result directly.
 */
package com.evmerel.now.basket.cart

import com.evmerel.now.basket.domain.usecase.hopi.GetHopiTokenUseCase

internal suspend fun BasketViewModel.fetchHopiToken(action: BasketScreenAction.OnHopiTokenGenerate) =
    getHopiTokenUseCase(
        GetHopiTokenUseCase.Params(token = (action).accessToken)
    )
