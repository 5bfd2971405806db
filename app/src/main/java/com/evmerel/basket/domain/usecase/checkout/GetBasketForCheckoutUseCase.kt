/*
 * Turns the checkout basket request from CheckoutRepository into a flow of UIResponse values for
 * the UI. execute gets a response flow from the repository for the pick-up flag and maps each
 * NetworkResponse to one UIResponse. Success envelopes become a BasketCheckoutUIModel carrying the
 * envelope's message, status and flags, and API, network and unknown errors become the matching
 * UIResponse.Failed variants. Upstream work runs on Dispatchers.IO, and an exception thrown
 * upstream becomes a failed UnknownError item instead of reaching the collector as an error.
 */
package com.evmerel.basket.domain.usecase.checkout

import com.evmerel.basket.data.basket.response.basket.BasketResponse
import com.evmerel.basket.domain.mapper.toCheckoutDomainModel
import com.evmerel.basket.domain.model.basket.BasketCheckoutUIModel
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

class GetBasketForCheckoutUseCase @Inject constructor(
    private val checkoutRepository: CheckoutRepository
) : FlowUseCase<GetBasketForCheckoutUseCase.Params, BasketCheckoutUIModel>() {

    /**
     * isPickUp is passed straight to getBasket and is the only input this use case gives the
     * repository.
     */
    data class Params(val isPickUp: Boolean)

    override suspend fun execute(params: Params): Flow<UIResponse<BasketCheckoutUIModel>> {

        val api = checkoutRepository.getBasket(params.isPickUp)
        /**
         * A null result in the envelope maps to a null model instead of throwing.
         */
        val execution: (BasketResponse?) -> BasketCheckoutUIModel? = { response ->
            response?.toCheckoutDomainModel()
        }
        val loadingState = LoadingState.HIDE

        return flow {
            if (loadingState == LoadingState.VISIBLE) {
                emit(UIResponse.State.Loading)
            }
            // The repository flow is collected once inside the returned flow, so each response it
            // emits yields exactly one emitted UIResponse.
            api.collect { response ->
                val uiResponse = when (response) {
                    is NetworkResponse.Success -> {
                        try {
                            val successData = response.successData
                            // The model is mapped before isSuccess is checked, so a failed
                            // envelope can still hand whatever model the server sent to FailError.
                            val model = execution(successData.result)
                            // isSuccess is nullable, and null is treated as a failure just like
                            // false.
                            if (successData.isSuccess == true) {
                                // Envelope metadata is copied only onto a non-null model, and a
                                // null model still goes into UIResponse.Success unchanged.
                                model?.apply {
                                    message = successData.message
                                    statusCode = successData.statusCode
                                    set3dPayment(successData.is3DPayment)
                                    isPopUp = successData.isPopUp
                                    guestsToken = successData.guestsToken
                                    requestIsSuccess = true
                                }
                                @Suppress("UNCHECKED_CAST") (UIResponse.Success(model) as UIResponse<BasketCheckoutUIModel>)
                            } else {
                                UIResponse.Failed(
                                    UIResponse.FailError(
                                        successData.message,
                                        successData.statusCode,
                                        model,
                                        BasketCheckoutUIModel::class
                                    )
                                )
                            }
                        } catch (e: Exception) {
                            // An exception from mapping or from copying fields becomes a parse
                            // failure for this one response, and collection goes on with the next
                            // response.
                            UIResponse.Failed(UIResponse.UIModelParseException(e))
                        }
                    }
                    is NetworkResponse.ApiError -> when (response.code) {
                        // No content
                        204 -> UIResponse.Failed(UIResponse.None)
                        // Redirect when the error carries a target url
                        302 -> {
                            val redirectUrl = response.errorData.result?.url
                            // A 302 becomes a Redirect only when the error body has a non-empty
                            // url, for example a null or "" url falls through to the same ApiError
                            // used for any other code.
                            if (!redirectUrl.isNullOrEmpty()) {
                                UIResponse.Failed(UIResponse.Redirect(redirectUrl))
                            } else {
                                UIResponse.Failed(
                                    UIResponse.ApiError(
                                        response.errorData,
                                        response.code,
                                        BasketCheckoutUIModel::class
                                    )
                                )
                            }
                        }
                        else -> UIResponse.Failed(
                            UIResponse.ApiError(
                                response.errorData,
                                response.code,
                                BasketCheckoutUIModel::class
                            )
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
        }
            .onStart { }
            .onCompletion { }
            .flowOn(Dispatchers.IO)
            .catch { e ->
                emit(UIResponse.Failed(UIResponse.UnknownError(e)))
            }
    }

}
