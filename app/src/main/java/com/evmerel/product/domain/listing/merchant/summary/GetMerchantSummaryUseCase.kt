/*
 * Turns a merchant summary request into a flow of UI responses. The repository's network flow is
 * collected, and each result is mapped to a UIResponse: success envelopes become a
 * MerchantSummaryUIModel carrying the envelope's metadata, and error variants become matching
 * failure types. The flow builder and upstream collection run on Dispatchers.IO. An exception that
 * escapes the builder is turned into one final UnknownError failure.
 */
package com.evmerel.product.domain.listing.merchant.summary

import com.evmerel.core.BaseError
import com.evmerel.core.BaseResponse
import com.evmerel.core.FlowUseCase
import com.evmerel.core.NetworkResponse
import com.evmerel.core.UIResponse
import com.evmerel.core.enums.LoadingState
import com.evmerel.product.data.listing.merchant.MerchantRepository
import com.evmerel.product.data.listing.merchant.model.MerchantSummaryResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class GetMerchantSummaryUseCase @Inject constructor(
    private val categoryRepository: MerchantRepository
) : FlowUseCase<GetMerchantSummaryUseCase.Params, MerchantSummaryUIModel>() {

    /**
     * Calling execute invokes getMerchantSummary immediately, but the returned flow is cold, so
     * nothing below is emitted until a collector subscribes.
     */
    override suspend fun execute(params: Params): Flow<UIResponse<MerchantSummaryUIModel>> {
        val merchantId = params.merchantId

        val apiCall: Flow<NetworkResponse<BaseResponse<MerchantSummaryResponse>, BaseError>> =
            categoryRepository.getMerchantSummary(merchantId)
        // Every field is read with a safe call, so a null result still yields a model with all
        // fields null rather than throwing.
        val mapper: (MerchantSummaryResponse?) -> MerchantSummaryUIModel = { response ->
            MerchantSummaryUIModel(
                merchantId = response?.merchantId,
                name = response?.name,
                logo = response?.logo,
                coverPhoto = response?.coverPhoto,
                rate = response?.rate,
                followerCount = response?.followerCount,
                productCount = response?.productCount,
                productCommentCount = response?.productCommentCount,
                latitude = response?.latitude,
                longitude = response?.longitude,
                friendlyUrl = response?.friendlyUrl,
                formattedCommentCount = response?.formattedCommentCount,
            )
        }

        // Loading / Loaded states are only emitted when the loading indicator is visible
        val loadingState = LoadingState.HIDE

        // Apart from the Loading and Loaded guards, the builder emits exactly one UIResponse for
        // each item the repository flow emits, in the same order.
        return flow<UIResponse<MerchantSummaryUIModel>> {
            if (loadingState == LoadingState.VISIBLE) {
                emit(UIResponse.State.Loading)
            }
            apiCall.collect {
                emit(
                    when (it) {
                        is NetworkResponse.Success -> {
                            // The try wraps both the mapping and the apply block. An exception
                            // thrown while building or filling the model becomes a
                            // UIModelParseException failure and does not reach the outer catch.
                            try {
                                val model = mapper.invoke(it.successData.result)
                                // Only an explicit true counts as success. A null or false
                                // isSuccess takes the failure branch, which still passes along the
                                // mapped model, message and status code.
                                if (it.successData.isSuccess == true) {
                                    UIResponse.Success(
                                        successData = model.apply {
                                            // These envelope fields are written onto the model
                                            // after construction. requestIsSuccess is set to true
                                            // only in this branch.
                                            message = it.successData.message
                                            statusCode = it.successData.statusCode
                                            set3dPayment(it.successData.is3DPayment)
                                            isPopUp = it.successData.isPopUp
                                            guestsToken = it.successData.guestsToken
                                            requestIsSuccess = true
                                        }
                                    )
                                } else {
                                    // The failure carries modelClass so a consumer can tell which
                                    // model type the error belongs to.
                                    UIResponse.Failed(
                                        error = UIResponse.FailError(
                                            message = it.successData.message,
                                            statusCode = it.successData.statusCode,
                                            model = model,
                                            modelClass = MerchantSummaryUIModel::class
                                        )
                                    )
                                }
                            } catch (e: Exception) {
                                UIResponse.Failed(
                                    error = UIResponse.UIModelParseException(e)
                                )
                            }
                        }

                        is NetworkResponse.ApiError -> {
                            // The HTTP code picks the failure type. 302 with a non-empty url
                            // yields Redirect. 302 with a null or empty url falls back to the same
                            // ApiError as unlisted codes. 204 yields None.
                            when (it.code) {
                                // Redirect only when the error carries a target URL
                                302 -> {
                                    val url = it.errorData.result?.url
                                    if (url.isNullOrEmpty()) {
                                        UIResponse.Failed(
                                            error = UIResponse.ApiError(
                                                errorData = it.errorData,
                                                code = it.code,
                                                modelClass = MerchantSummaryUIModel::class
                                            )
                                        )
                                    } else {
                                        UIResponse.Failed(
                                            error = UIResponse.Redirect(
                                                url = url
                                            )
                                        )
                                    }
                                }

                                204 -> {
                                    UIResponse.Failed(error = UIResponse.None)
                                }

                                else -> {
                                    UIResponse.Failed(
                                        error = UIResponse.ApiError(
                                            errorData = it.errorData,
                                            code = it.code,
                                            modelClass = MerchantSummaryUIModel::class
                                        )
                                    )
                                }
                            }
                        }

                        is NetworkResponse.NetworkError -> {
                            // Network and unknown errors pass their throwable through unchanged
                            // inside the matching UI error type.
                            UIResponse.Failed(
                                error = UIResponse.NetworkError(
                                    error = it.error
                                )
                            )
                        }

                        is NetworkResponse.UnknownError -> {
                            UIResponse.Failed(
                                error = UIResponse.UnknownError(
                                    error = it.error
                                )
                            )
                        }
                    }
                )
            }
            if (loadingState == LoadingState.VISIBLE) {
                emit(UIResponse.State.Loaded)
            }
        }
            .onStart { }
            .onCompletion { }
            .flowOn(Dispatchers.IO)
            .catch {
                // This handles exceptions from upstream that the inner try does not cover, such as
                // ones thrown by apiCall itself. It emits a single Failed(UnknownError), and then
                // the flow completes normally.
                emit(
                    UIResponse.Failed(
                        error = UIResponse.UnknownError(
                            error = it
                        )
                    )
                )
            }
    }

    /**
     * merchantId is passed unchanged to the repository.
     */
    data class Params(val merchantId: String)
}
