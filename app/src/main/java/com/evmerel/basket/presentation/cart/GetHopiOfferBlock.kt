/*
 * Requests an offer for the given hopiCode through the view model's offer use case and returns its
 * response flow unchanged.
 */
package com.evmerel.basket.presentation.cart

import com.evmerel.basket.domain.model.hopi.HopiOfferUIModel
import com.evmerel.basket.domain.usecase.hopi.HopiOfferUseCase
import com.evmerel.core.UIResponse
import kotlinx.coroutines.flow.Flow

class GetHopiOfferBlock(private val hopiCode: String, val model: BasketViewModel) {

    suspend operator fun invoke(): Flow<UIResponse<HopiOfferUIModel>> {
        return model.hopiOfferUseCase.invoke(HopiOfferUseCase.Params(hopiCode))
    }
}
