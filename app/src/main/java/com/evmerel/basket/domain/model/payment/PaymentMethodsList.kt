/*
 * Wraps a nullable list of payment methods as an EvmerelModel.
 */
package com.evmerel.basket.domain.model.payment

import com.evmerel.core.EvmerelModel

data class PaymentMethodsList (
    val paymentMethodsList: List<PaymentMethod>?
) : EvmerelModel()
