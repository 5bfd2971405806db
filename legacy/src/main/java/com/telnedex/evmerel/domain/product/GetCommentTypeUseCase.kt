/*
 * Returns the product repository's comment rating flow for a product id unchanged, so callers get
 * its states with no mapping or filtering in between.
 */
package com.telnedex.evmerel.domain.product

import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.CommentRating
import com.telnedex.evmerel.repository.api.product.ProductRepository
import com.telnedex.evmerel.utils.ResourceState
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class GetCommentTypeUseCase @Inject constructor(private val repository: ProductRepository) {
    operator fun invoke(productId: Long):  Flow<ResourceState<BaseModel<CommentRating>>> = repository.getCommentRating(productId)
}
