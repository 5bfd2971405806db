/*
 * Turns a request to add a marketplace coupon code to the cart into a stream of UI responses.
 * execute asks the basket repository for its response flow and converts each network response into
 * one UIResponse. Successful responses fill an empty UI model with the response metadata, and
 * error codes choose between none, redirect and API error results. The stream runs on the IO
 * dispatcher, and an exception escaping the stream is emitted as an unknown error.
 */
package com.evmerel.basket.domain.usecase.basket.coupon

import com.evmerel.basket.data.basket.BasketRepository
import com.evmerel.basket.domain.model.basket.coupon.AddMpCouponToCartUIModel
import com.evmerel.core.FlowUseCase
import com.evmerel.core.UIResponse
import com.evmerel.core.NetworkResponse
import com.evmerel.core.enums.LoadingState
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class AddMpCouponCodeToCartUseCase @Inject constructor(
    private val basketRepository: BasketRepository
) : FlowUseCase<AddMpCouponCodeToCartUseCase.Params,AddMpCouponToCartUIModel>(){

    /**
     * isUserForced defaults to null and is passed to the repository unchanged.
     */
    data class Params(val couponCode :String,val isUserForced :Boolean? =null)
    override suspend fun execute(params: Params): Flow<UIResponse<AddMpCouponToCartUIModel>> {
        val api = basketRepository.addMpCouponCodeToCart(params.couponCode,params.isUserForced)
        // The response payload is not mapped; an empty UI model carries the response metadata.
        val execution: (Any?) -> AddMpCouponToCartUIModel? = { AddMpCouponToCartUIModel() }
        /**
         * Because this is HIDE, both VISIBLE checks below fail, so no Loading or Loaded state is
         * emitted.
         */
        val loadingState = LoadingState.HIDE
        /**
         * This class is passed into the failure wrappers with the error data.
         */
        val uiModelClass = AddMpCouponToCartUIModel::class
        return flow {
            if (loadingState == LoadingState.VISIBLE) {
                emit(UIResponse.State.Loading)
            }
            // Each response from the repository yields exactly one emitted UIResponse.
            api.collect { response ->
                val uiResponse = when (response) {
                    is NetworkResponse.Success -> {
                        try {
                            val data = response.successData
                            val model = execution(data.result)
                            // A null or false isSuccess takes the failure branch, so only an
                            // explicit true gives Success.
                            if (data.isSuccess == true) {
                                model?.apply {
                                    message = data.message
                                    statusCode = data.statusCode
                                    set3dPayment(data.is3DPayment)
                                    isPopUp = data.isPopUp
                                    guestsToken = data.guestsToken
                                    requestIsSuccess = true
                                }
                                UIResponse.Success(model!!)
                            } else {
                                // The failure still carries the empty model along with the
                                // server's message and status code.
                                UIResponse.Failed(UIResponse.FailError(data.message, data.statusCode, model, uiModelClass))
                            }
                        } catch (e: Exception) {
                            // The exception is caught inside collect, so it becomes a parse
                            // failure and later responses are still handled.
                            UIResponse.Failed(UIResponse.UIModelParseException(e))
                        }
                    }
                    is NetworkResponse.ApiError -> when (response.code) {
                        // A 204 maps to None instead of an API error.
                        204 -> UIResponse.Failed(UIResponse.None)
                        302 -> {
                            // A redirect is only followed when the error carries a target url.
                            val url = response.errorData.result?.url
                            // For a 302 with a null or empty url, the result falls back to a plain
                            // API error with code 302.
                            if (!url.isNullOrEmpty()) {
                                UIResponse.Failed(UIResponse.Redirect(url))
                            } else {
                                UIResponse.Failed(UIResponse.ApiError(response.errorData, response.code, uiModelClass))
                            }
                        }
                        else -> UIResponse.Failed(UIResponse.ApiError(response.errorData, response.code, uiModelClass))
                    }
                    is NetworkResponse.NetworkError -> UIResponse.Failed(UIResponse.NetworkError(response.error))
                    is NetworkResponse.UnknownError -> UIResponse.Failed(UIResponse.UnknownError(response.error))
                }
                emit(uiResponse)
            }
            if (loadingState == LoadingState.VISIBLE) {
                emit(UIResponse.State.Loaded)
            }
        }.onStart { }
            .onCompletion { }
            .flowOn(Dispatchers.IO)
            .catch { e -> emit(UIResponse.Failed(UIResponse.UnknownError(e))) }
    }

}
