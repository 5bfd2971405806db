/*
 * Removes the campaign from the basket through the repository and reports the outcome as a flow of
 * UI responses built by the inherited apiCall helper.
 */
package com.evmerel.basket.domain.usecase.basket

import com.evmerel.basket.data.basket.BasketRepository
import com.evmerel.basket.domain.model.basket.RemoveCampaignFromCartUIModel
import com.evmerel.core.FlowNoParamUseCase
import com.evmerel.core.UIResponse

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class RemoveCampaignFromCartUseCase @Inject constructor(
    private val basketRepository: BasketRepository
) : FlowNoParamUseCase<RemoveCampaignFromCartUIModel>() {

    /**
     * The repository call is made as an argument, so it is evaluated before apiCall is invoked,
     * with no caller input.
     */
    override suspend fun execute(): Flow<UIResponse<RemoveCampaignFromCartUIModel>> {
        // The response body is ignored; a successful call maps to an empty UI model.
        return apiCall(
            api = basketRepository.removeCampaignFromBasket(),
            execution = { RemoveCampaignFromCartUIModel() }
        )
    }
}
