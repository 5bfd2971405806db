/*
 * Asks the basket repository to remove the coupon from the basket and, through apiCall, answers
 * with a new empty RemoveCouponFromCartUIModel.
 */
package com.evmerel.now.basket.domain.usecase.basket

import com.evmerel.now.basket.data.repository.BasketRepository
import com.evmerel.now.basket.domain.model.basket.RemoveCouponFromCartUIModel
import com.evmerel.now.core.FlowNoParamUseCase
import com.evmerel.now.core.ext.apiCall
import javax.inject.Inject

class RemoveCouponFromCartUseCase @Inject constructor(
    private val basketRepository: BasketRepository
) : FlowNoParamUseCase<RemoveCouponFromCartUIModel>() {

    override suspend fun execute() = apiCall(
        call = basketRepository.removeCouponFromBasket()
    ) {
        // The repository response is never read here, so each mapping yields the same
        // argument-free model.
        RemoveCouponFromCartUIModel()
    }
}
