/*
 * Declares the Retrofit endpoints for opinions on a merchant: the statistics, the opinion list,
 * the opinion images, and the POSTs that vote on an opinion or complain about it. Requests and
 * answers are the product evaluation types, either under merchant aliases or, for
 * GetOpinionsResponse, directly.
 */
package com.evmerel.product.data.listing.merchant.info.evaluations

import com.evmerel.core.BaseError
import com.evmerel.core.BaseResponse
import com.evmerel.core.NetworkResponse
import com.evmerel.product.data.detail.productevaluation.models.GetOpinionsResponse
import com.evmerel.product.data.listing.merchant.info.evaluations.models.MerchantOpinionImagesResponse
import com.evmerel.product.data.listing.merchant.info.evaluations.models.MerchantOpinionStatisticsResponse
import com.evmerel.product.data.listing.merchant.info.evaluations.models.MerchantOpinionVoteRequest
import com.evmerel.product.data.listing.merchant.info.evaluations.models.RequestMerchantComplaintDto
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** The opinions written about a merchant's products. */
interface MerchantEvaluationsService {

    @GET("mbProductOpinion/GetMerchantOpinionStatistics")
    suspend fun getMerchantOpinionStatistics(
        @Query("MerchantId") merchantId: String,
    ): NetworkResponse<BaseResponse<MerchantOpinionStatisticsResponse>, BaseError>

    /**
     * Only MerchantId is required. Retrofit omits IsIncludeImage, SurveyOptionId, Rating, OrderBy
     * and SearchText whenever they are null.
     */
    @GET("mbProductOpinion/GetMerchantOpinions")
    suspend fun getMerchantOpinions(
        @Query("MerchantId") merchantId: String,
        @Query("IsIncludeImage") isIncludeImage: Boolean?,
        @Query("SurveyOptionId") surveyOptionId: String?,
        @Query("Rating") rateValue: Int?,
        @Query("OrderBy") orderBy: Long?,
        @Query("SearchText") searchText: String?
    ): NetworkResponse<BaseResponse<GetOpinionsResponse>, BaseError>

    /**
     * Only PageSize is sent with the merchant. No page index parameter exists.
     */
    @GET("mbProductOpinion/GetMerchantImages")
    suspend fun getMerchantOpinionsImages(
        @Query("MerchantId") merchantId: String,
        @Query("PageSize") pageSize: Int,
    ): NetworkResponse<BaseResponse<MerchantOpinionImagesResponse>, BaseError>

    /**
     * This path lies outside mbProductOpinion. The answer is typed Any, so only the wrapper's
     * success or error is usable.
     */
    @POST("mbOpinionVoting/PostVote")
    suspend fun voteMerchantOpinion(
        @Body request: MerchantOpinionVoteRequest,
    ): NetworkResponse<BaseResponse<Any>, BaseError>

    /**
     * Also typed Any, so nothing beyond the wrapper is read.
     */
    @POST("mbOpinionComplaints/AddOpinionComplaint")
    suspend fun postMerchantOpinionComplaint(
        @Body request: RequestMerchantComplaintDto,
    ): NetworkResponse<BaseResponse<Any>, BaseError>
}
