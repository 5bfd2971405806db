/*
 * Mirror of PostLikeUseCase: it takes the same token and RequestLikeUnlikeModel arguments but
 * forwards them to ProductRepository.postUnLike and returns that result unchanged.
 */
package com.telnedex.evmerel.domain.product

import com.telnedex.evmerel.model.response.RequestLikeUnlikeModel
import com.telnedex.evmerel.repository.api.product.ProductRepository
import javax.inject.Inject

class PostUnLikeUseCase @Inject constructor(private val repository: ProductRepository) {

    operator fun invoke(
        token: String,
        requestParam: RequestLikeUnlikeModel,
    ) =
        repository.postUnLike(token, requestParam)
}
