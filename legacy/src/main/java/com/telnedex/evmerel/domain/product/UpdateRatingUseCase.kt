/*
 * Sends a token and a RequestUpdateRatingModel straight to ProductRepository.updateRating and
 * returns the repository's result. Nothing here catches errors from that call.
 */
package com.telnedex.evmerel.domain.product

import com.telnedex.evmerel.model.response.RequestUpdateRatingModel
import com.telnedex.evmerel.repository.api.product.ProductRepository
import javax.inject.Inject

class UpdateRatingUseCase @Inject constructor(private val repository: ProductRepository) {

    operator fun invoke(
        token: String,
        requestParam: RequestUpdateRatingModel,
    ) =
        repository.updateRating(token, requestParam)
}
