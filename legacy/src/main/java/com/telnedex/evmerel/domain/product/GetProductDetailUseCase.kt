/*
 * Injectable wrapper that forwards one product id to ProductRepository.getProductDetail and
 * returns its result unchanged.
 */
package com.telnedex.evmerel.domain.product

import com.telnedex.evmerel.repository.api.product.ProductRepository
import javax.inject.Inject

class GetProductDetailUseCase @Inject constructor(private val productRepository: ProductRepository) {

    operator fun invoke(productID: Long) =
        productRepository.getProductDetail(productID)
}
