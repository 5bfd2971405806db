/*
 * Declares the Retrofit endpoints for product opinions: statistics, filtered opinion lists, paged
 * opinion images, votes, complaint types, complaint submission and a comment summary. Each is a
 * suspend function whose result is a NetworkResponse holding either a BaseResponse payload or a
 * BaseError. The GET calls send their arguments as query parameters. The two POST calls send the
 * request object as the body.
 */
package com.evmerel.product.data.detail.productevaluation

import com.evmerel.core.BaseError
import com.evmerel.core.BaseResponse
import com.evmerel.core.NetworkResponse
import com.evmerel.product.data.detail.productevaluation.models.CommentRatingResponse
import com.evmerel.product.data.detail.productevaluation.models.CommentSummaryResponse
import com.evmerel.product.data.detail.productevaluation.models.ComplaintType
import com.evmerel.product.data.detail.productevaluation.models.GetOpinionsResponse
import com.evmerel.product.data.detail.productevaluation.models.OpinionVoteRequest
import com.evmerel.product.data.detail.productevaluation.models.ProductOpinionImagesResponse
import com.evmerel.product.data.detail.productevaluation.models.RequestComplaintDto

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ProductEvaluationsService {

    @GET("mbProductOpinion/GetOpinionStatistics")
    suspend fun getOpinionStatistics(
        @Query("ProductId") productId: Long,
        @Query("MerchantId") merchantId: String?,
    ): NetworkResponse<BaseResponse<CommentRatingResponse>, BaseError>

    /**
     * Retrofit leaves out any query whose value is null, so the server sees only the filters set.
     * For example, only productId and rateValue 5 yield ProductId and Rating=5.
     */
    @GET("mbProductOpinion/GetOpinions")
    suspend fun getOpinions(
        @Query("ProductId") productId: Long,
        @Query("MerchantId") merchantId: String?,
        @Query("IsIncludeImage") isIncludeImage: Boolean?,
        @Query("SurveyOptionId") surveyOptionId: String?,
        @Query("Rating") rateValue: Int?,
        @Query("OrderBy") orderBy: Long?,
        @Query("SearchText") searchText: String?
    ): NetworkResponse<BaseResponse<GetOpinionsResponse>, BaseError>

    /**
     * The product key is spelled ProductID here, while other endpoints use ProductId. The string
     * is sent exactly as written.
     */
    @GET("mbProductOpinion/GetImages")
    suspend fun getOpinionsImages(
        @Query("ProductID") productId: Long,
        @Query("PageNumber") pageNumber: Int,
        @Query("PageSize") pageSize: Int,
        @Query("MerchantId") merchantId: String?,
    ): NetworkResponse<BaseResponse<ProductOpinionImagesResponse>, BaseError>

    /**
     * The payload is typed Any, so no specific model is parsed from the vote response.
     */
    @POST("mbOpinionVoting/PostVote")
    suspend fun voteOpinion(
        @Body request: OpinionVoteRequest?,
    ): NetworkResponse<BaseResponse<Any>, BaseError>

    @GET("mbOpinionComplaints/GetComplaintTypes")
    suspend fun getComplaintTypes(): NetworkResponse<BaseResponse<ComplaintType>, BaseError>

    @POST("mbOpinionComplaints/AddOpinionComplaint")
    suspend fun postOpinionComplaint(
        @Body request: RequestComplaintDto?,
    ): NetworkResponse<BaseResponse<Any>, BaseError>

    /**
     * Unlike the other endpoints, this one uses a lower-case path without an mb prefix and a
     * lower-case productId key.
     */
    @GET("commentsummarizer")
    suspend fun getCommentSummarizer(
        @Query("productId") productId: Long,
    ): NetworkResponse<BaseResponse<CommentSummaryResponse>, BaseError>
}
