/*
 * Assigns one coupon definition through the merchant repository and exposes the outcome as a flow
 * of UI responses. execute builds the request, then wraps the repository's flow so that each
 * network response passes through toUiResponse, which uses a local mapper to build the UI model
 * and attach response metadata. Collection runs on the IO dispatcher, and exceptions thrown
 * upstream of catch are emitted as UnknownError failures.
 */
package com.evmerel.product.domain.listing.merchant.summary.assaincoupon

import com.evmerel.core.BaseError
import com.evmerel.core.BaseResponse
import com.evmerel.core.FlowUseCase
import com.evmerel.core.NetworkResponse
import com.evmerel.core.UIResponse
import com.evmerel.core.enums.LoadingState
import com.evmerel.product.data.listing.merchant.MerchantRepository
import com.evmerel.product.data.listing.merchant.model.AssignSingleCouponRequest
import com.evmerel.product.data.listing.merchant.model.AssignSingleCouponResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import javax.inject.Inject

class AssignSingleCouponUseCase @Inject constructor(
    private val categoryRepository: MerchantRepository
) : FlowUseCase<AssignSingleCouponUseCase.Params, AssignSingleCouponUiModel>() {
    data class Params(
        val couponDefinitionId: String
    )

    override suspend fun execute(params: Params): Flow<UIResponse<AssignSingleCouponUiModel>> {
        /**
         * The repository method is called as soon as execute runs, but its flow is only collected
         * when the returned flow is.
         */
        val response = categoryRepository.assignSingleCoupon(
            request = AssignSingleCouponRequest(params.couponDefinitionId)
        )

        /**
         * The id always echoes the request's id; a null result still yields a model, e.g. id "A"
         * with remainingCouponUsageLimit 0.
         */
        val map = { networkResult: AssignSingleCouponResponse? ->
            AssignSingleCouponUiModel(
                id = params.couponDefinitionId,
                remainingCouponUsageLimit = networkResult?.remainingCouponUsageLimit ?: 0
            )
        }

        /**
         * Because state is fixed at HIDE, neither the Loading nor the Loaded emission runs, and
         * the flow emits only mapped network responses.
         */
        val state = LoadingState.HIDE
        return flow {
            if (state == LoadingState.VISIBLE) {
                emit(UIResponse.State.Loading)
            }
            // Each network response becomes exactly one UI response, in arrival order.
            response.collect { networkResponse ->
                emit(toUiResponse(networkResponse, map))
            }
            if (state == LoadingState.VISIBLE) {
                emit(UIResponse.State.Loaded)
            }
        }
            .onStart { }
            .onCompletion { }
            .flowOn(Dispatchers.IO)
            .catch { emit(UIResponse.Failed(UIResponse.UnknownError(it))) }
    }

    // Converts a single network response into the UI response emitted by the flow.
    private fun toUiResponse(
        networkResponse: NetworkResponse<BaseResponse<AssignSingleCouponResponse>, BaseError>,
        map: (AssignSingleCouponResponse?) -> AssignSingleCouponUiModel?
    ): UIResponse<AssignSingleCouponUiModel> = when (networkResponse) {
        is NetworkResponse.Success -> try {
            val data = networkResponse.successData
            val model = map(data.result)
            // Only an explicit true counts as success; false or null takes the failure branch,
            // which still carries the mapped model.
            if (data.isSuccess == true) {
                model?.apply {
                    message = data.message
                    statusCode = data.statusCode
                    set3dPayment(data.is3DPayment)
                    isPopUp = data.isPopUp
                    guestsToken = data.guestsToken
                    requestIsSuccess = true
                }
                // If the mapper returned null, the resulting NullPointerException is caught below
                // and reported as a parse failure.
                UIResponse.Success(model!!)
            } else {
                UIResponse.Failed(
                    UIResponse.FailError(
                        data.message,
                        data.statusCode,
                        model,
                        AssignSingleCouponUiModel::class
                    )
                )
            }
        } catch (e: Exception) {
            // Any exception raised while mapping or populating the model becomes a failed response
            // instead of ending the flow.
            UIResponse.Failed(UIResponse.UIModelParseException(e))
        }

        is NetworkResponse.ApiError -> when (networkResponse.code) {
            // A 204 code is reported as a failure carrying None rather than as success.
            204 -> UIResponse.Failed(UIResponse.None)
            302 -> {
                val url = networkResponse.errorData.result?.url
                // A 302 redirects only when a non-empty URL is present; a null or empty URL falls
                // back to the same ApiError used for other codes.
                if (!url.isNullOrEmpty()) {
                    UIResponse.Failed(UIResponse.Redirect(url))
                } else {
                    UIResponse.Failed(
                        UIResponse.ApiError(
                            networkResponse.errorData,
                            networkResponse.code,
                            AssignSingleCouponUiModel::class
                        )
                    )
                }
            }

            else -> UIResponse.Failed(
                UIResponse.ApiError(
                    networkResponse.errorData,
                    networkResponse.code,
                    AssignSingleCouponUiModel::class
                )
            )
        }

        is NetworkResponse.NetworkError -> UIResponse.Failed(UIResponse.NetworkError(networkResponse.error))

        is NetworkResponse.UnknownError -> UIResponse.Failed(UIResponse.UnknownError(networkResponse.error))
    }
}
