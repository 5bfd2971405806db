/*
 * Applies Hopi details from an OnClickAppliedHopi action by forwarding its birdID, amount, coupon
 * code and forced flag, in that order, to the update use case.
 */
package com.evmerel.basket.presentation.cart

import com.evmerel.basket.domain.model.hopi.HopiUpdateUIModel
import com.evmerel.basket.domain.usecase.hopi.UpdateHopiInfoUseCase
import com.evmerel.core.UIResponse
import kotlinx.coroutines.flow.Flow

class UpdateHopiInfoBlock(private val action: BasketScreenAction, val model: BasketViewModel) {

    suspend operator fun invoke() : Flow<UIResponse<HopiUpdateUIModel>> {
        // Only the first argument casts, and the others rely on the resulting smart cast.
        return model.updateHopiInfoUseCase.invoke(
            UpdateHopiInfoUseCase.Params(
                (action as BasketScreenAction.OnClickAppliedHopi).birdID,
                (action).amount,
                (action).couponCode,
                action.isUserForced
            )
        )
    }
}
