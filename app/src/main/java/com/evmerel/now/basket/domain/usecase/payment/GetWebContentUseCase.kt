/*
 * Loads a content page by its friendly address through the basket repository, and apiCall wraps it
 * into a flow of UIResponse carrying a WebContentUIModel.
 */
package com.evmerel.now.basket.domain.usecase.payment

import com.evmerel.now.basket.data.repository.BasketRepository
import com.evmerel.now.basket.domain.model.payment.WebContentUIModel
import com.evmerel.now.core.BaseError
import com.evmerel.now.core.FlowUseCase
import com.evmerel.now.core.UIResponse
import com.evmerel.now.core.ext.apiCall
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/** A content page of the shop by its friendly address, such as the Masterpass terms. */
class GetWebContentUseCase @Inject constructor(
    private val basketRepository: BasketRepository
) : FlowUseCase<GetWebContentUseCase.Params, WebContentUIModel>() {

    data class Params(val friendlyUri: String)

    override suspend fun execute(params: Params): Flow<UIResponse<WebContentUIModel, BaseError>> =
        apiCall(call = basketRepository.getWebContent(params.friendlyUri)) {
            /**
             * friendlyUri comes from the response's friendlyURI rather than from the request, and
             * a null body gives all three fields null.
             */
            WebContentUIModel(title = it?.title, body = it?.body, friendlyUri = it?.friendlyURI)
        }
}
