/*
 * Loads opinion images for a product and turns them into a UI model inside a flow. execute asks
 * the repository for a fixed 1 and 100 and hands that request to apiCall. The lambda then builds
 * the model from the response, which may be null.
 */
package com.evmerel.now.product.domain.productdetail.opinions

import com.evmerel.now.core.BaseError
import com.evmerel.now.core.FlowUseCase
import com.evmerel.now.core.UIResponse
import com.evmerel.now.core.ext.apiCall
import com.evmerel.now.product.data.productdetail.opinions.ProductOpinionsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ProductOpinionsImagesUseCase @Inject constructor(private val repository: ProductOpinionsRepository) :
    FlowUseCase<ProductOpinionsImagesUseCase.Params, ProductOpinionsImagesUiModel>() {

    override suspend fun execute(params: Params): Flow<UIResponse<ProductOpinionsImagesUiModel, BaseError>> {
        val apiRequest = repository.getOpinionsImages(params.productId, 1, 100)
        return apiCall(apiRequest = apiRequest) {
            ProductOpinionsImagesUiModel(
                totalCount = it?.totalCount,
                allOpinionImages = it.mapOpinions()
            )
        }
    }

    data class Params(val productId: Long)
}
