package com.evmerel.basket.domain.model.payment

/** The answers of the gift-card calls that the checkout handles together. */
interface CheckoutGiftCardResponseType
