/*
 * Sits between the repository's network responses and the UI flow, mapping each NetworkResponse to
 * exactly one UIResponse for the wrapped collector. A success payload goes through the supplied
 * execution function. The resulting model is either filled with the envelope's metadata and
 * wrapped as success, or attached to a FailError. API, network and unknown errors become the
 * matching UIResponse failure kinds, and codes 204 and 302 are handled separately.
 */
package com.evmerel.product.domain.detail.barcode

import com.evmerel.core.BaseError
import com.evmerel.core.BaseResponse
import com.evmerel.core.NetworkResponse
import com.evmerel.core.UIResponse
import com.evmerel.product.data.detail.models.StoresResponse

import kotlinx.coroutines.flow.FlowCollector

class ExecuteContinuation(
    private val collector: FlowCollector<UIResponse<BarcodeUiModel>>,
    private val execution: ((StoresResponse?) -> (BarcodeUiModel))
) : FlowCollector<NetworkResponse<BaseResponse<StoresResponse>, BaseError>> {
    override suspend fun emit(value: NetworkResponse<BaseResponse<StoresResponse>, BaseError>) {
        val result = when (value) {
            is NetworkResponse.Success -> {
                // Any exception thrown by execution or by the metadata setters becomes a
                // UIModelParseException failure rather than escaping into the flow.
                try {
                    // isSuccess is nullable, so only an explicit true counts as success. Null or
                    // false yields a FailError that still carries the mapped model, message and
                    // status code.
                    execution(value.successData.result).let { mData ->

                        if (value.successData.isSuccess == true) {
                            // The envelope's metadata is copied onto the model here, and
                            // requestIsSuccess is set to true only on this path.
                            UIResponse.Success(
                                mData.also {
                                    it.message = value.successData.message
                                    it.statusCode = value.successData.statusCode
                                    it.set3dPayment(value.successData.is3DPayment)
                                    it.isPopUp = value.successData.isPopUp
                                    it.guestsToken = value.successData.guestsToken
                                    it.requestIsSuccess = true
                                }
                            )
                        } else {
                            UIResponse.Failed(
                                UIResponse.FailError(
                                    message = value.successData.message,
                                    statusCode = value.successData.statusCode,
                                    model = mData,
                                    BarcodeUiModel::class
                                )
                            )
                        }
                    }

                } catch (e: Exception) {
                    UIResponse.Failed(UIResponse.UIModelParseException(e))
                }
            }
            is NetworkResponse.ApiError -> {
                when (value.code) {
                    // A 204 becomes Failed(None), carrying no error data or code.
                    204 -> {
                        UIResponse.Failed(UIResponse.None)
                    }
                    // errorData is cast to BaseError here. For example, a 302 whose result url is
                    // null or empty falls back to the same ApiError with code 302 that other codes
                    // produce.
                    302 -> {
                        // Redirect only when the error carries a usable URL
                        if ((value.errorData as BaseError).result?.url?.isNotEmpty() == true) {
                            UIResponse.Failed(
                                UIResponse.Redirect(
                                    url = (value.errorData as BaseError).result?.url!!
                                )
                            )
                        } else UIResponse.Failed(
                            UIResponse.ApiError(
                                errorData = value.errorData,
                                code = value.code,
                                BarcodeUiModel::class
                            )
                        )}
                    else -> UIResponse.Failed(
                        UIResponse.ApiError(
                            errorData = value.errorData,
                            code = value.code,
                            BarcodeUiModel::class
                        )
                    )
                }
            }
            is NetworkResponse.NetworkError -> UIResponse.Failed(UIResponse.NetworkError(value.error))
            is NetworkResponse.UnknownError -> UIResponse.Failed(UIResponse.UnknownError(value.error))
        }

        // The resolved response is forwarded once per incoming value, after the when expression
        // has picked its branch.
        collector.emit(result)
    }
}
