/*
 * Every endpoint is a suspend Retrofit call typed with BaseResponse for the body and BaseError for
 * failures, and it is called directly by ProductOpinionsRepository.
 */
package com.evmerel.now.product.data.productdetail.opinions

import com.evmerel.now.core.BaseError
import com.evmerel.now.core.BaseResponse
import com.evmerel.now.core.NetworkResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** The Now product reviews: statistics, the reviews themselves, their photos, votes and complaints. */
interface ProductOpinionsService {
    /**
     * Totals, the average and the per-star counts for a single product.
     */
    @GET("mbProductOpinion/GetOpinionStatistics")
    suspend fun getOpinionStatistics(
        @Query("ProductId") productId: Long
    ): NetworkResponse<BaseResponse<CommentRatingResponse>, BaseError>

    /**
     * Retrofit drops null query values, so each nullable filter narrows the list only when set;
     * rateValue goes out under the key Rating.
     */
    @GET("mbProductOpinion/GetOpinions")
    suspend fun getOpinions(
        @Query("ProductId") productId: Long,
        @Query("IsIncludeImage") isIncludeImage: Boolean?,
        @Query("SurveyOptionId") surveyOptionId: String?,
        @Query("Rating") rateValue: Int?,
        @Query("OrderBy") orderBy: Long?,
        @Query("SearchText") searchText: String?
    ): NetworkResponse<BaseResponse<GetOpinionsResponse>, BaseError>

    /**
     * The key here is ProductID with a capital D, unlike ProductId in the two calls above;
     * PageNumber and PageSize select the page.
     */
    @GET("mbProductOpinion/GetImages")
    suspend fun getOpinionsImages(
        @Query("ProductID") productId: Long,
        @Query("PageNumber") pageNumber: Int,
        @Query("PageSize") pageSize: Int
    ): NetworkResponse<BaseResponse<ProductOpinionImagesResponse>, BaseError>

    /**
     * The opinion id travels in the JSON body; the body is typed Any, so nothing in it is mapped
     * to a model.
     */
    @POST("mbOpinionVoting/PostVote")
    suspend fun voteOpinion(@Body request: OpinionVoteRequest?): NetworkResponse<BaseResponse<Any>, BaseError>

    @GET("mbOpinionComplaints/GetComplaintTypes")
    suspend fun getComplaintTypes(): NetworkResponse<BaseResponse<ComplaintType>, BaseError>

    /**
     * The complaint goes as the JSON body and, as with voting, the response body stays untyped.
     */
    @POST("mbOpinionComplaints/AddOpinionComplaint")
    suspend fun postOpinionComplaint(@Body request: RequestComplaintDto?): NetworkResponse<BaseResponse<Any>, BaseError>
}
