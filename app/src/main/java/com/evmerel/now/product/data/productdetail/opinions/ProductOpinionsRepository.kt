/*
 * Each method forwards its arguments unchanged to the matching ProductOpinionsService call and
 * turns that one response into a Flow with toFlow. The repository holds no state, so its calls
 * need no particular order.
 */
package com.evmerel.now.product.data.productdetail.opinions

import com.evmerel.now.core.ext.toFlow
import javax.inject.Inject

class ProductOpinionsRepository @Inject constructor(
    private val service: ProductOpinionsService
) {
    suspend fun getOpinionStatistics(productId: Long) = service.getOpinionStatistics(productId).toFlow()

    /**
     * Null filter arguments are passed on as they are; Retrofit leaves a null query parameter out
     * of the URL.
     */
    suspend fun getOpinions(
        productId: Long,
        isIncludeImage: Boolean?,
        surveyOptionId: String?,
        rateValue: Int?,
        orderBy: Long?,
        searchText: String?
    ) = service.getOpinions(productId, isIncludeImage, surveyOptionId, rateValue, orderBy, searchText).toFlow()

    /**
     * pageNumber and pageSize are not checked here; the service receives them as given.
     */
    suspend fun getOpinionsImages(productId: Long, pageNumber: Int, pageSize: Int) =
        service.getOpinionsImages(productId, pageNumber, pageSize).toFlow()

    suspend fun voteOpinion(request: OpinionVoteRequest?) = service.voteOpinion(request).toFlow()

    suspend fun getComplaintTypes() = service.getComplaintTypes().toFlow()

    suspend fun postOpinionComplaint(request: RequestComplaintDto?) = service.postOpinionComplaint(request).toFlow()
}
