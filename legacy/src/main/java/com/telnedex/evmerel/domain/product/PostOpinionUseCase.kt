/*
 * Submits an opinion by passing the token and PostOpinionRequestParam unchanged to
 * ProductRepository.postOpinion. The invoke operator lets callers use the instance like a
 * function.
 */
package com.telnedex.evmerel.domain.product

import com.telnedex.evmerel.model.response.PostOpinionRequestParam
import com.telnedex.evmerel.repository.api.product.ProductRepository
import javax.inject.Inject

class PostOpinionUseCase @Inject constructor(private val repository: ProductRepository) {

    operator fun invoke(
        token: String,
        postOpinionRequest: PostOpinionRequestParam,
    ) =
        repository.postOpinion(token, postOpinionRequest)
}
