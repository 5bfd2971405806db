package com.evmerel.profile.domain.myorders.model

/**
 * How a returned order's refund is paid back: the payment method (a PaymentMethodCodes value), the
 * bank, the transaction date (already formatted) and the refunded amount.
 */
data class OrderReturnPaymentInfoUI(
    val paymentMethodCode: String?,
    val bankDisplayName: String?,
    val transactionDate: String?,
    val amountString: String?,
)
