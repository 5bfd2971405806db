/*
 * Turns the repository's BNPL card list stream into a stream of UI responses for checkout. execute
 * wraps the repository flow in a new flow and maps each NetworkResponse to a UIResponse success or
 * failure variant. Upstream work runs on the IO dispatcher, and an exception that escapes mapping
 * is emitted as an UnknownError failure.
 */
package com.evmerel.basket.domain.usecase.checkout

import com.evmerel.basket.domain.model.payment.BnplCardListUiModel
import com.evmerel.checkout.data.CheckoutRepository
import com.evmerel.core.FlowNoParamUseCase
import com.evmerel.core.NetworkResponse
import com.evmerel.core.UIResponse
import com.evmerel.core.enums.LoadingState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import javax.inject.Inject

class GetBnplCardListUseCase @Inject constructor(
    private val basketRepository: CheckoutRepository,
) : FlowNoParamUseCase<BnplCardListUiModel>() {
    override suspend fun execute(): Flow<UIResponse<BnplCardListUiModel>> {
        // The repository flow is obtained once here and collected inside the returned flow.
        val api = basketRepository.getBnplBinList()
        val modelClass = BnplCardListUiModel::class
        // With the state fixed to HIDE, the Loading and Loaded emissions are skipped and only
        // mapped results reach the collector.
        val loadingState = LoadingState.HIDE
        // flowOn comes before catch in the chain below, so failures raised in the IO part become
        // UnknownError emissions in the collector's context.
        return flow<UIResponse<BnplCardListUiModel>> {
            if (loadingState == LoadingState.VISIBLE) {
                emit(UIResponse.State.Loading)
            }
            api.collect { response ->
                // Map the raw network result to the UI response model
                val uiResponse: UIResponse<BnplCardListUiModel> = when (response) {
                    is NetworkResponse.Success -> {
                        try {
                            val data = response.successData
                            val model = BnplCardListUiModel(data.result)
                            // A null isSuccess fails the comparison, so it is treated as a
                            // failure, and the built model still travels inside FailError.
                            if (data.isSuccess == true) {
                                model.message = data.message
                                model.statusCode = data.statusCode
                                model.is3dPayment = data.is3DPayment
                                model.isPopUp = data.isPopUp
                                model.guestsToken = data.guestsToken
                                model.requestIsSuccess = true
                                UIResponse.Success(model)
                            } else {
                                UIResponse.Failed(
                                    UIResponse.FailError(data.message, data.statusCode, model, modelClass),
                                )
                            }
                        } catch (e: Exception) {
                            // Any exception while building the model becomes a parse failure
                            // instead of ending the flow.
                            UIResponse.Failed(UIResponse.UIModelParseException(e))
                        }
                    }
                    is NetworkResponse.ApiError -> {
                        when (response.code) {
                            // A 204 carries no body to report, so it maps to the None failure.
                            204 -> UIResponse.Failed(UIResponse.None)
                            // A 302 becomes a Redirect only when errorData holds a non-empty url;
                            // a 302 with a null result or empty url falls back to a plain
                            // ApiError.
                            302 -> {
                                val url = response.errorData.result?.url
                                if (!url.isNullOrEmpty()) {
                                    UIResponse.Failed(UIResponse.Redirect(url))
                                } else {
                                    UIResponse.Failed(
                                        UIResponse.ApiError(response.errorData, response.code, modelClass),
                                    )
                                }
                            }
                            else -> UIResponse.Failed(
                                UIResponse.ApiError(response.errorData, response.code, modelClass),
                            )
                        }
                    }
                    is NetworkResponse.NetworkError -> UIResponse.Failed(UIResponse.NetworkError(response.error))
                    is NetworkResponse.UnknownError -> UIResponse.Failed(UIResponse.UnknownError(response.error))
                }
                // Each upstream item yields exactly one emission, so a repository that emits twice
                // produces two responses.
                emit(uiResponse)
            }
            if (loadingState == LoadingState.VISIBLE) {
                emit(UIResponse.State.Loaded)
            }
        }
            .onStart { }
            .onCompletion { }
            .flowOn(Dispatchers.IO)
            .catch { emit(UIResponse.Failed(UIResponse.UnknownError(it))) }
    }
}
