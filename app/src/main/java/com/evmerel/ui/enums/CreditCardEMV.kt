/*
 * Lists four card schemes, each paired with a fixed integer status value.
 */
package com.evmerel.ui.enums

enum class CreditCardEMV(val status: Int) {
    AMEX(3),
    MASTERCARD(5),
    VISA(4),
    TROY(9)
}
