/*
 * Hands the token and delete-photo request straight to the product repository and returns its flow
 * unchanged, so callers receive the repository's states without any mapping or filtering.
 */
package com.telnedex.evmerel.domain.product

import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.response.RequestDeletePhotoModel
import com.telnedex.evmerel.repository.api.product.ProductRepository
import com.telnedex.evmerel.utils.ResourceState
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class DeletePhotoUseCase @Inject constructor(private val repository: ProductRepository) {
    operator fun invoke(
        token: String,
        requestParam: RequestDeletePhotoModel
    ): Flow<ResourceState<BaseModel<Any>>> = repository.deletePhoto(token, requestParam)
}
