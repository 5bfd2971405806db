/*
 * Passes a product id and an optional search text straight to the product repository's comment
 * search; leaving the text out sends null, and the resulting flow is returned unchanged.
 */
package com.telnedex.evmerel.domain.product

import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.response.OpinionsForDetailEvaluate
import com.telnedex.evmerel.repository.api.product.ProductRepository
import com.telnedex.evmerel.utils.ResourceState
import kotlinx.coroutines.flow.Flow

class GetCommentBySearchKeyUseCase(private val productRepository: ProductRepository) {
    operator fun invoke(
        productId: Long,
        foSearchText: String? = null
    ): Flow<ResourceState<BaseModel<OpinionsForDetailEvaluate>>> =
        productRepository.getCommentBySearchKey(productId, foSearchText)
}
