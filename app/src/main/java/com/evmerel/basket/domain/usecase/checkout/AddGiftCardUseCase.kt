/*
 * Adds a gift card at checkout by passing the card details to the repository and turning its
 * response into a domain GiftCardResponse through the inherited apiCall.
 */
package com.evmerel.basket.domain.usecase.checkout

import com.evmerel.basket.domain.model.payment.GiftCardResponse
import com.evmerel.checkout.data.CheckoutRepository
import com.evmerel.checkout.data.models.response.AddGiftCardResponse
import com.evmerel.core.FlowUseCase
import javax.inject.Inject

class AddGiftCardUseCase @Inject constructor(
    private val checkoutRepository: CheckoutRepository
) : FlowUseCase<AddGiftCardUseCase.Params, GiftCardResponse>() {
    /**
     * A null repository result still produces a GiftCardResponse, with isCorporate and
     * giftCardAmount both null.
     */
    override suspend fun execute(params: Params) = apiCall(api = checkoutRepository.addGiftCard(
        giftCardNo = params.giftCardNo,
        giftCardToken = params.giftCardToken,
        isPickUp = params.isPickUp
    )) { result: AddGiftCardResponse? -> GiftCardResponse(
        isCorporate = result?.isCorporate,
        giftCardAmount = result?.giftCardAmount
    ) }

    /**
     * giftCardToken may be null, and all three values go to addGiftCard unchanged.
     */
    data class Params(
        val giftCardNo: String,
        val giftCardToken: String?,
        val isPickUp: Boolean
    )
}
