/*
 * Retrofit calls of the profile's opinions feature: a page of the user's opinions, changes to an
 * opinion's rating, comment, survey answers and photos, the surveys of a product's category, and
 * the posting of a new opinion. Each call suspends and yields a NetworkResponse holding either a
 * BaseResponse body or a BaseError.
 */
package com.evmerel.now.features.profile.data.myopinions

import com.evmerel.now.core.BaseError
import com.evmerel.now.core.BaseResponse
import com.evmerel.now.core.NetworkResponse
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface MyOpinionsService {
    /**
     * Takes no customer id; only the page index and size are sent as query parameters.
     */
    @GET("mbUser/GetOpinionsByCustomerId")
    suspend fun getOpinionsByCustomerId(
        @Query("PageIndex") pageIndex: Int,
        @Query("PageSize") pageSize: Int
    ): NetworkResponse<BaseResponse<MyOpinionsResponse>, BaseError>

    /**
     * The new rating goes in the body; the reply's data is typed Any, so nothing in it is read.
     */
    @POST("mbOpinion/PatchOpinionRating")
    suspend fun updateRating(
        @Body request: UpdateRatingRequest
    ): NetworkResponse<BaseResponse<Any>, BaseError>

    @POST("mbOpinion/PatchOpinionComment")
    suspend fun updateComment(
        @Body request: UpdateCommentRequest
    ): NetworkResponse<BaseResponse<Any>, BaseError>

    /**
     * The surveys are chosen by product id and come back as a list.
     */
    @GET("mbSurvey/GetCategorySurveys")
    suspend fun getCategorySurveys(
        @Query("ProductId") productId: Long
    ): NetworkResponse<BaseResponse<List<CategorySurveyResponse>>, BaseError>

    @POST("mbSurveyAnswer/PostOpinionSurveyAnswer")
    suspend fun postOpinionSurveyAnswer(
        @Body request: SurveyAnswersRequest
    ): NetworkResponse<BaseResponse<Any>, BaseError>

    @POST("mbOpinion/Post")
    suspend fun postOpinion(@Body request: PostOpinionRequest): NetworkResponse<BaseResponse<PostOpinionResponse>, BaseError>

    /**
     * The opinion is named in the query string while the answers go as a bare JSON list in the
     * body.
     */
    @POST("mbSurveyAnswer/PatchOpinionSurveyAnswer")
    suspend fun updateSurveyAnswer(
        @Query("opinionId") opinionId: String,
        @Body request: List<SurveyAnswer>
    ): NetworkResponse<BaseResponse<Any>, BaseError>

    /**
     * Sent as multipart, one part per image, with the opinion named in the query.
     */
    @Multipart
    @POST("mbOpinionImage/Post")
    suspend fun uploadOpinionPhoto(
        @Query("opinionId") opinionId: String,
        @Part images: List<MultipartBody.Part>
    ): NetworkResponse<BaseResponse<Any>, BaseError>

    /**
     * The photo to remove is named in the request body, not in the query.
     */
    @POST("mbOpinionImage/DeleteMobile")
    suspend fun deleteOpinionPhoto(
        @Body request: DeleteOpinionPhotoRequest
    ): NetworkResponse<BaseResponse<Any>, BaseError>
}
