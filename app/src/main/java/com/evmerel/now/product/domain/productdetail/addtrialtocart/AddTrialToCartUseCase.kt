/*
 * Adds a trial variant to the cart, tied to a main variant, as a flow use case that calls the
 * repository and maps the result to the singleton AddTrialToCartUiModel. Since that model holds no
 * data, callers get back only the success or error that apiCall wraps.
 */
package com.evmerel.now.product.domain.productdetail.addtrialtocart

import com.evmerel.now.core.BaseError
import com.evmerel.now.core.FlowUseCase
import com.evmerel.now.core.UIResponse
import com.evmerel.now.core.ext.apiCall
import com.evmerel.now.product.data.productdetail.addtrialtocart.AddTrialToCartRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class AddTrialToCartUseCase @Inject constructor(
    private val repository: AddTrialToCartRepository
) : FlowUseCase<AddTrialToCartUseCase.Params, AddTrialToCartUiModel>() {

    override suspend fun execute(
        params: Params
    ): Flow<UIResponse<AddTrialToCartUiModel, BaseError>> =
        repository.addTrialToCart(
            variantId = params.variantId,
            parentCompoundSku = params.mainVariantId,
            plu = params.pickupLocationId,
            quantity = params.quantity
        ).apiCall { AddTrialToCartUiModel }

    data class Params(
        val pickupLocationId: Int,
        val variantId: Int,
        val mainVariantId: Int,
        val quantity: Int
    )
}
