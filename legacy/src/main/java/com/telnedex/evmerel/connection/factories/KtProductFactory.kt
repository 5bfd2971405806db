/*
 * Declares suspend Retrofit calls behind product pages: autocomplete and widget setup, deep-link
 * checks, product detail, variant stock, and opinion features. The opinion features cover listing,
 * statistics, images, votes, complaints, photos, edits and survey answers. Read calls pass ids in
 * the query. Every opinion write sends a required Token header, most with a body object. HTTP
 * header names are case-insensitive, so Token and the token used elsewhere reach the server as the
 * same header.
 */
package com.telnedex.evmerel.connection.factories

import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.CommentRating
import com.telnedex.evmerel.model.ProductDetailResult
import com.telnedex.evmerel.model.primewidgets.autocomplete.request.AutoCompleteRequest
import com.telnedex.evmerel.model.primewidgets.autocomplete.response.AutoCompleteResponse
import com.telnedex.evmerel.model.primewidgets.request.PrimeWidgetInitializeRequest
import com.telnedex.evmerel.model.primewidgets.response.initialize.PrimeWidgetInitializeResponse
import com.telnedex.evmerel.model.response.ComplaintType
import com.telnedex.evmerel.model.response.FavoriteVariantItem
import com.telnedex.evmerel.model.response.Images
import com.telnedex.evmerel.model.response.OpinionsForDetailEvaluate
import com.telnedex.evmerel.model.response.PostOpinionRequestParam
import com.telnedex.evmerel.model.response.PostOpnionResult
import com.telnedex.evmerel.model.response.RequestComplaintModel
import com.telnedex.evmerel.model.response.RequestDeletePhotoModel
import com.telnedex.evmerel.model.response.RequestLikeUnlikeModel
import com.telnedex.evmerel.model.response.RequestUpdateCommentModel
import com.telnedex.evmerel.model.response.RequestUpdateRatingModel
import com.telnedex.evmerel.model.response.Survey
import com.telnedex.evmerel.model.response.SurveyAnswer
import com.telnedex.evmerel.model.response.SurveyAnswers
import com.telnedex.evmerel.now.model.CheckDeepLinkResponseModel

import java.util.ArrayList

import okhttp3.MultipartBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface KtProductFactory {

    /**
     * No token header is declared, so the request carries only the body.
     */
    @POST("primeWidget/autoComplete")
    suspend fun primeWidgetAutoComplete(@Body autoCompleteRequest: AutoCompleteRequest): Response<BaseModel<AutoCompleteResponse>>

    @POST("primeWidget/widgetsInitialize")
    suspend fun primeWidgetInitialize(@Header("token") token: String, @Body primeWidgetInitializeRequest: PrimeWidgetInitializeRequest): Response<BaseModel<PrimeWidgetInitializeResponse>>

    @GET("mbProduct/CheckDeepLink")
    suspend fun checkDeepLink(@Query("productId") productId: Int, @Query("pickupLocationId") pickupLocationId: Int): Response<BaseModel<CheckDeepLinkResponseModel>>

    /**
     * The token default is evaluated at each call that omits the argument, and it reads the stored
     * user's guid at that moment. If there is no user, the value is null and Retrofit leaves the
     * header off. Every filter defaults to null, and Retrofit drops null query values, so a call
     * that passes only productId sends ProductId alone.
     */
    @GET("mbProductOpinion/GetOpinions")
    suspend fun getComment(
        @Header("token") token: String? = EvmerelApplication.clientPreferences.user?.guid,
        @Query("ProductId") productId: Long,
        @Query("Rating") rating: Int? = null,
        @Query("SearchText") searchText: String? = null,
        @Query("IsIncludeImage") isIncludeImage: Boolean? = null,
        @Query("SurveyOptionId") surveyOptionId: String? = null,
        @Query("OrderBy") orderBy: Int? = null
    ): Response<BaseModel<OpinionsForDetailEvaluate>>

    @GET("mbProduct/ProductDetail")
    suspend fun getProductDetail(
        @Query("ProductID") productID: Long,
    ): Response<BaseModel<ProductDetailResult>>

    @GET("mbProductOpinion/GetOpinionStatistics")
    suspend fun getCommentTypeAndCount(
        @Query("ProductId") productId: Long
    ): Response<BaseModel<CommentRating>>

    /**
     * Paging is left to the caller, which supplies both PageNumber and PageSize on every request.
     */
    @GET("mbProductOpinion/GetImages")
    suspend fun getImagesOfEvaluation(
        @Query("ProductID") productID: Long,
        @Query("PageNumber") pageNumber: Int,
        @Query("PageSize") pageSize: Int
    ): Response<BaseModel<Images>>

    @GET("mbOpinionComplaints/GetComplaintTypes")
    suspend fun getComplaintTypes(): Response<BaseModel<ComplaintType>>

    /**
     * postLike and postUnLike send the same header and the same RequestLikeUnlikeModel body, so
     * the path is the only difference between the two requests.
     */
    @POST("mbOpinionVoting/PostVote")
    suspend fun postLike(
        @Header("Token") token: String,
        @Body requaestParam: RequestLikeUnlikeModel
    ): Response<BaseModel<Any>>

    @POST("mbOpinionVoting/DeleteVoteMobile")
    suspend fun postUnLike(
        @Header("Token") token: String,
        @Body requaestParam: RequestLikeUnlikeModel
    ): Response<BaseModel<Any>>

    /**
     * productId is an Int here, while the opinion calls use Long, so a Long id has to be converted
     * before calling.
     */
    @GET("mbProduct/GetVariantStocksByProductId")
    suspend fun getFavoriteItemVariants(
        @Query("productId") productId: Int,
    ): Response<BaseModel<ArrayList<FavoriteVariantItem>>>

    @Multipart
    @POST("mbOpinionImage/Post")
    suspend fun uploadPhoto(
        @Header("Token") token: String,
        @Query("opinionId") opinionId: String,
        @Part images: ArrayList<MultipartBody.Part>
    ): Response<BaseModel<Any>>

    /**
     * Deletion is sent as a POST with a body rather than an HTTP DELETE.
     */
    @POST("mbOpinionImage/DeleteMobile")
    suspend fun deletePhoto(
        @Header("Token") token: String,
        @Body requaestParam: RequestDeletePhotoModel
    ): Response<BaseModel<Any>>

    @POST("mbSurveyAnswer/PostOpinionSurveyAnswer")
    suspend fun postOpinionSurveyAnswer(
        @Header("Token") token: String,
        @Body surveyAnswerOpinionRequest: SurveyAnswers
    ): Response<BaseModel<Any>>

    @POST("mbOpinionComplaints/AddOpinionComplaint")
    suspend fun postOpinionComplaint(
        @Header("Token") token: String,
        @Body requaestParam: RequestComplaintModel
    ): Response<BaseModel<Any>>

    /**
     * updateComment and updateRating each send one kind of change to an opinion, through POST
     * paths named Patch rather than HTTP PATCH.
     */
    @POST("mbOpinion/PatchOpinionComment")
    suspend fun updateComment(
        @Header("Token") token: String,
        @Body requaestParam: RequestUpdateCommentModel
    ): Response<BaseModel<Any>>

    @POST("mbOpinion/PatchOpinionRating")
    suspend fun updateRating(
        @Header("Token") token: String,
        @Body requaestParam: RequestUpdateRatingModel
    ): Response<BaseModel<Any>>

    /**
     * This is the only opinion write here whose response has a typed payload, PostOpnionResult;
     * the others return Any.
     */
    @POST("mbOpinion/Post")
    suspend fun postOpinion(
        @Header("Token") token: String,
        @Body postOpinionRequest: PostOpinionRequestParam
    ): Response<BaseModel<PostOpnionResult>>

    /**
     * Combines an opinionId in the query with a raw list of answers as the body.
     * postOpinionSurveyAnswer instead sends a single SurveyAnswers object.
     */
    @POST("mbSurveyAnswer/PatchOpinionSurveyAnswer")
    suspend fun updateSurveyAnswer(
        @Header("Token") token: String,
        @Query("opinionId") opinionId: String,
        @Body requaestParam: ArrayList<SurveyAnswer>,
    ): Response<BaseModel<Any>>

    /**
     * Looked up by ProductId alone, and no token is sent.
     */
    @GET("mbSurvey/GetCategorySurveys")
    suspend fun getCategorySurveys(
        @Query("ProductId") productId: Long
    ): Response<BaseModel<ArrayList<Survey>>>
}
