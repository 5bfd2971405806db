/*
 * Turns the repository's Garanti app-payment completion call for one order code into a flow of UI
 * responses. execute collects the repository flow and maps each NetworkResponse to a UIResponse. A
 * successful body whose isSuccess flag is true becomes Success with a result filled from the
 * response envelope. Every other case becomes Failed, with an error kind chosen by response type
 * and HTTP code.
 */
package com.evmerel.basket.domain.usecase.checkout

import com.evmerel.basket.domain.model.payment.GarantiPaymentResult
import com.evmerel.checkout.data.CheckoutRepository
import com.evmerel.core.FlowUseCase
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

/**
 * The base FlowUseCase is given Params as its input type and GarantiPaymentResult as its output
 * type; the only dependency is the injected CheckoutRepository.
 */
class CompleteGarantiPaymentUseCase @Inject constructor(
    private val checkoutRepository: CheckoutRepository
) : FlowUseCase<CompleteGarantiPaymentUseCase.Params, GarantiPaymentResult>() {

    /**
     * The order code is both sent to the repository and copied into every built result.
     */
    data class Params(val orderCode: String)

    override suspend fun execute(params: Params): Flow<UIResponse<GarantiPaymentResult>> {
        /**
         * This flow is collected inside the builder below, so its responses are read only when a
         * caller collects the use case's flow.
         */
        val api = checkoutRepository.completeGarantiAppPayment(
            orderCode = params.orderCode
        )
        // The result model only carries the order code; the response body is not read
        val execution: (Any?) -> GarantiPaymentResult? = { GarantiPaymentResult(params.orderCode) }
        // Loading/Loaded states are only emitted when the loading state is visible
        val loadingState = LoadingState.HIDE
        /**
         * flowOn moves the builder and the repository collection onto Dispatchers.IO. The catch is
         * placed after it, so any exception from either becomes Failed(UnknownError) instead of
         * ending the caller's collection with a throw.
         */
        return flow {
            if (loadingState == LoadingState.VISIBLE) {
                emit(UIResponse.State.Loading)
            }
            api.collect { response ->
                val uiResponse: UIResponse<GarantiPaymentResult> = when (response) {
                    is NetworkResponse.Success -> {
                        try {
                            // execution ignores its argument, so a result object is built even
                            // when the body's result is null.
                            val execute = execution(response.successData.result)
                            // The flag is compared with true, so a null isSuccess is treated like
                            // false and yields FailError carrying the built result and the
                            // envelope's message and status code.
                            if (response.successData.isSuccess == true) {
                                execute?.apply {
                                    message = response.successData.message
                                    statusCode = response.successData.statusCode
                                    set3dPayment(response.successData.is3DPayment)
                                    isPopUp = response.successData.isPopUp
                                    guestsToken = response.successData.guestsToken   // Misafir token
                                    requestIsSuccess = true
                                }
                                // execute cannot be null here because execution always returns an
                                // instance.
                                UIResponse.Success(execute!!)
                            } else {
                                UIResponse.Failed(
                                    UIResponse.FailError(
                                        response.successData.message,
                                        response.successData.statusCode,
                                        execute,
                                        GarantiPaymentResult::class
                                    )
                                )
                            }
                        } catch (ex: Exception) {
                            // Any exception thrown while mapping the success body is reported as a
                            // parse failure, and collection of later responses continues.
                            UIResponse.Failed(UIResponse.UIModelParseException(ex))
                        }
                    }
                    is NetworkResponse.ApiError -> {
                        when (response.code) {
                            // 204 is turned into Failed(None), not an ApiError.
                            204 -> UIResponse.Failed(UIResponse.None)
                            302 -> {
                                // A 302 redirects only when the error result has a non-empty url;
                                // for example, a 302 with a null url falls back to the same
                                // ApiError as any other code.
                                if (!response.errorData.result?.url.isNullOrEmpty()) {
                                    UIResponse.Failed(UIResponse.Redirect(response.errorData.result?.url.orEmpty()))
                                } else {
                                    UIResponse.Failed(
                                        UIResponse.ApiError(
                                            response.errorData,
                                            response.code,
                                            GarantiPaymentResult::class
                                        )
                                    )
                                }
                            }
                            else -> UIResponse.Failed(
                                UIResponse.ApiError(
                                    response.errorData,
                                    response.code,
                                    GarantiPaymentResult::class
                                )
                            )
                        }
                    }
                    is NetworkResponse.NetworkError -> UIResponse.Failed(
                        UIResponse.NetworkError(response.error)
                    )
                    is NetworkResponse.UnknownError -> UIResponse.Failed(
                        UIResponse.UnknownError(response.error)
                    )
                }
                // Each repository response produces exactly one emitted UI response.
                emit(uiResponse)
            }
            if (loadingState == LoadingState.VISIBLE) {
                emit(UIResponse.State.Loaded)
            }
        }.onStart { }
            .onCompletion { }
            .flowOn(Dispatchers.IO)
            .catch { e ->
                emit(UIResponse.Failed(UIResponse.UnknownError(e)))
            }
    }
}
