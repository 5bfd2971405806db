/*
 * Fetches one page of a product's opinion images, optionally for one merchant, and turns the
 * response into a UI model. The repository call is passed to apiCall, whose execution lambda
 * builds the model from the response's total count and from mapOpinions, which pairs each image
 * with its matching opinion.
 */
package com.evmerel.product.domain.detail.productevaluation

import com.evmerel.core.FlowUseCase
import com.evmerel.core.UIResponse
import com.evmerel.core.apiCall
import com.evmerel.product.data.detail.productevaluation.ProductEvaluationsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import com.evmerel.product.data.detail.productevaluation.models.ProductOpinionImagesResponse

class ProductOpinionsImagesUseCase @Inject constructor(private val repository: ProductEvaluationsRepository) :
    FlowUseCase<ProductOpinionsImagesUseCase.Params, ProductOpinionsImagesUiModel>() {

    data class Params(
        val productId: Long,
        val merchantId: String? = null
    )

    /**
     * Only page 1 with size 100 is requested, so allOpinionImages holds at most 100 entries even
     * when totalCount is larger.
     */
    override suspend fun execute(params: Params): Flow<UIResponse<ProductOpinionsImagesUiModel>> =
        apiCall(
            api = repository.getOpinionsImages(
                productId = params.productId,
                pageNumber = 1,
                pageSize = 100,
                merchantId = params.merchantId
            ),
            execution = { response ->
                ProductOpinionsImagesUiModel(
                    totalCount = response?.totalCount,
                    allOpinionImages = response.mapOpinions()
                )
            }
        )
}

/**
 * Returns null when the response or its images list is null; otherwise each image, even a null
 * one, yields exactly one OpinionAndImage.
 */
fun ProductOpinionImagesResponse?.mapOpinions(): List<OpinionAndImage>? {
    return this?.images?.map { item ->

        val opinionId = item?.opinionId
        val imageId = item?.imageId
        val imagePath = item?.imagePath
        // Linear search for each image; the first opinion with a matching id wins, and with no
        // match every OpinionDto field is null rather than the image being dropped.
        val opinion = this.opinions?.firstOrNull { it?.id == item?.opinionId }
        val opinionDto = OpinionDto(
            id = opinion?.id,
            comment = opinion?.comment,
            productColor = opinion?.productColor,
            productSize = opinion?.productSize,
            customerName = opinion?.customerName,
            merchantName = opinion?.merchantName,
            rating = opinion?.rating,
            voteCount = opinion?.voteCount,
            maskCustomerData = opinion?.maskCustomerData,
            isCustomerVoted = opinion?.isCustomerVoted,
            createdTime = opinion?.createdTime,
            createdTimeStr = opinion?.createdTimeStr,
            merchantId = opinion?.merchantId
        )
        OpinionAndImage(
            opinionId,
            imageId,
            imagePath,
            opinionDto
        )
    }
}
