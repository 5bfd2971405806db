/*
 * Exposes the repository's remove-and-add cart request as a flow use case: execute hands every
 * Params field to BasketRepository.removeAndAddToCart and passes that result, with a mapper, to
 * the inherited apiCall.
 */
package com.evmerel.basket.domain.usecase.basket

import com.evmerel.basket.data.basket.BasketRepository
import com.evmerel.basket.domain.model.basket.RemoveAndAddToCartUIModel
import com.evmerel.core.FlowUseCase
import com.evmerel.core.UIResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class RemoveAndAddToCartUseCase @Inject constructor(
    private val basketRepository: BasketRepository
): FlowUseCase<RemoveAndAddToCartUseCase.Params, RemoveAndAddToCartUIModel>() {

    /**
     * Holds the new variant and merchant alongside the old ones; they are forwarded positionally
     * as variantId, quantity, oldVariantId, merchantId, oldMerchantId, so reordering fields must
     * match the repository signature.
     */
    data class Params(val variantId: Int,val quantity: Int,val oldVariantId : Int,val merchantId: String,val oldMerchantId: String)

    override suspend fun execute(params: Params): Flow<UIResponse<RemoveAndAddToCartUIModel>> {
        // The response body is not used; a successful call yields an empty model.
        return apiCall(
            basketRepository.removeAndAddToCart(
                params.variantId,params.quantity,params.oldVariantId,params.merchantId,params.oldMerchantId
            )
        ) { RemoveAndAddToCartUIModel() }
    }
}
