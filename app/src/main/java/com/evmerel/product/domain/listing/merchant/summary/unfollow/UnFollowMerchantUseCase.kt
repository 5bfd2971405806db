package com.evmerel.product.domain.listing.merchant.summary.unfollow

import com.evmerel.core.FlowUseCase
import com.evmerel.core.UIResponse
import com.evmerel.product.data.listing.merchant.MerchantRepository
import com.evmerel.product.data.listing.merchant.model.MerchantFollowRequest

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class UnFollowMerchantUseCase @Inject constructor(private val categoryRepository: MerchantRepository) : FlowUseCase<UnFollowMerchantUseCase.Params, UnFollowMerchantUiModel>() {
    // The unfollow response carries no data for the UI, so an empty model is emitted on success
    override suspend fun execute(params: Params): Flow<UIResponse<UnFollowMerchantUiModel>> =
        apiCall(categoryRepository.unFollowMerchant(merchantId = params.merchantId, MerchantFollowRequest(params.merchantId))) { UnFollowMerchantUiModel("") }

    /**
     * merchantId cannot be null; the same value goes both to unFollowMerchant and into the
     * MerchantFollowRequest.
     */
    data class Params(val merchantId: String)
}
