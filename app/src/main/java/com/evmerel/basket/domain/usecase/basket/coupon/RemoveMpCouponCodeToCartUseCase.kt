/*
 * Asks the basket repository to remove a coupon code from the cart, and turns each network
 * response it streams into a UI response for the caller. The flow built in execute collects the
 * repository flow and maps its Success, ApiError, NetworkError and UnknownError cases to
 * UIResponse values. That upstream work runs on the IO dispatcher. Any exception that escapes the
 * mapping is caught after the dispatcher switch and emitted as an UnknownError failure instead of
 * ending collection with an error.
 */
package com.evmerel.basket.domain.usecase.basket.coupon

import com.evmerel.basket.data.basket.BasketRepository
import com.evmerel.basket.domain.model.basket.coupon.RemoveMpCouponToCartUIModel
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

class RemoveMpCouponCodeToCartUseCase @Inject constructor(
    private val basketRepository: BasketRepository
) : FlowUseCase<RemoveMpCouponCodeToCartUseCase.Params, RemoveMpCouponToCartUIModel>() {
    /**
     * Carries only the coupon code that the repository call should remove.
     */
    data class Params(
        val couponCode: String
    )

    override suspend fun execute(params: Params): Flow<UIResponse<RemoveMpCouponToCartUIModel>> {
        /**
         * The repository flow is only collected inside the flow below, so its emissions are read
         * once the returned flow is collected.
         */
        val api = basketRepository.removeMpCouponCodeToCart(params.couponCode)
        /**
         * Ignores its argument and always builds a fresh, empty model, so the server's result
         * payload is never read; the model is filled only from the response envelope fields.
         */
        val execution: (Any?) -> RemoveMpCouponToCartUIModel? = { RemoveMpCouponToCartUIModel() }
        val loadingState = LoadingState.HIDE
        val modelClass = RemoveMpCouponToCartUIModel::class
        return flow<UIResponse<RemoveMpCouponToCartUIModel>> {
            if (loadingState == LoadingState.VISIBLE) {
                emit(UIResponse.State.Loading)
            }
            // Map every network response to the matching UI response
            api.collect { response ->
                val uiResponse: UIResponse<RemoveMpCouponToCartUIModel> = when (response) {
                    is NetworkResponse.Success -> try {
                        val model = execution(response.successData.result)
                        // isSuccess is nullable, so both null and false take the failure branch,
                        // which still carries the message, the status code and the blank model.
                        if (response.successData.isSuccess == true) {
                            model?.apply {
                                message = response.successData.message
                                statusCode = response.successData.statusCode
                                set3dPayment(response.successData.is3DPayment)
                                isPopUp = response.successData.isPopUp
                                guestsToken = response.successData.guestsToken
                                requestIsSuccess = true
                            }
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
                        // Any exception thrown while building or filling the model becomes a parse
                        // failure for this response instead of ending the flow.
                        UIResponse.Failed(UIResponse.UIModelParseException(e))
                    }
                    is NetworkResponse.ApiError -> when (response.code) {
                        // A 204 maps to Failed(None), so the caller can tell an empty response
                        // apart from a real error.
                        204 -> UIResponse.Failed(UIResponse.None)
                        // A 302 becomes a Redirect only when the error payload has a non-empty
                        // url; for example, a null or "" url falls back to a plain ApiError with
                        // code 302.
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
                // One UI response is emitted for each repository emission, so a repository that
                // emits twice yields two results.
                emit(uiResponse)
            }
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
