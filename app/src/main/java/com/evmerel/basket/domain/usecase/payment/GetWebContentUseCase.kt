/*
 * Fetches page content for a friendly URI from the basket repository and returns it as a flow of
 * UI responses, each wrapping a WebContentUIModel built from the fetched content.
 */
package com.evmerel.basket.domain.usecase.payment

import com.evmerel.basket.data.basket.BasketRepository
import com.evmerel.basket.domain.model.payment.WebContentUIModel
import com.evmerel.core.FlowUseCase
import com.evmerel.core.UIResponse
import com.evmerel.core.enums.LoadingState
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetWebContentUseCase @Inject constructor(private val basketRepository: BasketRepository) : FlowUseCase<GetWebContentUseCase.Params, WebContentUIModel>() {
    override suspend fun execute(params: Params): Flow<UIResponse<WebContentUIModel>> {
        // A null repository result still maps to a model whose content is null, so callers get an
        // empty model rather than no value.
        return apiCall(basketRepository.getWebContent(params.friendlyUri), loadingState = LoadingState.HIDE) { WebContentUIModel(it?.content) }
    }

    data class Params(val friendlyUri: String)
}
