/*
 * Asks the merchant repository for the ids of followed merchants and reports whether the merchant
 * in Params is among them, as a flow of UIResponse values. execute takes the repository flow once,
 * and each response it emits is turned into exactly one UIResponse. Successes go through transform
 * and a success-flag check. API errors are split by status code, and network or unknown errors are
 * wrapped as they are.
 */
package com.evmerel.product.domain.listing.merchant.summary.checkfollowing

import com.evmerel.core.FlowUseCase
import com.evmerel.core.NetworkResponse
import com.evmerel.core.UIResponse
import com.evmerel.core.enums.LoadingState
import com.evmerel.product.data.listing.merchant.MerchantRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class CheckMerchantFollowingUseCase @Inject constructor(
    private val categoryRepository: MerchantRepository
) : FlowUseCase<CheckMerchantFollowingUseCase.Params, CheckMerchantFollowingUIModel>() {

    override suspend fun execute(params: Params): Flow<UIResponse<CheckMerchantFollowingUIModel>> {
        val api = categoryRepository.isMerchantFollowed()
        // A null list gives null. merchantId "42" with ids [7, 42] gives true, and with [7] gives
        // false. A non-numeric merchantId throws here and is caught below as a parse failure.
        val transform: (List<Int>?) -> CheckMerchantFollowingUIModel = {
            CheckMerchantFollowingUIModel(
                isMerchantFollowing = it?.contains(params.merchantId.toInt())
            )
        }
        // Fixed at HIDE, so the Loading and Loaded states below are never emitted.
        val loadingState = LoadingState.HIDE
        val modelClass = CheckMerchantFollowingUIModel::class
        // The chain after this block runs upstream work on the IO dispatcher. Its final catch
        // turns any escaping exception into one UnknownError failure, which ends the flow.
        return flow {
            if (loadingState == LoadingState.VISIBLE) {
                emit(UIResponse.State.Loading)
            }
            api.collect { response ->
                val uiResponse = when (response) {
                    is NetworkResponse.Success -> try {
                        val model = transform(response.successData.result)
                        // A null or false isSuccess yields a FailError that still carries the
                        // parsed model.
                        if (response.successData.isSuccess == true) {
                            model.message = response.successData.message
                            model.statusCode = response.successData.statusCode
                            model.set3dPayment(response.successData.is3DPayment)
                            model.isPopUp = response.successData.isPopUp
                            model.guestsToken = response.successData.guestsToken
                            model.requestIsSuccess = true
                            UIResponse.Success(model)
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
                        // Any exception from transform or the field copies becomes a parse failure
                        // instead of ending the flow.
                        UIResponse.Failed(UIResponse.UIModelParseException(e))
                    }
                    is NetworkResponse.ApiError -> when (response.code) {
                        // A 204 means no content and maps to None rather than to an API error.
                        204 -> UIResponse.Failed(UIResponse.None)
                        // A redirect is only followed when the error carries a target url
                        302 -> {
                            val url = response.errorData.result?.url
                            if (!url.isNullOrEmpty()) {
                                UIResponse.Failed(UIResponse.Redirect(url))
                            } else {
                                // Without a url, a 302 is handled like any other API error code.
                                UIResponse.Failed(UIResponse.ApiError(response.errorData, response.code, modelClass))
                            }
                        }
                        else -> UIResponse.Failed(UIResponse.ApiError(response.errorData, response.code, modelClass))
                    }
                    is NetworkResponse.NetworkError -> UIResponse.Failed(UIResponse.NetworkError(response.error))
                    is NetworkResponse.UnknownError -> UIResponse.Failed(UIResponse.UnknownError(response.error))
                }
                // Responses are emitted in the same order the repository produces them.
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

    data class Params(
        val merchantId: String
    )
}
