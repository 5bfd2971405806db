package com.evmerel.profile.domain.myorders.model

import com.evmerel.core.enums.PaymentMethodCodes

/**
 * One way an order was paid (card, Hopi, gift card, pay at door ...). amountString and
 * rewardAmountString are already formatted with the currency; rewardAmount keeps the raw value.
 */
data class PaymentInfo(
    val paymentMethodCode: PaymentMethodCodes?,
    val paymentMethodDisplayName: String?,
    val installmentCount: Int?,
    val bankDisplayName: String?,
    val creditCardHolderName: String?,
    val accountNumber: String?,
    val amountString: String?,
    val paymentType: String?,
    val rewardAmount: Double?,
    val rewardAmountString: String?,
)
