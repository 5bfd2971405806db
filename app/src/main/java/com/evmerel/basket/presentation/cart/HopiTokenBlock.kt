/*
 * Passes the access token from an OnHopiTokenGenerate basket action to the view model's token use
 * case and returns the use case's response flow.
 */
package com.evmerel.basket.presentation.cart

import com.evmerel.basket.domain.model.hopi.HopiTokenUIModel
import com.evmerel.basket.domain.usecase.hopi.GetHopiTokenUseCase
import com.evmerel.core.UIResponse
import kotlinx.coroutines.flow.Flow

class HopiTokenBlock(private val action: BasketScreenAction, val model: BasketViewModel) {

    /**
     * The cast throws for any other action type.
     */
    suspend operator fun invoke() : Flow<UIResponse<HopiTokenUIModel>> {
        return model.getHopiTokenUseCase.invoke(
            GetHopiTokenUseCase.Params(
                (action as BasketScreenAction.OnHopiTokenGenerate).accessToken
            )
        )
    }
}
