package com.evmerel.local_components.payment.paymentInfo

/**
 * One payment of an order as the payment info card shows it: the method and its display name,
 * instalments, bank, card holder and masked number, the amount, and the reward (points) earned.
 */
data class PaymentInfoModel(
    val paymentType: EvmerelPaymentMethodCodes? = null,
    val paymentMethodDisplayName: String? = null,
    val installmentCount: Int? = null,
    val bankDisplayName: String? = null,
    val creditCardHolderName: String? = null,
    val accountNumber: String? = null,
    val amountString: String? = null,
    val paymentTypeString: String? = null,
    val rewardAmount: Double? = null,
    val rewardAmountString: String? = null,
) {
    /** The form the payment info previews use: the method as paymentMethod, its code as paymentType. */
    constructor(
        paymentType: String?,
        paymentMethod: EvmerelPaymentMethodCodes? = null,
        paymentMethodDisplayName: String? = null,
        installmentCount: Int? = null,
        bankDisplayName: String? = null,
        cardHolder: String? = null,
        accountNumber: String? = null,
        amountString: String? = null,
        rewardAmount: Double? = null,
        rewardAmountString: String? = null,
    ) : this(
        paymentMethod, paymentMethodDisplayName, installmentCount, bankDisplayName, cardHolder,
        accountNumber, amountString, paymentType, rewardAmount, rewardAmountString
    )
}
