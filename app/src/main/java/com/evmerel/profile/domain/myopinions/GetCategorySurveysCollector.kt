/*
 * Turns each network result of a category-survey request into exactly one UIResponse and passes it
 * to the wrapped FlowCollector. A successful body is mapped by the supplied execution function,
 * then split on its isSuccess flag. API, network and unknown errors become matching Failed
 * variants without calling execution.
 */
package com.evmerel.profile.domain.myopinions

import com.evmerel.core.BaseError
import com.evmerel.core.BaseResponse
import com.evmerel.core.NetworkResponse
import com.evmerel.core.UIResponse
import com.evmerel.core.ext.getSafeFalse
import com.evmerel.myopinions.CategorySurveyResponse
import kotlinx.coroutines.flow.FlowCollector

internal class GetCategorySurveysCollector(
    private val flowCollector: FlowCollector<UIResponse<CategorySurveysUIModel>>,
    private val execution: (List<CategorySurveyResponse>?) -> CategorySurveysUIModel?
) : FlowCollector<NetworkResponse<BaseResponse<List<CategorySurveyResponse>>, BaseError>> {

    override suspend fun emit(
        value: NetworkResponse<BaseResponse<List<CategorySurveyResponse>>, BaseError>
    ) {
        val response = when (value) {
            is NetworkResponse.Success -> {
                try {
                    // The model is built before isSuccess is checked, so a body marked
                    // unsuccessful still carries its mapped model inside FailError. Any exception
                    // thrown here, or while copying fields below, becomes UIModelParseException.
                    val uiModel = execution.invoke(value.successData.result)
                    if (value.successData.isSuccess.getSafeFalse()) {
                        // If execution returned null, Success carries null data and the body's
                        // message, status and flags are dropped.
                        UIResponse.Success(
                            successData = uiModel?.apply {
                                message = value.successData.message
                                statusCode = value.successData.statusCode
                                set3dPayment(value.successData.is3DPayment)
                                this.isPopUp = value.successData.isPopUp
                                this.guestsToken = value.successData.guestsToken
                                requestIsSuccess = true
                            }
                        )
                    } else {
                        UIResponse.Failed(
                            error = UIResponse.FailError(
                                message = value.successData.message,
                                statusCode = value.successData.statusCode,
                                model = uiModel,
                                modelClass = CategorySurveysUIModel::class
                            )
                        )
                    }
                } catch (e: Exception) {
                    UIResponse.Failed(
                        error = UIResponse.UIModelParseException(exception = e)
                    )
                }
            }

            is NetworkResponse.ApiError -> when (value.code) {
                // 204 is reported as a failure carrying None, not as an empty success, so
                // execution never runs for it.
                204 -> {
                    UIResponse.Failed(
                        error = UIResponse.None
                    )
                }
                302 -> {
                    // A 302 becomes Redirect only when the error body has a non-empty url. A
                    // missing or empty url gives the same ApiError used for every other code.
                    val redirectUrl = value.errorData.result?.url
                    if (redirectUrl.isNullOrEmpty()) {
                        UIResponse.Failed(
                            error = UIResponse.ApiError(
                                errorData = value.errorData,
                                code = value.code,
                                modelClass = CategorySurveysUIModel::class
                            )
                        )
                    } else {
                        UIResponse.Failed(
                            error = UIResponse.Redirect(url = redirectUrl)
                        )
                    }
                }
                else -> {
                    UIResponse.Failed(
                        error = UIResponse.ApiError(
                            errorData = value.errorData,
                            code = value.code,
                            modelClass = CategorySurveysUIModel::class
                        )
                    )
                }
            }

            is NetworkResponse.NetworkError -> {
                UIResponse.Failed(
                    error = UIResponse.NetworkError(error = value.error)
                )
            }

            is NetworkResponse.UnknownError -> {
                UIResponse.Failed(
                    error = UIResponse.UnknownError(error = value.error)
                )
            }
        }

        // The when branches build different UIResponse subtypes, so the cast gives the value the
        // element type that the downstream collector takes.
        @Suppress("UNCHECKED_CAST")
        flowCollector.emit(value = response as UIResponse<CategorySurveysUIModel>)
    }
}
