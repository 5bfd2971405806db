/*
 * Adds a variant to the cart as a flow use case by calling the repository with the caller's params
 * and mapping the response into an AddToCartUiModel that carries the cart id.
 */
package com.evmerel.now.product.domain.productdetail.addtocart

import com.evmerel.now.core.BaseError
import com.evmerel.now.core.FlowUseCase
import com.evmerel.now.core.UIResponse
import com.evmerel.now.core.ext.apiCall
import com.evmerel.now.product.data.productdetail.addtocart.AddToCartRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class AddToCartUseCase @Inject constructor(
    private val repository: AddToCartRepository
) : FlowUseCase<AddToCartUseCase.Params, AddToCartUiModel>() {

    override suspend fun execute(
        params: Params
    ): Flow<UIResponse<AddToCartUiModel, BaseError>> =
        repository.addToCart(
            plu = params.pickupLocationId,
            variantId = params.variantId,
            quantity = params.quantity
        ).apiCall { AddToCartUiModel(it?.cartId) }

    data class Params(
        val pickupLocationId: Int,
        val variantId: Int,
        val quantity: Int
    )
}
