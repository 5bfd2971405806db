/*
 * Removes an item from the basket by passing the four ids to the basket repository and wrapping
 * its response, through apiCall, into a flow of UIResponse that carries an empty
 * RemoveFromCartUIModel.
 */
package com.evmerel.basket.domain.usecase.basket

import com.evmerel.basket.data.basket.BasketRepository
import com.evmerel.basket.domain.model.basket.RemoveFromCartUIModel
import com.evmerel.core.FlowUseCase
import com.evmerel.core.UIResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class RemoveFromCartUseCase @Inject constructor(
    private val basketRepository: BasketRepository
) : FlowUseCase<RemoveFromCartUseCase.Params, RemoveFromCartUIModel?>() {
    override suspend fun execute(params: Params): Flow<UIResponse<RemoveFromCartUIModel?>> {

        // The ids are passed by position, and variantId and merchantId are both Strings, so
        // swapping them would still compile.
        return apiCall(
            basketRepository.removeFromCart(
                params.variantId,
                params.merchantId,
                params.subVariantId,
                params.subMerchantId
            )
        ) {
            // The response body is not used; apiCall copies the response metadata onto the model.
            RemoveFromCartUIModel()
        }
    }

    /**
     * The sub ids default to null, so callers only need to pass the two required ids.
     */
    data class Params(
        val variantId: String,
        val merchantId: String,
        val subVariantId: String? = null,
        val subMerchantId: String? = null,
    )
}
