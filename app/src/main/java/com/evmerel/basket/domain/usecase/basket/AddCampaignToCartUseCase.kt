/*
 * Sends a campaign code to the basket repository and returns the outcome as a flow of UI
 * responses, handing the repository call and a mapping lambda to the base class's apiCall.
 */
package com.evmerel.basket.domain.usecase.basket

import com.evmerel.basket.data.basket.BasketRepository
import com.evmerel.basket.data.basket.response.basket.AddCampaignToCartResponse
import com.evmerel.basket.domain.model.basket.AddCampaignToCartUIModel
import com.evmerel.core.FlowUseCase
import com.evmerel.core.UIResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class AddCampaignToCartUseCase @Inject constructor(private val basketRepository: BasketRepository) :
    FlowUseCase<AddCampaignToCartUseCase.Params, AddCampaignToCartUIModel>() {

    /**
     * isUserForced defaults to null and is passed to the repository unchanged.
     */
    data class Params(
        val campaignCode: String,
        val isUserForced: Boolean? = null
    )

    /**
     * The repository method is called while apiCall's arguments are built, so it runs before
     * apiCall itself.
     */
    override suspend fun execute(
        params: Params
    ): Flow<UIResponse<AddCampaignToCartUIModel>> = apiCall(
        api = basketRepository.addCampaignCodeToCart(
            params.campaignCode,
            params.isUserForced
        ),
        // The response body carries no data; a successful call maps to the singleton model
        execution = { _: AddCampaignToCartResponse? -> AddCampaignToCartUIModel }
    )

}
