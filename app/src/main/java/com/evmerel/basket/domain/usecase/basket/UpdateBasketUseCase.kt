/*
 * Sends a basket update for one variant, with its quantity and gift flag, to the repository and
 * wraps the result as a flow of UI responses.
 */
package com.evmerel.basket.domain.usecase.basket

import com.evmerel.basket.data.basket.BasketRepository
import com.evmerel.basket.domain.model.basket.UpdateBasketUIModel
import com.evmerel.core.FlowUseCase
import com.evmerel.core.UIResponse
import com.evmerel.core.enums.LoadingState
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class UpdateBasketUseCase @Inject constructor(
    private val basketRepository: BasketRepository
) : FlowUseCase<UpdateBasketUseCase.Params, UpdateBasketUIModel>() {

    /**
     * Only quantity and isGift must be given; sub-variant and sub-merchant ids default to null,
     * and every id may be null and is passed on unchanged.
     */
    data class Params(
        val variantId: String?,
        val merchantId: String?,
        val subVariantId: String? = null,
        val subMerchantId: String? = null,
        val quantity: Int,
        val isGift: Boolean
    )

    /**
     * The repository call runs as soon as execute is called, and its result goes to apiCall; the
     * execution lambda ignores the response and always builds a new, empty UpdateBasketUIModel.
     */
    override suspend fun execute(params: Params): Flow<UIResponse<UpdateBasketUIModel>> = apiCall(
        api = basketRepository.updateBasket(params.variantId, params.merchantId, params.subVariantId, params.subMerchantId, params.quantity, params.isGift),
        execution = { _ -> UpdateBasketUIModel() },
        loadingState = LoadingState.HIDE
    )
}
