/*
 * Forwards a token and a RequestComplaintModel to ProductRepository.postOpinionComplaint unchanged
 * and returns whatever the repository returns, with no checks on either argument.
 */
package com.telnedex.evmerel.domain.product

import com.telnedex.evmerel.model.response.RequestComplaintModel
import com.telnedex.evmerel.repository.api.product.ProductRepository
import javax.inject.Inject

class PostOpinionComplaintUseCase @Inject constructor(private val repository: ProductRepository) {

    operator fun invoke(
        token: String,
        requaestParam: RequestComplaintModel,
    ) =
        repository.postOpinionComplaint(token, requaestParam)
}
