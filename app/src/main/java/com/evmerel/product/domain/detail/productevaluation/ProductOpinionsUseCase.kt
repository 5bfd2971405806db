/*
 * Loads a product's opinions from the repository and turns the returned data object into a
 * ProductOpinionsUiModel, delivered as a Flow of UIResponse. Params holds the product id and
 * optional filters. execute passes them to getOpinions and hands the result to the inherited
 * apiCall with LoadingState.HIDE. It also supplies a lambda that copies each opinion, and each of
 * its images, field by field.
 */
package com.evmerel.product.domain.detail.productevaluation

import com.evmerel.core.FlowUseCase
import com.evmerel.core.UIResponse
import com.evmerel.core.enums.LoadingState
import com.evmerel.product.data.detail.productevaluation.ProductEvaluationsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ProductOpinionsUseCase @Inject constructor(
    private val repository: ProductEvaluationsRepository
) : FlowUseCase<ProductOpinionsUseCase.Params, ProductOpinionsUiModel>() {

    /**
     * Only productId is required. A caller that sets nothing else passes all six filters to the
     * repository as null.
     */
    data class Params(
        val productId: Long,
        val orderBy: Long? = null,
        val isIncludeImage: Boolean? = null,
        val surveyOptionId: String? = null,
        val rateValue: Int? = null,
        val searchText: String? = null,
        val merchantId: String? = null
    )

    override suspend fun execute(params: Params): Flow<UIResponse<ProductOpinionsUiModel>> {

        /**
         * getOpinions takes its arguments by position, in a different order from Params:
         * merchantId is second and orderBy is sixth. Changing either list means checking the
         * other. In the mapping, nulls carry through. A null dto or list gives a null opinionList.
         * A null element is kept as an Opinion whose fields are all null, and images follow the
         * same rule.
         */
        return apiCall(
            api = repository.getOpinions(
                params.productId,
                params.merchantId,
                params.isIncludeImage,
                params.surveyOptionId,
                params.rateValue,
                params.orderBy,
                params.searchText
            ),
            loadingState = LoadingState.HIDE,
            execution = { dto ->
                ProductOpinionsUiModel(
                    opinionList = dto?.opinionList?.map { dtoOpinion ->
                        Opinion(
                            id = dtoOpinion?.id,
                            productId = dtoOpinion?.productId,
                            orderId = dtoOpinion?.orderId,
                            comment = dtoOpinion?.comment,
                            productColor = dtoOpinion?.productColor,
                            productSize = dtoOpinion?.productSize,
                            customerName = dtoOpinion?.customerName,
                            merchantName = dtoOpinion?.merchantName,
                            merchantId = dtoOpinion?.merchantId,
                            rating = dtoOpinion?.rating,
                            voteCount = dtoOpinion?.voteCount,
                            maskCustomerData = dtoOpinion?.maskCustomerData,
                            createdTime = dtoOpinion?.createdTime,
                            rejectReason = dtoOpinion?.rejectReason,
                            opinionImages = dtoOpinion?.opinionImages?.map { dtoImage ->
                                OpinionImage(
                                    opinionId = dtoImage?.opinionId,
                                    imageId = dtoImage?.imageId,
                                    imagesPath = dtoImage?.imagesPath
                                )
                            },
                            opinionStatus = dtoOpinion?.opinionStatus,
                            isCustomerVoted = dtoOpinion?.isCustomerVoted,
                            createdTimeStr = dtoOpinion?.createdTimeStr,
                            orderCreatedTimeStr = dtoOpinion?.orderCreatedTimeStr
                        )
                    }
                )
            }
        )
    }
}
