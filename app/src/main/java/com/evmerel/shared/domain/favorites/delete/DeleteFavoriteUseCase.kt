/*
 * Deletes one favorite product through the repository and turns each network result into a UI
 * response. The repository flow is obtained when execute is called, then collected inside a new
 * flow that maps each NetworkResponse case to a UIResponse success or failure. This work runs on
 * the IO dispatcher. Any exception that escapes it is emitted as an unknown error instead of being
 * thrown to the collector.
 */
package com.evmerel.shared.domain.favorites.delete

import com.evmerel.core.FlowUseCase
import com.evmerel.core.NetworkResponse
import com.evmerel.core.UIResponse
import com.evmerel.core.enums.LoadingState
import com.evmerel.shared.data.favorites.FavoritesRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class DeleteFavoriteUseCase @Inject constructor(
    private val repository: FavoritesRepository
) : FlowUseCase<DeleteFavoriteUseCase.Params, DeleteFavoriteUIModel>() {

    data class Params(
        val productId: String
    )

    override suspend fun execute(params: Params): Flow<UIResponse<DeleteFavoriteUIModel>> {
        val api = repository.deleteFavoriteItem(params.productId)
        /**
         * Ignores the result string and builds a fresh model for each response, so the model
         * carries only the metadata copied below.
         */
        val execution: (String?) -> DeleteFavoriteUIModel = { DeleteFavoriteUIModel() }
        val modelClass = DeleteFavoriteUIModel::class
        /**
         * Fixed at HIDE, so both visibility checks below are false and no Loading or Loaded state
         * is ever emitted.
         */
        val loadingState = LoadingState.HIDE
        return flow {
            if (loadingState == LoadingState.VISIBLE) {
                emit(UIResponse.State.Loading)
            }
            api.collect { response ->
                // Maps the network result to a UI response for the collector
                val uiResponse: UIResponse<DeleteFavoriteUIModel> = when (response) {
                    is NetworkResponse.Success -> try {
                        val model = execution(response.successData.result)
                        // Only an exact true takes the success path, so a null isSuccess counts as
                        // a failure; that failure still carries the server message, status code,
                        // model and class.
                        if (response.successData.isSuccess == true) {
                            model.message = response.successData.message
                            model.statusCode = response.successData.statusCode
                            model.set3dPayment(response.successData.is3DPayment)
                            model.isPopUp = response.successData.isPopUp
                            model.guestsToken = response.successData.guestsToken
                            model.requestIsSuccess = true
                            UIResponse.Success(model)
                        } else {
                            UIResponse.Failed(
                                UIResponse.FailError(
                                    response.successData.message,
                                    response.successData.statusCode,
                                    model,
                                    modelClass
                                )
                            )
                        }
                    } catch (e: Exception) {
                        // Exceptions thrown while building or filling the model are reported as a
                        // parse failure, so the flow keeps going.
                        UIResponse.Failed(UIResponse.UIModelParseException(e))
                    }
                    is NetworkResponse.ApiError -> when (response.code) {
                        // A 204 is reported as a failure with no payload, not as a success.
                        204 -> UIResponse.Failed(UIResponse.None)
                        302 -> {
                            val url = response.errorData.result?.url
                            // A 302 becomes a redirect only when it has a non-empty url; for
                            // example, a 302 whose result or url is null falls through to a plain
                            // ApiError.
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
                    is NetworkResponse.NetworkError -> UIResponse.Failed(UIResponse.NetworkError(response.error))
                    is NetworkResponse.UnknownError -> UIResponse.Failed(UIResponse.UnknownError(response.error))
                }
                emit(uiResponse)
            }
            if (loadingState == LoadingState.VISIBLE) {
                emit(UIResponse.State.Loaded)
            }
        }.onStart {
        }.onCompletion {
        }.flowOn(Dispatchers.IO)
            .catch {
                // Sits after flowOn, so it catches exceptions from the upstream work on IO and
                // emits the failure in the collector's context, after which the flow completes
                // normally.
                emit(UIResponse.Failed(UIResponse.UnknownError(it)))
            }
    }
}
