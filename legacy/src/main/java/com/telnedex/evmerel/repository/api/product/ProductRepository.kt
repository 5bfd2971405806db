/*
 * Declares the product-page data contract: detail, category surveys, comments and ratings,
 * evaluation images, posting and editing opinions, complaints, photos, likes, deep-link checks and
 * prime-widget calls. Every operation returns a Flow of ResourceState wrapping a BaseModel, so
 * callers collect one stream per request and read its state from it. Write operations take a token
 * string next to their request model or ids. Read operations take only ids, paging values or
 * filters.
 */
package com.telnedex.evmerel.repository.api.product

import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.CommentRating
import com.telnedex.evmerel.model.ProductDetailResult
import com.telnedex.evmerel.model.primewidgets.autocomplete.request.AutoCompleteRequest
import com.telnedex.evmerel.model.primewidgets.autocomplete.response.AutoCompleteResponse
import com.telnedex.evmerel.model.primewidgets.request.PrimeWidgetInitializeRequest
import com.telnedex.evmerel.model.primewidgets.response.initialize.PrimeWidgetInitializeResponse
import com.telnedex.evmerel.model.response.ComplaintType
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
import com.telnedex.evmerel.utils.ResourceState
import java.util.ArrayList
import kotlinx.coroutines.flow.Flow
import okhttp3.MultipartBody

interface ProductRepository {

    fun getProductDetail(productId: Long): Flow<ResourceState<BaseModel<ProductDetailResult>>>

    fun getCategorySurveys(productId: Long): Flow<ResourceState<BaseModel<ArrayList<Survey>>>>

    /**
     * Every filter defaults to null, so a caller may pass only productId; an overriding
     * implementation inherits these defaults and cannot declare its own.
     */
    fun getComment(
        productId: Long,
        foRating: Int? = null,
        foSearchText: String? = null,
        foIsIncludeImage: Boolean? = null,
        foSurveyOptionId: String? = null,
        foOrderBy: Int? = null
    ): Flow<ResourceState<BaseModel<OpinionsForDetailEvaluate>>>

    /**
     * Narrower form of getComment that takes only the search text, which also defaults to null.
     */
    fun getCommentBySearchKey(
        productId: Long,
        foSearchText: String? = null,
    ): Flow<ResourceState<BaseModel<OpinionsForDetailEvaluate>>>

    fun getCommentRating(productId: Long): Flow<ResourceState<BaseModel<CommentRating>>>

    /**
     * Paging is explicit: each call asks for one page of pageSize images for the given product.
     */
    fun getImagesOfEvaluation(productID: Long, pageNumber: Int, pageSize: Int): Flow<ResourceState<BaseModel<Images>>>

    fun postOpinion(
        token: String,
        postOpinionRequest: PostOpinionRequestParam
    ): Flow<ResourceState<BaseModel<PostOpnionResult>>>

    /**
     * Unlike the other token-taking calls, this one also receives the isEvmerelNow flag alongside
     * the answers.
     */
    fun postOpinionSurveyAnswer(
        isEvmerelNow: Boolean,
        token: String,
        answers: SurveyAnswers
    ): Flow<ResourceState<BaseModel<Any>>>

    /**
     * Targets an existing opinion by its string id and sends a list of answers for it.
     */
    fun updateSurveyAnswer(
        token: String,
        opinionId: String,
        requaestParam: ArrayList<SurveyAnswer>
    ): Flow<ResourceState<BaseModel<Any>>>

    fun getComplaintsTypes(): Flow<ResourceState<BaseModel<ComplaintType>>>

    fun postOpinionComplaint(
        token: String,
        requaestParam: RequestComplaintModel
    ): Flow<ResourceState<BaseModel<Any>>>

    /**
     * Images arrive as already-built multipart parts, so callers must encode files before calling;
     * opinionId ties them to one opinion.
     */
    fun uploadPhoto(
        token: String,
        opinionId: String,
        images: ArrayList<MultipartBody.Part>
    ): Flow<ResourceState<BaseModel<Any>>>

    fun deletePhoto(
        token: String,
        requaestParam: RequestDeletePhotoModel
    ): Flow<ResourceState<BaseModel<Any>>>

    fun updateComment(
        token: String,
        requaestParam: RequestUpdateCommentModel
    ): Flow<ResourceState<BaseModel<Any>>>

    fun updateRating(
        token: String,
        requaestParam: RequestUpdateRatingModel
    ): Flow<ResourceState<BaseModel<Any>>>

    /**
     * postLike and postUnLike take the same request model, so one model type serves both
     * directions.
     */
    fun postLike(
        token: String,
        requaestParam: RequestLikeUnlikeModel
    ): Flow<ResourceState<BaseModel<Any>>>

    fun postUnLike(
        token: String,
        requaestParam: RequestLikeUnlikeModel
    ): Flow<ResourceState<BaseModel<Any>>>

    /**
     * These ids are Int, unlike the Long product ids used elsewhere here, so callers holding a
     * Long must convert.
     */
    fun checkDeepLink(
        productId: Int,
        pickupLocationId: Int,
    ): Flow<ResourceState<BaseModel<CheckDeepLinkResponseModel>>>

    fun primeWidgetInitialize(
        token: String,
        primeWidgetInitializeRequest: PrimeWidgetInitializeRequest,
    ): Flow<ResourceState<BaseModel<PrimeWidgetInitializeResponse>>>

    /**
     * The only prime-widget call that takes no token.
     */
    fun primeWidgetAutoComplete(
        autoCompleteRequest: AutoCompleteRequest,
    ): Flow<ResourceState<BaseModel<AutoCompleteResponse>>>
}
