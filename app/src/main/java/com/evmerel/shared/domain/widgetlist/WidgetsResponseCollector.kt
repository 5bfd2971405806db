/*
 * Converts network results about widgets into UI responses, forwarding exactly one to the wrapped
 * collector for each value received. Success bodies go through the caller's execution function and
 * get the server's metadata copied on when the server marks them successful. Every other outcome
 * becomes Failed with its own error type. emitWidgets uses this class as the collector for its api
 * flow.
 */
package com.evmerel.shared.domain.widgetlist

import com.evmerel.core.BaseError
import com.evmerel.core.BaseResponse
import com.evmerel.core.EvmerelModel
import com.evmerel.core.NetworkResponse
import com.evmerel.core.UIResponse
import com.evmerel.shared.data.widgetlist.model.WidgetsResponse
import kotlinx.coroutines.flow.FlowCollector

class WidgetsResponseCollector(
    private val collector: FlowCollector<UIResponse<*>>,
    private val execution: (model: Any?) -> EvmerelModel?
) : FlowCollector<NetworkResponse<BaseResponse<WidgetsResponse>, BaseError>> {
    override suspend fun emit(value: NetworkResponse<BaseResponse<WidgetsResponse>, BaseError>) {
        var result: UIResponse<*>

        when (value) {
            is NetworkResponse.Success -> {
                result = try {
                    // Execution runs before the success flag is checked, so its model also reaches
                    // the failure branch; any exception it throws is reported as a parse failure
                    // instead of propagating.
                    val model = execution(value.successData.result)
                    // A null flag and a false flag both count as failure, since the comparison is
                    // against true.
                    if (value.successData.isSuccess == true) {
                        // Safe calls mean a null model still yields Success with null data and no
                        // metadata set.
                        model?.message = value.successData.message
                        model?.statusCode = value.successData.statusCode
                        model?.set3dPayment(value.successData.is3DPayment)
                        model?.popUp = value.successData.isPopUp
                        model?.guestsToken = value.successData.guestsToken
                        model?.requestIsSuccess = true
                        UIResponse.Success(model)
                    } else {
                        UIResponse.Failed(
                            UIResponse.FailError(
                                value.successData.message,
                                value.successData.statusCode,
                                model as? WidgetUIModel,
                                WidgetUIModel::class
                            )
                        )
                    }
                } catch (e: Exception) {
                    UIResponse.Failed(UIResponse.UIModelParseException(e))
                }
            }
            is NetworkResponse.ApiError -> {
                when (value.code) {
                    302 -> {
                        // An empty url maps to null here and a null url stays null, so only a
                        // non-empty url leads to Redirect.
                        val localUrl = if (value.errorData.result?.url?.length != 0) {
                            value.errorData.result?.url
                        } else {
                            null
                        }
                        result = if (localUrl != null && localUrl.isNotEmpty()) {
                            UIResponse.Failed(UIResponse.Redirect(localUrl))
                        } else {
                            UIResponse.Failed(
                                UIResponse.ApiError(
                                    value.errorData,
                                    value.code,
                                    WidgetUIModel::class
                                )
                            )
                        }
                    }
                    // A 204 is reported as Failed with None, carrying no error data.
                    204 -> {
                        result = UIResponse.Failed(UIResponse.None)
                    }
                    else -> {
                        result = UIResponse.Failed(
                            UIResponse.ApiError(
                                value.errorData,
                                value.code,
                                WidgetUIModel::class,
                            )
                        )
                    }
                }
            }
            is NetworkResponse.NetworkError -> {
                result = UIResponse.Failed(UIResponse.NetworkError(value.error))
            }
            is NetworkResponse.UnknownError -> {
                result = UIResponse.Failed(UIResponse.UnknownError(value.error))
            }
        }
        collector.emit(result)
    }
}
