package com.evmerel.shared.data.masterpass.response

/**
 * The card data Masterpass hands back in clear when it did not store the card; empty when nothing
 * came back.
 */
data class ClearCreditCardInfoDto(
    val cardNumber: String? = null,
    val cardExpiryMonth: String? = null,
    val cardExpiryYear: String? = null,
    val cardOwner: String? = null,
    val cardSecurityCode: String? = null,
    val hasCard: Boolean = false
) {
    val creditCardNumber: String? get() = cardNumber
    val expireMonth: String? get() = cardExpiryMonth
    val expireYear: String? get() = cardExpiryYear
    val cardHolderName: String? get() = cardOwner
    val cvv: String? get() = cardSecurityCode
    val isSuccess: Boolean get() = hasCard
}
