/*
 * Describes one payment of an order: its method as a PaymentType, plus display text, installment
 * count, bank, card holder, account, and a reward kept as both number and string.
 */
package com.evmerel.now.basket.domain.model.orderreceived

import com.evmerel.now.core.enums.PaymentType

data class PaymentInfo(
    val paymentMethodCode: PaymentType?,
    val paymentMethodDisplayName: String?,
    val installmentCount: Int?,
    val bankDisplayName: String?,
    val creditCardHolderName: String?,
    val accountNumber: String?,
    val amountString: String?,
    val paymentType: String?,
    val rewardAmount: Double?,
    val rewardAmountString: String?
)
