/*
 * Exposes ProductRepository.getComplaintsTypes as an injectable callable and returns its result
 * unchanged.
 */
package com.telnedex.evmerel.domain.product

import com.telnedex.evmerel.repository.api.product.ProductRepository
import javax.inject.Inject

class GetComplaintsUseCase @Inject constructor(private val repository: ProductRepository) {

    operator fun invoke() = repository.getComplaintsTypes()
}
