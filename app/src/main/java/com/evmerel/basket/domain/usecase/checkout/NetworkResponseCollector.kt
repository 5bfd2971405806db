/*
 * Turns each network response for the store list into a UIResponse and passes it to the wrapping
 * flow's collector. A successful HTTP body is first mapped with the supplied execution function.
 * It then becomes either a successful UI model or a FailError, depending on the body's success
 * flag. API errors are split by status code into empty, redirect or generic error results, while
 * network and unknown failures pass their error through unchanged.
 */
package com.evmerel.basket.domain.usecase.checkout

import com.evmerel.basket.data.basket.checkout.OfflineStore
import com.evmerel.basket.domain.StoreListUIModel
import com.evmerel.core.BaseError
import com.evmerel.core.BaseResponse
import com.evmerel.core.NetworkResponse
import com.evmerel.core.UIResponse
import kotlinx.coroutines.flow.FlowCollector

internal class NetworkResponseCollector(
    private val collector: FlowCollector<UIResponse<StoreListUIModel>>,
    private val execution: (List<OfflineStore?>?) -> StoreListUIModel
) : FlowCollector<NetworkResponse<BaseResponse<List<OfflineStore?>>, BaseError>> {
    override suspend fun emit(value: NetworkResponse<BaseResponse<List<OfflineStore?>>, BaseError>) {
        collector.emit(
            when (value) {
                is NetworkResponse.Success -> {
                    try {
                        // Mapping runs before the success flag is checked, so a body that reports
                        // failure still carries its mapped model inside FailError.
                        val uiModel = execution.invoke(
                            value.successData.result
                        )
                        // Only an explicit true counts as success, and a null or false flag goes
                        // to the FailError branch.
                        if (value.successData.isSuccess == true) {
                            // The body's message, status code, 3D payment flag, pop-up flag and
                            // guest token are copied onto the mapped model before it is wrapped in
                            // Success.
                            UIResponse.Success(uiModel.apply {
                                message = value.successData.message
                                statusCode = value.successData.statusCode
                                set3dPayment(value.successData.is3DPayment)
                                popUp = value.successData.isPopUp
                                guestsToken = value.successData.guestsToken
                                requestIsSuccess = true
                            })
                        } else {
                            UIResponse.Failed(
                                UIResponse.FailError(
                                    message = value.successData.message,
                                    statusCode = value.successData.statusCode,
                                    model = uiModel,
                                    modelClass = StoreListUIModel::class
                                )
                            )
                        }
                    } catch (e: Exception) {
                        // Any Exception thrown by the mapping or by the setters in apply ends up
                        // here, because both sit inside the try.
                        UIResponse.Failed(UIResponse.UIModelParseException(e))
                    }
                }
                is NetworkResponse.ApiError -> {
                    when (value.code) {
                        204 -> {
                            // HTTP 204 maps to Failed with None rather than to an ApiError.
                            UIResponse.Failed(UIResponse.None)
                        }
                        302 -> {
                            // A 302 becomes a Redirect only when the error body carries a
                            // non-empty url. For example, a null errorData or an empty url falls
                            // back to the same ApiError that other codes produce.
                            if (value.errorData?.result?.url.isNullOrEmpty()) {
                                UIResponse.Failed(
                                    UIResponse.ApiError(
                                        errorData = value.errorData,
                                        code = value.code,
                                        modelClass = StoreListUIModel::class
                                    )
                                )
                            } else {
                                UIResponse.Failed(
                                    UIResponse.Redirect(
                                        url = value.errorData.result?.url.orEmpty(),
                                    )
                                )
                            }
                        }
                        else -> {
                            UIResponse.Failed(
                                UIResponse.ApiError(
                                    errorData = value.errorData,
                                    code = value.code,
                                    modelClass = StoreListUIModel::class
                                )
                            )
                        }
                    }
                }
                is NetworkResponse.NetworkError -> {
                    UIResponse.Failed(UIResponse.NetworkError(value.error))
                }
                is NetworkResponse.UnknownError -> {
                    UIResponse.Failed(UIResponse.UnknownError(value.error))
                }
            }
        )
    }
}
