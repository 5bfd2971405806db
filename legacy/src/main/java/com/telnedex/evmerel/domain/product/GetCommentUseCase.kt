/*
 * Forwards a product id and optional filters to ProductRepository.getComment by name and returns
 * whatever that call returns.
 */
package com.telnedex.evmerel.domain.product

import com.telnedex.evmerel.repository.api.product.ProductRepository

class GetCommentUseCase(private val productRepository: ProductRepository) {

    /**
     * Every filter defaults to null, so callers pass only the ones they need, and nulls go through
     * unchanged.
     */
    operator fun invoke(
        productId: Long,
        foRating: Int? = null,
        foSearchText: String? = null,
        foIsIncludeImage: Boolean? = null,
        foSurveyOptionId: String? = null,
        foOrderBy: Int? = null
    ) = productRepository.getComment(
        productId = productId,
        foRating = foRating,
        foSearchText = foSearchText,
        foIsIncludeImage = foIsIncludeImage,
        foSurveyOptionId = foSurveyOptionId,
        foOrderBy = foOrderBy
    )

}
