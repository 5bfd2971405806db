/*
 * Forwards a token and a RequestLikeUnlikeModel to ProductRepository.postLike. PostUnLikeUseCase
 * takes the same model type, and only the repository method differs.
 */
package com.telnedex.evmerel.domain.product

import com.telnedex.evmerel.model.response.RequestLikeUnlikeModel
import com.telnedex.evmerel.repository.api.product.ProductRepository
import javax.inject.Inject

class PostLikeUseCase @Inject constructor(private val repository: ProductRepository) {

    operator fun invoke(
        token: String,
        requaestParam: RequestLikeUnlikeModel,
    ) =
        repository.postLike(token, requaestParam)
}
