package com.evmerel.basket.domain.model.payment

import com.evmerel.core.EvmerelModel

/** A gift card added to the order; a corporate card needs its last digits confirmed. */
data class GiftCardResponse(
    val isCorporate: Boolean?,
    val giftCardAmount: String?
) : EvmerelModel(), CheckoutGiftCardResponseType
