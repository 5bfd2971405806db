package com.evmerel.basket.domain.model.payment

/** The answers of the GarantiPay calls that the checkout handles together. */
interface CheckoutGarantiResponseType
