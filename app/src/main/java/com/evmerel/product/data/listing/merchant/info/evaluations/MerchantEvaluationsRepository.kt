/*
 * Forwards a merchant's opinion calls to MerchantEvaluationsService with unchanged arguments,
 * returning each answer as a Flow. The request runs when a method is called.
 */
package com.evmerel.product.data.listing.merchant.info.evaluations

import com.evmerel.core.ext.toFlow
import com.evmerel.product.data.listing.merchant.info.evaluations.models.MerchantOpinionVoteRequest
import com.evmerel.product.data.listing.merchant.info.evaluations.models.RequestMerchantComplaintDto
import javax.inject.Inject

class MerchantEvaluationsRepository @Inject constructor(private val service: MerchantEvaluationsService) {

    suspend fun getMerchantOpinionStatistics(merchantId: String) =
        service.getMerchantOpinionStatistics(merchantId).toFlow()

    /**
     * Every nullable filter is left out of the query when null. rateValue is sent under the Rating
     * key.
     */
    suspend fun getMerchantOpinions(
        merchantId: String,
        isIncludeImage: Boolean?,
        surveyOptionId: String?,
        rateValue: Int?,
        orderBy: Long?,
        searchText: String?
    ) = service.getMerchantOpinions(merchantId, isIncludeImage, surveyOptionId, rateValue, orderBy, searchText).toFlow()

    suspend fun getMerchantOpinionsImages(merchantId: String, pageSize: Int) =
        service.getMerchantOpinionsImages(merchantId, pageSize).toFlow()

    /**
     * Votes and complaints use the product-side request types through the aliases in
     * MerchantEvaluationModels.
     */
    suspend fun voteMerchantOpinion(request: MerchantOpinionVoteRequest) =
        service.voteMerchantOpinion(request).toFlow()

    suspend fun postMerchantOpinionComplaint(request: RequestMerchantComplaintDto) =
        service.postMerchantOpinionComplaint(request).toFlow()
}
