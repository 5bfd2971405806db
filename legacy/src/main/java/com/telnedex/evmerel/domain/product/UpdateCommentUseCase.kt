/*
 * Forwards a token and a RequestUpdateCommentModel to ProductRepository.updateComment and returns
 * the repository result, with no validation added here.
 */
package com.telnedex.evmerel.domain.product

import com.telnedex.evmerel.model.response.RequestUpdateCommentModel
import com.telnedex.evmerel.repository.api.product.ProductRepository
import javax.inject.Inject

class UpdateCommentUseCase @Inject constructor(private val repository: ProductRepository) {

    operator fun invoke(
        token: String,
        requestParam: RequestUpdateCommentModel,
    ) =
        repository.updateComment(token, requestParam)
}
