/*
 * Checks the Masterpass payment status for one order code through the checkout repository and
 * turns each network response into a UI response carrying a result model. execute takes the
 * repository flow, wraps it in a new flow that maps the success, API error, network error and
 * unknown error cases, and runs the upstream work on the IO dispatcher. A catch at the end of the
 * chain turns any exception that escapes the mapping into an unknown-error failure.
 */
package com.evmerel.basket.domain.usecase.checkout

import com.evmerel.basket.data.basket.response.payment.CheckMasterPass3dResponse
import com.evmerel.basket.domain.model.order.Masterpass3dCheckFromBeResult
import com.evmerel.checkout.data.CheckoutRepository
import com.evmerel.core.FlowUseCase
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

class GetCheckMasterpassCheckoutStatusUseCase @Inject constructor(
    private val checkoutRepository: CheckoutRepository
) : FlowUseCase<GetCheckMasterpassCheckoutStatusUseCase.Params, Masterpass3dCheckFromBeResult>() {

    /**
     * orderCode goes both to the repository call and into every result model.
     */
    data class Params(
        val orderCode: String = ""
    )

    override suspend fun execute(params: Params): Flow<UIResponse<Masterpass3dCheckFromBeResult>> {
        /**
         * The repository flow is obtained here but only collected inside the returned flow.
         */
        val api = checkoutRepository.checkMasterpassPayment(params.orderCode)
        /**
         * The lambda always builds a new model, even when the response result is null, in which
         * case orderStatus is null but the order code is kept.
         */
        val execution: (CheckMasterPass3dResponse?) -> Masterpass3dCheckFromBeResult? = { d ->
            Masterpass3dCheckFromBeResult(d?.orderStatus, params.orderCode)
        }
        val modelClass = Masterpass3dCheckFromBeResult::class
        /**
         * Because this is fixed to HIDE, the Loading and Loaded states below are never emitted.
         */
        val loadingState = LoadingState.HIDE

        // Maps each network response of the payment check to a UI response.
        return flow {
            if (loadingState == LoadingState.VISIBLE) {
                emit(UIResponse.State.Loading)
            }
            api.collect { response ->
                val uiResponse = when (response) {
                    is NetworkResponse.Success -> try {
                        val model = execution(response.successData.result)
                        // A null or false isSuccess goes to the failure branch, which still
                        // carries the partly filled model.
                        if (response.successData.isSuccess == true) {
                            model?.apply {
                                message = response.successData.message
                                statusCode = response.successData.statusCode
                                set3dPayment(response.successData.is3DPayment)
                                isPopUp = response.successData.isPopUp
                                guestsToken = response.successData.guestsToken
                                requestIsSuccess = true
                            }
                            // The non-null assertion holds because execution always returns an
                            // instance.
                            UIResponse.Success(model!!)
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
                        // Exceptions while building or filling the model become a parse failure,
                        // and the flow keeps collecting.
                        UIResponse.Failed(UIResponse.UIModelParseException(e))
                    }
                    is NetworkResponse.ApiError -> when (response.code) {
                        // A 204 code is reported as a failure with no error detail, not as a
                        // success.
                        204 -> UIResponse.Failed(UIResponse.None)
                        // A 302 becomes a redirect only when the error result holds a non-empty
                        // URL; with a null or empty URL it falls back to the generic API error.
                        302 -> {
                            val url = response.errorData.result?.url
                            if (!url.isNullOrEmpty()) {
                                UIResponse.Failed(UIResponse.Redirect(url))
                            } else {
                                UIResponse.Failed(UIResponse.ApiError(response.errorData, response.code, modelClass))
                            }
                        }
                        else -> UIResponse.Failed(UIResponse.ApiError(response.errorData, response.code, modelClass))
                    }
                    is NetworkResponse.NetworkError -> UIResponse.Failed(UIResponse.NetworkError(response.error))
                    is NetworkResponse.UnknownError -> UIResponse.Failed(UIResponse.UnknownError(response.error))
                }
                // Each network response yields exactly one UI response.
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
