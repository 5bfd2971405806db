/*
 * Turns the repository's merchant-coupon responses into a flow of UI responses for a merchant
 * page. execute requests the coupons for one merchant and maps each network response to a
 * UIResponse. A local lambda builds the UI model and decides whether the follow-seller popup
 * opens, checking the session that records coupons already shown. The flow runs its upstream on
 * Dispatchers.IO, and any exception that escapes becomes an UnknownError failure.
 */
package com.evmerel.product.domain.listing.merchant.coupons

import com.evmerel.core.FlowUseCase
import com.evmerel.core.NetworkResponse
import com.evmerel.core.UIResponse
import com.evmerel.core.enums.LoadingState
import com.evmerel.core.ext.getSafe
import com.evmerel.core.ext.getSafeFalse
import com.evmerel.product.data.listing.merchant.MerchantRepository
import com.evmerel.product.data.listing.merchant.model.MerchantCouponsResponse
import com.evmerel.session.prefs.evmerel.followcoupon.ShowedFollowingCouponsSession

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class GetMerchantCouponsUseCase @Inject constructor(
    private val categoryRepository: MerchantRepository,
    private val followCouponSession: ShowedFollowingCouponsSession,
) :
    FlowUseCase<GetMerchantCouponsUseCase.Params, MerchantCouponsUiModel>() {

    /**
     * merchantId goes only to the repository, while isDetail goes only to getCoupons together with
     * the raw result.
     */
    data class Params(val merchantId: String, val isDetail: Boolean = false)

    override suspend fun execute(params: Params):
            Flow<UIResponse<MerchantCouponsUiModel>> {
        val api = categoryRepository.getMerchantCoupons(
            merchantId = params.merchantId,
        )
        /**
         * With HIDE, the flow emits only the mapped responses, with no Loading or Loaded states
         * around them.
         */
        val loadingState = LoadingState.HIDE
        /**
         * The popup opens only when all five checks hold: a follow target coupon exists, its
         * status matches ACTIVE, its target group matches FOLLOW_SELLER, it is not assigned to the
         * user (getSafeFalse counts null as not assigned), and the session has not marked its
         * definition id as shown. For example, an active follow-seller coupon with isUserAssigned
         * null and an unseen id opens it, but the same coupon with isUserAssigned true does not.
         */
        val follow: (MerchantCouponsResponse?) -> MerchantCouponsUiModel = { data ->
            val coupons = getCoupons(data, params.isDetail)
            val followTargetCoupon = data?.getFollowTargetCoupon()
            MerchantCouponsUiModel(
                merchantCoupons = coupons,
                followTargetCoupon = followTargetCoupon?.toUiModel(),
                isFollowPopupOpen = followTargetCoupon != null
                        &&followTargetCoupon.status == CouponStatus.ACTIVE.status
                        &&followTargetCoupon.targetGroup == CouponTargetType.FOLLOW_SELLER.type
                        &&getSafeFalse(followTargetCoupon.isUserAssigned).not()
                        &&followCouponSession.isShowed( getSafe(followTargetCoupon.couponDefinitionId)).not()
            )
        }
        /**
         * flowOn moves this builder and the repository collection onto IO. catch comes after it,
         * so it handles upstream exceptions only and emits its failure in the collector's context.
         */
        return flow<UIResponse<MerchantCouponsUiModel>> {
            if (loadingState == LoadingState.VISIBLE) {
                emit(UIResponse.State.Loading)
            }
            // Each repository emission yields exactly one UIResponse, in arrival order.
            api.collect { response ->
                val uiResponse: UIResponse<MerchantCouponsUiModel> = when (response) {
                    is NetworkResponse.Success -> {
                        // Exceptions from building the model or setting its fields become
                        // UIModelParseException here, so they never reach the outer catch.
                        try {
                            val successData = response.successData
                            val model = follow(successData.result)
                            // A null isSuccess counts as failure. The failure still carries the
                            // built model, the message and the status code, so a caller can show
                            // partial data.
                            if (successData.isSuccess == true) {
                                model.message = successData.message
                                model.statusCode = successData.statusCode
                                model.set3dPayment(successData.is3DPayment)
                                model.isPopUp = successData.isPopUp
                                model.guestsToken = successData.guestsToken
                                model.requestIsSuccess = true
                                UIResponse.Success(model)
                            } else {
                                UIResponse.Failed(
                                    UIResponse.FailError(
                                        successData.message,
                                        successData.statusCode,
                                        model,
                                        MerchantCouponsUiModel::class
                                    )
                                )
                            }
                        } catch (e: Exception) {
                            UIResponse.Failed(UIResponse.UIModelParseException(e))
                        }
                    }
                    is NetworkResponse.ApiError -> when (response.code) {
                        // A 204 is reported as a failure with no detail (None) rather than as an
                        // empty success.
                        204 -> UIResponse.Failed(UIResponse.None)
                        // A redirect is only reported when the error carries a target url
                        302 -> {
                            // A null or empty url falls back to the same generic ApiError used for
                            // other codes.
                            val url = response.errorData.result?.url
                            if (!url.isNullOrEmpty()) {
                                UIResponse.Failed(UIResponse.Redirect(url))
                            } else {
                                UIResponse.Failed(
                                    UIResponse.ApiError(
                                        response.errorData,
                                        response.code,
                                        MerchantCouponsUiModel::class
                                    )
                                )
                            }
                        }
                        else -> UIResponse.Failed(
                            UIResponse.ApiError(
                                response.errorData,
                                response.code,
                                MerchantCouponsUiModel::class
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
        }.onStart { }
            .onCompletion { }
            .flowOn(Dispatchers.IO)
            .catch { e -> emit(UIResponse.Failed(UIResponse.UnknownError(e))) }
    }
}
