/*
 * Fetches a product's details for the basket from the repository and maps them into a nullable UI
 * model, returned as a flow of UI responses. The Params fields pick the product and shape the
 * mapping.
 */
package com.evmerel.shared.domain.product.detail

import com.evmerel.core.FlowUseCase
import com.evmerel.core.UIResponse
import com.evmerel.shared.data.product.detail.ProductDetailRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ProductDetailsForBasketUseCase @Inject constructor(
    private val productDetailRepository: ProductDetailRepository
) : FlowUseCase<ProductDetailsForBasketUseCase.Params, ProductDetailForBasketUIModel?>() {

    data class Params(
        val productId: Long,
        val merchant: String?,
        val barcode: String?,
        val isColorSizeUpdate: Boolean = false,
    )

    override suspend fun execute(params: Params): Flow<UIResponse<ProductDetailForBasketUIModel?>> {
        /**
         * A null repository result stays null and never reaches the mapper. isColorSizeUpdate,
         * which is false unless set, is used only in the mapping step.
         */
        return apiCall(
            api = productDetailRepository.getProductDetailForBasket(params.productId, params.merchant, params.barcode),
            execution = { it?.toUIUpdateBasketProductDetail(params.isColorSizeUpdate) }
        )
    }
}
