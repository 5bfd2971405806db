/*
 * Removes a gift card, identified by its number, through the checkout repository. It hands that
 * call to the inherited apiCall, with a mapper that wraps the raw result in a
 * RemoveGiftCardResponse, and returns the resulting Flow of UIResponse.
 */
package com.evmerel.basket.domain.usecase.checkout

import com.evmerel.basket.domain.model.payment.RemoveGiftCardResponse
import com.evmerel.checkout.data.CheckoutRepository
import com.evmerel.core.FlowUseCase
import com.evmerel.core.UIResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class RemoveGiftCardUseCase @Inject constructor(
    private val checkoutRepository: CheckoutRepository
) : FlowUseCase<RemoveGiftCardUseCase.Params, RemoveGiftCardResponse>() {

    data class Params(
        val giftCardNumber: String
    )

    override suspend fun execute(
        params: Params
    ): Flow<UIResponse<RemoveGiftCardResponse>> {
        return apiCall(
            api = checkoutRepository.removeGiftCard(params.giftCardNumber),
            execution = { result ->
                RemoveGiftCardResponse(result)
            }
        )
    }
}
