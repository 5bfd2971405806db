/*
 * Forwards each product opinion request to the injected ProductEvaluationsService and passes the
 * service's result through the toFlow extension. Each method suspends until the service call
 * returns, and only then wraps it. The network request therefore runs when the repository method
 * is called, not when the flow is collected. The class holds no state besides the service.
 */
package com.evmerel.product.data.detail.productevaluation

import com.evmerel.core.ext.toFlow
import com.evmerel.product.data.detail.productevaluation.models.OpinionVoteRequest
import com.evmerel.product.data.detail.productevaluation.models.RequestComplaintDto

import javax.inject.Inject

class ProductEvaluationsRepository @Inject constructor(
    private val service: ProductEvaluationsService
) {

    suspend fun getOpinionStatistics(
        productId: Long,
        merchantId: String?
    ) = service.getOpinionStatistics(
        productId = productId,
        merchantId = merchantId
    ).toFlow()


    /**
     * Arguments go to the service by position, so their order must match its parameter list
     * exactly; a swap between the nullable String or Long filters would still compile.
     */
    suspend fun getOpinions(
        productId: Long,
        merchantId: String?,
        isIncludeImage: Boolean?,
        surveyOptionId: String?,
        rateValue: Int?,
        orderBy: Long?,
        searchText: String?
    ) =
        service.getOpinions(
            productId,
            merchantId,
            isIncludeImage,
            surveyOptionId,
            rateValue,
            orderBy,
            searchText
        ).toFlow()


    suspend fun getOpinionsImages(
        productId: Long,
        pageNumber: Int,
        pageSize: Int,
        merchantId: String?
    ) =
        service.getOpinionsImages(productId, pageNumber, pageSize, merchantId).toFlow()

    suspend fun voteOpinion(request: OpinionVoteRequest?) =
        service.voteOpinion(request).toFlow()


    /**
     * Takes no arguments and forwards the call unchanged.
     */
    suspend fun getComplaintTypes() =
        service.getComplaintTypes().toFlow()

    suspend fun postOpinionComplaint(request: RequestComplaintDto?) =
        service.postOpinionComplaint(request).toFlow()

    suspend fun getCommentSummarizer(productId: Long) =
        service.getCommentSummarizer(productId).toFlow()
}
