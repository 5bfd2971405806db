/*
 * Fetches tag data for one merchant through the repository and turns the result into a
 * MerchantTagUiModel, delivered as a Flow of UIResponse.
 */
package com.evmerel.product.domain.listing.merchant.info.summary

import com.evmerel.core.FlowUseCase
import com.evmerel.core.UIResponse
import com.evmerel.product.data.listing.merchant.info.summary.MerchantTagRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class MerchantTagUseCase @Inject constructor(
    private val merchantTagRepository: MerchantTagRepository
) : FlowUseCase<MerchantTagUseCase.Params, MerchantTagUiModel>() {
    /**
     * Holds the merchant id, which execute passes unchanged to the repository.
     */
    data class Params(
        val merchantId: String
    )

    override suspend fun execute(params: Params): Flow<UIResponse<MerchantTagUiModel>> {
        /**
         * The mapping lambda copies six fields from the result; a null result yields a model with
         * every field null instead of failing.
         */
        return apiCall(
            api = merchantTagRepository.getMerchantTag(
                merchantId = params.merchantId
            ),
            execution = {
                MerchantTagUiModel(
                    merchantId = it?.merchantId,
                    name = it?.name,
                    commercialTitle = it?.commercialTitle,
                    address = it?.address,
                    logo = it?.logo,
                    timeIn = it?.timeIn
                )
            }
        )
    }
}
