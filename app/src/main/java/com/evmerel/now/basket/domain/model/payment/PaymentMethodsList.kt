/*
 * Wraps a nullable list of non-null PaymentMethod entries as an EvmerelModel.
 */
package com.evmerel.now.basket.domain.model.payment

import com.evmerel.now.core.EvmerelModel

data class PaymentMethodsList(
    val paymentMethodsList: List<PaymentMethod>?,
) : EvmerelModel()
