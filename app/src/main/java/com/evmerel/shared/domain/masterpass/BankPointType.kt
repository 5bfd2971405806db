/*
 * Enum whose two values are CREDIT_CARD and MASTERPASS, used for bank point handling.
 */
package com.evmerel.shared.domain.masterpass

enum class BankPointType {
    CREDIT_CARD,
    MASTERPASS
}
