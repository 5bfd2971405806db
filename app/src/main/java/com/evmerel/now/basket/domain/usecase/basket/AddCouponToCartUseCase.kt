package com.evmerel.now.basket.domain.usecase.basket

import com.evmerel.now.basket.data.repository.BasketRepository
import com.evmerel.now.basket.domain.model.basket.AddCouponToCartUIModel
import com.evmerel.now.core.FlowUseCase
import com.evmerel.now.core.ext.apiCall
import javax.inject.Inject

/**
 * Applies a coupon code to the Now basket. The response body is not read: success is reported
 * through AddCouponToCartUIModel, after which the caller reloads the basket.
 */
class AddCouponToCartUseCase @Inject constructor(
    private val basketRepository: BasketRepository
) : FlowUseCase<AddCouponToCartUseCase.Params, AddCouponToCartUIModel>() {

    override suspend fun execute(params: Params) = apiCall(
        call = basketRepository.addCouponCodeToCart(params.couponCode)
    ) {
        AddCouponToCartUIModel
    }

    data class Params(val couponCode: String)
}
