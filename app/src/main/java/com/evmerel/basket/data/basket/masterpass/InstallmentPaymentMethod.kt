/*
 * Installment payment methods, each paired with its lowercase wire string.
 */
package com.evmerel.basket.data.basket.masterpass

enum class InstallmentPaymentMethod(val value: String) {
    Masterpass("masterpass"),
    CreditCard("creditcard")
}
