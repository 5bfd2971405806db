package com.evmerel.product.domain.detail.productevaluation

import com.evmerel.core.FlowUseCase
import com.evmerel.core.UIResponse
import com.evmerel.core.apiCall
import com.evmerel.product.data.detail.productevaluation.ProductEvaluationsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ProductOpinionsImagesUseCase @Inject constructor(private val repository: ProductEvaluationsRepository) :
    FlowUseCase<ProductOpinionsImagesUseCase.Params, ProductOpinionsImagesUiModel>() {

    /**
     * merchantId defaults to null and is passed to the repository unchanged.
     */
    data class Params(
        val productId: Long,
        val merchantId: String? = null
    )

    /**
     * Only page 1 with up to 100 items is requested, so opinionsImages can hold fewer entries than
     * totalCount reports. totalCount stays null when the response is null.
     */
    override suspend fun execute(params: Params): Flow<UIResponse<ProductOpinionsImagesUiModel>> =
        apiCall(
            api = repository.getOpinionsImages(
                productId = params.productId,
                page = 1,
                pageSize = 100,
                merchantId = params.merchantId
            ),
            execution = { response ->
                ProductOpinionsImagesUiModel(
                    totalCount = response?.totalCount,
                    opinionsImages = response.mapOpinions()
                )
            }
        )
}
