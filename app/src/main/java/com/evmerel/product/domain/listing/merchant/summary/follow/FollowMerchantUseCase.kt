/*
 * Asks the merchant repository to follow a merchant and turns its reply into a
 * FollowMerchantUiModel, delivered as a flow of UIResponse.
 */
package com.evmerel.product.domain.listing.merchant.summary.follow

import com.evmerel.core.FlowUseCase
import com.evmerel.core.UIResponse
import com.evmerel.product.data.listing.merchant.MerchantRepository
import com.evmerel.product.data.listing.merchant.model.MerchantFollowRequest
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class FollowMerchantUseCase @Inject constructor(private val categoryRepository: MerchantRepository) :
    FlowUseCase<FollowMerchantUseCase.Params, FollowMerchantUiModel?>() {
    override suspend fun execute(params: Params): Flow<UIResponse<FollowMerchantUiModel?>> {
        // The merchant id is passed twice, as the first argument and inside the request body. If
        // the reply is null, the lambda still builds a model, with all three fields null.
        return apiCall(
            api = categoryRepository.followMerchant(
                params.merchantId,
                MerchantFollowRequest(params.merchantId)
            )
        ) { response ->
            FollowMerchantUiModel(
                response?.isSuccessful,
                response?.remainingCouponUsageLimit,
                response?.totalCouponUsageLimit
            )
        }
    }

    data class Params(val merchantId: String)
}
