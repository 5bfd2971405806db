/*
 * Adds a product variant to the cart through the product detail repository, then maps the
 * repository's AddToCartResponse flow through apiCall into an AddToCartUiModel that keeps only the
 * cart id.
 */
package com.evmerel.shared.domain.product.addtocart

import com.evmerel.core.FlowUseCase
import com.evmerel.core.UIResponse
import com.evmerel.shared.data.product.detail.ProductDetailRepository
import com.evmerel.shared.data.product.detail.models.AddToCartResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class AddToCartUseCase @Inject constructor(
    private val repository: ProductDetailRepository,
) : FlowUseCase<AddToCartUseCase.Params, AddToCartUiModel>() {

    data class Params(
        val variantId: Int,
        val quantity: Int,
        val merchantID: String,
        val productId: String,
    ) {}

    override suspend fun execute(params: Params): Flow<UIResponse<AddToCartUiModel>> {
        val flow = repository.addToCart(
            params.variantId,
            params.quantity,
            params.merchantID,
            params.productId,
        )

        // The mapper gets a nullable response, so a missing body yields a model whose id is null
        // instead of throwing.
        return apiCall<AddToCartResponse, AddToCartUiModel>(flow) {
            AddToCartUiModel(
                id = it?.cartId,
            )
        }
    }

}
