/*
 * Passes a product id and paging values in order to ProductRepository.getImagesOfEvaluation and
 * returns its result, with no validation or defaults.
 */
package com.telnedex.evmerel.domain.product

import com.telnedex.evmerel.repository.api.product.ProductRepository
import javax.inject.Inject

class GetImagesOfEvaluationUseCase @Inject constructor(private val productRepository: ProductRepository) {

    operator fun invoke(productID: Long, pageNumber: Int, pageSize: Int) =
        productRepository.getImagesOfEvaluation(productID, pageNumber, pageSize)
}
