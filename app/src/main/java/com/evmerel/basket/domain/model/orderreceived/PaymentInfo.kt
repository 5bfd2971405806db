package com.evmerel.basket.domain.model.orderreceived

import com.evmerel.core.enums.PaymentMethodCodes

/** One payment of a received order. */
data class PaymentInfo(
    val accountNumber: String?,
    val bankDisplayName: String?,
    val creditCardHolderName: String?,
    val amountString: String?,
    val paymentMethodCode: PaymentMethodCodes?,
    val paymentMethodDisplayName: String?,
    val paymentType: String?,
    val installmentCount: Int?,
    val rewardAmount: Double?,
    val rewardAmountString: String?
)

/** The card payment (card or Masterpass) among the order's payments, if one was made by card. */
fun List<PaymentInfo>?.getCardInfo(): PaymentInfo? =
    this?.firstOrNull {
        it.paymentMethodCode == PaymentMethodCodes.CREDIT_CARD || it.paymentMethodCode == PaymentMethodCodes.MASTERPASS
    }

/** The gift-card payment among the order's payments, if there is one. */
fun List<PaymentInfo>?.getGiftCardPaymentInfo(): PaymentInfo? =
    this?.firstOrNull { it.paymentMethodCode == PaymentMethodCodes.GIFT_CARD }
