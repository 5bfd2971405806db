/*
 * Fetches one merchant's campaigns from MerchantRepository and, through apiCall, turns each
 * response item into a MerchantCampaign held by a MerchantCampaignsUiModel, returned as a flow of
 * UIResponse.
 */
package com.evmerel.product.domain.listing.merchant.campaigns

import com.evmerel.core.FlowUseCase
import com.evmerel.core.UIResponse
import com.evmerel.core.apiCall
import com.evmerel.product.data.listing.merchant.MerchantRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetMerchantCampaignsUseCase @Inject constructor(
    private val categoryRepository: MerchantRepository,

    ) :
    FlowUseCase<GetMerchantCampaignsUseCase.Params, MerchantCampaignsUiModel>() {

    override suspend fun execute(params: Params): Flow<UIResponse<MerchantCampaignsUiModel>> {

        return apiCall(api = categoryRepository.getMerchantCampaigns(params.merchantId)) {
            // A null response list gives null merchantCampaigns, not an empty list; fields are
            // passed by position, so this order must match MerchantCampaign's constructor.
            MerchantCampaignsUiModel(
                merchantCampaigns = it?.map { response ->
                    MerchantCampaign(
                        response.campaignId,
                        response.code,
                        response.description,
                        response.customerInformationNote,
                        response.url,
                        response.merchantId,
                        response.merchantFriendlyUrl
                    )

                },

                )
        }
    }


    /**
     * Holds only the merchant id passed to getMerchantCampaigns.
     */
    data class Params(
        val merchantId: String,
    )


}
