/*
 * Fetches surveys for a product id by returning the product repository's category survey flow as
 * is, with no mapping, so every state reaches the caller unchanged.
 */
package com.telnedex.evmerel.domain.product

import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.response.Survey
import com.telnedex.evmerel.repository.api.product.ProductRepository
import com.telnedex.evmerel.utils.ResourceState
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class GetCategorySurveysUseCase @Inject constructor(private val repository: ProductRepository) {
    operator fun invoke(productId: Long): Flow<ResourceState<BaseModel<ArrayList<Survey>>>> =
        repository.getCategorySurveys(productId)
}
