/*
 * Wraps each product-related call of KtProductFactory in a cold Kotlin Flow of ResourceState. The
 * calls cover details, comments and ratings, opinion posting and editing, photos, surveys,
 * complaints, prime widgets and deep-link checks. Every method follows the same path: inside a
 * flow builder it calls one factory method, then passes the flow's own collector and the raw
 * response to RepoUtil.handleResponse, which does the emitting. An empty catch then absorbs any
 * exception from the call or from handleResponse, and flowOn moves all of that upstream work onto
 * Dispatchers.IO. Apart from the injected factory, nothing is shared between calls; getComment
 * alone also reads the user preferences at collection time.
 */
package com.telnedex.evmerel.repository.api.product

import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.connection.factories.KtProductFactory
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
import com.telnedex.evmerel.repository.RepoUtil
import com.telnedex.evmerel.utils.ResourceState

import java.util.ArrayList

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import okhttp3.MultipartBody

/**
 * The only field is the injected factory, and no method caches a response. Nothing is sent until a
 * collector subscribes, and each collection of a returned flow sends a fresh request.
 */
class ProductRepositoryImpl @Inject constructor(private val ktProductFactory: KtProductFactory) : ProductRepository {
    override fun deletePhoto(
        token: String,
        requestParam: RequestDeletePhotoModel
    ): Flow<ResourceState<BaseModel<Any>>> =
        flow {
            // The token and request object are passed through unchanged; this layer never checks
            // whether the token is empty.
            val response = ktProductFactory.deletePhoto(token, requestParam)
            // Any exception thrown here or by the factory call is swallowed by the empty catch
            // below. The collector then sees the flow complete normally, with only what was
            // emitted before the failure and no error, and the same holds for every method below.
            RepoUtil.handleResponse(this, response)
        }.catch { }
            .flowOn(Dispatchers.IO)

    override fun getCategorySurveys(categoryId: Long): Flow<ResourceState<BaseModel<ArrayList<Survey>>>> =
        flow {
            val response = ktProductFactory.getCategorySurveys(categoryId)
            // Because flowOn sits after catch, both the factory call and the catch handler run on
            // Dispatchers.IO, while the collector keeps its own context.
            RepoUtil.handleResponse(this, response)
        }.catch { }
            .flowOn(Dispatchers.IO)

    override fun getComment(
        productId: Long,
        page: Int?,
        searchKey: String?,
        flag: Boolean?,
        sort: String?,
        limit: Int?
    ): Flow<ResourceState<BaseModel<OpinionsForDetailEvaluate>>> =
        flow {
            // the request is sent even without a signed-in user, with a null guid
            val guid = EvmerelApplication.clientPreferences.getUser()?.guid
            // The guid is read inside the flow body, so it reflects the user at collection time,
            // not when getComment was called. For example, a flow collected once before and once
            // after sign-in sends a null guid and then a real one. The nullable page, searchKey,
            // flag, sort and limit go through positionally, nulls included.
            val response = ktProductFactory.getComment(guid, productId, page, searchKey, flag, sort, limit)
            RepoUtil.handleResponse(this, response)
        }.catch { }
            .flowOn(Dispatchers.IO)

    override fun getCommentBySearchKey(
        productId: Long,
        searchKey: String?
    ): Flow<ResourceState<BaseModel<OpinionsForDetailEvaluate>>> =
        flow {
            // Only productId and searchText are given as named arguments, so guid, page, flag,
            // sort and limit take the factory's default values. Unlike getComment, no user guid is
            // read here.
            val response = ktProductFactory.getComment(productId = productId, searchText = searchKey)
            RepoUtil.handleResponse(this, response)
        }.catch { }
            .flowOn(Dispatchers.IO)

    override fun getCommentRating(productId: Long): Flow<ResourceState<BaseModel<CommentRating>>> =
        flow {
            // The rating summary comes from the factory's type-and-count call, whose name differs
            // from this method's.
            val response = ktProductFactory.getCommentTypeAndCount(productId)
            RepoUtil.handleResponse(this, response)
        }.catch { }
            .flowOn(Dispatchers.IO)

    override fun getComplaintsTypes(): Flow<ResourceState<BaseModel<ComplaintType>>> =
        flow {
            // There are no parameters and no token, so every collection sends an identical
            // request.
            val response = ktProductFactory.getComplaintTypes()
            RepoUtil.handleResponse(this, response)
        }.catch { }
            .flowOn(Dispatchers.IO)

    override fun getImagesOfEvaluation(
        opinionId: Long,
        page: Int,
        pageSize: Int
    ): Flow<ResourceState<BaseModel<Images>>> =
        flow {
            // The page and pageSize values are forwarded with no range check; a page or pageSize
            // of 0 reaches the factory as given.
            val response = ktProductFactory.getImagesOfEvaluation(opinionId, page, pageSize)
            RepoUtil.handleResponse(this, response)
        }.catch { }
            .flowOn(Dispatchers.IO)

    override fun getProductDetail(productId: Long): Flow<ResourceState<BaseModel<ProductDetailResult>>> =
        flow {
            // The productId is passed unchanged, and a failed call ends this flow without any
            // error emitted from this layer.
            val response = ktProductFactory.getProductDetail(productId)
            RepoUtil.handleResponse(this, response)
        }.catch { }
            .flowOn(Dispatchers.IO)

    override fun postLike(
        token: String,
        requaestParam: RequestLikeUnlikeModel
    ): Flow<ResourceState<BaseModel<Any>>> =
        flow {
            // postLike and postUnLike take the same RequestLikeUnlikeModel. Whether it likes or
            // unlikes is decided only by which factory method is called, not by the model's
            // contents.
            val response = ktProductFactory.postLike(token, requaestParam)
            RepoUtil.handleResponse(this, response)
        }.catch { }
            .flowOn(Dispatchers.IO)

    override fun postOpinion(
        token: String,
        postOpinionRequest: PostOpinionRequestParam
    ): Flow<ResourceState<BaseModel<PostOpnionResult>>> =
        flow {
            // Unlike the other posting methods, the response body here is typed as
            // PostOpnionResult rather than Any.
            val response = ktProductFactory.postOpinion(token, postOpinionRequest)
            RepoUtil.handleResponse(this, response)
        }.catch { }
            .flowOn(Dispatchers.IO)

    override fun postOpinionComplaint(
        token: String,
        requaestParam: RequestComplaintModel
    ): Flow<ResourceState<BaseModel<Any>>> =
        flow {
            val response = ktProductFactory.postOpinionComplaint(token, requaestParam)
            RepoUtil.handleResponse(this, response)
        }.catch { }
            .flowOn(Dispatchers.IO)

    /**
     * Only the token and answers reach the factory; isEvmerelNow is never read, so both values of
     * it send the same request.
     */
    override fun postOpinionSurveyAnswer(
        isEvmerelNow: Boolean,
        token: String,
        answers: SurveyAnswers
    ): Flow<ResourceState<BaseModel<Any>>> =
        flow {
            val response = ktProductFactory.postOpinionSurveyAnswer(token, answers)
            RepoUtil.handleResponse(this, response)
        }.catch { }
            .flowOn(Dispatchers.IO)

    override fun postUnLike(
        token: String,
        requaestParam: RequestLikeUnlikeModel
    ): Flow<ResourceState<BaseModel<Any>>> =
        flow {
            // This mirrors postLike with the same parameter type; only the factory call differs.
            val response = ktProductFactory.postUnLike(token, requaestParam)
            RepoUtil.handleResponse(this, response)
        }.catch { }
            .flowOn(Dispatchers.IO)

    override fun primeWidgetAutoComplete(autoCompleteRequest: AutoCompleteRequest): Flow<ResourceState<BaseModel<AutoCompleteResponse>>> =
        flow {
            // No token is sent for autocomplete, while primeWidgetInitialize below requires one.
            val response = ktProductFactory.primeWidgetAutoComplete(autoCompleteRequest)
            RepoUtil.handleResponse(this, response)
        }.catch { }
            .flowOn(Dispatchers.IO)

    override fun primeWidgetInitialize(
        token: String,
        primeWidgetInitializeRequest:PrimeWidgetInitializeRequest
    ): Flow<ResourceState<BaseModel<PrimeWidgetInitializeResponse>>> =
        flow {
            // The token and request go through in this order, with no check on either.
            val response = ktProductFactory.primeWidgetInitialize(token,primeWidgetInitializeRequest)
            RepoUtil.handleResponse(this, response)
        }.catch { }
            .flowOn(Dispatchers.IO)

    override fun updateComment(
        token: String,
        requaestParam: RequestUpdateCommentModel
    ): Flow<ResourceState<BaseModel<Any>>> =
        flow {
            val response = ktProductFactory.updateComment(token, requaestParam)
            RepoUtil.handleResponse(this, response)
        }.catch { }
            .flowOn(Dispatchers.IO)

    override fun updateRating(
        token: String,
        requaestParam: RequestUpdateRatingModel
    ): Flow<ResourceState<BaseModel<Any>>> =
        flow {
            val response = ktProductFactory.updateRating(token, requaestParam)
            RepoUtil.handleResponse(this, response)
        }.catch { }
            .flowOn(Dispatchers.IO)

    override fun updateSurveyAnswer(
        token: String,
        opinionId: String,
        requaestParam: ArrayList<SurveyAnswer>
    ): Flow<ResourceState<BaseModel<Any>>> =
        flow {
            // Here opinionId is a String, while getImagesOfEvaluation takes a Long. The answer
            // list is forwarded as is, and an empty list is sent too.
            val response = ktProductFactory.updateSurveyAnswer(token, opinionId, requaestParam)
            RepoUtil.handleResponse(this, response)
        }.catch { }
            .flowOn(Dispatchers.IO)

    override fun uploadPhoto(
        token: String,
        opinionId: String,
        images: ArrayList<MultipartBody.Part>
    ): Flow<ResourceState<BaseModel<Any>>> =
        flow {
            // The multipart parts are forwarded in list order; this layer neither builds them nor
            // checks their count or size.
            val response = ktProductFactory.uploadPhoto(token, opinionId, images)
            RepoUtil.handleResponse(this, response)
        }.catch { }
            .flowOn(Dispatchers.IO)

    override fun checkDeepLink(
        id: Int,
        type: Int,
    ): Flow<ResourceState<BaseModel<CheckDeepLinkResponseModel>>> =
        flow {
            // No token or user guid accompanies the deep-link check; only id and type are sent.
            val response = ktProductFactory.checkDeepLink(id, type)
            RepoUtil.handleResponse(this, response)
        }.catch { }
            .flowOn(Dispatchers.IO)
}
