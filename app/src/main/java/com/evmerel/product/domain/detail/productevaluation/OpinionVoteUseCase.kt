/*
 * Sends a vote for a single opinion and turns each network result into a UI response. execute
 * builds the request, gets a response flow from the repository and maps every item by its kind: a
 * successful body, an API error code, a network error or an unknown error. On success the shared
 * vote model gets the response metadata written onto it before it is emitted. The loading state is
 * fixed to hidden, so no Loading or Loaded markers are sent. The mapping runs on the IO
 * dispatcher, and later exceptions become UnknownError.
 */
package com.evmerel.product.domain.detail.productevaluation

import com.evmerel.core.BaseError
import com.evmerel.core.BaseResponse
import com.evmerel.core.EvmerelModel
import com.evmerel.core.FlowUseCase
import com.evmerel.core.NetworkResponse
import com.evmerel.core.ErrorResult
import com.evmerel.core.UIResponse
import com.evmerel.core.enums.LoadingState
import com.evmerel.product.data.detail.productevaluation.ProductEvaluationsRepository
import com.evmerel.product.data.detail.productevaluation.models.OpinionVoteRequest
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * Injected use case whose only dependency is the evaluations repository that performs the vote
 * request.
 */
class OpinionVoteUseCase @Inject constructor(
    private val repository: ProductEvaluationsRepository
) : FlowUseCase<OpinionVoteUseCase.Params, ProductOpinionVoteUiModel>() {

    data class Params(
        val opinionId: String
    )

    @Suppress("TooGenericExceptionCaught")
    override suspend fun execute(params: Params): Flow<UIResponse<ProductOpinionVoteUiModel>> {
        val request = OpinionVoteRequest(opinionId = params.opinionId)
        /**
         * The repository is called when execute runs, but the returned flow is only collected when
         * a caller collects the result.
         */
        val api = repository.voteOpinion(request)
        // A vote response carries no payload; any successful result maps to the singleton model.
        val execution: (Any?) -> ProductOpinionVoteUiModel? = { ProductOpinionVoteUiModel }
        val modelClass = ProductOpinionVoteUiModel::class
        /**
         * With HIDE, both VISIBLE checks below are false, so the flow emits only the mapped
         * responses.
         */
        val loadingState = LoadingState.HIDE
        return flow<UIResponse<ProductOpinionVoteUiModel>> {
            if (loadingState == LoadingState.VISIBLE) {
                emit(UIResponse.State.Loading)
            }
            // Each network response yields exactly one UI response, in the same order.
            api.collect { response: NetworkResponse<BaseResponse<Any>, BaseError> ->
                val uiResponse: UIResponse<ProductOpinionVoteUiModel> = when (response) {
                    is NetworkResponse.Success -> {
                        try {
                            val data = response.successData
                            val model = execution(data.result)
                            // A null isSuccess counts as a failure, the same as false.
                            if (data.isSuccess == true) {
                                if (model != null) {
                                    val evmerelModel: EvmerelModel = model
                                    // These writes go to the shared model instance, so each
                                    // successful vote overwrites the message, status and flags
                                    // that any earlier holder sees.
                                    evmerelModel.message = data.message
                                    evmerelModel.statusCode = data.statusCode
                                    evmerelModel.set3dPayment(data.is3DPayment)
                                    evmerelModel.isPopUp = data.isPopUp
                                    evmerelModel.guestsToken = data.guestsToken
                                    evmerelModel.requestIsSuccess = true
                                }
                                UIResponse.Success(model!!)
                            } else {
                                UIResponse.Failed(
                                    UIResponse.FailError(data.message, data.statusCode, model, modelClass)
                                )
                            }
                        } catch (e: Exception) {
                            // Any exception raised while reading the body or filling the model is
                            // reported as a parse failure and does not end the flow.
                            UIResponse.Failed(UIResponse.UIModelParseException(e))
                        }
                    }
                    is NetworkResponse.ApiError -> {
                        when (response.code) {
                            // 204 is turned into a Failed(None) result rather than a success.
                            204 -> UIResponse.Failed(UIResponse.None)
                            302 -> {
                                val result: ErrorResult? = response.errorData.result
                                val url = result?.url
                                // A 302 redirects only when its result has a non-empty URL; a null
                                // or empty URL is treated like any other API error code.
                                if (!url.isNullOrEmpty()) {
                                    UIResponse.Failed(UIResponse.Redirect(url))
                                } else {
                                    UIResponse.Failed(
                                        UIResponse.ApiError(response.errorData, response.code, modelClass)
                                    )
                                }
                            }
                            else -> UIResponse.Failed(
                                UIResponse.ApiError(response.errorData, response.code, modelClass)
                            )
                        }
                    }
                    is NetworkResponse.NetworkError -> UIResponse.Failed(UIResponse.NetworkError(response.error))
                    is NetworkResponse.UnknownError -> UIResponse.Failed(UIResponse.UnknownError(response.error))
                }
                emit(uiResponse)
            }
            if (loadingState == LoadingState.VISIBLE) {
                // Never reached with HIDE, just like the Loading emit above.
                emit(UIResponse.State.Loaded)
            }
        }
            .onStart { }
            .onCompletion { }
            .flowOn(Dispatchers.IO)
            .catch { e -> emit(UIResponse.Failed(UIResponse.UnknownError(e))) }
    }

}
