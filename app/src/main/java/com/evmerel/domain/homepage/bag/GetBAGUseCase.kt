/*
 * Turns the repository's bag content stream into UI responses for the home page bag. Each
 * NetworkResponse from the repository is mapped to a UIResponse and emitted. Success payloads are
 * wrapped in a BAGContentUIModel that carries the response metadata, while error codes and
 * exceptions become the matching UIResponse.Failed variants.
 */
package com.evmerel.domain.homepage.bag

import com.evmerel.bag.BAGContentResponse
import com.evmerel.bag.BAGRepository
import com.evmerel.core.FlowNoParamUseCase
import com.evmerel.core.NetworkResponse
import com.evmerel.core.UIResponse
import com.evmerel.core.enums.LoadingState
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class GetBAGUseCase @Inject constructor(private val bagRepository: BAGRepository) :
        FlowNoParamUseCase<BAGContentUIModel>() {
    override suspend fun execute(): Flow<UIResponse<out BAGContentUIModel>> {
        // The repository call happens when execute runs, before any collector subscribes to the
        // returned flow.
        val api = bagRepository.getBagContent()
        val execution: (BAGContentResponse?) -> BAGContentUIModel = { bagContentResponse ->
            BAGContentUIModel(bagContentResponse?.bagModel.toUIModel())
        }
        // Fixed at HIDE, so the Loading and Loaded states are never emitted. Changing it to
        // VISIBLE brackets all mapped results with those two states.
        val loadingState = LoadingState.HIDE
        // flowOn moves collection and mapping onto the IO dispatcher. Because catch comes after
        // flowOn, any upstream exception is emitted as an UnknownError in the collector's context
        // instead of ending the flow with an error.
        return flow<UIResponse<out BAGContentUIModel>> {
            if (loadingState == LoadingState.VISIBLE) {
                emit(UIResponse.State.Loading)
            }
            api.collect { response ->
                // Maps the network result to the UI response, copying the response meta data onto the model
                val uiResponse = when (response) {
                    is NetworkResponse.Success -> {
                        // A throw while reading the payload or building the model is reported as a
                        // UIModelParseException, not as an unknown error.
                        try {
                            val baseResponse = response.successData
                            val model = execution(baseResponse.result)
                            // A null isSuccess counts as failure here, just like false.
                            if (baseResponse.isSuccess == true) {
                                if (model != null) {
                                    model.message = baseResponse.message
                                    model.statusCode = baseResponse.statusCode
                                    model.set3dPayment(baseResponse.is3DPayment)
                                    model.isPopUp = baseResponse.isPopUp
                                    model.guestsToken = baseResponse.guestsToken
                                    model.requestIsSuccess = true
                                }
                                UIResponse.Success(model)
                            } else {
                                // The failure still carries the parsed model together with the
                                // server message and status code.
                                UIResponse.Failed(
                                        UIResponse.FailError(
                                                baseResponse.message,
                                                baseResponse.statusCode,
                                                model,
                                                BAGContentUIModel::class
                                        )
                                )
                            }
                        } catch (e: Exception) {
                            UIResponse.Failed(UIResponse.UIModelParseException(e))
                        }
                    }
                    is NetworkResponse.ApiError -> {
                        when (response.code) {
                            // A 204 has no content to show, so it maps to UIResponse.None.
                            204 -> UIResponse.Failed(UIResponse.None)
                            // A 302 becomes a Redirect only when the error body has a non-empty
                            // url. For example, a 302 whose url is "" falls through to a plain
                            // ApiError with code 302.
                            302 -> {
                                val url = response.errorData.result?.url
                                if (!url.isNullOrEmpty()) {
                                    UIResponse.Failed(UIResponse.Redirect(url))
                                } else {
                                    UIResponse.Failed(
                                            UIResponse.ApiError(response.errorData, response.code, BAGContentUIModel::class)
                                    )
                                }
                            }
                            else -> UIResponse.Failed(
                                    UIResponse.ApiError(response.errorData, response.code, BAGContentUIModel::class)
                            )
                        }
                    }
                    is NetworkResponse.NetworkError -> UIResponse.Failed(UIResponse.NetworkError(response.error))
                    is NetworkResponse.UnknownError -> UIResponse.Failed(UIResponse.UnknownError(response.error))
                }
                emit(uiResponse)
            }
            // Emitted only after the repository flow finishes, so it follows every mapped
            // response.
            if (loadingState == LoadingState.VISIBLE) {
                emit(UIResponse.State.Loaded)
            }
        }
                .onStart { }
                .onCompletion { }
                .flowOn(Dispatchers.IO)
                .catch { e -> emit(UIResponse.Failed(UIResponse.UnknownError(e))) }
    }
}
